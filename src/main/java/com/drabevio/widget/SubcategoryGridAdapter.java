/*
 * Fills a subcategory grid from parallel name and logo arrays, one cell per name, and reuses cell
 * views through ViewHolder. A cell's logo comes from FileImageLoader.getBitmap when that returns
 * one; otherwise a placeholder is shown and loadAsync is asked for the image, with
 * SubcategoryLogoCallback finding the cell by tag later. Both paths round the corners with radius
 * 10, so cached and late images look the same.
 */
package com.drabevio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabevio.R;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.FileImageLoader;

class SubcategoryGridAdapter extends BaseAdapter {

	final CategoryAdapter categoryAdapter;
	private LayoutInflater inflater;
	private String[] names;
	private String[] logos;
	GridView gridView;
	private FileImageLoader imageLoader;

	public SubcategoryGridAdapter(CategoryAdapter categoryAdapter,
			GridView gridView, String[] names, String[] logos) {
		this.categoryAdapter = categoryAdapter;
		inflater = (LayoutInflater) this.categoryAdapter.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.names = names;
		this.logos = logos;
		this.gridView = gridView;
		imageLoader = new FileImageLoader();
	}

	@Override
	public int getCount() {
		// The count comes from names, so logos must be at least as long as names.
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup container) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder(this);
			convertView = inflater.inflate(
					R.layout.item_item_list_tmall_subcategory, null);
			holder.logoView = (ImageView) convertView
					.findViewById(R.id.iv_tmall_subcategory_logo);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_tmall_subcategory);
			// Stores the holder on the cell so that a reused cell skips the findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String logo =logos[position];
		String key = names[position]+"_"+logo;
		// Uses the same rule as CategoryAdapter: the text after the first "com" and one more
		// character.
		String logoName = logo.substring(logo.indexOf("com")+4);
		// The tag is reset on every bind, so a reused cell stops matching its previous key and a
		// late image for the old row finds no view.
		holder.logoView.setTag(key);
		holder.nameView.setText(names[position]);
		Bitmap bitmap = imageLoader.getBitmap(logoName);
		if(bitmap!=null){
			holder.logoView.setImageBitmap(BitmapHelper.roundCorners(bitmap, 10));
		}else{
			holder.logoView.setImageResource(R.color.color_white_gray);
			imageLoader.loadAsync(key, logoName, logo, null,
					new SubcategoryLogoCallback(this));			
		}
		return convertView;
	}

}
