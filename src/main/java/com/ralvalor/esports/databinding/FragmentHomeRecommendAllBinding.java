/*
 * Binds the fragment_home_recommend_all layout, a FrameLayout root with a loading view and a list,
 * into an object with typed fields. inflate builds the tree and passes it to bind. bind requires
 * both children and returns an instance only when both are found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class FragmentHomeRecommendAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvSportSections;

  private FragmentHomeRecommendAllBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rcvSportSections) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rcvSportSections = rcvSportSections;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens afterwards by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_recommend_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks loading_view before rcv_sport_sections, so if both are missing, the message names
   * loading_view. A root that is not a FrameLayout fails the cast at the return even when both
   * children exist.
   */
  @NonNull
  public static FragmentHomeRecommendAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_sport_sections;
      RecyclerView rcvSportSections = rootView.findViewById(id);
      if (rcvSportSections == null) {
        break missingId;
      }

      return new FragmentHomeRecommendAllBinding((FrameLayout) rootView, loadingView,
          rcvSportSections);
    }
    // Runs only after a break; id then holds the failed lookup's id, which getResourceName expands
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
