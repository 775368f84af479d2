/*
 * Connects SettingPasswordActivity's fields and click handlers to the views under a root view
 * through ButterKnife helpers. The constructor finds each id, checks its type and stores the view
 * on the activity. Four of the views also get a debounced click listener that forwards to onClose,
 * onSwitchPassword, onSubmit or onPass. unbind clears those fields, detaches the four listeners
 * and throws if it is called a second time.
 */
package com.ralvalor.esports.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.SuperEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is the only state that marks the binding as cleared.
     */
    private SettingPasswordActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View icCloseView;
    private View settingPasswordSwitchView;
    private View tvSubmitView;
    private View tvPassView;

    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set; the activity calls setContentView before it binds.
        this(target, target.getWindow().getDecorView());
    }

    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw, and the quoted description in the error names
        // the field and the handler.
        view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onClose'");
        target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
        icCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", SuperEditText.class);
        // The toggle's clicks go to onSwitchPassword, which reads isChecked, so the checked state
        // has already flipped by the time the handler runs.
        view = Utils.findRequiredView(source, R.id.setting_password_switch, "field 'settingPasswordSwitch' and method 'onSwitchPassword'");
        target.settingPasswordSwitch = Utils.castView(view, R.id.setting_password_switch, "field 'settingPasswordSwitch'", ToggleButton.class);
        settingPasswordSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchPassword(p0);
            }
        });
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", SuperEditText.class);
        target.rlPasswordView = Utils.findRequiredViewAsType(source, R.id.rl_password_view, "field 'rlPasswordView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onPass'");
        target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
        tvPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPass(p0);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'titleBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // A second unbind fails here because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icClose = null;
        target.editNickname = null;
        target.settingPasswordSwitch = null;
        target.editPassword = null;
        target.rlPasswordView = null;
        target.tvSubmit = null;
        target.tvPass = null;
        target.titleBar = null;

        // Listeners are removed so that the views no longer hold the activity through the
        // anonymous handlers after unbind.
        icCloseView.setOnClickListener(null);
        icCloseView = null;
        settingPasswordSwitchView.setOnClickListener(null);
        settingPasswordSwitchView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvPassView.setOnClickListener(null);
        tvPassView = null;
    }
}
