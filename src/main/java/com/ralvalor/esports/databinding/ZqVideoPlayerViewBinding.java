/*
 * Binds the views of the zq_video_player_view layout to typed final fields, so callers reach each
 * child view through a field instead of repeated findViewById calls. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up every id under the root and either returns a
 * binding with every field set or throws, so no field of a returned instance is null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.dravilix.player.widget.YfPlayerKit;
import com.ralvalor.esports.R;

/**
 * Instances come only from bind, because the constructor is private; each field is final and keeps
 * the reference found at bind time.
 */
public final class ZqVideoPlayerViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind passes this same CardView both here and as
   * container.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not through an id lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView zqFreeflowLogo;

  @NonNull
  public final LinearLayout zqVideoPreviewFrame;

  @NonNull
  public final FrescoImage zqVideoPreviewImage;

  @NonNull
  public final TextView zqVideoPreviewTime;

  @NonNull
  public final ProgressBar zqVideoProgress;

  @NonNull
  public final LinearLayout zqVideoviewBottomBar;

  @NonNull
  public final ImageView zqVideoviewFullScreenView;

  @NonNull
  public final ImageView zqVideoviewPlayButton;

  @NonNull
  public final YfPlayerKit zqVideoviewPlayerYf;

  @NonNull
  public final SeekBar zqVideoviewProgressSeekbar;

  @NonNull
  public final TextView zqVideoviewTimeCurrent;

  @NonNull
  public final TextView zqVideoviewTimeTotal;

  @NonNull
  public final TextView zqVideoviewTitleTextView;

  @NonNull
  public final ImageView zqmBackViewImage;

  /**
   * Held as a ViewStub; once the stub is inflated it removes itself from the hierarchy, so this
   * field keeps pointing at the stub rather than at the view it produced.
   */
  @NonNull
  public final ViewStub zqmFreeFlowView;

  @NonNull
  public final LinearLayout zqmLoadingLinearLayout;

  @NonNull
  public final TextView zqmLoadingName;

  @NonNull
  public final ImageView zqmLoadingProgress;

  @NonNull
  public final LinearLayout zqmTopToolbarTop;

  /**
   * Private: only bind calls this, after it has checked that each looked-up argument is non-null.
   */
  private ZqVideoPlayerViewBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView zqFreeflowLogo, @NonNull LinearLayout zqVideoPreviewFrame,
      @NonNull FrescoImage zqVideoPreviewImage, @NonNull TextView zqVideoPreviewTime,
      @NonNull ProgressBar zqVideoProgress, @NonNull LinearLayout zqVideoviewBottomBar,
      @NonNull ImageView zqVideoviewFullScreenView, @NonNull ImageView zqVideoviewPlayButton,
      @NonNull YfPlayerKit zqVideoviewPlayerYf, @NonNull SeekBar zqVideoviewProgressSeekbar,
      @NonNull TextView zqVideoviewTimeCurrent, @NonNull TextView zqVideoviewTimeTotal,
      @NonNull TextView zqVideoviewTitleTextView, @NonNull ImageView zqmBackViewImage,
      @NonNull ViewStub zqmFreeFlowView, @NonNull LinearLayout zqmLoadingLinearLayout,
      @NonNull TextView zqmLoadingName, @NonNull ImageView zqmLoadingProgress,
      @NonNull LinearLayout zqmTopToolbarTop) {
    this.rootView = rootView;
    this.container = container;
    this.zqFreeflowLogo = zqFreeflowLogo;
    this.zqVideoPreviewFrame = zqVideoPreviewFrame;
    this.zqVideoPreviewImage = zqVideoPreviewImage;
    this.zqVideoPreviewTime = zqVideoPreviewTime;
    this.zqVideoProgress = zqVideoProgress;
    this.zqVideoviewBottomBar = zqVideoviewBottomBar;
    this.zqVideoviewFullScreenView = zqVideoviewFullScreenView;
    this.zqVideoviewPlayButton = zqVideoviewPlayButton;
    this.zqVideoviewPlayerYf = zqVideoviewPlayerYf;
    this.zqVideoviewProgressSeekbar = zqVideoviewProgressSeekbar;
    this.zqVideoviewTimeCurrent = zqVideoviewTimeCurrent;
    this.zqVideoviewTimeTotal = zqVideoviewTimeTotal;
    this.zqVideoviewTitleTextView = zqVideoviewTitleTextView;
    this.zqmBackViewImage = zqmBackViewImage;
    this.zqmFreeFlowView = zqmFreeFlowView;
    this.zqmLoadingLinearLayout = zqmLoadingLinearLayout;
    this.zqmLoadingName = zqmLoadingName;
    this.zqmLoadingProgress = zqmLoadingProgress;
    this.zqmTopToolbarTop = zqmTopToolbarTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root tag are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ZqVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root;
    // attachToRoot is false, so attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.zq_video_player_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the view is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ZqVideoPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return is reached only
    // when every lookup was non-null.
    missingId: {
      // The root is itself the container, so a root that is not a CardView fails here with
      // ClassCastException before any lookup runs.
      CardView container = (CardView) rootView;

      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // Each result is assigned to a typed local, so a view of another type under the id fails
      // with ClassCastException. Lookups run in this fixed order, and the first missing id is the
      // one reported.
      id = R.id.zq_freeflow_logo;
      ImageView zqFreeflowLogo = rootView.findViewById(id);
      if (zqFreeflowLogo == null) {
        break missingId;
      }

      id = R.id.zq_video_preview_frame;
      LinearLayout zqVideoPreviewFrame = rootView.findViewById(id);
      if (zqVideoPreviewFrame == null) {
        break missingId;
      }

      id = R.id.zq_video_preview_image;
      FrescoImage zqVideoPreviewImage = rootView.findViewById(id);
      if (zqVideoPreviewImage == null) {
        break missingId;
      }

      id = R.id.zq_video_preview_time;
      TextView zqVideoPreviewTime = rootView.findViewById(id);
      if (zqVideoPreviewTime == null) {
        break missingId;
      }

      id = R.id.zq_video_progress;
      ProgressBar zqVideoProgress = rootView.findViewById(id);
      if (zqVideoProgress == null) {
        break missingId;
      }

      id = R.id.zq_videoview_bottom_bar;
      LinearLayout zqVideoviewBottomBar = rootView.findViewById(id);
      if (zqVideoviewBottomBar == null) {
        break missingId;
      }

      id = R.id.zq_videoview_full_screen_view;
      ImageView zqVideoviewFullScreenView = rootView.findViewById(id);
      if (zqVideoviewFullScreenView == null) {
        break missingId;
      }

      id = R.id.zq_videoview_play_button;
      ImageView zqVideoviewPlayButton = rootView.findViewById(id);
      if (zqVideoviewPlayButton == null) {
        break missingId;
      }

      id = R.id.zq_videoview_player_yf;
      YfPlayerKit zqVideoviewPlayerYf = rootView.findViewById(id);
      if (zqVideoviewPlayerYf == null) {
        break missingId;
      }

      id = R.id.zq_videoview_progress_seekbar;
      SeekBar zqVideoviewProgressSeekbar = rootView.findViewById(id);
      if (zqVideoviewProgressSeekbar == null) {
        break missingId;
      }

      id = R.id.zq_videoview_time_current;
      TextView zqVideoviewTimeCurrent = rootView.findViewById(id);
      if (zqVideoviewTimeCurrent == null) {
        break missingId;
      }

      id = R.id.zq_videoview_time_total;
      TextView zqVideoviewTimeTotal = rootView.findViewById(id);
      if (zqVideoviewTimeTotal == null) {
        break missingId;
      }

      id = R.id.zq_videoview_titleTextView;
      TextView zqVideoviewTitleTextView = rootView.findViewById(id);
      if (zqVideoviewTitleTextView == null) {
        break missingId;
      }

      id = R.id.zqm_backView_image;
      ImageView zqmBackViewImage = rootView.findViewById(id);
      if (zqmBackViewImage == null) {
        break missingId;
      }

      id = R.id.zqm_freeFlowView;
      ViewStub zqmFreeFlowView = rootView.findViewById(id);
      if (zqmFreeFlowView == null) {
        break missingId;
      }

      id = R.id.zqm_loadingLinearLayout;
      LinearLayout zqmLoadingLinearLayout = rootView.findViewById(id);
      if (zqmLoadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.zqm_loading_name;
      TextView zqmLoadingName = rootView.findViewById(id);
      if (zqmLoadingName == null) {
        break missingId;
      }

      id = R.id.zqm_loadingProgress;
      ImageView zqmLoadingProgress = rootView.findViewById(id);
      if (zqmLoadingProgress == null) {
        break missingId;
      }

      id = R.id.zqm_topToolbar_top;
      LinearLayout zqmTopToolbarTop = rootView.findViewById(id);
      if (zqmTopToolbarTop == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // container.
      return new ZqVideoPlayerViewBinding((CardView) rootView, container, zqFreeflowLogo,
          zqVideoPreviewFrame, zqVideoPreviewImage, zqVideoPreviewTime, zqVideoProgress,
          zqVideoviewBottomBar, zqVideoviewFullScreenView, zqVideoviewPlayButton, zqVideoviewPlayerYf,
          zqVideoviewProgressSeekbar, zqVideoviewTimeCurrent, zqVideoviewTimeTotal,
          zqVideoviewTitleTextView, zqmBackViewImage, zqmFreeFlowView, zqmLoadingLinearLayout,
          zqmLoadingName, zqmLoadingProgress, zqmTopToolbarTop);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, unlike the ClassCastException that a view
    // of the wrong type produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
