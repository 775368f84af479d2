/*
 * Binds the item_info24 layout to final fields so callers can set its title, time and
 * detail-switch text and reach its web view directly. inflate creates the LinearLayout root and
 * forwards it to bind. bind resolves five children by id in declaration order and throws on the
 * first one that is absent. The binding holds only these references and loads nothing into the web
 * view itself.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;

/**
 * Binding for item_info24: a plain View divider, three text views and a RalvalorWebView, all
 * required.
 */
public final class ItemInfo24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View infoDivider;

  @NonNull
  public final TextView tvDetailSwitch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RalvalorWebView wvInfoDetail;

  private ItemInfo24Binding(@NonNull LinearLayout rootView, @NonNull View infoDivider,
      @NonNull TextView tvDetailSwitch, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull RalvalorWebView wvInfoDetail) {
    this.rootView = rootView;
    this.infoDivider = infoDivider;
    this.tvDetailSwitch = tvDetailSwitch;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvInfoDetail = wvInfoDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfo24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfo24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the new root itself. The parent is used
    // only for layout params, and attachToParent decides whether addView runs afterwards.
    View root = inflater.inflate(R.layout.item_info24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfo24Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // info_divider is looked up as a plain View, so any widget type with this id satisfies it.
      // The typed lookups below throw ClassCastException if the view they find is of another type.
      id = R.id.info_divider;
      View infoDivider = rootView.findViewById(id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.tv_detail_switch;
      TextView tvDetailSwitch = rootView.findViewById(id);
      if (tvDetailSwitch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // wv_info_detail is checked last, so a layout lacking both it and tv_title reports tv_title.
      id = R.id.wv_info_detail;
      RalvalorWebView wvInfoDetail = rootView.findViewById(id);
      if (wvInfoDetail == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new ItemInfo24Binding((LinearLayout) rootView, infoDivider, tvDetailSwitch, tvTime,
          tvTitle, wvInfoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
