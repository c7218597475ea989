package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;

/** A top bar with a back button at the start and the title in the middle. */
public class QMUITopBar extends FrameLayout {

    private final TextView backView;
    private final TextView titleView;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new TextView(context);
        backView.setText(R.string.top_bar_back);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(32, 0, 32, 0);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** the back button */
    public TextView c() {
        return backView;
    }

    /** sets the title */
    public TextView a(String title) {
        titleView.setText(title);
        return titleView;
    }
}
