/*
 * Binds the country-code selection layout. inflate builds the tree from
 * R.layout.activity_select_country_code and hands it to bind, which looks up each required view by
 * id and feeds them to the private constructor. Unlike the plain view fields, the title bar is
 * held as a nested HeadLayoutBinding built from the view found under title_bar. A missing id ends
 * in a NullPointerException naming it.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.stickylistheaders.StickyListHeadersListView;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.SideBar;

public final class ActivitySelectCountryCodeBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StickyListHeadersListView countryLvcountry;

  @NonNull
  public final TextView curSelect;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final SideBar sidebar;

  /**
   * A nested binding rather than a view; its contents are defined by HeadLayoutBinding.
   */
  @NonNull
  public final HeadLayoutBinding titleBar;

  private ActivitySelectCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull StickyListHeadersListView countryLvcountry, @NonNull TextView curSelect,
      @NonNull TextView dialog, @NonNull SideBar sidebar, @NonNull HeadLayoutBinding titleBar) {
    this.rootView = rootView;
    this.countryLvcountry = countryLvcountry;
    this.curSelect = curSelect;
    this.dialog = dialog;
    this.sidebar = sidebar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so bind always receives the layout's own root. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_select_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is named when several are missing: country_lvcountry is
    // checked first and title_bar last.
    missingId: {
      id = R.id.country_lvcountry;
      StickyListHeadersListView countryLvcountry = rootView.findViewById(id);
      if (countryLvcountry == null) {
        break missingId;
      }

      id = R.id.cur_select;
      TextView curSelect = rootView.findViewById(id);
      if (curSelect == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View, then passed whole to HeadLayoutBinding.bind to build the nested
      // binding. Any failure there comes from that method, after the other four views were already
      // found.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      HeadLayoutBinding binding_titleBar = HeadLayoutBinding.bind(titleBar);

      return new ActivitySelectCountryCodeBinding((RelativeLayout) rootView, countryLvcountry,
          curSelect, dialog, sidebar, binding_titleBar);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
