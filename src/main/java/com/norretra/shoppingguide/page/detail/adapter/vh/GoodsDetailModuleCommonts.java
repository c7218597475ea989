/*
 * Fills the comment summary row with a formatted count and the first commenter's name and text.
 * Taps on "more" are forwarded to a callback that can be set at any time.
 */
package com.norretra.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app514406.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.norretra.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;

/** The comment count and the first comment; "more" asks for all comments. */
public class GoodsDetailModuleCommonts extends DetailModuleVH {

    private final TextView tvCommentCount;
    private final TextView tvCommentUser;
    private final TextView tvCommentContent;
    /**
     * The field is read at tap time, so it may be set or replaced after construction; while it is
     * null, taps do nothing.
     */
    private RecGoodDetailNewAdapter.CommentsCallback commentsCallback;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String goodsName) {
        super(itemView, activity);
        tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
        tvCommentUser = itemView.findViewById(R.id.tv_comment_user);
        tvCommentContent = itemView.findViewById(R.id.tv_comment_content);
        // The listener is attached once here and checks the field on every tap instead of
        // capturing a callback.
        itemView.findViewById(R.id.tv_comment_more).setOnClickListener(view -> {
            if (commentsCallback != null) {
                commentsCallback.onCommentsRequested();
            }
        });
    }

    public void setCommentsCallback(RecGoodDetailNewAdapter.CommentsCallback commentsCallback) {
        this.commentsCallback = commentsCallback;
    }

    public void bind(CommentIntroResponse commentIntro, boolean showContent) {
        // The row is hidden when content is off or no summary is given; a hidden row keeps its
        // previous texts.
        if (showRow(showContent && commentIntro != null)) {
            tvCommentCount.setText(activity.getString(R.string.comment_count_format, commentIntro.getCommentCount()));
            tvCommentUser.setText(commentIntro.getNickName());
            tvCommentContent.setText(commentIntro.getContent());
        }
    }
}
