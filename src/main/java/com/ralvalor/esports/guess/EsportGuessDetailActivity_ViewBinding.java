/*
 * Connects each annotated field of EsportGuessDetailActivity to its view and sends three views'
 * clicks to the activity's handlers. The one-argument constructor searches the window's decor
 * view, so it needs setContentView to have run first. Each lookup is required: a missing id, or a
 * view of the wrong type, throws with the given description. The three clickable views are kept so
 * that unbind can detach their listeners. unbind nulls every bound field and may be called only
 * once.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.TouchableToolbar;

public class EsportGuessDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null afterwards marks the bindings as cleared.
     */
    private EsportGuessDetailActivity target;

    /**
     * References to the views that received click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view7f0901ed;
    private View view7f090139;
    private View view7f0904b5;

    public EsportGuessDetailActivity_ViewBinding(EsportGuessDetailActivity target) {
        // The decor view is the root of the whole window, so every view in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public EsportGuessDetailActivity_ViewBinding(final EsportGuessDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent from the source hierarchy. The string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
        // castView checks that the found view is an ImageView before assigning it.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901ed = view;
        // DebouncingOnClickListener drops further clicks on any such listener until a reset posted
        // to the main thread runs, so a fast double tap calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick(clicked);
            }
        });
        target.tvEsportGuessTitle = Utils.findRequiredViewAsType(source, R.id.tv_esport_guess_title, "field 'tvEsportGuessTitle'", TextView.class);
        target.fiIconTeam1 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_1, "field 'fiIconTeam1'", FrescoImage.class);
        target.tvNameTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_1, "field 'tvNameTeam1'", TextView.class);
        target.llTeam1 = Utils.findRequiredViewAsType(source, R.id.ll_team1, "field 'llTeam1'", LinearLayout.class);
        target.tvMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_match_score, "field 'tvMatchScore'", TextView.class);
        target.fiIconTeam2 = Utils.findRequiredViewAsType(source, R.id.fi_icon_team_2, "field 'fiIconTeam2'", FrescoImage.class);
        target.tvNameTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_name_team_2, "field 'tvNameTeam2'", TextView.class);
        target.llTeam2 = Utils.findRequiredViewAsType(source, R.id.ll_team2, "field 'llTeam2'", LinearLayout.class);
        target.llEsportGuessInfo = Utils.findRequiredViewAsType(source, R.id.ll_esport_guess_info, "field 'llEsportGuessInfo'", LinearLayout.class);
        target.flEsportGuessTop = Utils.findRequiredViewAsType(source, R.id.fl_esport_guess_top, "field 'flEsportGuessTop'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.fake_back_view, "field 'fakeBackView' and method 'onBackClick'");
        target.fakeBackView = Utils.castView(view, R.id.fake_back_view, "field 'fakeBackView'", ImageView.class);
        view7f090139 = view;
        // Sends the fake title bar's back arrow to the same handler as the header arrow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick(clicked);
            }
        });
        target.tvEsportGuessTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_esport_guess_title_top, "field 'tvEsportGuessTitleTop'", TextView.class);
        target.fakeTitleView = Utils.findRequiredViewAsType(source, R.id.fake_title_view, "field 'fakeTitleView'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TouchableToolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_guess_record, "field 'tvGuessRecord' and method 'onRecordClick'");
        target.tvGuessRecord = Utils.castView(view, R.id.tv_guess_record, "field 'tvGuessRecord'", TextView.class);
        view7f0904b5 = view;
        // Sends record clicks to onRecordClick, which may redirect to login first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRecordClick(clicked);
            }
        });
        target.rcvGuessGroup = Utils.findRequiredViewAsType(source, R.id.rcv_guess_group, "field 'rcvGuessGroup'", RecyclerView.class);
        target.guessItemViewPager = Utils.findRequiredViewAsType(source, R.id.guess_item_view_pager, "field 'guessItemViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        EsportGuessDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a failure partway through still leaves the
        // binding marked as cleared.
        this.target = null;

        target.ivBack = null;
        target.tvEsportGuessTitle = null;
        target.fiIconTeam1 = null;
        target.tvNameTeam1 = null;
        target.llTeam1 = null;
        target.tvMatchScore = null;
        target.fiIconTeam2 = null;
        target.tvNameTeam2 = null;
        target.llTeam2 = null;
        target.llEsportGuessInfo = null;
        target.flEsportGuessTop = null;
        target.fakeBackView = null;
        target.tvEsportGuessTitleTop = null;
        target.fakeTitleView = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.tvGuessRecord = null;
        target.rcvGuessGroup = null;
        target.guessItemViewPager = null;

        // Removing the listeners releases the anonymous listeners that hold the activity as
        // target.
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
        view7f0904b5.setOnClickListener(null);
        view7f0904b5 = null;
    }
}
