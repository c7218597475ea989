/*
 * Builds new image views in layout_banner on every bind, one per shown item, and routes each tap
 * to PickModuleVH.onBannerClick with the item's index; position is not read.
 */
package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.List;

/** A fixed banner: the module's first count images side by side. */
public class HomeModuleBannerFixVH extends PickModuleVH {

    private final LinearLayout layoutBanner;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView, activity);
        layoutBanner = itemView.findViewById(R.id.layout_banner);
    }

    public void bind(HomePickData pickData, int position, int count) {
        List<MTopBannerData.BannerItem> items = bannerItems(pickData);
        if (items == null) return;
        // Clearing keeps a recycled holder from stacking new images on top of its last bind's
        // images; a module with no items returns above and keeps the old ones.
        layoutBanner.removeAllViews();
        for (int i = 0; i < Math.min(count, items.size()); i++) {
            MTopBannerData.BannerItem item = items.get(i);
            SuperDraweeView image = new SuperDraweeView(activity, null);
            // Width 0 with weight 1 shares the row equally: count 2 over 3 items gives two images,
            // each half the row.
            layoutBanner.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), image, 0f);
            int itemIndex = i;
            image.setOnClickListener(view -> onBannerClick(item, itemIndex));
        }
    }
}
