/*
 * Dialog fragment with share buttons. Each tap reports the button's number to the listener, and
 * the arguments decide, as the view is built, whether copy and save are shown.
 */
package com.norretra.shoppingguide.widget.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app514406.R;

/**
 * Share targets, each reported by its type: 1 WeChat, 2 Weibo, 3 WeChat moments, 6 copy, 7 QQ,
 * 8 save. The arguments "showcopy" and "showsave" choose whether copy and save show.
 */
public class CommonShareDialogFragment extends DialogFragment {

    public interface OnShareClickListener {
        void onShareClick(int shareType);
    }

    /**
     * Pairs of view id and reported type; a new button needs its id and type here to report taps.
     */
    private static final int[][] BUTTON_TYPES = {
            {R.id.share_wechat, 1}, {R.id.share_weibo, 2}, {R.id.share_moments, 3},
            {R.id.share_copy, 6}, {R.id.share_qq, 7}, {R.id.share_save, 8}};

    /**
     * Null until set; taps before then do nothing.
     */
    private OnShareClickListener onShareClickListener;

    public static CommonShareDialogFragment newInstance() {
        // Sets no arguments, so copy and save both show unless the caller adds arguments.
        return new CommonShareDialogFragment();
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_share, container, false);
        // Missing arguments act as an empty bundle, in which both flags default to true.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        view.findViewById(R.id.share_copy).setVisibility(args.getBoolean("showcopy", true) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.share_save).setVisibility(args.getBoolean("showsave", true) ? View.VISIBLE : View.GONE);
        for (int[] buttonType : BUTTON_TYPES) {
            // Hidden buttons get listeners too, but a GONE view can't be tapped.
            view.findViewById(buttonType[0]).setOnClickListener(button -> {
                if (onShareClickListener != null) {
                    onShareClickListener.onShareClick(buttonType[1]);
                }
            });
        }
        return view;
    }
}
