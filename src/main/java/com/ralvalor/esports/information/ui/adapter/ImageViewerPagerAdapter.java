/*
 * Builds ViewPager pages that each show one Image, inflating a page the first time its position is
 * requested and keeping it in a SparseArray, so later requests re-add the same view without
 * reloading it. Each page downloads its source through FrescoUtil into a file. When the cut URL
 * reads as GIF or WebP, the file plays as an animation in the Fresco placeholder view. Any other
 * image goes to a SubsamplingScaleImageView, whose zoom limits come from the screen size. A single
 * tap on a page, or a click on the zoomable image, goes to the listener given to the constructor.
 */
package com.ralvalor.esports.information.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.common.media.MediaUtils;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.teltaria.framework.common.FrescoUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.information.entity.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPagerAdapter extends PagerAdapter {

  /**
   * Never null, because the constructor puts an empty list in place of a null argument, so
   * getCount and getItem need no null checks.
   */
  private List<Image> data;

  private View.OnClickListener mOnClickListener;

  /**
   * Pages keyed by position. Entries are never removed, so each position is inflated and its image
   * loaded at most once for the life of the adapter.
   */
  private SparseArray<View> mImageViewSparseArray = new SparseArray<>();

  public ImageViewerPagerAdapter(List<Image> data, View.OnClickListener onClickListener) {
    this.data = data == null ? new ArrayList<Image>() : data;
    this.mOnClickListener = onClickListener;
  }

  /**
   * Out-of-range positions give null instead of throwing; with 3 items, position 3 or -1 returns
   * null.
   */
  public Image getItem(int position) {
    if (position >= 0 && position <= data.size() - 1) {
      return data.get(position);
    } else return null;
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // The page key returned by instantiateItem is the page view itself, so identity comparison is
    // enough.
    return view == object;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // Detaches the page from the pager only; the view stays cached in mImageViewSparseArray and is
    // re-added by instantiateItem.
    container.removeView((View) object);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public Object instantiateItem(@NonNull ViewGroup container, final int position) {
    // A cached page skips all setup and loading below and goes straight to addView.
    View view = mImageViewSparseArray.get(position);
    if (view == null) {
      final View newView =
          LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_viewer, container, false);
      view = newView;
      mImageViewSparseArray.put(position, newView);

      FrescoImage placeholderView = newView.findViewById(R.id.iv_placeholder);
      SubsamplingScaleImageView imageView = newView.findViewById(R.id.iv_image);

      GestureDetector gestureDetector =
          new GestureDetector(
              newView.getContext(),
              new GestureDetector.SimpleOnGestureListener() {
                // Returning true from onDown lets the detector keep receiving the gesture, which
                // it needs before it can confirm a single tap.
                @Override
                public boolean onDown(MotionEvent event) {
                  return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                  // A single tap is confirmed only after the double-tap window has passed, so a
                  // double tap on the page does not also fire the click listener.
                  if (mOnClickListener != null) {
                    mOnClickListener.onClick(newView);
                  }
                  return true;
                }
              });
      // The touch result is whatever the detector returns, so the page consumes the touch only
      // when the detector does.
      newView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

      placeholderView.setAspectRatio(1.781f);
      imageView.setOnClickListener(mOnClickListener);
      // 双击放大动画时长
      imageView.setDoubleTapZoomDuration(200);
      Image image = getItem(position);
      if (image != null) {
        String src = image.getSrc();
        // Everything from "?imageView2/" onward is cut off, so the loaded URL has no such suffix.
        // The MIME check below reads the same cut URL.
        if (src.contains("?imageView2/")) {
          src = src.substring(0, src.indexOf("?imageView2/"));
        }
        // A final copy is needed because the anonymous subscriber below captures it, while src
        // itself is reassigned above.
        final String mimeSrc = src;
        FrescoUtil.loadUrlImage(
            src,
            true,
            new FrescoUtil.BaseFileDataSubscriber(imageView.getContext()) {
              @Override
              protected void onNewResultImpl(File file) {
                // The type is taken from the URL string, not from the downloaded bytes, so a GIF
                // URL without a recognizable extension goes to the static-image branch.
                if ("image/gif".equalsIgnoreCase(MediaUtils.extractMime(mimeSrc)) ||"image/webp".equalsIgnoreCase(MediaUtils.extractMime(mimeSrc))) {
                  // The real ratio replaces the default only when both sizes are known; for
                  // example, 400 by 300 gives about 1.333.
                  if (image.getWidth() > 0 && image.getHeight() > 0) {
                    placeholderView.setAspectRatio(image.getWidth() * 1f / image.getHeight());
                  }

                  DraweeController controller = Fresco.newDraweeControllerBuilder()
                          .setUri(Uri.fromFile(file))
                          .setAutoPlayAnimations(true) //是否自动播放
                          .build();
                  placeholderView.setController(controller);
                } else {
                  imageView.setVisibility(View.VISIBLE);
                  int width, height;
                  if (image.getWidth() > 0 && image.getHeight() > 0) {
                    width = image.getWidth();
                    height = image.getHeight();
                  } else {
                    // 获取图片的宽高信息
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds, BitmapFactory only reads the header and fills
                    // outWidth and outHeight without allocating a bitmap. If decoding fails, they
                    // come back as -1 and the fixed zoom limits below apply.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    width = options.outWidth;
                    height = options.outHeight;
                  }

                  ImageSource imgSource = ImageSource.uri(file.getAbsolutePath());
                  if (width > 0 && height > 0) {
                    imgSource.dimensions(width, height);
                    // For a 1080x1920 screen and a 540x2000 image, the width ratio is 2.0 and the
                    // height ratio 0.96. The double-tap scale becomes 2.0 and the maximum scale
                    // 4.0.
                    float scaleWidth = RalvalorApplication.ScreenWidth * 1f / width;
                    float scaleHeight = RalvalorApplication.ScreenHeight * 1f / height;
                    // 取宽高缩放比例中较大的一个作为双击放大比例
                    float scale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;
                    imageView.setDoubleTapZoomScale(scale);
                    imageView.setMaxScale(scale * 2);
                  } else {
                    // Fixed limits are used when neither the Image nor the file header gives a
                    // usable size.
                    imageView.setDoubleTapZoomScale(2);
                    imageView.setMaxScale(4);
                  }

                  // The bundled drawable is passed as the preview source for the full image. The
                  // placeholder is hidden only on this path, so on the GIF/WebP path the
                  // placeholder stays visible and the scale view keeps its layout visibility.
                  imageView.setImage(
                      imgSource,
                      ImageSource.resource(R.drawable.default_cover_wide));
                  placeholderView.setVisibility(View.GONE);
                }
              }

              // A failed download leaves the page as inflated, with the placeholder still showing.
              @Override
              protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {

              }
            });
      }
    }
    // Runs for new and cached pages alike, since destroyItem detached the view from the container.
    container.addView(view);
    return view;
  }
}
