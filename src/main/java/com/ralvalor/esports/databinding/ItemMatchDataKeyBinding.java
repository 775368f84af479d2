/*
 * Wraps the item_match_data_key layout, whose root is a single TextView with no children looked up
 * by id. bind only checks for null and casts the root, so tvDate and rootView always refer to one
 * object.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ItemMatchDataKeyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDate;

  private ItemMatchDataKeyBinding(@NonNull TextView rootView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDataKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDataKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it. The addView call that follows attaches it only on request.
    View root = inflater.inflate(R.layout.item_match_data_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDataKeyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding holding null. A
    // root of any other view class throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvDate = (TextView) rootView;

    return new ItemMatchDataKeyBinding((TextView) rootView, tvDate);
  }
}
