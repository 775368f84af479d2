/*
 * Fills the five view fields of an IntelligenceViewHolder with child views of a source view,
 * looked up by resource id, and sets them back to null on unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type. unbind
 * works once per binding.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class IntelligenceAnchorListAdapter$IntelligenceViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which marks this binding as cleared.
   */
  private IntelligenceAnchorListAdapter.IntelligenceViewHolder target;

  @UiThread
  public IntelligenceAnchorListAdapter$IntelligenceViewHolder_ViewBinding(
      IntelligenceAnchorListAdapter.IntelligenceViewHolder target, View source) {
    this.target = target;

    target.fiAvatar = Utils.findRequiredViewAsType(source, R.id.fi_avatar, "field 'fiAvatar'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvUnfollow = Utils.findRequiredViewAsType(source, R.id.tv_unfollow, "field 'tvUnfollow'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    IntelligenceAnchorListAdapter.IntelligenceViewHolder target = this.target;
    // Fails on a second unbind. The target is nulled before its fields, so any later call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiAvatar = null;
    target.tvNickname = null;
    target.tvFrom = null;
    target.tvUnfollow = null;
    target.tvFollow = null;
  }
}
