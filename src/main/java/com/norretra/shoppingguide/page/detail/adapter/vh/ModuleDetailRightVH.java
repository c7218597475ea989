/*
 * Shows the right panel row whenever basic data is given, and wires its action control to the
 * callback.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.norretra.shoppingguide.page.detail.b.GoodsBasicData;

/** The right panel: its control calls the panel callback. */
public class ModuleDetailRightVH extends DetailModuleVH {

    private final View tvRightAction;

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView, activity);
        tvRightAction = itemView.findViewById(R.id.tv_right_action);
    }

    public void bind(GoodsBasicData basicData, RecGoodDetailNewAdapter.RightPanelCallback callback) {
        showRow(basicData != null);
        // The listener is rewired on each bind, even when the row is hidden. A null callback
        // clears the listener, and the callback is captured at bind time instead of being read at
        // tap time.
        tvRightAction.setOnClickListener(callback == null ? null : view -> callback.onRightPanelAction());
    }
}
