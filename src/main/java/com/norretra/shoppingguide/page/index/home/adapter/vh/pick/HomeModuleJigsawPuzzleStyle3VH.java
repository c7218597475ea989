package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;

/** The module's first 3 banner images in the slots of the jigsaw style 3 layout. */
public class HomeModuleJigsawPuzzleStyle3VH extends JigsawSlotsVH {
    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView, activity, R.id.img1, R.id.img2, R.id.img3);
    }
}
