package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;

/** The module's first 4 banner images in the slots of the jigsaw style 4 layout. */
public class HomeModuleJigsawPuzzleStyle4VH extends JigsawSlotsVH {
    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView, activity, R.id.img1, R.id.img2, R.id.img3, R.id.img4);
    }
}
