/*
 * Supplies final, typed fields for eleven views found in the item_fushi_list_data layout, which is
 * rooted at a RelativeLayout. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to the given parent, and calls bind. bind queries the ids one after another
 * and returns the binding only when all eleven resolve; on the first miss it throws a
 * NullPointerException whose message holds that id's resource name.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public final class ItemFushiListDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView matchCost;

  /**
   * The lookup assigned here must yield a FrescoImage; a different view class under match_icon
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final FrescoImage matchIcon;

  @NonNull
  public final FrameLayout matchIconLayout;

  @NonNull
  public final TextView matchJoinCount;

  @NonNull
  public final TextView matchJoining;

  @NonNull
  public final TextView matchReward;

  @NonNull
  public final TextView matchState;

  @NonNull
  public final TextView matchStyleText;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Only bind calls this constructor, and it passes only views whose lookups returned non-null.
   */
  private ItemFushiListDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView matchCost,
      @NonNull FrescoImage matchIcon, @NonNull FrameLayout matchIconLayout,
      @NonNull TextView matchJoinCount, @NonNull TextView matchJoining,
      @NonNull TextView matchReward, @NonNull TextView matchState,
      @NonNull TextView matchStyleText, @NonNull TextView matchTitle,
      @NonNull RelativeLayout rightLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.matchCost = matchCost;
    this.matchIcon = matchIcon;
    this.matchIconLayout = matchIconLayout;
    this.matchJoinCount = matchJoinCount;
    this.matchJoining = matchJoining;
    this.matchReward = matchReward;
    this.matchState = matchState;
    this.matchStyleText = matchStyleText;
    this.matchTitle = matchTitle;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFushiListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFushiListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fushi_list_data, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, otherwise addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFushiListDataBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // For example, if match_joining is missing, the four lookups before it succeed, id is left at
    // R.id.match_joining, and the six later ids are never searched.
    missingId: {
      id = R.id.match_cost;
      TextView matchCost = rootView.findViewById(id);
      if (matchCost == null) {
        break missingId;
      }

      id = R.id.match_icon;
      FrescoImage matchIcon = rootView.findViewById(id);
      if (matchIcon == null) {
        break missingId;
      }

      id = R.id.match_icon_layout;
      // Assigning to a FrameLayout casts the found view, so match_icon_layout must be a
      // FrameLayout or a subclass.
      FrameLayout matchIconLayout = rootView.findViewById(id);
      if (matchIconLayout == null) {
        break missingId;
      }

      id = R.id.match_join_count;
      TextView matchJoinCount = rootView.findViewById(id);
      if (matchJoinCount == null) {
        break missingId;
      }

      id = R.id.match_joining;
      TextView matchJoining = rootView.findViewById(id);
      if (matchJoining == null) {
        break missingId;
      }

      id = R.id.match_reward;
      TextView matchReward = rootView.findViewById(id);
      if (matchReward == null) {
        break missingId;
      }

      id = R.id.match_state;
      TextView matchState = rootView.findViewById(id);
      if (matchState == null) {
        break missingId;
      }

      id = R.id.match_style_text;
      TextView matchStyleText = rootView.findViewById(id);
      if (matchStyleText == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = rootView.findViewById(id);
      if (matchTitle == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every field needs both a lookup block above and a slot in this argument list, in the
      // constructor's order; the root itself is cast, not looked up.
      return new ItemFushiListDataBinding((RelativeLayout) rootView, matchCost, matchIcon,
          matchIconLayout, matchJoinCount, matchJoining, matchReward, matchState, matchStyleText,
          matchTitle, rightLayout, titleLayout);
    }
    // Only the break statements lead here, so callers see a missing view as a NullPointerException
    // whose message is the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
