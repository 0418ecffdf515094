/*
 * Shows a seller's profile for the Shop passed in the intent: the views are bound first, then a
 * background thread fetches the seller's score, and once goodsScore is available bindData fills
 * the views. bindData turns the good and total review counts into a percentage with one decimal,
 * replaces null text with empty strings, and sets the avatar either from the image loader's cache
 * or through an asynchronous load. The handler, the score thread and the image callback each
 * receive this activity.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevio.dto.GoodsScore;
import com.drabevio.dto.Shop;
import com.drabevio.imageloader.FileImageLoader;
import com.drabevio.imageloader.ShopUtils;

import java.math.BigDecimal;

public class ShopDetailSellerInfoActivity extends BaseActivity{

	/**
	 * Built with this activity so that messages from the score thread can reach it.
	 */
	Handler handler = new SellerScoreHandler(this);
	private TextView sellerNickname,goodPercent,city;
	private TextView itemScore,serviceScore,deliveryScore,creditScore,goodNum,totalNum;
	private ImageView sellerCredit;//卖家信用等级
	ImageView sellerIcon;//卖家真实头像
	ProgressBar progressBar;
	Shop shop;
	GoodsScore goodsScore;
	
	private FileImageLoader imageLoader = new FileImageLoader();//卖家真实头像imageLoader
	
	private void initViews(){
		// The shop is read from the "shop" intent extra before any data is bound, since bindData
		// reads its nickname, city, credit and picture.
		shop = (Shop) getIntent().getSerializableExtra("shop");
		progressBar = (ProgressBar) findViewById(R.id.pro_bar);
		sellerIcon = (ImageView) findViewById(R.id.img_seller_icon);
		sellerCredit = (ImageView) findViewById(R.id.img_seller_credit);
		sellerNickname = (TextView) findViewById(R.id.tv_seller_nickname);
		goodPercent = (TextView) findViewById(R.id.tv_good_percent);
		city = (TextView) findViewById(R.id.tv_city);
		itemScore = (TextView) findViewById(R.id.tv_item_score);
		serviceScore = (TextView) findViewById(R.id.tv_service_score);
		deliveryScore = (TextView) findViewById(R.id.tv_dilivery_score);
		creditScore = (TextView) findViewById(R.id.tv_xingyong_score);
		goodNum = (TextView) findViewById(R.id.tv_haoping_num);
		totalNum = (TextView) findViewById(R.id.tv_pingjia_num);
	}
	
	private void loadData(){
		progressBar.setVisibility(View.VISIBLE);
		new SellerScoreThread(this).start();
	}

	/**
	 * Requires shop and goodsScore to be set; a total of zero gives a rate of 0, which shows as
	 * "0.0%".
	 */
	final void bindData(){
		//好评率
		double total = Double.parseDouble(goodsScore.getUserTotalnum());
		double goodRate = total == 0 ? 0 : Double.parseDouble(goodsScore.getUserGoodnum()) / total;
		BigDecimal bd = new BigDecimal(goodRate);
		// Rounds to three places, e.g. 2 good out of 3 total gives 0.666… and then 0.667.
		final double roundedGoodRate = bd.setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();//舍去多余位数
		
		sellerCredit.setImageResource(ShopUtils.getShopIcon(
				shop.getSellerCredit(),null));//卖家信用等级
		sellerNickname.setText(shop.getSellerNick() == null ? "" : shop.getSellerNick());
		// Rounding the product again absorbs floating error, so 0.667 becomes 667 and then
		// "66.7%"; 45 out of 50 gives "90.0%".
		goodPercent.setText(Math.round(roundedGoodRate * 1000) / 10.0 + "%");
		city.setText(shop.getCity() == null ? "":shop.getCity());
		itemScore.setText(goodsScore.getItemScore() == null ? "" : goodsScore.getItemScore());
		serviceScore.setText(goodsScore.getServiceScore() == null ? "" : goodsScore.getServiceScore());
		deliveryScore.setText(goodsScore.getDeliveryScore() == null ? "" : goodsScore.getDeliveryScore());
		creditScore.setText(goodsScore.getUserScore() == null ? "" : goodsScore.getUserScore());
		goodNum.setText(goodsScore.getUserGoodnum() == null ? "" : goodsScore.getUserGoodnum());
		totalNum.setText(goodsScore.getUserTotalnum() == null ? "" : goodsScore.getUserTotalnum());
		
		//商铺头像
		Bitmap bmp = imageLoader.getBitmap(shop.getShopPic());
		// A cached bitmap is shown at once; otherwise the picture is fetched asynchronously and
		// SellerImageCallback receives it.
		if (bmp != null) {
			sellerIcon.setImageBitmap(bmp);
		}else{
			imageLoader.loadAsync("", shop.getShopPic(), null, "SHOP_PIC_URL",
					new SellerImageCallback(this));
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail_seller_info);
		// The layout must be set before initViews looks up views, and initViews must run before
		// loadData because loadData shows progressBar.
		initViews();
		loadData();
	}
	

}
