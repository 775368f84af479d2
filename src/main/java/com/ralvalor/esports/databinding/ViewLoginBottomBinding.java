/*
 * Binds the view_login_bottom layout, a LinearLayout root holding an inner LinearLayout, a
 * TextView and a CheckBox, to final fields. Callers either inflate through this class or pass an
 * existing tree to bind. Both paths end in the same id checks, which throw a NullPointerException
 * naming the first child not found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ViewLoginBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherLoginWay;

  @NonNull
  public final TextView tvLoginByWechat;

  /**
   * This view must be a CheckBox in the layout: bind's typed assignment casts the found view, and
   * any other type throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvLoginRule;

  private ViewLoginBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherLoginWay, @NonNull TextView tvLoginByWechat,
      @NonNull CheckBox tvLoginRule) {
    this.rootView = rootView;
    this.llOtherLoginWay = llOtherLoginWay;
    this.tvLoginByWechat = tvLoginByWechat;
    this.tvLoginRule = tvLoginRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_other_login_way;
      LinearLayout llOtherLoginWay = rootView.findViewById(id);
      if (llOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.tv_login_by_wechat;
      TextView tvLoginByWechat = rootView.findViewById(id);
      if (tvLoginByWechat == null) {
        break missingId;
      }

      id = R.id.tv_login_rule;
      CheckBox tvLoginRule = rootView.findViewById(id);
      if (tvLoginRule == null) {
        break missingId;
      }

      // Builds the binding once all three lookups have returned non-null.
      return new ViewLoginBottomBinding((LinearLayout) rootView, llOtherLoginWay, tvLoginByWechat,
          tvLoginRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
