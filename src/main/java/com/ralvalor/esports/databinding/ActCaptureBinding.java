/*
 * A typed holder for the act_capture layout. The inflate methods create the views and pass the
 * root to bind. bind looks up seven child views by ID and throws if any is missing. The root must
 * be a ConstraintLayout, because bind casts it to that type.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;
import com.ralvalor.esports.zxing.view.ViewfinderView;

public final class ActCaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLight;

  @NonNull
  public final Button btnOpenimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final RelativeLayout rlRootTitleBase;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLight,
      @NonNull Button btnOpenimg, @NonNull ImageView ivBack, @NonNull SurfaceView previewView,
      @NonNull RelativeLayout rlRootTitleBase, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.btnLight = btnLight;
    this.btnOpenimg = btnOpenimg;
    this.ivBack = ivBack;
    this.previewView = previewView;
    this.rlRootTitleBase = rlRootTitleBase;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind sees the same root in
    // both cases. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if btn_light and btn_openimg are found but iv_back is not, id holds R.id.iv_back.
    // Views are searched anywhere under rootView, not only among its direct children.
    missingId: {
      id = R.id.btn_light;
      Button btnLight = rootView.findViewById(id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_openimg;
      Button btnOpenimg = rootView.findViewById(id);
      if (btnOpenimg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rl_root_title_base;
      RelativeLayout rlRootTitleBase = rootView.findViewById(id);
      if (rlRootTitleBase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActCaptureBinding((ConstraintLayout) rootView, btnLight, btnOpenimg, ivBack,
          previewView, rlRootTitleBase, tvTitle, viewfinderView);
    }
    // getResourceName gives the package:id/entry form, so the message names the failing view, for
    // example one ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
