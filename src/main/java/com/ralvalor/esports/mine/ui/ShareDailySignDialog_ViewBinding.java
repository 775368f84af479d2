/*
 * Fills a dialog's avatar image, invite-code text and QR-code image fields from its window, and
 * nulls them on unbind. The lookups must run after the dialog's content is set, because each one
 * throws if the id is absent or the view has the wrong type.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class ShareDailySignDialog_ViewBinding implements Unbinder {
  private ShareDailySignDialog target;

  @UiThread
  public ShareDailySignDialog_ViewBinding(ShareDailySignDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDailySignDialog_ViewBinding(ShareDailySignDialog target, View source) {
    this.target = target;

    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.fiQrcode = Utils.findRequiredViewAsType(source, R.id.fi_qrcode, "field 'fiQrcode'", FrescoImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDailySignDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind call throws instead of
    // touching a released dialog.
    this.target = null;

    target.fiAvatar = null;
    target.tvInviteCode = null;
    target.fiQrcode = null;
  }
}
