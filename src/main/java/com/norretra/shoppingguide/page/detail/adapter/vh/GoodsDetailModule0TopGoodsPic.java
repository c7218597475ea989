/*
 * Rebuilds the picture strip on every bind, adding one square image view for each picture string.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.norretra.shoppingguide.page.detail.b.GoodsBannerData;

/** The goods pictures at the top, side by side. */
public class GoodsDetailModule0TopGoodsPic extends DetailModuleVH {

    private final LinearLayout layoutPics;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView, activity);
        layoutPics = itemView.findViewById(R.id.layout_pics);
    }

    public void bind(GoodsBannerData bannerData, boolean showContent) {
        // Old images are removed first, so a recycled holder never stacks pictures from an earlier
        // bind, even when the row ends up hidden.
        layoutPics.removeAllViews();
        if (!showRow(showContent && bannerData != null && bannerData.getPicList() != null)) return;
        // Each picture is a square as wide as the screen; for example, a 1080 px wide screen gives
        // 1080 by 1080 views.
        int size = activity.getResources().getDisplayMetrics().widthPixels;
        // An empty list still shows the row, just without pictures.
        for (String pic : bannerData.getPicList()) {
            SuperDraweeView image = new SuperDraweeView(activity, null);
            layoutPics.addView(image, new ViewGroup.LayoutParams(size, size));
            ImageLoader.getInstance(activity).loadImage(pic, image, 0f);
        }
    }
}
