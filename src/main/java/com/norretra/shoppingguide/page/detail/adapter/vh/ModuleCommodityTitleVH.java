/*
 * Shows the goods title only when content is on, the title is allowed to be visible and data is
 * given; any one false condition hides the row.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;
import com.norretra.shoppingguide.page.detail.c.GoodsInfoSource;

/** The goods title. */
public class ModuleCommodityTitleVH extends DetailModuleVH {

    private final TextView tvTitle;

    public ModuleCommodityTitleVH(View itemView, Activity activity, GoodsInfoSource goodsInfo) {
        super(itemView, activity);
        tvTitle = itemView.findViewById(R.id.tv_title);
    }

    public void bind(GoodsBasicData basicData, boolean showContent, boolean titleVisible) {
        if (showRow(showContent && titleVisible && basicData != null)) {
            // The title is set exactly as given, including null.
            tvTitle.setText(basicData.getTitle());
        }
    }
}
