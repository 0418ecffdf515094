/*
 * Clears the given TextView's text when its animation ends; start and repeat events are ignored,
 * so the text stays for the whole animation.
 */
package com.drabevio;

import android.view.animation.Animation;
import android.widget.TextView;

class TextClearAnimationListener implements Animation.AnimationListener {
	final MainActivity activity;
	final TextView view;

	TextClearAnimationListener(MainActivity activity, TextView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setText("");
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
