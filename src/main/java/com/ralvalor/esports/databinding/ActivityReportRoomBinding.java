/*
 * Holds direct, final references to the views of the report-room layout. A caller gets an instance
 * through inflate, which builds the view tree from R.layout.activity_report_room, or through bind
 * on a tree that already exists. Both paths end in bind, which finds each required view by id and
 * passes them to the private constructor. Each reference is set once, so the binding stays tied to
 * the tree it was built from. If any required id is absent, the caller gets a NullPointerException
 * naming that id rather than a half-filled binding.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ActivityReportRoomBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts it to ScrollView, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etReasonText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteScreenshot;

  @NonNull
  public final RecyclerView rcvReason;

  /**
   * Its type is fixed by this field, so the view under sdv_screenshot must be this widget class or
   * a subclass.
   */
  @NonNull
  public final FrescoImage sdvScreenshot;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvReportTarget;

  @NonNull
  public final TextView tvReporter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityReportRoomBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etReasonText, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteScreenshot, @NonNull RecyclerView rcvReason,
      @NonNull FrescoImage sdvScreenshot, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvReportTarget, @NonNull TextView tvReporter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReasonText = etReasonText;
    this.ivBack = ivBack;
    this.ivDeleteScreenshot = ivDeleteScreenshot;
    this.rcvReason = rcvReason;
    this.sdvScreenshot = sdvScreenshot;
    this.titleBar = titleBar;
    this.tvReportTarget = tvReportTarget;
    this.tvReporter = tvReporter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received; this is the view to attach to a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so bind gets
    // the layout's own root rather than the parent. A non-null parent still supplies LayoutParams
    // for it.
    View root = inflater.inflate(R.layout.activity_report_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. The lookups run in the listed order, and only the first gap is reported.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and all of its descendants. The assignment casts to Button,
      // so a view of another class under this id throws ClassCastException instead of breaking
      // out.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason_text;
      EditText etReasonText = rootView.findViewById(id);
      if (etReasonText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_screenshot;
      ImageView ivDeleteScreenshot = rootView.findViewById(id);
      if (ivDeleteScreenshot == null) {
        break missingId;
      }

      id = R.id.rcv_reason;
      RecyclerView rcvReason = rootView.findViewById(id);
      if (rcvReason == null) {
        break missingId;
      }

      id = R.id.sdv_screenshot;
      FrescoImage sdvScreenshot = rootView.findViewById(id);
      if (sdvScreenshot == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_report_target;
      TextView tvReportTarget = rootView.findViewById(id);
      if (tvReportTarget == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = rootView.findViewById(id);
      if (tvReporter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityReportRoomBinding((ScrollView) rootView, btnSubmit, etReasonText, ivBack,
          ivDeleteScreenshot, rcvReason, sdvScreenshot, titleBar, tvReportTarget, tvReporter,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing iv_back is reported as
    // id/iv_back rather than a bare integer. An id these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
