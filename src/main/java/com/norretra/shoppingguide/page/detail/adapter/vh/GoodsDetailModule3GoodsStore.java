/*
 * Fills the store row's logo and name from store data, and hides the row when content is off or no
 * data is given.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.norretra.shoppingguide.page.detail.b.GoodsStoreData;

/** The store's logo and name. */
public class GoodsDetailModule3GoodsStore extends DetailModuleVH {

    private final ImageView imgStoreLogo;
    private final TextView tvStoreName;

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView, activity);
        imgStoreLogo = itemView.findViewById(R.id.img_store_logo);
        tvStoreName = itemView.findViewById(R.id.tv_store_name);
    }

    public void bind(GoodsStoreData storeData, boolean showContent) {
        // Only null data hides the row; a data object with a null name or logo still shows it.
        if (showRow(showContent && storeData != null)) {
            // The radius is 0, so the logo loads unrounded.
            ImageLoader.getInstance(activity).loadImage(storeData.getShopLogo(), imgStoreLogo, 0f);
            tvStoreName.setText(storeData.getShopName());
        }
    }
}
