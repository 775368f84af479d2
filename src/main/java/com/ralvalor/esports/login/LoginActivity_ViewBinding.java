/*
 * Connects LoginActivity's fields and click handlers to the views of its layout through
 * ButterKnife's helper calls. The constructor finds each view by resource id under a root view,
 * checks its type and stores it on the activity. Five of those views also get a click listener
 * that forwards to an activity method. unbind reverses this by clearing the activity's fields and
 * detaching those five listeners, and it may run only once per binding.
 */
package com.ralvalor.esports.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;
import com.ralvalor.esports.login.widget.SuperEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private LoginActivity target;

    /**
     * Only views that carry a click listener are kept here, so unbind can detach those listeners
     * later; views that only fill a field are not retained.
     */
    private View icCloseView;
    private View tvSubmitView;
    private View tvLoginTypeView;
    private View tvLoginByWechatView;
    private View loginPasswordSwitchView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the window's decor view, so every id below must be found somewhere in the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted text naming the field and
        // the method goes into that error message.
        view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onClose'");
        target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
        icCloseView = view;
        // ButterKnife's debouncing listener drops clicks that come right after an accepted one, so
        // a double tap calls onClose only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        // Views that only fill a field use findRequiredViewAsType, which does the lookup and the
        // type check in one call; no reference is kept here.
        target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", CodeEditLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLogintype' and method 'onSwitchLoginType'");
        target.tvLogintype = Utils.castView(view, R.id.tv_login_type, "field 'tvLogintype'", TextView.class);
        tvLoginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchLoginType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_by_wechat, "field 'tvLoginByWechat' and method 'onLoginByWeChat'");
        target.tvLoginByWechat = Utils.castView(view, R.id.tv_login_by_wechat, "field 'tvLoginByWechat'", TextView.class);
        tvLoginByWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginByWeChat(p0);
            }
        });
        target.tvLoginRule = Utils.findRequiredViewAsType(source, R.id.tv_login_rule, "field 'tvLoginRule'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_password_switch, "field 'loginPasswordSwitch' and method 'onSwitchPassword'");
        target.loginPasswordSwitch = Utils.castView(view, R.id.login_password_switch, "field 'loginPasswordSwitch'", ToggleButton.class);
        loginPasswordSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchPassword(p0);
            }
        });
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", SuperEditText.class);
        target.rlPasswordView = Utils.findRequiredViewAsType(source, R.id.rl_password_view, "field 'rlPasswordView'", RelativeLayout.class);
        target.tvPhoneLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_login_hint, "field 'tvPhoneLoginHint'", TextView.class);
        target.llOtherLoginWay = Utils.findRequiredViewAsType(source, R.id.ll_other_login_way, "field 'llOtherLoginWay'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'titleBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target marks the binding as cleared, so a later unbind call fails the null
        // check above instead of touching the views again.
        this.target = null;

        // Clearing the activity's fields drops its references into the view tree, so code that
        // reads them after unbind sees null.
        target.icClose = null;
        target.editPhoneNumber = null;
        target.tvSubmit = null;
        target.tvLogintype = null;
        target.tvLoginByWechat = null;
        target.tvLoginRule = null;
        target.loginPasswordSwitch = null;
        target.editPassword = null;
        target.rlPasswordView = null;
        target.tvPhoneLoginHint = null;
        target.llOtherLoginWay = null;
        target.titleBar = null;

        // Each listener is detached before its view reference is dropped, because the anonymous
        // listener holds the activity and would otherwise keep it reachable from the view.
        icCloseView.setOnClickListener(null);
        icCloseView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvLoginTypeView.setOnClickListener(null);
        tvLoginTypeView = null;
        tvLoginByWechatView.setOnClickListener(null);
        tvLoginByWechatView = null;
        loginPasswordSwitchView.setOnClickListener(null);
        loginPasswordSwitchView = null;
    }
}
