/*
 * Caches a grid cell's logo view so recycled cells skip findViewById.
 */
package com.drabevio;

import android.widget.ImageView;

//品牌视图容器
class BrandViewHolder {
	final BrandGridAdapter owner;

	BrandViewHolder(BrandGridAdapter owner) {
		this.owner = owner;
	}

	ImageView logo;// 品牌logo
}
