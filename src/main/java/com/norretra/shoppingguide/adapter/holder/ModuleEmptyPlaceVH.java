package com.norretra.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The empty placeholder row of a module type that has no holder. */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {
    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
    }
}
