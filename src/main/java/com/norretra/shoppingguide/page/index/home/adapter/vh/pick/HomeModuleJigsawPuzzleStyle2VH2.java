/*
 * Shows a banner module's images in a vertical staggered grid and makes a fresh
 * DetailsStillsAdapter on each bind; that adapter parses the module JSON again, and taps go to
 * PickModuleVH.onBannerClick.
 */
package com.norretra.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app514406.R;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.norretra.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.norretra.shoppingguide.page.index.home.obj.HomePickData;

/** The module's banner images in a staggered grid of spanCount columns. */
public class HomeModuleJigsawPuzzleStyle2VH2 extends PickModuleVH {

    private final RecyclerView recyclerView;
    private GridSpacingItemDecoration spacingDecoration;

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView, activity);
        recyclerView = itemView.findViewById(R.id.recycerview);
    }

    public void bind(HomePickData pickData, int spanCount) {
        // Returning here also keeps JSON that fails to parse away from the adapter, which does not
        // catch parse errors.
        if (bannerItems(pickData) == null) return;
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        // The decoration is added only once, because each addItemDecoration call stacks another
        // one. It keeps the first bind's spanCount, and with spacing 0 every offset it gives is 0.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        adapter.setData(pickData, spanCount);
        adapter.setOnItemClickListener(this::onBannerClick);
        recyclerView.setAdapter(adapter);
    }
}
