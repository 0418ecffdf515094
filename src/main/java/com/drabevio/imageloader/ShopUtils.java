/*
 * Helpers for shop lists: converting dip to pixels, choosing a shop's icon, copying a brand-shop
 * record into a Shop, and opening links in the in-app web view activity with tracking parameters
 * appended.
 */
package com.drabevio.imageloader;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.drabevio.R;
import com.drabevio.TaobaoWebViewActivity;
import com.drabevio.dto.Shop;
import com.drabevio.dto.TmallBrandShops;

import java.net.URLEncoder;

public class ShopUtils {
	
	private static int[] iconResIds = { R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5,
			R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14, R.drawable.c15, R.drawable.c16, R.drawable.c17, R.drawable.c18, R.drawable.c19, R.drawable.c20 };

	public static int dipToPx(Context context, float dip) {

		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel, e.g. 3 dip at density 1.5 is 4.5 and becomes 5.
		return (int) (density * dip + 0.5f);
	}
	
	/**
	 * Type "B" always gets the same icon; otherwise ranks 1 to 20 pick c1 to c20, and a rank
	 * outside that range or not numeric throws.
	 */
	public static int getShopIcon(String rank, String shopType) {
		return "B".equals(shopType) ? R.drawable.tmall : iconResIds[Integer.parseInt(rank) - 1];
	}
	
	public static Shop convertToShop(TmallBrandShops brandShop) {
		Shop shop = new Shop();
		shop.setSellerNick(brandShop.getSSellerNick());
		shop.setShopTitle(brandShop.getSShopTitle());
		shop.setSid(brandShop.getSId());
		shop.setClickUrl(brandShop.getSClickUrl());
		shop.setShopType(brandShop.getSShopType());
		shop.setUserId(brandShop.getSUserId());
		shop.setState(brandShop.getSState());
		shop.setCity(brandShop.getSCity());
		shop.setShopPic(brandShop.getSShopPic());
		shop.setSellerCredit(brandShop.getSSellerCredit());
		shop.setOpenShopWithWebView("0");
		return shop;
	}
	
	public static String appendTrackingParams(String url) {
		return url + "&ttid=YOUR_TTID&sid=" + AppConfig.sid;
	}
	
	/**
	 * The target URL is URL-encoded into a redirect query so its own parameters survive; a null or
	 * empty URL shows a short toast instead of starting the activity.
	 */
	public static void openUrl(Context context, String url, String title) {
		if(url != null && !"".equals(url)) {
			String webViewUrl = "http://tbinfo.shopsite.example/r.php?r=" + URLEncoder.encode(url) + "&ttid=YOUR_TTID&sid=" + AppConfig.sid;
			Intent intent = new Intent(context, TaobaoWebViewActivity.class);
			intent.putExtra("webview_url", webViewUrl);
			intent.putExtra("title", title);
			context.startActivity(intent);
		} else {
			Toast.makeText(context, "抱歉，链接已失效！", Toast.LENGTH_SHORT).show();
		}
	}

}
