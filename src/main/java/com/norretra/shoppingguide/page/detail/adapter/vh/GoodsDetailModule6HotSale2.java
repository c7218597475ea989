/*
 * Shows hot-sale goods through GoodsCellAdapter in a two-column grid nested inside the row.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.b.GoodsHotSaleData;

/** Hot-sale goods in two columns. */
public class GoodsDetailModule6HotSale2 extends DetailModuleVH {

    private final RecyclerView recyclerHotSale;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView, activity);
        recyclerHotSale = itemView.findViewById(R.id.recycler_hot_sale);
        // The two-argument constructor gives a vertical grid, so items fill the two columns row by
        // row.
        recyclerHotSale.setLayoutManager(new GridLayoutManager(activity, 2));
    }

    public void bind(GoodsHotSaleData hotSaleData) {
        // This row takes no showContent flag. Only a null data object or a null list hides it, and
        // each bind sets a new adapter.
        if (showRow(hotSaleData != null && hotSaleData.getGoodsList() != null)) {
            recyclerHotSale.setAdapter(new GoodsCellAdapter(hotSaleData.getGoodsList()));
        }
    }
}
