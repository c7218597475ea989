// Stand-in for the leochuan ViewPagerLayoutManager library (not served by any registry): a horizontal
// carousel that reports the page settled in its centre.
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    public interface OnPageChangeListener {
        /** the page that settled in the centre */
        void onPageSelected(int position);

        /** the scroll state */
        void onPageScrollStateChanged(int state);
    }

    private OnPageChangeListener onPageChangeListener;
    private int currentPosition = 0;

    public ViewPagerLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /** smooth scroll bar */
    public void d(boolean enabled) {
        setSmoothScrollbarEnabled(enabled);
    }

    protected View centerChild() {
        View closest = null;
        int center = getWidth() / 2, best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - center);
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener == null) return;
        onPageChangeListener.onPageScrollStateChanged(state);
        View center = centerChild();
        if (state == RecyclerView.SCROLL_STATE_IDLE && center != null && getPosition(center) != currentPosition) {
            currentPosition = getPosition(center);
            onPageChangeListener.onPageSelected(currentPosition);
        }
    }
}
