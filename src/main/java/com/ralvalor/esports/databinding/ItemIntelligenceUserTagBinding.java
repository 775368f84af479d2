/*
 * Binds item_intelligence_user_tag, a layout whose root is itself a single TextView, so the
 * binding holds only that root and getRoot is its only accessor. bind looks up no children; it
 * checks rootView for null and then casts it.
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

public final class ItemIntelligenceUserTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemIntelligenceUserTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligence_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceUserTagBinding bind(@NonNull View rootView) {
    // There is no child to find, so a null view is the only missing-view failure here. A non-null
    // view that is not a TextView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIntelligenceUserTagBinding((TextView) rootView);
  }
}
