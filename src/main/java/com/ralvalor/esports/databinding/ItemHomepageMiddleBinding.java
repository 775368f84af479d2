/*
 * Binds item_homepage_middle: a LinearLayout root with a ZQCardView, a match title, a record
 * panel, a RadioGroup rgRecordType with three RadioButton fields, and texts for user level and
 * achievement. inflate creates the tree and hands it to bind, or bind wraps an existing tree. bind
 * resolves all nine children by id and throws, naming the first one it cannot find.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.ZQCardView;
import com.ralvalor.esports.R;

public final class ItemHomepageMiddleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZQCardView bannerCard;

  @NonNull
  public final TextView matchTitle;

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
  public final TextView tvUserAchievement;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * The three RadioButton parameters share a type and sit together, so their order must match
   * bind; swapping them compiles but misassigns the buttons.
   */
  private ItemHomepageMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ZQCardView bannerCard, @NonNull TextView matchTitle,
      @NonNull LinearLayout panelRecord, @NonNull RadioButton rbChestRecord,
      @NonNull RadioButton rbFushiRecord, @NonNull RadioButton rbHotRecord,
      @NonNull RadioGroup rgRecordType, @NonNull TextView tvUserAchievement,
      @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.matchTitle = matchTitle;
    this.panelRecord = panelRecord;
    this.rbChestRecord = rbChestRecord;
    this.rbFushiRecord = rbFushiRecord;
    this.rbHotRecord = rbHotRecord;
    this.rgRecordType = rgRecordType;
    this.tvUserAchievement = tvUserAchievement;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only through the explicit addView, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_homepage_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageMiddleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow alphabetical id order, so with several views missing, the reported one is the
    // first alphabetically; for example, if tv_user_level and banner_card are both absent,
    // banner_card is named.
    missingId: {
      id = R.id.banner_card;
      ZQCardView bannerCard = rootView.findViewById(id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = rootView.findViewById(id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.panel_record;
      LinearLayout panelRecord = rootView.findViewById(id);
      if (panelRecord == null) {
        break missingId;
      }

      // Each RadioButton is searched from the root rather than from rgRecordType, so bind does not
      // check that the buttons sit inside that group.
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

      id = R.id.rg_record_type;
      RadioGroup rgRecordType = rootView.findViewById(id);
      if (rgRecordType == null) {
        break missingId;
      }

      id = R.id.tv_user_achievement;
      TextView tvUserAchievement = rootView.findViewById(id);
      if (tvUserAchievement == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException after every child has been found.
      return new ItemHomepageMiddleBinding((LinearLayout) rootView, bannerCard, matchTitle,
          panelRecord, rbChestRecord, rbFushiRecord, rbHotRecord, rgRecordType, tvUserAchievement,
          tvUserLevel);
    }
    // Converts the failing id into its resource name for the message; for example, a missing
    // rg_record_type gives a message ending in "id/rg_record_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
