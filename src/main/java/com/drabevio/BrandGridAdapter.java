/*
 * Feeds the brand grid, where each cell shows one brand's logo and recycled cells are reused
 * through a holder kept in the view tag. A logo already in the activity's bitmap loader is shown
 * at once. Otherwise a grey placeholder is shown and an async load starts, and its listener later
 * finds the cell again by the tag set here.
 */
package com.drabevio;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.drabevio.dto.TmallBrand;

import java.util.List;

//自定义网格适配器
class BrandGridAdapter extends BaseAdapter {
	/**
	 * Supplies the shared bitmap loader used for every logo.
	 */
	final TmallBrandActivity activity;
	
	private List<TmallBrand> brands;// 项集
	private LayoutInflater inflater;// 视图容器
	/**
	 * Searched by BrandLogoLoadListener with findViewWithTag to find the cell once its logo
	 * arrives.
	 */
	GridView grid;// 视图组件
	/**
	 * Also used by the listener to load the fade-in animation.
	 */
	Context context;// 上下文

	// 实例化
	public BrandGridAdapter(TmallBrandActivity activity, Context context,
			GridView grid, List brands) {
		this.activity = activity;
		this.brands = brands;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.grid = grid;
		this.context = context;
	}

	// 数量
	@Override
	public int getCount() {
		return brands.size();
	}

	// 项
	@Override
	public Object getItem(int position) {
		return brands.get(position);
	}

	// 项ID
	@Override
	public long getItemId(int position) {
		return position;
	}

	// 每项视图
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BrandViewHolder holder;
		if (convertView == null) { // 无可复用视图
			holder = new BrandViewHolder(this); // 自定义每项视图容器
			convertView = inflater.inflate(R.layout.item_grid_tmall_brand, null); // 载入项布局
			// 项图片视图(项图片)
			holder.logo = (ImageView) convertView
					.findViewById(R.id.iv_tmall_brand_logo);
			// 设置容器
			convertView.setTag(holder);
		} else {
			// 复用视图
			holder = (BrandViewHolder) convertView.getTag();
		}

		ImageView logo = holder.logo;
		TmallBrand brand = brands.get(position);
		String logoUrl = brand.getTbLogoRemote();
		// 截去".png_"之后的部分
		if (logoUrl.indexOf(".png_") != -1) {
			// Keeps the text up to and including ".png", e.g. "a/b.png_60x60.jpg" becomes
			// "a/b.png".
			logoUrl = logoUrl.substring(0, logoUrl.indexOf(".png_") + 4);
		}
		
		// Joins position and trimmed URL, e.g. "3_a/b.png", so a recycled cell now bound to
		// another position no longer matches a late callback for its old content.
		String tag = position + "_" + logoUrl;
		
		// 渐显动画
		logo.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
		logo.setTag(tag);
		
		// 获取超多品牌logo
		Bitmap bitmap = activity.bitmapLoader.getBitmap(logoUrl);
		if (bitmap != null) {
			logo.setImageBitmap(bitmap);
		} else {
			logo.setImageResource(R.color.color_white_gray);
			// The listener gets this same tag back and uses it to find the cell, which keeps the
			// placeholder until then.
			activity.bitmapLoader.loadAsync(tag, 1, logoUrl, new BrandLogoLoadListener(this));
		}

		// 返回视图
		return convertView;
	}
}
