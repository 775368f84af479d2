/*
 * Collects typed references for the layout_home_duoduo_header layout: a LinearLayout root
 * containing an avatar image, a nested banner section, four LinearLayout items, two panels, a
 * RadioGroup with three RadioButtons and seven TextViews. Both inflate overloads finish in bind,
 * which resolves nineteen ids one by one and stops at the first one that is missing. The banner
 * view is not stored as a plain View but wrapped in its own BannerViewLayoutBinding, so callers
 * reach its children through homeBannerView. All fields are final, so the binding keeps the views
 * found at bind time.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class LayoutHomeDuoduoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImage fiAvatar;

  @NonNull
  public final BannerViewLayoutBinding homeBannerView;

  @NonNull
  public final LinearLayout itemDuoChestMatch;

  @NonNull
  public final LinearLayout itemDuoFushiMatch;

  @NonNull
  public final LinearLayout itemDuoHotMatch;

  @NonNull
  public final LinearLayout itemDuoMore;

  @NonNull
  public final RelativeLayout panelDuoduoProfile;

  @NonNull
  public final LinearLayout panelRecord;

  @NonNull
  public final RadioButton rbChestRecord;

  @NonNull
  public final RadioButton rbFushiRecord;

  @NonNull
  public final RadioButton rbHotRecord;

  @NonNull
  public final RadioGroup rgRecordType;

  @NonNull
  public final TextView titleMatchData;

  @NonNull
  public final TextView tvChampionCnt;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRankAvg;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvTop3Cnt;

  /**
   * Private, and every argument has been null-checked in bind, the only caller shown.
   */
  private LayoutHomeDuoduoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImage fiAvatar, @NonNull BannerViewLayoutBinding homeBannerView,
      @NonNull LinearLayout itemDuoChestMatch, @NonNull LinearLayout itemDuoFushiMatch,
      @NonNull LinearLayout itemDuoHotMatch, @NonNull LinearLayout itemDuoMore,
      @NonNull RelativeLayout panelDuoduoProfile, @NonNull LinearLayout panelRecord,
      @NonNull RadioButton rbChestRecord, @NonNull RadioButton rbFushiRecord,
      @NonNull RadioButton rbHotRecord, @NonNull RadioGroup rgRecordType,
      @NonNull TextView titleMatchData, @NonNull TextView tvChampionCnt,
      @NonNull TextView tvGameCount, @NonNull TextView tvNickname, @NonNull TextView tvRankAvg,
      @NonNull TextView tvRankName, @NonNull TextView tvTop3Cnt) {
    this.rootView = rootView;
    this.fiAvatar = fiAvatar;
    this.homeBannerView = homeBannerView;
    this.itemDuoChestMatch = itemDuoChestMatch;
    this.itemDuoFushiMatch = itemDuoFushiMatch;
    this.itemDuoHotMatch = itemDuoHotMatch;
    this.itemDuoMore = itemDuoMore;
    this.panelDuoduoProfile = panelDuoduoProfile;
    this.panelRecord = panelRecord;
    this.rbChestRecord = rbChestRecord;
    this.rbFushiRecord = rbFushiRecord;
    this.rbHotRecord = rbHotRecord;
    this.rgRecordType = rgRecordType;
    this.titleMatchData = titleMatchData;
    this.tvChampionCnt = tvChampionCnt;
    this.tvGameCount = tvGameCount;
    this.tvNickname = tvNickname;
    this.tvRankAvg = tvRankAvg;
    this.tvRankName = tvRankName;
    this.tvTop3Cnt = tvTop3Cnt;
  }

  /**
   * Returns the root captured in bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDuoduoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDuoduoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent still supplies
    // layout params, and the manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_duoduo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDuoduoHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The labeled block lets every failed lookup share one error path; id always holds the id of
    // the lookup just attempted.
    missingId: {
      id = R.id.fi_avatar;
      FrescoImage fiAvatar = rootView.findViewById(id);
      if (fiAvatar == null) {
        break missingId;
      }

      id = R.id.home_banner_view;
      // Kept as a plain View because only its presence is checked here; the typed wrapper comes
      // from the next line.
      View homeBannerView = rootView.findViewById(id);
      if (homeBannerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from BannerViewLayoutBinding.bind
      // surfaces ahead of a missing-view error for item_duo_chest_match or any later id.
      BannerViewLayoutBinding binding_homeBannerView = BannerViewLayoutBinding.bind(homeBannerView);

      id = R.id.item_duo_chest_match;
      // The four item views are assigned to LinearLayout, so the layout must declare each as that
      // class or a subclass, otherwise the assignment from findViewById throws ClassCastException.
      LinearLayout itemDuoChestMatch = rootView.findViewById(id);
      if (itemDuoChestMatch == null) {
        break missingId;
      }

      id = R.id.item_duo_fushi_match;
      LinearLayout itemDuoFushiMatch = rootView.findViewById(id);
      if (itemDuoFushiMatch == null) {
        break missingId;
      }

      id = R.id.item_duo_hot_match;
      LinearLayout itemDuoHotMatch = rootView.findViewById(id);
      if (itemDuoHotMatch == null) {
        break missingId;
      }

      id = R.id.item_duo_more;
      LinearLayout itemDuoMore = rootView.findViewById(id);
      if (itemDuoMore == null) {
        break missingId;
      }

      id = R.id.panel_duoduo_profile;
      RelativeLayout panelDuoduoProfile = rootView.findViewById(id);
      if (panelDuoduoProfile == null) {
        break missingId;
      }

      id = R.id.panel_record;
      LinearLayout panelRecord = rootView.findViewById(id);
      if (panelRecord == null) {
        break missingId;
      }

      id = R.id.rb_chest_record;
      RadioButton rbChestRecord = rootView.findViewById(id);
      if (rbChestRecord == null) {
        break missingId;
      }

      id = R.id.rb_fushi_record;
      RadioButton rbFushiRecord = rootView.findViewById(id);
      if (rbFushiRecord == null) {
        break missingId;
      }

      id = R.id.rb_hot_record;
      RadioButton rbHotRecord = rootView.findViewById(id);
      if (rbHotRecord == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so if both the group and a button are missing,
      // the error names the button.
      id = R.id.rg_record_type;
      RadioGroup rgRecordType = rootView.findViewById(id);
      if (rgRecordType == null) {
        break missingId;
      }

      id = R.id.title_match_data;
      TextView titleMatchData = rootView.findViewById(id);
      if (titleMatchData == null) {
        break missingId;
      }

      // From here on the six statistics TextViews are checked. For example, a layout missing only
      // tv_top3_cnt passes eighteen lookups and then reports tv_top3_cnt.
      id = R.id.tv_champion_cnt;
      TextView tvChampionCnt = rootView.findViewById(id);
      if (tvChampionCnt == null) {
        break missingId;
      }

      id = R.id.tv_game_count;
      TextView tvGameCount = rootView.findViewById(id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank_avg;
      TextView tvRankAvg = rootView.findViewById(id);
      if (tvRankAvg == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_top3_cnt;
      TextView tvTop3Cnt = rootView.findViewById(id);
      if (tvTop3Cnt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly; several parameters
      // share a type, so a swap still compiles but wires the wrong views.
      return new LayoutHomeDuoduoHeaderBinding((LinearLayout) rootView, fiAvatar,
          binding_homeBannerView, itemDuoChestMatch, itemDuoFushiMatch, itemDuoHotMatch, itemDuoMore,
          panelDuoduoProfile, panelRecord, rbChestRecord, rbFushiRecord, rbHotRecord, rgRecordType,
          titleMatchData, tvChampionCnt, tvGameCount, tvNickname, tvRankAvg, tvRankName, tvTop3Cnt);
    }
    // The message carries the full resource name in package:type/entry form rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
