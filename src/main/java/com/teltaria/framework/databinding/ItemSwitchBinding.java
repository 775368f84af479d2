/*
 * Binds the item_switch layout: a RelativeLayout root with a name TextView, a description
 * TextView, a plain divider View and a CheckBox. inflate builds the tree from
 * R.layout.item_switch, and bind resolves all four children by id, failing on the first id it
 * cannot find. The public fields are final, so a caller filling a row reads and writes through
 * them without further lookups.
 */
package com.teltaria.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.R;

public final class ItemSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSwitchDescription;

  @NonNull
  public final View itemSwitchDivider;

  @NonNull
  public final TextView itemSwitchName;

  @NonNull
  public final CheckBox itemSwitchSwitch;

  private ItemSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSwitchDescription, @NonNull View itemSwitchDivider,
      @NonNull TextView itemSwitchName, @NonNull CheckBox itemSwitchSwitch) {
    this.rootView = rootView;
    this.itemSwitchDescription = itemSwitchDescription;
    this.itemSwitchDivider = itemSwitchDivider;
    this.itemSwitchName = itemSwitchName;
    this.itemSwitchSwitch = itemSwitchSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attachToRoot is false lets the root take its layout params
    // from the parent without being added to it. The addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The search order is description, divider, name, switch. With description and divider found
    // but item_switch_name missing, id equals R.id.item_switch_name at the break, and the CheckBox
    // is never looked up.
    missingId: {
      id = R.id.item_switch_description;
      TextView itemSwitchDescription = rootView.findViewById(id);
      if (itemSwitchDescription == null) {
        break missingId;
      }

      id = R.id.item_switch_divider;
      View itemSwitchDivider = rootView.findViewById(id);
      if (itemSwitchDivider == null) {
        break missingId;
      }

      id = R.id.item_switch_name;
      TextView itemSwitchName = rootView.findViewById(id);
      if (itemSwitchName == null) {
        break missingId;
      }

      id = R.id.item_switch_switch;
      CheckBox itemSwitchSwitch = rootView.findViewById(id);
      if (itemSwitchSwitch == null) {
        break missingId;
      }

      return new ItemSwitchBinding((RelativeLayout) rootView, itemSwitchDescription,
          itemSwitchDivider, itemSwitchName, itemSwitchSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
