package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A goods detail row: it shows nothing while it has no content to show. */
public abstract class DetailModuleVH extends RecyclerView.ViewHolder {

    protected final Activity activity;

    public DetailModuleVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    /** Shows or hides the row; returns visible. */
    protected boolean showRow(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return visible;
    }
}
