/*
 * Exposes the views of the zq_feedback_activity layout: a navigation row with a back image and a
 * title, a text counter, a customer-service text, a RecyclerView, two EditTexts and a submit
 * Button. The two inflate overloads only build the tree and delegate to bind, which resolves the
 * nine children in a fixed order. Any null stops the chain and raises a NullPointerException with
 * that child's resource name. Otherwise the constructor stores each reference in a final field for
 * the binding's lifetime.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ZqFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView zqCustomerService;

  @NonNull
  public final ImageView zqFeedbackBack;

  /**
   * The view under this id must be a RecyclerView or a subclass, since bind's typed assignment
   * casts the found view and throws ClassCastException otherwise.
   */
  @NonNull
  public final RecyclerView zqFeedbackImageGridview;

  @NonNull
  public final EditText zqFeedbackQuestionEdit;

  @NonNull
  public final TextView zqFeedbackTitle;

  @NonNull
  public final EditText zqFeedbackUserInfo;

  @NonNull
  public final Button zqFeedbackUserSubmit;

  private ZqFeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout navigationBar, @NonNull TextView textCount,
      @NonNull TextView zqCustomerService, @NonNull ImageView zqFeedbackBack,
      @NonNull RecyclerView zqFeedbackImageGridview, @NonNull EditText zqFeedbackQuestionEdit,
      @NonNull TextView zqFeedbackTitle, @NonNull EditText zqFeedbackUserInfo,
      @NonNull Button zqFeedbackUserSubmit) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.textCount = textCount;
    this.zqCustomerService = zqCustomerService;
    this.zqFeedbackBack = zqFeedbackBack;
    this.zqFeedbackImageGridview = zqFeedbackImageGridview;
    this.zqFeedbackQuestionEdit = zqFeedbackQuestionEdit;
    this.zqFeedbackTitle = zqFeedbackTitle;
    this.zqFeedbackUserInfo = zqFeedbackUserInfo;
    this.zqFeedbackUserSubmit = zqFeedbackUserSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZqFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root even when a parent is given;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zq_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqFeedbackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // navigation_bar is a descendant here, found by id, and breaks the chain if absent.
      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.zq_customer_service;
      TextView zqCustomerService = rootView.findViewById(id);
      if (zqCustomerService == null) {
        break missingId;
      }

      id = R.id.zq_feedback_back;
      ImageView zqFeedbackBack = rootView.findViewById(id);
      if (zqFeedbackBack == null) {
        break missingId;
      }

      id = R.id.zq_feedback_image_gridview;
      RecyclerView zqFeedbackImageGridview = rootView.findViewById(id);
      if (zqFeedbackImageGridview == null) {
        break missingId;
      }

      id = R.id.zq_feedback_question_edit;
      EditText zqFeedbackQuestionEdit = rootView.findViewById(id);
      if (zqFeedbackQuestionEdit == null) {
        break missingId;
      }

      id = R.id.zq_feedback_title;
      TextView zqFeedbackTitle = rootView.findViewById(id);
      if (zqFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.zq_feedback_user_info;
      EditText zqFeedbackUserInfo = rootView.findViewById(id);
      if (zqFeedbackUserInfo == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all nine references are non-null.
      id = R.id.zq_feedback_user_submit;
      Button zqFeedbackUserSubmit = rootView.findViewById(id);
      if (zqFeedbackUserSubmit == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; any other type throws ClassCastException after
      // all lookups have passed.
      return new ZqFeedbackActivityBinding((LinearLayout) rootView, navigationBar, textCount,
          zqCustomerService, zqFeedbackBack, zqFeedbackImageGridview, zqFeedbackQuestionEdit,
          zqFeedbackTitle, zqFeedbackUserInfo, zqFeedbackUserSubmit);
    }
    // For example, if text_count is absent, navigation_bar is found, the break leaves id as
    // R.id.text_count, and the message ends in id/text_count; views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
