/*
 * Connects a DuoduoGameActivity to its layout. The constructor looks up the exit image, the start
 * text, the loading view and the hint text, and stores them in the activity's fields. It routes
 * clicks on the exit view to onExit and clicks on the start view to onStartGame. unbind reverses
 * all of this and may run only once per binding.
 */
package com.ralvalor.esports.duoduochess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public class DuoduoGameActivity_ViewBinding implements Unbinder {

    private DuoduoGameActivity target;

    private View view7f09013e;
    private View view7f090243;

    /**
     * Searches the window's decor view, so the activity must already have set its content view or
     * the required lookups fail.
     */
    public DuoduoGameActivity_ViewBinding(DuoduoGameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DuoduoGameActivity_ViewBinding(final DuoduoGameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and this description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onExit'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        view7f09013e = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap does not run onExit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onStartGame'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        view7f090243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartGame(p0);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        DuoduoGameActivity target = this.target;
        // Clearing target first makes a second unbind call hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExit = null;
        target.tvStart = null;
        target.loadingView = null;
        target.tvHint = null;

        // The clicked views are kept only so their listeners, which capture target, can be
        // detached here.
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090243.setOnClickListener(null);
        view7f090243 = null;
    }
}
