/*
 * Holds typed references to the five views of the activity_esport_guess_match_record layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind; bind finds each
 * view by id in a fixed order and either returns a fully set instance or throws for the first id
 * it cannot find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityEsportGuessMatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rcvRecordList;

  @NonNull
  public final TextView tvAllRecord;

  @NonNull
  public final TextView tvMatchName;

  /**
   * Private, so an instance exists only after bind has checked all five views for null.
   */
  private ActivityEsportGuessMatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rcvRecordList, @NonNull TextView tvAllRecord,
      @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.rcvRecordList = rcvRecordList;
    this.tvAllRecord = tvAllRecord;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and detached; the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static ActivityEsportGuessMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsportGuessMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent requires a non-null parent, since
    // parent.addView throws otherwise.
    View root = inflater.inflate(R.layout.activity_esport_guess_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsportGuessMatchRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Because id is overwritten before each lookup, the first missing view in this order is
    // reported; if loading_view and tv_match_name are both absent, only loading_view is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rcv_record_list;
      RecyclerView rcvRecordList = rootView.findViewById(id);
      if (rcvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_all_record;
      TextView tvAllRecord = rootView.findViewById(id);
      if (tvAllRecord == null) {
        break missingId;
      }

      id = R.id.tv_match_name;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEsportGuessMatchRecordBinding((LinearLayout) rootView, ivBack, loadingView,
          rcvRecordList, tvAllRecord, tvMatchName);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
