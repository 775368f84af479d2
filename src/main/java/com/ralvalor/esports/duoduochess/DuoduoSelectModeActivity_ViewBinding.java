/*
 * Binds the mode picker's five views into DuoduoSelectModeActivity's fields and attaches debounced
 * click listeners to six views, each forwarding to the matching handler on the activity. unbind
 * then tears all of that down. Every clickable view is also kept in a private field here, so its
 * listener can be removed later. iv_game_center is the one click target with no activity field.
 * unbind must run after the constructor and only once.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class DuoduoSelectModeActivity_ViewBinding implements Unbinder {
    private DuoduoSelectModeActivity target;

    /**
     * These references exist for unbind. The activity's fields are nulled before listeners are
     * removed, and iv_game_center never had an activity field at all.
     */
    private View view7f090200;
    private View view7f0901dc;
    private View view7f0901e0;
    private View view7f0901d7;
    private View view7f0901dd;
    private View view7f090202;

    /**
     * Uses the window's decor view as the root, so setContentView must have run first, as it does
     * in the activity's onCreate.
     */
    public DuoduoSelectModeActivity_ViewBinding(DuoduoSelectModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException that quotes its description if the id is absent.
     * castView throws the same way if the view is not the declared CardView or ImageView.
     */
    public DuoduoSelectModeActivity_ViewBinding(final DuoduoSelectModeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        view7f090200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_match, "field 'itemMatch' and method 'onSelectMatch'");
        target.itemMatch = Utils.castView(view, R.id.item_match, "field 'itemMatch'", CardView.class);
        view7f0901dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectMatch(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_pk, "field 'itemPk' and method 'onSelectPk'");
        target.itemPk = Utils.castView(view, R.id.item_pk, "field 'itemPk'", CardView.class);
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPk(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_fushi, "field 'itemFushi' and method 'onSelectFushi'");
        target.itemFushi = Utils.castView(view, R.id.item_fushi, "field 'itemFushi'", CardView.class);
        view7f0901d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectFushi(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_more, "field 'itemMore' and method 'onSelectMore'");
        target.itemMore = Utils.castView(view, R.id.item_more, "field 'itemMore'", CardView.class);
        view7f0901dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectMore(p0);
            }
        });
        // Only the method is named in the description because this view is bound for its click
        // alone; nothing is cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_game_center, "method 'onGameCenter'");
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGameCenter(p0);
            }
        });
    }

    /**
     * Nulls the five activity fields and clears all six listeners. A second call finds target null
     * and throws.
     */
    @Override
    public void unbind() {
        DuoduoSelectModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the remaining steps means any later call sees the binding as
        // already cleared, even if a step below throws.
        this.target = null;

        target.ivExit = null;
        target.itemMatch = null;
        target.itemPk = null;
        target.itemFushi = null;
        target.itemMore = null;

        // Removing each listener also releases the activity that the anonymous listener captured.
        view7f090200.setOnClickListener(null);
        view7f090200 = null;
        view7f0901dc.setOnClickListener(null);
        view7f0901dc = null;
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901dd.setOnClickListener(null);
        view7f0901dd = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
    }
}
