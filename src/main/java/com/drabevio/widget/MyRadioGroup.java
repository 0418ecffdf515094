/*
 * RadioGroup that gives its first and last child a tab-style background once inflation has
 * finished.
 */
package com.drabevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.drabevio.R;

public class MyRadioGroup extends RadioGroup {
	 public MyRadioGroup(Context context) {
		  super(context);
	 }
	 
	 public MyRadioGroup(Context context, AttributeSet attrs) {
		  super(context, attrs);
	 }
	 
	 /**
	  * 设置左右两个按钮的背景图
	  */
	 private void applyEdgeBackgrounds() {
		  // Expects at least one child from the layout. With exactly one child, both calls target
		  // the same view.
		  int childCount = super.getChildCount();
		  // 设置第一个按钮的背景图
		  View firstChild = super.getChildAt(0);
		  firstChild.setBackgroundResource(R.drawable.selector_search_tab);
		  // 设置最后一个按钮的背景图
		  View endChild = super.getChildAt(childCount - 1);
		  endChild.setBackgroundResource(R.drawable.selector_search_tab);
	 }
	 
	 @Override
	 protected void onFinishInflate() {
		  // Runs after the XML children are added, which is why the backgrounds are set here and
		  // not in the constructors.
		  super.onFinishInflate();
		  applyEdgeBackgrounds();
	 }
}
