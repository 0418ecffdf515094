/*
 * Builds a strip of category tabs with a sliding indicator over a ViewFlipper of pages. onCreate
 * binds the views and starts a RootCategoryLoader. buildTabs turns childList into one radio
 * button, one indicator cell and one OnSallTabView page per child, puts a static indicator in the
 * first cell and submits a GroupLoader to a single-thread executor. createMovingIndicator swaps
 * that static image for a movable copy on rootLayout, and animateIndicator slides the copy under
 * the selected tab.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.drabevio.dto.TmallOnSallChild;
import com.drabevio.dto.TmallOnSallGroup;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TmallOnSallTabActivity extends BaseExpandActivity
{
  private RelativeLayout rootLayout;
  private LayoutInflater inflater;
  
  ViewFlipper viewFlipper;
  private OnSallTabView currentPage;
  
  private FrameLayout loadingView;
  RadioGroup tabGroup;
  LinearLayout indicatorContainer;
  private ImageView firstIndicator;
  ArrayList<TmallOnSallChild> childList;
  
  private int indicatorWidth;
  private int indicatorHeight;
  /**
   * X position of the moving indicator's layout within rootLayout; animations translate relative
   * to it.
   */
  private int indicatorStartX;
  /**
   * Current translation from indicatorStartX, kept so each animation starts where the previous one
   * ended.
   */
  private int indicatorOffsetX;
  
  int selectedIndex = 0;
  /**
   * Index of the tab the indicator currently sits under; starts at the first tab.
   */
  private int lastChecked = 0;
  ArrayList<OnSallTabView> pages = new ArrayList<OnSallTabView>();
  /**
   * One worker thread, so submitted tasks run one at a time in submission order.
   */
  private ExecutorService executor = Executors.newFixedThreadPool(1);
  
  //开启线程加载分类数据
  private void loadData()
  {
    RootCategoryLoader loader = new RootCategoryLoader(this);
    loader.start();
  }
  
  //创建移动指示器
  void createMovingIndicator(LinearLayout tabContainer)
  {
    // Needs laid-out views: before layout, getWidth and getHeight return 0 and the copy would have
    // no size.
    RelativeLayout wrap = (RelativeLayout) tabContainer.getChildAt(lastChecked);
    ImageView firstIndicator = (ImageView) wrap.findViewWithTag("first");
    indicatorWidth = firstIndicator.getWidth();
    indicatorHeight = firstIndicator.getHeight();
    
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(indicatorWidth, indicatorHeight);
    // Left and top add the indicator's offset inside its cell to the offset of the indicator
    // container, its grandparent, within rootLayout.
    lp.leftMargin = firstIndicator.getLeft() + ((LinearLayout) firstIndicator.getParent().getParent()).getLeft();
    lp.topMargin = firstIndicator.getTop() + ((LinearLayout) firstIndicator.getParent().getParent()).getTop();
    
    indicatorStartX = firstIndicator.getLeft() + ((LinearLayout) firstIndicator.getParent().getParent()).getLeft();
    
    ImageView moveIndicator = new ImageView(this);
    moveIndicator.setTag("move");
    moveIndicator.setImageResource(R.drawable.topbar_select);
    // The movable copy lives in rootLayout so it can slide across cells.
    rootLayout.addView(moveIndicator, lp);
    
    // The original is removed so that only one indicator is visible.
    wrap.removeView(firstIndicator);
  }
  
  //绑定单选监听
  private RadioGroup.OnCheckedChangeListener checkedListener = new TabCheckListener(this);

  //移动指示器
  void animateIndicator(RadioGroup radioGroup)
  {
    int toX = 0;
    boolean selectionChanged = false;
    
    ImageView moveIndicator = (ImageView) rootLayout.findViewWithTag("move");
    
    // If the selection has not changed, no animation runs.
    if (selectedIndex != lastChecked)
    {
      //当前位置
      toX = radioGroup.getChildAt(selectedIndex).getLeft() + radioGroup.getChildAt(selectedIndex).getWidth() / 2 - indicatorWidth / 2;
      lastChecked = selectedIndex;
      selectionChanged = true;
    }
    
    if (selectionChanged)
    {
      // Animates from the previous offset to the new one: with indicatorStartX 80 and toX 320, the
      // copy slides from 0 to 240. Fill-after keeps it at the end, because its layout position
      // never moves.
      TranslateAnimation ta = new TranslateAnimation(indicatorOffsetX, toX - indicatorStartX, 0, 0);
      indicatorOffsetX = toX - indicatorStartX;
      
      ta.setDuration(400);
      ta.setFillAfter(true);
      moveIndicator.bringToFront();
      moveIndicator.startAnimation(ta);
    }
  }
  
  Handler handler = new TabHandler(this);
  boolean indicatorReady = false;
  //根据子类别生成标签和页面
  final void buildTabs()
  {
    int count = childList.size();
    String groupName = null;
    // The shared weight-1 parameters give every button and indicator cell equal width, so cell i
    // lies under button i.
    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);
    ArrayList<TmallOnSallGroup> subItemList = new ArrayList<TmallOnSallGroup>();
    
    for (int i = 0; i < count; ++i)
    {
      //添加tab
      groupName = null == childList.get(i).getTtcCname() ? "" : childList.get(i).getTtcCname();
      
      RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_inflate_radio_button, null).findViewById(R.id.rb_root_inflate);
      rb.setText(groupName);
      // The id equals the index i, so checked ids line up with the children of viewFlipper and the
      // entries of pages.
      rb.setId(i);
      if (0 == i)
        rb.setChecked(true);
      tabGroup.addView(rb, i, layoutParams);
      
      //动态添加子view容器
      RelativeLayout item = new RelativeLayout(this);
      indicatorContainer.addView(item, layoutParams);
      
      // Every page receives the same subItemList instance created above.
      currentPage = new OnSallTabView(this, subItemList);
      viewFlipper.addView(currentPage.buildView());
      pages.add(currentPage);
    }
    
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
    
    // Static indicator centered in the first cell; createMovingIndicator later finds it by the tag
    // first.
    firstIndicator = new ImageView(this);
    firstIndicator.setTag("first");
    firstIndicator.setImageResource(R.drawable.topbar_select);
    ((RelativeLayout) indicatorContainer.getChildAt(0)).addView(firstIndicator, lp);
    
    // The listener is attached after button 0 was checked, so that initial check triggers no
    // listener call.
    tabGroup.setOnCheckedChangeListener(checkedListener);
    executor.submit(new GroupLoader(this));
    hideLoading();
  }
  
  
  //隐藏加载视图
  private void hideLoading()
  {
    loadingView.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tmall_on_sall_tab);
    viewFlipper = (ViewFlipper) findViewById(R.id.vf_each_view);
    tabGroup = (RadioGroup) findViewById(R.id.rg_root_on_sall);
    loadingView = (FrameLayout) findViewById(R.id.fl_root_front_loading_undo);
    indicatorContainer = (LinearLayout) findViewById(R.id.rl_root_topbar_select);
    rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
    
    inflater = LayoutInflater.from(this);
    loadData();
  }

  @Override
  protected void onDestroy()
  {
    // shutdown stops new submissions, while tasks already queued still run.
    executor.shutdown();
    super.onDestroy();
  }
}
