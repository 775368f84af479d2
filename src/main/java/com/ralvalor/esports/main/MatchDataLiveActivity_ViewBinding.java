/*
 * Connects the views of a MatchDataLiveActivity layout to the activity's fields and wires its
 * click handlers, then undoes all of it in unbind. The constructor looks up each view by id under
 * the source view and casts it to the field's type. Views that also get a click handler are kept
 * in this object's own fields so their listeners can be removed later. Clicks go through
 * DebouncingOnClickListener and are forwarded to the activity's onBack, onPlayVideoLive,
 * onTeamDetail1 and onTeamDetail2 methods. The binding keeps its target until unbind, which works
 * once; a second call throws.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.NestedViewPager;
import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.TouchableToolbar;

public class MatchDataLiveActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It is set to null in unbind, and that null is how a repeated
     * unbind is detected.
     */
    private MatchDataLiveActivity target;

    /**
     * These references exist only so unbind can detach the click listeners. team1View and
     * team2View have no matching activity field, so this is the only place they are kept.
     */
    private View ivBackView;
    private View tvVideoLiveView;
    private View fakeBackClickView;
    private View team1View, team2View;

    /**
     * Searches for every id in the window's decor view, so the activity must already have set its
     * content view before this runs.
     */
    public MatchDataLiveActivity_ViewBinding(MatchDataLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MatchDataLiveActivity_ViewBinding(final MatchDataLiveActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing. It names
        // both a field and a method because the same view is stored and also gets a click handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Wrapping the handler in DebouncingOnClickListener keeps a rapid double tap from running
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack(view);
            }
        });
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
        target.fiTeam1Icon = Utils.findRequiredViewAsType(source, R.id.fi_team_1_icon, "field 'fiTeam1Icon'", FrescoImage.class);
        target.tvTeam1 = Utils.findRequiredViewAsType(source, R.id.tv_team_1, "field 'tvTeam1'", TextView.class);
        target.fiTeam2Icon = Utils.findRequiredViewAsType(source, R.id.fi_team_2_icon, "field 'fiTeam2Icon'", FrescoImage.class);
        target.tvTeam2 = Utils.findRequiredViewAsType(source, R.id.tv_team_2, "field 'tvTeam2'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_video_live, "field 'tvVideoLive' and method 'onPlayVideoLive'");
        target.tvVideoLive = Utils.castView(view, R.id.tv_video_live, "field 'tvVideoLive'", TextView.class);
        tvVideoLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPlayVideoLive(view);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", NestedViewPager.class);
        target.flVideoView = Utils.findRequiredViewAsType(source, R.id.fl_video_view, "field 'flVideoView'", FrameLayout.class);
        // This second back view also calls onBack, so it behaves exactly like ivBack.
        view = Utils.findRequiredView(source, R.id.fake_back_view, "field 'fakeBackView' and method 'onBack'");
        target.fakeBackView = Utils.castView(view, R.id.fake_back_view, "field 'fakeBackView'", ImageView.class);
        // This view is kept under a different name from the activity's fakeBackView field, but it
        // refers to the same view.
        fakeBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack(view);
            }
        });
        target.fakeMatchName = Utils.findRequiredViewAsType(source, R.id.fake_match_name, "field 'fakeMatchName'", TextView.class);
        target.fakeTitleView = Utils.findRequiredViewAsType(source, R.id.fake_title_view, "field 'fakeTitleView'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TouchableToolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.videoPlayView = Utils.findRequiredViewAsType(source, R.id.video_play_view, "field 'videoPlayView'", FrameLayout.class);
        target.fiTeam1IconLive = Utils.findRequiredViewAsType(source, R.id.fi_team_1_icon_live, "field 'fiTeam1IconLive'", FrescoImage.class);
        target.fiTeam2IconLive = Utils.findRequiredViewAsType(source, R.id.fi_team_2_icon_live, "field 'fiTeam2IconLive'", FrescoImage.class);
        target.tvGameTimeLive = Utils.findRequiredViewAsType(source, R.id.tv_game_time_live, "field 'tvGameTimeLive'", TextView.class);
        target.tvGameScoreLive = Utils.findRequiredViewAsType(source, R.id.tv_game_score_live, "field 'tvGameScoreLive'", TextView.class);
        target.rlLiveInfo = Utils.findRequiredViewAsType(source, R.id.rl_live_info, "field 'rlLiveInfo'", RelativeLayout.class);
        target.llRoomExtraPageView = Utils.findRequiredViewAsType(source, R.id.ll_room_extra_page_view, "field 'llRoomExtraPageView'", LinearLayout.class);
        target.flMorePageView = Utils.findRequiredViewAsType(source, R.id.fl_more_page_view, "field 'flMorePageView'", FrameLayout.class);
        // The team rows are bound only as click targets. Their description names just the method,
        // because the activity has no field for them.
        team1View = Utils.findRequiredView(source, R.id.ll_team1_view, "method 'onTeamDetail1'");
        team1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTeamDetail1(view);
            }
        });
        team2View = Utils.findRequiredView(source, R.id.ll_team2_view, "method 'onTeamDetail2'");
        team2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTeamDetail2(view);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared first. A second unbind then
        // finds null and throws, instead of clearing everything again.
        MatchDataLiveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields drops its references to the views. Any activity code that
        // runs after unbind will see null in these fields.
        target.ivBack = null;
        target.tvMatchName = null;
        target.tvMatchTime = null;
        target.fiTeam1Icon = null;
        target.tvTeam1 = null;
        target.fiTeam2Icon = null;
        target.tvTeam2 = null;
        target.tvScore = null;
        target.tvVideoLive = null;
        target.tabLayout = null;
        target.vpContainer = null;
        target.flVideoView = null;
        target.fakeBackView = null;
        target.fakeMatchName = null;
        target.fakeTitleView = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.videoPlayView = null;
        target.fiTeam1IconLive = null;
        target.fiTeam2IconLive = null;
        target.tvGameTimeLive = null;
        target.tvGameScoreLive = null;
        target.rlLiveInfo = null;
        target.llRoomExtraPageView = null;
        target.flMorePageView = null;

        // Each listener is removed before the reference to its view is dropped, because once the
        // field is null the view can no longer be reached to detach it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvVideoLiveView.setOnClickListener(null);
        tvVideoLiveView = null;
        fakeBackClickView.setOnClickListener(null);
        fakeBackClickView = null;
        team1View.setOnClickListener(null);
        team1View = null;
        team2View.setOnClickListener(null);
        team2View = null;
    }
}
