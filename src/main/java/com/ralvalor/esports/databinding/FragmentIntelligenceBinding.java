/*
 * Wraps the fragment_intelligence layout, whose LinearLayout root holds a
 * PagerSlidingTabBackground and a BanSlideViewPager. inflate creates the tree and hands it to
 * bind. bind finds both views by id and passes them to the private constructor. Once a binding
 * exists, both public fields refer to views inside getRoot's tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.PagerSlidingTabBackground;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.BanSlideViewPager;

public final class FragmentIntelligenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerSlidingTabBackground intelligenceTabLayout;

  @NonNull
  public final BanSlideViewPager vpContainer;

  private FragmentIntelligenceBinding(@NonNull LinearLayout rootView,
      @NonNull PagerSlidingTabBackground intelligenceTabLayout,
      @NonNull BanSlideViewPager vpContainer) {
    this.rootView = rootView;
    this.intelligenceTabLayout = intelligenceTabLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here whatever the caller asks; attaching happens on the next lines so
    // that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_intelligence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.intelligence_tab_layout;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      PagerSlidingTabBackground intelligenceTabLayout = rootView.findViewById(id);
      if (intelligenceTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      BanSlideViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException when bind is given a tree
      // with another root class.
      return new FragmentIntelligenceBinding((LinearLayout) rootView, intelligenceTabLayout,
          vpContainer);
    }
    // Only reached through a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
