/*
 * Shows recommended goods through GoodsCellAdapter in a list nested inside the row.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsRecommendData;

/** Recommended goods in a horizontal grid of two rows. */
public class GoodsDetailModule4Recommend extends DetailModuleVH {

    private final RecyclerView recyclerRecommend;

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView, activity);
        recyclerRecommend = itemView.findViewById(R.id.recycler_recommend);
        // Two spans with horizontal orientation give two rows that scroll sideways and fill column
        // by column; this is set once here, not on each bind.
        recyclerRecommend.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false));
    }

    public void bind(GoodsRecommendData recommendData, boolean showContent) {
        if (showRow(showContent && recommendData != null && recommendData.getGoodsList() != null)) {
            // Each bind replaces the old adapter with a new one. An empty list still shows the
            // row; only a null list hides it.
            recyclerRecommend.setAdapter(new GoodsCellAdapter(recommendData.getGoodsList()));
        }
    }
}
