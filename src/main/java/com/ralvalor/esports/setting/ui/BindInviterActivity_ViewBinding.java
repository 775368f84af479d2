/*
 * Binds the seven view fields of BindInviterActivity by resource id and clears them again on
 * unbind. ButterKnife.bind(this) in the activity reaches the one-argument constructor, which
 * searches the window's decor view. Every lookup is required, so a layout missing any id fails at
 * bind time and not later at first use. Unbind may run once.
 */
package com.ralvalor.esports.setting.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public class BindInviterActivity_ViewBinding implements Unbinder {
  private BindInviterActivity target;

  public BindInviterActivity_ViewBinding(BindInviterActivity target) {
    // Delegates with the decor view so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public BindInviterActivity_ViewBinding(BindInviterActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when this id is absent from
    // the layout.
    target.bindView = Utils.findRequiredView(source, R.id.ll_bind, "field 'bindView'");
    target.saveView = Utils.findRequiredView(source, R.id.bt_save, "field 'saveView'");
    target.inputView = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputView'", CodeEditLayout.class);
    target.inviterView = Utils.findRequiredView(source, R.id.ll_inviter, "field 'inviterView'");
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'avatarView'", FrescoImage.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'nickNameView'", TextView.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'codeView'", TextView.class);
  }

  @Override
  public void unbind() {
    BindInviterActivity target = this.target;
    // A second unbind throws instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindView = null;
    target.saveView = null;
    target.inputView = null;
    target.inviterView = null;
    target.avatarView = null;
    target.nickNameView = null;
    target.codeView = null;
  }
}
