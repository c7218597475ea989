/*
 * Wires InviteActivity's layout to its fields and click handlers. bind finds each view by id in
 * the source, casts it to the field's type and stores it on the target, then attaches click
 * listeners that call the activity's share and copyCode methods. unbind later sets the same fields
 * back to null, so bind must run first and the fields hold views only between the two calls.
 */
package com.norretra.shoppingguide.page.personal.invite;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dataoke.shoppingguide.app514406.R;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field in that error, so a layout without any of these ids fails at bind time rather than
    // later.
    target.recycerview = finder.castView(finder.findRequiredView(source,R.id.recycerview,"field 'recycerview'"),R.id.recycerview,"field 'recycerview'");


    target.topBar = finder.castView(finder.findRequiredView(source,R.id.top_bar,"field 'topBar'"),R.id.top_bar,"field 'topBar'");


    target.tv_invite_code = finder.castView(finder.findRequiredView(source,R.id.tv_invite_code,"field 'tv_invite_code'"),R.id.tv_invite_code,"field 'tv_invite_code'");


    target.load_status_view = finder.castView(finder.findRequiredView(source,R.id.load_status_view,"field 'load_status_view'"),R.id.load_status_view,"field 'load_status_view'");


    target.tv_code = finder.castView(finder.findRequiredView(source,R.id.tv_code,"field 'tv_code'"),R.id.tv_code,"field 'tv_code'");


    target.qr_img = finder.castView(finder.findRequiredView(source,R.id.qr_img,"field 'qr_img'"),R.id.qr_img,"field 'qr_img'");


    target.image = finder.castView(finder.findRequiredView(source,R.id.image,"field 'image'"),R.id.image,"field 'image'");


    // The field name and the id differ here: layout_invite is filled from R.id.card_invite.
    target.layout_invite = finder.castView(finder.findRequiredView(source,R.id.card_invite,"field 'layout_invite'"),R.id.card_invite,"field 'layout_invite'");


    target.layout_action = finder.castView(finder.findRequiredView(source,R.id.layout_action,"field 'layout_action'"),R.id.layout_action,"field 'layout_action'");


    // A single lookup serves both the tv_share field and its click handler, so the label mentions
    // both.
    View view = finder.findRequiredView(source,R.id.tv_share,"field 'tv_share' and method 'share'");
    target.tv_share = finder.castView(view,R.id.tv_share,"field 'tv_share'");
    // The debouncing listener ignores repeat clicks that arrive within its window, so a double tap
    // starts share once.
    view.setOnClickListener(new DebouncingOnClickListener() {

        @Override
        public void doClick(View v) {
              target.share();
        }
    });
    (view = finder.findRequiredView(source,R.id.tv_copy,"method 'copyCode'")).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
              target.copyCode();
        }
    });


    (view = finder.findRequiredView(source,R.id.tv_copy1,"method 'copyCode'")).setOnClickListener(new DebouncingOnClickListener() {
        // A second copy view, tv_copy1, routes to the same copyCode as tv_copy; neither copy view
        // is kept in a field.
        @Override
        public void doClick(View v) {
              target.copyCode();
        }
    });
  }

  @Override
  public void unbind(T activity) {
    // Only the fields are cleared; the click listeners stay attached to their views.
    activity.recycerview = null;

    activity.topBar = null;

    activity.tv_invite_code = null;

    activity.load_status_view = null;

    activity.tv_code = null;

    activity.qr_img = null;

    activity.image = null;

    activity.layout_invite = null;

    activity.layout_action = null;

    activity.tv_share = null;

  }
}
