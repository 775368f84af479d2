/*
 * Binds the more-guess activity's views: it finds the back icon, the balance text, the detail text
 * and two ItemViews in the source view and assigns them to the activity's fields. Clicks on four
 * of them are routed to the matching handler through debouncing listeners. The four clickable
 * views are also kept in this object's own fields so unbind can remove their listeners after
 * clearing the activity's fields. unbind throws if called a second time.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public class EsportGuessMoreActivity_ViewBinding implements Unbinder {
  private EsportGuessMoreActivity target;

  private View viewBack;

  private View viewDetail;

  private View viewShopRecord;

  private View viewAnchor;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs.
   */
  public EsportGuessMoreActivity_ViewBinding(EsportGuessMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EsportGuessMoreActivity_ViewBinding(final EsportGuessMoreActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; after each lookup it is copied to that view's own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.tvQidouNum = Utils.findRequiredViewAsType(source, R.id.tv_qidou_num, "field 'tvQidouNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onDetailClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shop_record, "field 'itemShopRecord' and method 'onShopRecordClick'");
    target.itemShopRecord = Utils.castView(view, R.id.item_shop_record, "field 'itemShopRecord'", ItemView.class);
    viewShopRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopRecordClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_anchor, "field 'itemAnchor' and method 'onAnchorClick'");
    target.itemAnchor = Utils.castView(view, R.id.item_anchor, "field 'itemAnchor'", ItemView.class);
    viewAnchor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnchorClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EsportGuessMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvQidouNum = null;
    target.tvDetail = null;
    target.itemShopRecord = null;
    target.itemAnchor = null;

    // Listeners are removed last, through the saved views, since the activity's fields are already
    // null at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDetail.setOnClickListener(null);
    viewDetail = null;
    viewShopRecord.setOnClickListener(null);
    viewShopRecord = null;
    viewAnchor.setOnClickListener(null);
    viewAnchor = null;
  }
}
