/*
 * Binds brand shops into list rows: a title, a credit icon ShopUtils picks from seller credit and
 * shop type, a location line and a shop picture. Rows are recycled through a ShopListViewHolder
 * kept in the view tag. A picture already in the FileImageLoader is shown with rounded corners.
 * Otherwise the launcher icon is shown and displayImage is asked to load the picture, given the
 * list view and the row tag.
 */
package com.drabevio;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.TmallBrandShops;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.FileImageLoader;
import com.drabevio.imageloader.ShopUtils;

import java.util.List;

// 超多店
class ShopListAdapter extends ArrayAdapter<TmallBrandShops> {
	final TmallBrandShopsActivity activity;
	
	private Context context;
	private ListView listView;
	/**
	 * Created per adapter in the constructor.
	 */
	private FileImageLoader imageLoader;
	private LayoutInflater inflater;

	public ShopListAdapter(TmallBrandShopsActivity activity, Context context, ListView listView, List objects) {
		super(context, 0, objects);
		
		this.activity = activity;
		this.context = context;
		this.listView = listView;
		imageLoader = new FileImageLoader();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopListViewHolder holder;
		if (convertView == null) {
			holder = new ShopListViewHolder(this);
			convertView = inflater.inflate(R.layout.item_list_shops, null);
			holder.picView = (ImageView) convertView
					.findViewById(R.id.img_shop_pic);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_shop_title);
			holder.creditView = (ImageView) convertView
					.findViewById(R.id.img_seller_credit);
			holder.cityView = (TextView) convertView.findViewById(R.id.tv_city);
			convertView.setTag(holder);
		} else {
			holder = (ShopListViewHolder) convertView.getTag();
		}

		TmallBrandShops shop = getItem(position);
		ImageView picView = holder.picView;
		TextView titleView = holder.titleView;
		ImageView creditView = holder.creditView;
		TextView cityView = holder.cityView;
		
		// Ties the picture view to position, shop id and title, e.g. "2_88_Title"; displayImage
		// receives the same tag together with the list view.
		String tag = position + "_" + shop.getTbsSId() + "_" +  shop.getSShopTitle();
		picView.setTag(tag);

		titleView.setText(shop.getSShopTitle() == null ? "" : shop.getSShopTitle());
		creditView.setImageResource(ShopUtils.getShopIcon(shop.getSSellerCredit(),
				shop.getSShopType()));
		// Shows only the city when it equals the fixed city literal or the state, and "state city"
		// otherwise, e.g. state A with city B gives "A B". A null city throws on the equals call.
		cityView.setText("上海".equals(shop.getSCity())
				|| shop.getSCity().equals(shop.getSState()) ? shop.getSCity() : shop.getSState() + " " + shop.getSCity());
		
		Bitmap logo = imageLoader.getBitmap(shop.getSShopPic());
		if (logo != null) {
			// Corners are rounded only on this cached path; the placeholder below is shown as is.
			picView.setImageBitmap(BitmapHelper.roundCorners(logo, 10));
		} else {
			picView.setImageResource(R.drawable.ic_launcher);
			imageLoader.displayImage(context, shop.getSShopPic(), tag, listView, "SHOP_PIC_URL");
		}
		
		return convertView;
	}

}
