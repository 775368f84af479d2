/*
 * Wires the views of a DuoduoRoomMainActivity layout into the activity's fields and sends clicks
 * on ten of them to the activity's handler methods, then undoes all of that in unbind. The
 * constructor looks up each required view by resource id and casts it to the field's declared
 * type. For each clickable view it also keeps its own reference, so the listener can be detached
 * later. unbind must run after the constructor and only once: it clears the activity's fields
 * before it strips the listeners, and a second call throws.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvalor.esports.R;

public class DuoduoRoomMainActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private DuoduoRoomMainActivity target;

    /**
     * Each of these holds a clickable view whose listener this binding set. unbind can still reach
     * the view through it after the activity's own field for that view has been nulled.
     */
    private View view7f090200;
    private View view7f090202;
    private View view7f09046d;
    private View view7f090545;
    private View view7f090563;
    private View view7f090220;
    private View view7f09027a;
    private View view7f090457;
    private View view7f0904d8;
    private View view7f090208;

    /**
     * Binds against the activity window's decor view, so the activity's content must already be
     * set, or every required lookup below fails.
     */
    public DuoduoRoomMainActivity_ViewBinding(DuoduoRoomMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view that is not of the declared class, makes the Utils call throw an
     * IllegalStateException that quotes the description string. Binding then stops partway, with
     * the earlier fields already set.
     */
    public DuoduoRoomMainActivity_ViewBinding(final DuoduoRoomMainActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, the plain View is looked up once and
        // cast for the field. That same instance is kept and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        view7f090200 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, so rapid repeat taps do not stack up calls to the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_game_center, "field 'ivGameCenter' and method 'onGameCenter'");
        target.ivGameCenter = Utils.castView(view, R.id.iv_game_center, "field 'ivGameCenter'", ImageView.class);
        view7f090202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGameCenter(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onCopy'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopy(p0);
            }
        });
        // Views with no click handler go through findRequiredViewAsType, which looks up and casts
        // in one step and keeps no extra reference in this binding.
        target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onRecharge'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        view7f090545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecharge(p0);
            }
        });
        target.tvQipiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_qipiao_num, "field 'tvQipiaoNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onSearchCancel'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        view7f090563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchCancel(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onSearchClear'");
        target.ivSearchIcon = Utils.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClear(p0);
            }
        });
        target.rcvPlayer = Utils.findRequiredViewAsType(source, R.id.rcv_player, "field 'rcvPlayer'", RecyclerView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        // The start handler hangs on llStart. tvStart and ivStartIcon, bound just before and
        // after, get no listener of their own.
        view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onStart'");
        target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStart(p0);
            }
        });
        target.ivStartIcon = Utils.findRequiredViewAsType(source, R.id.iv_start_icon, "field 'ivStartIcon'", ImageView.class);
        // Each match state gets a LottieAnimationView plus a FrameLayout: lottieMatch with
        // flMatching, and later lottieMatchSuccess with flMatchSuccess.
        target.lottieMatch = Utils.findRequiredViewAsType(source, R.id.lottie_match, "field 'lottieMatch'", LottieAnimationView.class);
        target.flMatching = Utils.findRequiredViewAsType(source, R.id.fl_matching, "field 'flMatching'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_match, "field 'tvCancelMatch' and method 'onCancelMatch'");
        target.tvCancelMatch = Utils.castView(view, R.id.tv_cancel_match, "field 'tvCancelMatch'", TextView.class);
        view7f090457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelMatch(p0);
            }
        });
        target.tvMatchingTime = Utils.findRequiredViewAsType(source, R.id.tv_matching_time, "field 'tvMatchingTime'", TextView.class);
        target.tvMatchingTip = Utils.findRequiredViewAsType(source, R.id.tv_matching_tip, "field 'tvMatchingTip'", TextView.class);
        target.lottieMatchSuccess = Utils.findRequiredViewAsType(source, R.id.lottie_match_success, "field 'lottieMatchSuccess'", LottieAnimationView.class);
        target.flMatchSuccess = Utils.findRequiredViewAsType(source, R.id.fl_match_success, "field 'flMatchSuccess'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onLeave'");
        target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeave(p0);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvPropInfo = Utils.findRequiredViewAsType(source, R.id.tv_prop_info, "field 'tvPropInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onHelp'");
        target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelp(p0);
            }
        });
        // These two containers are bound last, so a missing rl_search_view or room_view id only
        // shows up after every other field and listener is already in place.
        target.rlSearchView = Utils.findRequiredViewAsType(source, R.id.rl_search_view, "field 'rlSearchView'", RelativeLayout.class);
        target.roomView = Utils.findRequiredViewAsType(source, R.id.room_view, "field 'roomView'", LinearLayout.class);
    }

    /**
     * Releases the activity's view references and detaches every listener set in the constructor.
     * Afterwards the binding holds no views and the activity's bound fields are null.
     */
    @Override
    public void unbind() {
        DuoduoRoomMainActivity target = this.target;
        // Checking first makes a second unbind fail with a clear message instead of a
        // NullPointerException on the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the remaining steps, working from the local copy, so the
        // binding already counts as cleared even if a later line throws.
        this.target = null;

        target.ivExit = null;
        target.ivGameCenter = null;
        target.tvCopy = null;
        target.tvGameId = null;
        target.tvRecharge = null;
        target.tvQipiaoNum = null;
        target.tvSearchCancel = null;
        target.etSearch = null;
        target.ivSearchIcon = null;
        target.rcvPlayer = null;
        target.tvStart = null;
        target.llStart = null;
        target.ivStartIcon = null;
        target.lottieMatch = null;
        target.flMatching = null;
        target.tvCancelMatch = null;
        target.tvMatchingTime = null;
        target.tvMatchingTip = null;
        target.lottieMatchSuccess = null;
        target.flMatchSuccess = null;
        target.tvLeave = null;
        target.tvCost = null;
        target.tvPropInfo = null;
        target.ivHelp = null;
        target.rlSearchView = null;
        target.roomView = null;

        // Listeners are removed through the kept references because the activity's matching fields
        // were nulled above. Removing them also drops each anonymous listener's captured reference
        // to the activity.
        view7f090200.setOnClickListener(null);
        view7f090200 = null;
        view7f090202.setOnClickListener(null);
        view7f090202 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
        view7f090545.setOnClickListener(null);
        view7f090545 = null;
        view7f090563.setOnClickListener(null);
        view7f090563 = null;
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f090457.setOnClickListener(null);
        view7f090457 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
    }
}
