/*
 * Adds list spacing for RecyclerViews laid out by a LinearLayoutManager. Along the scroll axis, a
 * gap goes before every item except the first; across it, the same edge margin goes on both sides.
 * All dp values are converted to pixels once, in the constructor. With the header option, adapter
 * position 0 gets no offsets and the remaining items are counted from 1. Any other layout manager
 * gets no offsets at all.
 */
package com.ralvalor.esports.information.ui.adapter.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 使用RecyclerView时需要用到的间隔对象
 */
public class RecyclerListSpacingDecoration extends RecyclerView.ItemDecoration {

  /** RecyclerView中间的Item之间的间隔像素值 */
  private int mSpacingPx;
  /** RecyclerView两侧的Item的间隔像素值 */
  private int mEdgeSpacingPx;

  /**
   * When true, adapter position 0 is treated as a header that gets no offsets, and the first real
   * item starts at position 1.
   */
  private boolean mHasHeader;

  /**
   * 构造函数
   *
   * @param spacingDp 两个Item之间的间距
   * @param context {@link Context}
   */
  public RecyclerListSpacingDecoration(Context context, int spacingDp) {
    // Each shorter constructor passes 0 for edge spacing and/or false for the header to the
    // four-argument one.
    this(context, spacingDp, 0, false);
  }

  /**
   * 构造函数
   *
   * @param spacingDp 两个Item之间的间距
   * @param context {@link Context}
   * @param hasHeader RecyclerView是否包含Header
   */
  public RecyclerListSpacingDecoration(Context context, int spacingDp, boolean hasHeader) {
    this(context, spacingDp, 0, hasHeader);
  }

  /**
   * 构造函数
   *
   * @param spacingDp 两个Item之间的间距
   * @param edgeSpacingDp 两边Item与屏幕边缘的间距
   * @param context {@link Context}
   */
  public RecyclerListSpacingDecoration(Context context, int spacingDp, int edgeSpacingDp) {
    this(context, spacingDp, edgeSpacingDp, false);
  }

  /**
   * 构造函数
   *
   * @param spacingDp 两个Item之间的间距
   * @param edgeSpacingDp 两边Item与屏幕边缘的间距
   * @param context {@link Context}
   * @param hasHeader RecyclerView是否包含Header
   */
  public RecyclerListSpacingDecoration(
      Context context, int spacingDp, int edgeSpacingDp, boolean hasHeader) {
    // The cast truncates; at density 1.5, a 5dp spacing is 7.5px, stored as 7.
    this.mSpacingPx =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, spacingDp, context.getResources().getDisplayMetrics());
    this.mEdgeSpacingPx =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                edgeSpacingDp,
                context.getResources().getDisplayMetrics());

    this.mHasHeader = hasHeader;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    RecyclerView.LayoutManager layoutMgr = parent.getLayoutManager();
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
    // This can be RecyclerView.NO_POSITION (-1) for a view being removed. That value is not 0, so
    // such a view gets the normal between-item spacing.
    int viewAdapterPosition = params.getViewAdapterPosition();

    if (layoutMgr instanceof LinearLayoutManager) {
      int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
      if (mHasHeader) {
        // The header gets no offsets at all, and the decrement makes the first item after it count
        // as position 0, so it too starts flush.
        if (viewAdapterPosition == 0) {
          return;
        }
        viewAdapterPosition -= 1;
      }

      // Vertical lists put the gap on top of each item after the first; with 8dp spacing, item 1
      // sits 8dp below item 0. The bottom offset is never set here.
      if (orientation == RecyclerView.VERTICAL) {
        if (viewAdapterPosition == 0) {
          outRect.top = 0;
        } else {
          outRect.top = mSpacingPx;
        }
        outRect.left = mEdgeSpacingPx;
        outRect.right = mEdgeSpacingPx;
      } else {
        // Horizontal lists mirror this, with the gap on the left of each item after the first and
        // the edge margin on top and bottom.
        if (viewAdapterPosition == 0) {
          outRect.left = 0;
        } else {
          outRect.left = mSpacingPx;
        }
        outRect.top = mEdgeSpacingPx;
        outRect.bottom = mEdgeSpacingPx;
      }
    }
  }
}
