/*
 * Binds Shop items to recycled rows of the shops list: title, seller credit icon, a location line
 * and the shop picture. Each row is inflated once, and its child views are kept in a
 * ShopViewHolder stored as the row's tag. The picture comes from the activity's shared loader. A
 * bitmap the loader already holds is shown at once with rounded corners. Otherwise a placeholder
 * color is shown and the loader is asked to fetch the picture under the row id tag.
 */
package com.drabevio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.ShopUtils;

import java.util.List;

class ShopsAdapter extends ArrayAdapter<Shop> {
    final ShopsActivity activity;

    private LayoutInflater inflater;
    private ListView listView;
    private Context context;

    public ShopsAdapter(ShopsActivity activity, Context context,
                        ListView listView, List<Shop> objects) {
        super(context, 0, objects);
        this.activity = activity;
        this.context = context;
        this.listView = listView;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder viewHolder = null;

        // Only a new row is inflated and looked up; a recycled convertView already carries its
        // holder in its tag.
        if (convertView == null) {
            viewHolder = new ShopViewHolder(this);
            convertView = inflater.inflate(R.layout.item_list_shops, null);
            viewHolder.shopPic = (ImageView) convertView
                    .findViewById(R.id.img_shop_pic);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.tv_shop_title);
            viewHolder.credit = (ImageView) convertView
                    .findViewById(R.id.img_seller_credit);
            viewHolder.city = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShopViewHolder) convertView.getTag();
        }

        Shop shopObject = getItem(position);
        ImageView shopPic = viewHolder.shopPic;
        TextView shopTitle = viewHolder.title;
        ImageView sellerCredit = viewHolder.credit;
        TextView shopCity = viewHolder.city;
        // Row id such as 3_12_Title for position 3 and ccid 12. It becomes the picture's tag and
        // is handed to displayImage with the list view, so a recycled row's tag always names the
        // shop it now shows.
        String viewId = position + "_" + shopObject.getCcid() + "_"
                + shopObject.getShopTitle();
        shopPic.setTag(viewId);
        shopTitle.setText(shopObject.getShopTitle() == null ? ""
                : shopObject.getShopTitle());

        // On API 16 only, the credit icon is scaled by hand: its pixel width and height go through
        // ShopUtils.dipToPx, and the bitmap is rescaled to that size. On other versions the
        // resource is set directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) activity
                    .getResources().getDrawable(
                            ShopUtils.getShopIcon(
                                    shopObject.getSellerCredit(),
                                    shopObject.getShopType()));
            float width = bitmapDrawable.getBitmap().getWidth();
            float height = bitmapDrawable.getBitmap().getHeight();
            sellerCredit
                    .setImageBitmap(Bitmap.createScaledBitmap(bitmapDrawable
                            .getBitmap(), ShopUtils.dipToPx(activity, width),
                            ShopUtils.dipToPx(activity, height), true));
        } else {
            sellerCredit.setImageResource(ShopUtils.getShopIcon(
                    shopObject.getSellerCredit(), shopObject.getShopType()));
        }
        
        String cityCh = "";
        String stateCh = "";
		// A null city or state becomes an empty string, so the comparison and concatenation below
		// never see null.
		if (shopObject.getCity() == null) {
			cityCh = "";
		} else {
			cityCh = shopObject.getCity();
		}
		
		if (shopObject.getState() == null) {
			stateCh = "";
		} else {
			stateCh = shopObject.getState();
		}
		
		// The state goes in front only when the city is not the literal name checked here and
		// differs from the state. State "A" with city "B" gives "A B"; city "C" with state "C"
		// gives just "C".
		String shopLocation = !"上海".equals(cityCh) && (cityCh == null || !cityCh.equals(stateCh)) ? stateCh  + " " + cityCh : cityCh;
		shopCity.setText(shopLocation);

        Bitmap shopPicMap = activity.loader
                .getBitmap(shopObject.getShopPic());

        // A bitmap the loader already holds is shown at once. Otherwise the placeholder color
        // fills the slot while the loader downloads the picture.
        if (shopPicMap != null) {
            shopPic.setImageBitmap(BitmapHelper.roundCorners(shopPicMap, 10));
        } else {
            shopPic.setImageResource(R.color.color_white_gray);
            activity.loader.displayImage(context,
                    shopObject.getShopPic(), viewId, listView,
                    "SHOP_PIC_URL");
        }

        return convertView;
    }
}
