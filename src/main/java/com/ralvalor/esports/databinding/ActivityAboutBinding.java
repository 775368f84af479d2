/*
 * A typed holder for the activity_about layout. The inflate methods create the views and pass the
 * root to bind. bind finds four child views by ID and throws a NullPointerException naming the
 * first one it cannot find. The root view must be a FrameLayout.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSlogan, @NonNull TextView tvCopyright, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSlogan = ivSlogan;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added once by hand when asked. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order: iv_logo, iv_slogan, tv_copyright, tv_version. If
    // tv_copyright is absent, id still holds R.id.tv_copyright when the block is left, and the
    // message names that view.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // This return is reached only when all four views were found. The cast fails if the root is
      // not a FrameLayout.
      return new ActivityAboutBinding((FrameLayout) rootView, ivLogo, ivSlogan, tvCopyright,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
