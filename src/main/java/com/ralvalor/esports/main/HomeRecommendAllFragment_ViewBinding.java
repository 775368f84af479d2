/*
 * The constructor writes two fields straight into the fragment, and unbind nulls them so the
 * fragment holds no views once its layout is gone.
 */
package com.ralvalor.esports.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.teltaria.framework.widgets.LoadingView;

/**
 * Binds the loading view and section list of the recommended home page.
 */
public class HomeRecommendAllFragment_ViewBinding implements Unbinder {
  private HomeRecommendAllFragment target;

  public HomeRecommendAllFragment_ViewBinding(HomeRecommendAllFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is missing or the
    // view has another type.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.rcvSportSections = Utils.findRequiredViewAsType(source, R.id.rcv_sport_sections, "field 'rcvSportSections'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.rcvSportSections = null;
  }
}
