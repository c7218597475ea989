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
        // The row is inflated without a parent, so its layout's root size is dropped: it takes the list's width here.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    /** Shows or hides the row; returns visible. */
    protected boolean showRow(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return visible;
    }
}
