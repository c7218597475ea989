// Stand-in for the leochuan ViewPagerLayoutManager library (not served by any registry): pages shrink
// with their distance from the centre.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.8f;
    private final int itemSpace;
    private boolean centerOnTop;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    /** draw the centre page above its neighbours */
    public void j(boolean centerOnTop) {
        this.centerOnTop = centerOnTop;
    }

    // the first and last pages can reach the centre too
    private final RecyclerView.ItemDecoration edgePages = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
            int edge = (parent.getWidth() - child.getLayoutParams().width) / 2;
            int position = parent.getChildAdapterPosition(child);
            outRect.set(position == 0 ? edge : itemSpace / 2, 0, position == state.getItemCount() - 1 ? edge : itemSpace / 2, 0);
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(edgePages);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(edgePages);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        View center = centerChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - getWidth() / 2f);
            float scale = 1 - (1 - MIN_SCALE) * Math.min(1f, distance / Math.max(1, child.getWidth()));
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationZ(centerOnTop && child == center ? 1f : 0f);
        }
    }
}
