/*
 * Adapter for invite poster cells. Each cell loads its poster URL with Glide and shows the one
 * invite code held by the adapter.
 */
package com.norretra.shoppingguide.page.personal.invite.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app514406.R;

import java.util.List;

/** The carousel of invite posters: each cell shows a poster with the invite code. */
public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String inviteCode;

    public InviteAdapter(@Nullable List<String> data) {
        super(R.layout.item_invite_poster, data);
    }

    public void setInviteInfo(String downloadAddress, String inviteCode) {
        // Only stores the code, so cells that are already bound keep the old text until they bind
        // again.
        this.inviteCode = inviteCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String poster) {
        ImageView posterView = helper.getView(R.id.img_poster);
        // Glide ties the load to the view's context and replaces any earlier request on the same
        // view.
        Glide.with(posterView.getContext()).load(poster).into(posterView);
        helper.setText(R.id.tv_poster_code, inviteCode);
    }
}
