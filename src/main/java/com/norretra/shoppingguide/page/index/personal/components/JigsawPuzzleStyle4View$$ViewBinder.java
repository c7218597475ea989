/*
 * Connects a JigsawPuzzleStyle4View to its inflated views: bind finds the root layout and four
 * image slots by id, casts each to its field's type and stores it on the target, and unbind sets
 * all five fields back to null.
 */
package com.norretra.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app514406.R;

/**
 * root and the four image ids come from the app's R, so all must exist in the inflated layout.
 */
public class JigsawPuzzleStyle4View$$ViewBinder<T extends JigsawPuzzleStyle4View> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when an id is missing; castView
        // then uses the same description if the view found is not of the field's type.
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
        target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
        view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
        target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
        view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
        target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
        view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
        target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the target's references to its views, so the target must not
        // use them again until bind runs.
        target.root = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.img4 = null;
    }
}
