/*
 * Overlay that shows either its loading child or its error child, or hides itself entirely when
 * content is shown. Each public state call goes through show, which sets the overlay's own
 * visibility and leaves at most one of the two children visible. Tapping the retry control returns
 * the overlay to loading before the caller's listener runs.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app514406.R;

/** Covers the content while it loads, or shows the error with a retry button; hidden once the content is shown. */
public class LoadStatusView extends FrameLayout {

    private final View loadingView;
    private final View errorView;
    private final View retryView;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true places the layout's views inside this frame, which lets
        // findViewById below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_load_status_view, this, true);
        loadingView = findViewById(R.id.load_status_loading);
        errorView = findViewById(R.id.load_status_error);
        retryView = findViewById(R.id.load_status_retry);
    }

    private void show(boolean visible, View state) {
        setVisibility(visible ? VISIBLE : GONE);
        loadingView.setVisibility(state == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(state == errorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(true, loadingView);
    }

    public void showContent() {
        // null matches neither child, so both children are hidden along with the overlay.
        show(false, null);
    }

    public void showError() {
        show(true, errorView);
    }

    public void setRetryClickListener(OnClickListener listener) {
        retryView.setOnClickListener(view -> {
            showLoading();
            listener.onClick(view);
        });
    }
}
