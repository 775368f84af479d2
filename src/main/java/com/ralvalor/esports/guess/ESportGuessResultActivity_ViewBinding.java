/*
 * Binds the views of ESportGuessResultActivity's layout into the activity's fields and wires two
 * click handlers, then undoes all of it on unbind. The constructors look up each required id under
 * a root view, cast it to the field's type and assign it. The login and back views also get
 * debounced listeners that forward to onLogin and onBack. unbind may run once, and afterwards the
 * activity's bound fields are null and neither view calls back.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;

public class ESportGuessResultActivity_ViewBinding implements Unbinder {
    private ESportGuessResultActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view instance it was set on.
     */
    private View tvLoginView;
    private View ivBackView;

    /**
     * Uses the window's decor view as the lookup root, so every id is searched across the whole
     * activity window, which must already hold the inflated content.
     */
    public ESportGuessResultActivity_ViewBinding(ESportGuessResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ESportGuessResultActivity_ViewBinding(final ESportGuessResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given type,
        // and the quoted text names the field in that error.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.prl_refresh, "field 'mRefreshView'", PullRefreshLayout.class);
        target.mESportGuessRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_esport_guess, "field 'mESportGuessRecyclerView'", RecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'mLoadingView'", LoadingView.class);
        target.rcvGameList = Utils.findRequiredViewAsType(source, R.id.rcv_game_list, "field 'rcvGameList'", RecyclerView.class);
        View view;
        // tv_login backs both a field and a click handler, so it is found once untyped, cast for
        // the field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLogin'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
        // reaches onLogin once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin(p0);
            }
        });

        target.tvNotLoginHint = Utils.findRequiredViewAsType(source, R.id.ll_user_not_login, "field 'tvNotLoginHint'", LinearLayout.class);
        target.tvGuessResult = Utils.findRequiredViewAsType(source, R.id.tv_guess_result, "field 'tvGuessResult'", TextView.class);
        target.flDateSelect = Utils.findRequiredViewAsType(source, R.id.fl_date_select, "field 'flDateSelect'", FrameLayout.class);
        target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
        target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
        target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_game_date_select, "field 'ivDateSelect'", ImageView.class);
        target.llUserRichInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_rich_info, "field 'llUserRichInfo'", LinearLayout.class);
        target.llEntranceButtons = Utils.findRequiredViewAsType(source, R.id.ll_entrance_buttons, "field 'llEntranceButtons'", LinearLayout.class);
        target.selectView = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'selectView'", LinearLayout.class);
        // iv_back has no field on the activity and is bound only for its onBack click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ESportGuessResultActivity target = this.target;
        // Clearing target on the first call makes a second unbind fail here instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.mESportGuessRecyclerView = null;
        target.mLoadingView = null;
        target.rcvGameList = null;
        target.tvLogin = null;
        target.tvNotLoginHint = null;
        target.tvGuessResult = null;
        target.flDateSelect = null;
        target.tvSelectDate = null;
        target.tvShowDate = null;
        target.ivDateSelect = null;
        target.llUserRichInfo = null;
        target.llEntranceButtons = null;
        target.selectView = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
