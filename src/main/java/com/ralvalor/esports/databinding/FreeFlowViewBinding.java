/*
 * Gives typed access to the free_flow_view layout: a FrameLayout root, one ConstraintLayout and
 * six TextViews. inflate builds the tree and passes its root to bind. bind searches the seven ids
 * in the order the fields are declared and returns a binding only if every view is present;
 * otherwise it throws, naming the first missing id. Every field is final, so the binding keeps
 * referring to the same views even if they are later removed from the tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class FreeFlowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNormalView;

  @NonNull
  public final TextView tvAudioMode;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFreeFlow;

  @NonNull
  public final TextView tvFreeFlowLabel;

  @NonNull
  public final TextView tvTeenagerModeContinue;

  @NonNull
  public final TextView tvTitle;

  private FreeFlowViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNormalView, @NonNull TextView tvAudioMode,
      @NonNull TextView tvContinue, @NonNull TextView tvFreeFlow,
      @NonNull TextView tvFreeFlowLabel, @NonNull TextView tvTeenagerModeContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clNormalView = clNormalView;
    this.tvAudioMode = tvAudioMode;
    this.tvContinue = tvContinue;
    this.tvFreeFlow = tvFreeFlow;
    this.tvFreeFlowLabel = tvFreeFlowLabel;
    this.tvTeenagerModeContinue = tvTeenagerModeContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while still returning the
    // layout root, which bind needs; attaching happens only if asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.free_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeFlowViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order and stop at the first failure. If tv_continue and tv_title are
    // both missing, id is tv_continue when the block exits, so only that one is reported; fixing
    // it may reveal the next.
    missingId: {
      id = R.id.cl_normal_view;
      ConstraintLayout clNormalView = rootView.findViewById(id);
      if (clNormalView == null) {
        break missingId;
      }

      id = R.id.tv_audio_mode;
      TextView tvAudioMode = rootView.findViewById(id);
      if (tvAudioMode == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_free_flow;
      TextView tvFreeFlow = rootView.findViewById(id);
      if (tvFreeFlow == null) {
        break missingId;
      }

      id = R.id.tv_free_flow_label;
      TextView tvFreeFlowLabel = rootView.findViewById(id);
      if (tvFreeFlowLabel == null) {
        break missingId;
      }

      id = R.id.tv_teenager_mode_continue;
      TextView tvTeenagerModeContinue = rootView.findViewById(id);
      if (tvTeenagerModeContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException after all
      // seven lookups succeed.
      return new FreeFlowViewBinding((FrameLayout) rootView, clNormalView, tvAudioMode,
          tvContinue, tvFreeFlow, tvFreeFlowLabel, tvTeenagerModeContinue, tvTitle);
    }
    // The id left by the break is resolved to its resource name and put into a
    // NullPointerException rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
