/*
 * Binds the seven child views of the zqm_room_chat_fragment layout, whose root is a ScrollView, to
 * typed final fields. inflate builds the layout and hands the root to bind. bind looks up each id
 * under the root in a fixed order and returns a binding only when all of them are found; otherwise
 * it throws, naming the first missing id. Any instance handed out therefore has every field
 * non-null.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ZqmRoomChatFragmentBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not found by id: it is the view passed to bind, cast when the
   * binding is constructed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView zqmChatBarrageListview;

  @NonNull
  public final LinearLayout zqmChatBottomBar;

  @NonNull
  public final LinearLayout zqmChatInputLayout;

  @NonNull
  public final EditText zqmEditText1;

  @NonNull
  public final LinearLayout zqmInputNoneView;

  @NonNull
  public final TextView zqmNewChatMsgNum;

  @NonNull
  public final RelativeLayout zqmRoomChatViewLayout;

  /**
   * Private: reached only from bind, after every lookup has succeeded.
   */
  private ZqmRoomChatFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView zqmChatBarrageListview, @NonNull LinearLayout zqmChatBottomBar,
      @NonNull LinearLayout zqmChatInputLayout, @NonNull EditText zqmEditText1,
      @NonNull LinearLayout zqmInputNoneView, @NonNull TextView zqmNewChatMsgNum,
      @NonNull RelativeLayout zqmRoomChatViewLayout) {
    this.rootView = rootView;
    this.zqmChatBarrageListview = zqmChatBarrageListview;
    this.zqmChatBottomBar = zqmChatBottomBar;
    this.zqmChatInputLayout = zqmChatInputLayout;
    this.zqmEditText1 = zqmEditText1;
    this.zqmInputNoneView = zqmInputNoneView;
    this.zqmNewChatMsgNum = zqmNewChatMsgNum;
    this.zqmRoomChatViewLayout = zqmRoomChatViewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from the root tag are not applied and nothing is attached.
   */
  @NonNull
  public static ZqmRoomChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZqmRoomChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params; attaching
    // happens below.
    View root = inflater.inflate(R.layout.zqm_room_chat_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZqmRoomChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks to the throw after this block; falling through to the return means all
    // seven views were found.
    missingId: {
      // Each lookup assigns to a typed local, so a view of another type under an id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.zqm_chat_barrage_listview;
      RecyclerView zqmChatBarrageListview = rootView.findViewById(id);
      if (zqmChatBarrageListview == null) {
        break missingId;
      }

      id = R.id.zqm_chat_bottom_bar;
      LinearLayout zqmChatBottomBar = rootView.findViewById(id);
      if (zqmChatBottomBar == null) {
        break missingId;
      }

      id = R.id.zqm_chat_input_layout;
      LinearLayout zqmChatInputLayout = rootView.findViewById(id);
      if (zqmChatInputLayout == null) {
        break missingId;
      }

      id = R.id.zqm_editText1;
      EditText zqmEditText1 = rootView.findViewById(id);
      if (zqmEditText1 == null) {
        break missingId;
      }

      id = R.id.zqm_input_none_view;
      LinearLayout zqmInputNoneView = rootView.findViewById(id);
      if (zqmInputNoneView == null) {
        break missingId;
      }

      id = R.id.zqm_new_chat_msg_num;
      TextView zqmNewChatMsgNum = rootView.findViewById(id);
      if (zqmNewChatMsgNum == null) {
        break missingId;
      }

      id = R.id.zqm_room_chat_view_layout;
      RelativeLayout zqmRoomChatViewLayout = rootView.findViewById(id);
      if (zqmRoomChatViewLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ScrollView still
      // runs every lookup before failing with ClassCastException.
      return new ZqmRoomChatFragmentBinding((ScrollView) rootView, zqmChatBarrageListview,
          zqmChatBottomBar, zqmChatInputLayout, zqmEditText1, zqmInputNoneView, zqmNewChatMsgNum,
          zqmRoomChatViewLayout);
    }
    // id holds the id whose lookup failed; getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
