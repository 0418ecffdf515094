/*
 * Binds Goods items to list rows for ShopDetailIndexHotSellActivity, reusing inflated rows through
 * a GoodsViewHolder kept in each row's tag. Each row shows title, price, post fee and sales
 * volume. The picture comes from BitmapLoader's cache or is fetched asynchronously, and
 * GoodsImageCallback later finds the row again by the key stored in the icon's tag. When the
 * activity's isMainSearch flag is set, the row also shows a seller credit icon and the item
 * location.
 */
package com.drabevio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevio.dto.Goods;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.BitmapLoader;
import com.drabevio.imageloader.ShopUtils;

import java.util.List;

//商品适配器
class GoodsAdapter extends ArrayAdapter<Goods>
{
  /**
   * Owning activity; its isMainSearch flag and resources decide whether and how the credit icon
   * and city are shown.
   */
  final ShopDetailIndexHotSellActivity activity;

  public GoodsAdapter(ShopDetailIndexHotSellActivity activity, Context context, ListView listView, List<Goods> list)
  {
    super(context, 0, list);
    this.activity = activity;
    
    this.context = context;
    this.listView = listView;
    imageLoader = BitmapLoader.getInstance();
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Searched by GoodsImageCallback for the icon whose tag carries a loaded image's key.
   */
  ListView listView;
  /**
   * Also used by GoodsImageCallback to load the fade-in animation.
   */
  Context context;
  private LayoutInflater inflater;
  private BitmapLoader imageLoader;
  
  @Override
  public View getView(int position, View view, ViewGroup parent)
  {
    GoodsViewHolder holder;
    
    // A null view means there is no row to recycle, so one is inflated and its child views are
    // looked up once and stored in the holder.
    if (view == null)
    {
      holder = new GoodsViewHolder(this);
      view = inflater.inflate(R.layout.item_list_goods, null);
      holder.icon = (ImageView) view.findViewById(R.id.img_goods_icon);
      holder.freeShipIcon = (ImageView) view.findViewById(R.id.img_trans_free);
      holder.titleView = (TextView) view.findViewById(R.id.tv_goods_name);
      holder.priceView = (TextView) view.findViewById(R.id.tv_goods_pay);
      holder.postFeeView = (TextView) view.findViewById(R.id.tv_goods_trans);
      holder.volumeView = (TextView) view.findViewById(R.id.tv_last_sell);
      holder.mainLayout = (RelativeLayout) view.findViewById(R.id.rl_for_main_search_layout);
      holder.creditIcon = (ImageView) view.findViewById(R.id.img_shop_credit);
      holder.cityView = (TextView) view.findViewById(R.id.tv_city);
      view.setTag(holder);
    }
    else
    {
      // For a recycled row, the holder saved in the tag avoids repeating the findViewById lookups.
      holder = (GoodsViewHolder) view.getTag();
    }
    
    final Goods goods = getItem(position);
    
    final ImageView icon = holder.icon;
    final TextView titleView = holder.titleView;
    final TextView priceView = holder.priceView;
    final TextView postFeeView = holder.postFeeView;
    final TextView volumeView = holder.volumeView;
    final RelativeLayout mainLayout = holder.mainLayout;
    final ImageView creditIcon = holder.creditIcon;
    final TextView cityView = holder.cityView;
    
    // The key ties a pending image load to this row: position 3, numIid 42 and title Pen give
    // 3_42_Pen. When a recycled row is rebound, its icon tag changes, so a late result for the old
    // key no longer finds a view.
    final String bitmapKey = position + "_" + goods.getNumIid() + "_" + goods.getTitle();
    
    icon.setTag(bitmapKey);
    
    //商品名称
    String goodsTitle = goods.getTitle() == null ? "" : goods.getTitle();
    // Titles can carry HTML markup, so they are rendered through Html.fromHtml; a null title
    // becomes empty text.
    titleView.setText(Html.fromHtml(goodsTitle));
    
    //商品价格
    priceView.setText("￥" + goods.getPrice());
    
    //商品运费
    if (goods.getPostFee() == null || "0".equals(goods.getPostFee()))
    {
      // A missing fee or a fee of "0" leaves the text blank; a fee of 10 shows as 运费：10元.
      postFeeView.setText("");
    }
    else
    {
      postFeeView.setText("运费：" + goods.getPostFee() + "元");
    }
    //销量
    volumeView.setText("最近售出：" + goods.getVolume() + "件");
    
    //图片大小为 120px * 120px
    final String goodsPicUrl = goods.getPicUrl() + "_120x120.jpg";
    // The size suffix is appended to the whole picture URL, so a.jpg is requested as
    // a.jpg_120x120.jpg. A cache hit is shown at once with rounded corners.
    final Bitmap bitmap = imageLoader.getBitmap(goodsPicUrl);
    
    if (bitmap != null)
    {
      icon.setImageBitmap(BitmapHelper.roundCorners(bitmap, 5));
    }
    else
    {
      // On a miss, a plain color is shown until the async load keyed by bitmapKey reports back
      // through GoodsImageCallback.
      icon.setImageResource(R.color.color_white_gray);
      imageLoader.loadAsync(bitmapKey, 1, goodsPicUrl, new GoodsImageCallback(this));
    }
    
    //为主搜索页面
    if (activity.isMainSearch)
    {
      // Main search rows keep the title to one line and reveal the layout that holds the credit
      // icon and city.
      titleView.setSingleLine(true);
      mainLayout.setVisibility(View.VISIBLE);
      
      //根据版本，选取等级图标
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN)
      {
        // Only on API 16 is the credit drawable's bitmap rescaled, with its pixel width and height
        // passed through dipToPx; every other version sets the resource directly.
        BitmapDrawable bd = (BitmapDrawable) activity.getResources().getDrawable(ShopUtils.getShopIcon(goods.getSellerCreditScore(), null));
        float width = bd.getBitmap().getWidth();
        float height = bd.getBitmap().getHeight();
        creditIcon.setImageBitmap(Bitmap.createScaledBitmap(bd.getBitmap(), ShopUtils.dipToPx(activity, width), ShopUtils.dipToPx(activity, height), true));
      }
      else
      {
        creditIcon.setImageResource(ShopUtils.getShopIcon(goods.getSellerCreditScore(), null));
      }
      
      // A null location shows as empty text.
      cityView.setText(goods.getItemLocation() == null ? "" : goods.getItemLocation());
    }
    
    return view;
    
  }
}
