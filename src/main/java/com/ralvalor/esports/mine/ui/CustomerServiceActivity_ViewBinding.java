/*
 * Connects CustomerServiceActivity's view fields to its layout and wires its five click handlers,
 * in ButterKnife's binding form. The constructor looks up each view by id and sets a
 * DebouncingOnClickListener on each clickable one. A view that is missing or of the wrong class
 * throws, and the message names the field. unbind() reverses this: it removes the listeners and
 * nulls every field, and it may run only once.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.FrescoImage;

/**
 * Binds the ids, QR images and the back, copy and save buttons of the customer-service screen.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View[] clickViews;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view, so the lookups search the whole window; the activity's content
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field and its handler in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack' and method 'onBack'", ImageView.class);
    target.tvWechatNumber = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number, "field 'tvWechatNumber'", TextView.class);
    target.ivCodeImgWechat = Utils.findRequiredViewAsType(source, R.id.iv_code_img_wechat, "field 'ivCodeImgWechat'", FrescoImage.class);
    target.tvWechatNumberCopy = Utils.findRequiredViewAsType(source, R.id.tv_wechat_number_copy, "field 'tvWechatNumberCopy' and method 'onCopyWechat'", TextView.class);
    target.tvQQNumber = Utils.findRequiredViewAsType(source, R.id.tv_qq_number, "field 'tvQQNumber'", TextView.class);
    target.tvQQNumberCopy = Utils.findRequiredViewAsType(source, R.id.tv_qq_number_copy, "field 'tvQQNumberCopy' and method 'onCopyQQ'", TextView.class);
    target.ivCodeImgQQ = Utils.findRequiredViewAsType(source, R.id.iv_code_img_qq, "field 'ivCodeImgQQ'", FrescoImage.class);
    target.tvSaveWechatCodeImg = Utils.findRequiredViewAsType(source, R.id.tv_save_wechat_code_img, "field 'tvSaveWechatCodeImg' and method 'onSaveQrCodeWechat'", TextView.class);
    target.tvSaveQQCodeImg = Utils.findRequiredViewAsType(source, R.id.tv_save_qq_code_img, "field 'tvSaveQQCodeImg' and method 'onSaveQrCodeQQ'", TextView.class);

    // Kept so that unbind() can clear the same five listeners in one loop.
    clickViews = new View[] {target.ivBack, target.tvWechatNumberCopy, target.tvQQNumberCopy,
        target.tvSaveWechatCodeImg, target.tvSaveQQCodeImg};
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled, so a quick double tap runs the handler once.
    target.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    target.tvWechatNumberCopy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyWechat(p0);
      }
    });
    target.tvQQNumberCopy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyQQ(p0);
      }
    });
    target.tvSaveWechatCodeImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveQrCodeWechat(p0);
      }
    });
    target.tvSaveQQCodeImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveQrCodeQQ(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind throws, so callers must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that the check above trips on any later call.
    this.target = null;

    // Listeners are removed before the fields are nulled, so no click reaches the activity once
    // its views are gone.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.ivBack = null;
    target.tvWechatNumber = null;
    target.ivCodeImgWechat = null;
    target.tvWechatNumberCopy = null;
    target.tvQQNumber = null;
    target.tvQQNumberCopy = null;
    target.ivCodeImgQQ = null;
    target.tvSaveWechatCodeImg = null;
    target.tvSaveQQCodeImg = null;
  }
}
