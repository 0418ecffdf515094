/*
 * Binds each ShopClassify to an index row with an icon, a name and a description, reusing rows
 * through ViewHolder. Icons come from a FileImageLoader owned by this adapter. A bitmap that
 * getBitmap already returns is shown at once with rounded corners. Otherwise a gray placeholder is
 * shown and displayImage is given the row's tag and the list view.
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

import com.drabevio.dto.ShopClassify;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.FileImageLoader;

import java.util.List;

class ShopClassifyAdapter extends ArrayAdapter<ShopClassify> {
	final IndexActivity activity;
	private Context context;
	private ListView listView;
	private FileImageLoader imageLoader;
	private LayoutInflater inflater;

	public ShopClassifyAdapter(IndexActivity activity, Context context,
			ListView listView, List<ShopClassify> objects) {
		// Resource id 0 is passed because getView inflates its own layout and never uses
		// ArrayAdapter's default one.
		super(context, 0, objects);
		this.activity = activity;
		this.context = context;
		this.listView = listView;
		this.imageLoader = new FileImageLoader();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;

		if (view == null) {
			holder = new ViewHolder(this);
			view = inflater.inflate(R.layout.item_list_index, null);
			holder.image = (ImageView) view.findViewById(R.id.img_shop);
			holder.name = (TextView) view.findViewById(R.id.tv_shop_name);
			holder.info = (TextView) view.findViewById(R.id.tv_shop_info);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		final ShopClassify shopClassify = getItem(position);
		final ImageView image = holder.image;
		// The tag joins position, ccid and name; for example 3, "12" and "Shoes" give
		// "3_12_Shoes". A reused row gets a new tag, so lookups by the old tag no longer find it.
		final String tag = position + "_" + shopClassify.getCcid() + "_" + shopClassify.getCcname();
		image.setTag(tag);
		holder.name.setText(shopClassify.getCcname() == null ? "" : shopClassify.getCcname());
		holder.info.setText(shopClassify.getCcdescription() == null ? "" : shopClassify.getCcdescription());

		Bitmap bmp = imageLoader.getBitmap(shopClassify.getCcicon());
		if (bmp != null) {
			image.setImageBitmap(BitmapHelper.roundCorners(bmp, 10));
		} else {
			// The placeholder replaces a recycled row's old icon until the new one is set.
			image.setImageResource(R.color.color_white_gray);
			imageLoader.displayImage(context, shopClassify.getCcicon(), tag, listView, "PIC_URL");
		}

		return view;
	}
}
