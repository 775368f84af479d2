/*
 * Binds shell_change_layout, a RelativeLayout root holding an EditText, an ImageView, two
 * RelativeLayouts and four TextViews. Callers get an instance through inflate, which inflates the
 * layout and forwards its root to bind, or by calling bind on an existing view. bind checks the
 * eight IDs in field order and builds the binding only if all of them resolve. The first
 * unresolved ID ends the checks and is reported by resource name in a NullPointerException.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ShellChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText changeEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView pearlChangeTip;

  @NonNull
  public final TextView pearlCount;

  @NonNull
  public final RelativeLayout pearlTipLayout;

  @NonNull
  public final TextView shellChangeText;

  @NonNull
  public final TextView tvSubmit;

  private ShellChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText changeEdit, @NonNull ImageView ivBack,
      @NonNull RelativeLayout navigationBar, @NonNull TextView pearlChangeTip,
      @NonNull TextView pearlCount, @NonNull RelativeLayout pearlTipLayout,
      @NonNull TextView shellChangeText, @NonNull TextView tvSubmit) {
    // This is reached only through bind, so every stored reference is a view already found under
    // rootView.
    this.rootView = rootView;
    this.changeEdit = changeEdit;
    this.ivBack = ivBack;
    this.navigationBar = navigationBar;
    this.pearlChangeTip = pearlChangeTip;
    this.pearlCount = pearlCount;
    this.pearlTipLayout = pearlTipLayout;
    this.shellChangeText = shellChangeText;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShellChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShellChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching in the next step instead keeps root as the
    // inflated layout, which bind needs as its search root.
    View root = inflater.inflate(R.layout.shell_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShellChangeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.change_edit;
      // changeEdit is fetched as an EditText. If the view with this ID is some other class, the
      // assignment throws ClassCastException rather than taking the missing-ID path.
      EditText changeEdit = rootView.findViewById(id);
      if (changeEdit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pearl_change_tip;
      TextView pearlChangeTip = rootView.findViewById(id);
      if (pearlChangeTip == null) {
        break missingId;
      }

      id = R.id.pearl_count;
      TextView pearlCount = rootView.findViewById(id);
      if (pearlCount == null) {
        break missingId;
      }

      id = R.id.pearl_tip_layout;
      RelativeLayout pearlTipLayout = rootView.findViewById(id);
      if (pearlTipLayout == null) {
        break missingId;
      }

      id = R.id.shell_change_text;
      TextView shellChangeText = rootView.findViewById(id);
      if (shellChangeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The RelativeLayout cast here fails with
      // ClassCastException if the layout's root has another type.
      return new ShellChangeLayoutBinding((RelativeLayout) rootView, changeEdit, ivBack,
          navigationBar, pearlChangeTip, pearlCount, pearlTipLayout, shellChangeText, tvSubmit);
    }
    // id still holds the value set by the failing check, for instance R.id.pearl_count when only
    // that view is missing, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
