/*
 * Base for layouts with a fixed set of image views. Subclasses pass the slot ids, bind puts banner
 * item i into slot i, and a tap on a slot calls onBannerClick with that index.
 */
package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dtk.lib_view.imageview.ImageLoader;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;
import com.norretra.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.List;

/** Fixed image slots filled in banner order; items past the last slot are left out. */
public abstract class JigsawSlotsVH extends PickModuleVH {

    private final ImageView[] slots;

    public JigsawSlotsVH(View itemView, Activity activity, int... slotIds) {
        super(itemView, activity);
        slots = new ImageView[slotIds.length];
        for (int i = 0; i < slotIds.length; i++) {
            slots[i] = itemView.findViewById(slotIds[i]);
        }
    }

    public void bind(HomePickData pickData, int position) {
        List<MTopBannerData.BannerItem> items = bannerItems(pickData);
        if (items == null) return;
        // With 4 slots and 3 items, only slots 0 to 2 change; the fourth keeps whatever an earlier
        // bind set. position is not read.
        for (int i = 0; i < Math.min(slots.length, items.size()); i++) {
            MTopBannerData.BannerItem item = items.get(i);
            ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), slots[i], 0f);
            int itemIndex = i;
            slots[i].setOnClickListener(view -> onBannerClick(item, itemIndex));
        }
    }
}
