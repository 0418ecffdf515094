/*
 * Shows the saved shop list with a delete control on each row and keeps the saved copy in step
 * with deletions. Rows are bound through a StoreViewHolder and this adapter's own FileImageLoader.
 * A delete can start from the row control or from a tap in edit mode. Either way it goes through
 * confirmDelete, whose confirm button calls removeItem with the row position. removeItem updates
 * the shared list, rewrites or deletes the stored JSON and refreshes the view.
 */
package com.drabevio;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.FileImageLoader;
import com.drabevio.imageloader.JsonUtils;
import com.drabevio.imageloader.ShopUtils;

import java.util.List;

class StoreAdapter extends ArrayAdapter<Shop> {
	final StoreActivity activity;

	/**
	 * The same list object the adapter displays; after a removal it is also assigned to
	 * activity.shops.
	 */
	private List<Shop> shops;
	private LayoutInflater inflater;
	private ListView listView;
	private Context context;
	private FileImageLoader imageLoader;

	public StoreAdapter(StoreActivity activity, Context context,
			ListView listView, List<Shop> objects) {
		super(context, 0, objects);
		this.activity = activity;
		this.context = context;
		this.listView = listView;
		this.shops = objects;
		imageLoader = new FileImageLoader();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * An empty list is left as it is; a position outside the list throws from List.remove.
	 */
	final void removeItem(int position) {
		if (!shops.isEmpty()) {
			shops.remove(position);
			activity.shops = shops;
			String jsonData = JsonUtils.toJson(shops);
			// When the last shop is gone, the stored key is deleted instead of saved empty, and
			// the edit button is hidden.
			if ("[]".equals(jsonData)) {
				activity.store.delete("STORE_JSON_DATA");
				this.notifyDataSetChanged();
				activity.editButton.setVisibility(View.INVISIBLE);
			} else {
				// The outer brackets are stripped before saving, so [{a},{b}] becomes {a},{b};
				// StoreLoader adds them back when it reads.
				jsonData = jsonData.substring(1, jsonData.length() - 1);
				activity.store.save("STORE_JSON_DATA", jsonData);
				this.notifyDataSetChanged();
			}
		}
	}

	/**
	 * The shop title appears in the message. The confirm listener captures the position now and
	 * removes whatever sits at that index when it is pressed.
	 */
	public void confirmDelete(final String shopTitle, final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确认删除“" + shopTitle + "”店铺的收藏吗？");
		builder.setTitle("删除收藏");
		builder.setPositiveButton("确认", new StoreDeleteConfirmListener(this,
				position));
		builder.setNegativeButton("取消", new StoreDeleteCancelListener(this));

		builder.create().show();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StoreViewHolder viewHolder = null;

		if (convertView == null) {
			viewHolder = new StoreViewHolder(this);
			convertView = inflater.inflate(R.layout.item_list_shops, null);
			viewHolder.delButton = (LinearLayout) convertView
					.findViewById(R.id.btn_store_del);
			viewHolder.picture = (ImageView) convertView
					.findViewById(R.id.img_shop_pic);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.tv_shop_title);
			viewHolder.credit = (ImageView) convertView
					.findViewById(R.id.img_seller_credit);
			viewHolder.city = (TextView) convertView.findViewById(R.id.tv_city);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (StoreViewHolder) convertView.getTag();
		}

		Shop shopObject = getItem(position);

		LinearLayout delButton = viewHolder.delButton;
		ImageView shopPic = viewHolder.picture;
		TextView shopTitle = viewHolder.title;
		ImageView sellerCredit = viewHolder.credit;
		TextView shopCity = viewHolder.city;

		String viewId = position + "_" + shopObject.getCcid() + "_"
				+ shopObject.getShopTitle();
		shopPic.setTag(viewId);
		// A new listener is created on each bind, so a recycled row deletes the shop it currently
		// shows.
		delButton.setOnClickListener(new StoreItemDeleteListener(this,
				shopObject, position));
		// Appended on every bind; StoreUpdateHandler clears this list when it rebuilds the
		// adapter.
		activity.itemLayouts.add(delButton);
		shopTitle.setText(shopObject.getShopTitle() == null ? ""
				: shopObject.getShopTitle());
		sellerCredit
				.setImageResource(ShopUtils.getShopIcon(
						shopObject.getSellerCredit(),
						shopObject.getShopType()));
		shopCity.setText(shopObject.getCity() == null ? "" : shopObject
				.getCity());

		Bitmap shopPicMap = imageLoader.getBitmap(shopObject
				.getShopPic());
		
		if (shopPicMap != null) {
			shopPic.setImageBitmap(BitmapHelper.roundCorners(shopPicMap, 10));
		} else {
			shopPic.setImageResource(R.drawable.ic_launcher);
			imageLoader.displayImage(context,
					shopObject.getShopPic(), viewId, listView,
					"SHOP_PIC_URL");
		}

		return convertView;
	}

}
