package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;

/** A top bar with the title in the middle and, once added, a back button at the start. */
public class QMUITopBar extends FrameLayout {

    private final TextView titleView;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Adds a back button at the start and returns it. */
    public TextView addLeftBackImageButton() {
        TextView backView = new TextView(getContext());
        backView.setText(R.string.top_bar_back);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(32, 0, 32, 0);
        addView(backView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        return backView;
    }

    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }
}
