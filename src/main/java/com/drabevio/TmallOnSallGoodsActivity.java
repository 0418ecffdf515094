/*
 * Shows a shop's goods as a waterfall of columnCount vertical LinearLayouts inside a
 * LazyScrollView. onCreate sizes the columns from the screen width, builds them and then starts a
 * GoodsLoadThread. loadNextPage turns the newest page of goodsList into FlowViews numbered by a
 * running count. Each FlowView gets flowHandler, and loadFlowImage fetches missing bitmaps through
 * BitmapLoader with a FlowImageCallback bound to that view.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevio.dto.FlowTag;
import com.drabevio.dto.TmallOnSallGoods;
import com.drabevio.imageloader.BitmapLoader;
import com.drabevio.widget.FlowCallback;
import com.drabevio.widget.FlowView;
import com.drabevio.widget.LazyScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class TmallOnSallGoodsActivity extends BaseActivity
{
  private TextView titleView;
  private Button backButton;
  LazyScrollView scrollView;
  
  ArrayList<LinearLayout> columns;
  private LinearLayout container;

  private Display display; //获取屏幕
  private int columnWidth;
  /**
   * Per-column bookkeeping arrays, each columnCount long and allocated in initColumns.
   */
  int[] columnFirstVisible;
  int[] columnCounts;
  int[] columnLastIndex;
  int[] columnTops;
  /**
   * FlowViews keyed by integer, created empty in initColumns.
   */
  HashMap<Integer, FlowView> flowViews;
  int columnCount = 3; //显示列数
  /**
   * One map per column, built from a raw HashMap array because Java cannot create generic arrays;
   * this is why initColumns casts without a type check.
   */
  HashMap<Integer, Integer>[] columnIndexMaps = null;
  int scrollViewHeight;
  
  int pageSize = 20; //每页数量
  int pageNumber = 1;
  private int itemCount = 0;
  ArrayList<TmallOnSallGoods> goodsList = new ArrayList<TmallOnSallGoods>();
  private BitmapLoader imageLoader = BitmapLoader.getInstance();
  String shopId;
  
  int totalPages = 2;
  
  //初始化列
  private void initColumns()
  {
    display = getWindowManager().getDefaultDisplay();
    // Uses integer division, so a 720-pixel screen with 3 columns gives a columnWidth of 240 and
    // any remainder is unused. This must run before initViews, which sizes the columns with it.
    columnWidth = display.getWidth() / columnCount;
    
    columnTops = new int[columnCount];
    flowViews = new HashMap<Integer, FlowView>();
    
    columnIndexMaps = (HashMap<Integer, Integer>[]) new HashMap[columnCount];
    columnLastIndex = new int[columnCount];
    columnCounts = new int[columnCount];
    columnFirstVisible = new int[columnCount];
    
    //创建columnCount列
    for (int i = 0; i < columnCount; ++i)
    {
      // -1 marks a column with no item yet; the other arrays start at 0.
      columnLastIndex[i] = -1;
      columnIndexMaps[i] = new HashMap<Integer, Integer>();
    }
  }
  
  //获取数值最小的列的下标
  int findMinIndex(final int[] values)
  {
    // Returns the first index holding the smallest value, so ties go to the lower column: {300,
    // 120, 120} gives 1. An empty array gives 0.
    int index = 0;
    int length = values.length;
    
    for (int i = 0; i < length; ++i)
    {
      if (values[i] < values[index])
        index = i;
    }
    
    return index;
  }
  
  //初始化数据
  private void initViews()
  {
    // The title and shop id come from the launching Intent's title and id extras.
    String title = getIntent().getStringExtra("title");
    shopId = getIntent().getStringExtra("id");
    titleView = (TextView) findViewById(R.id.tv_title);
    backButton = (Button) findViewById(R.id.btn_back);
    titleView.setText(title);
    backButton.setOnClickListener(backClickListener);
    container = (LinearLayout) findViewById(R.id.ll_waterfall_container);
    scrollView = (LazyScrollView) findViewById(R.id.lsv_waterfall_scroll);
    loadingBar = (ProgressBar) findViewById(R.id.rb_tmall_on_sall_loading);
    scrollView.bindChild();
    scrollView.setOnScrollListener(scrollListener);
    
    //初始化瀑布流的列
    columns = new ArrayList<LinearLayout>();
    for (int i = 0; i < columnCount; ++i)
    {
      // Each column is columnWidth wide and wraps its content's height, so the columns sit side by
      // side across the container.
      LinearLayout column = new LinearLayout(this);
      column.setPadding(2, 2, 2, 2);
      column.setOrientation(LinearLayout.VERTICAL);
      column.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
      columns.add(column);
      container.addView(column);
    }
  }
  
  //返回按钮监听
  private View.OnClickListener backClickListener = new GoodsBackClickListener(this);
  private FlowCallback scrollListener = new FlowScrollListener(this);

  private Handler flowHandler = new GoodsImageHandler(this);
  
  ProgressBar loadingBar;
  final void loadGoods()
  {
    new GoodsLoadThread(this).start();
  }
  
  Handler loadHandler = new GoodsHandler(this);
  
  //装载当前页面
  final void loadNextPage()
  {
    // Renders the last pageSize entries of goodsList and numbers them with the running itemCount.
    // The row index is ceil(itemCount / columnCount), so item 7 with 3 columns lands in row 3.
    for (int i = goodsList.size() - pageSize; i < goodsList.size(); ++i)
    {
      ++itemCount;
      addGoodsView(goodsList.get(i), (int) Math.ceil((double) itemCount / columnCount), itemCount);
    }
    
    // pageNumber advances once for each rendered page.
    ++pageNumber;
  }
  
  private void addGoodsView(final TmallOnSallGoods goods, final int rowIndex, final int flowId)
  {
    FlowView flow = new FlowView(this);
    flow.setRowIndex(rowIndex);
    // flowId serves as both the view id and the tag's id, and starts at 1 for the first rendered
    // item.
    flow.setId(flowId);
    flow.setHandler(flowHandler);
    
    FlowTag tag = new FlowTag();
    tag.setFlowId(flowId);
    // The tag carries columnWidth as the width the image is adjusted to, along with the goods
    // record.
    tag.setAdjustWidth(columnWidth);
    tag.setTmallOnSallGoods(goods);
    flow.setFlowTag(tag);
    
    flow.loadImage();
  }
  
  boolean isLoading = false;
  
  final void loadFlowImage(FlowView flow, Bitmap bmp, String key, String url)
  {
    // An available bitmap needs nothing more; otherwise it loads asynchronously under key, and
    // FlowImageCallback receives the same flow so the result reaches that view.
    if (bmp == null)
      imageLoader.loadAsync(key, 7, url, new FlowImageCallback(this, flow));
  }

  
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tmall_on_sall_shops);
    // initColumns must come before initViews because the column views take columnWidth from it;
    // loading starts only after both have run.
    initColumns();
    initViews();
    loadGoods();
  }
}
