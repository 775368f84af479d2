/*
 * Finds FindAccountActivity's two avatar images and three text views in the layout and assigns
 * them to the activity's fields. unbind clears them again. Each lookup throws if the id is missing
 * or the view has another type, so a mismatched layout fails at bind time.
 */
package com.ralvalor.esports.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class FindAccountActivity_ViewBinding implements Unbinder {
  private FindAccountActivity target;

  public FindAccountActivity_ViewBinding(FindAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public FindAccountActivity_ViewBinding(FindAccountActivity target, View source) {
    this.target = target;

    target.wechatAvatar = Utils.findRequiredViewAsType(source, R.id.wechat_avatar, "field 'wechatAvatar'", FrescoImage.class);
    target.wechatNickname = Utils.findRequiredViewAsType(source, R.id.wechat_nickname, "field 'wechatNickname'", TextView.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.account_avatar, "field 'accountAvatar'", FrescoImage.class);
    target.accountNickname = Utils.findRequiredViewAsType(source, R.id.account_nickname, "field 'accountNickname'", TextView.class);
    target.accountMobile = Utils.findRequiredViewAsType(source, R.id.account_moblie, "field 'accountMobile'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAccountActivity target = this.target;
    // Unbinding twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatAvatar = null;
    target.wechatNickname = null;
    target.accountAvatar = null;
    target.accountNickname = null;
    target.accountMobile = null;
  }
}
