/*
 * Wires BindGameActivity's annotated fields to views found by id under a root view and attaches
 * click handlers that call onGameSelect, onBindClick and onExplainClick. Each handler is a
 * ButterKnife DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the
 * fields and listeners again and can run only once.
 */
package com.ralvalor.esports.mine.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;
import com.ralvalor.esports.login.widget.CodeEditLayout;

public class BindGameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private BindGameActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view2131297428;

  private View view2131296396;

  private View view2131297361;

  /**
   * Uses the window's decor view as the root to search for views.
   */
  public BindGameActivity_ViewBinding(BindGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindGameActivity_ViewBinding(final BindGameActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing from the layout.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    // Fetched once as a plain View so the same reference is cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_game, "field 'mGameView' and method 'onGameSelect'");
    target.mGameView = Utils.castView(view, R.id.tv_game, "field 'mGameView'", TextView.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameSelect(p0);
      }
    });
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mAccountView'", CodeEditLayout.class);
    target.mNickNameView = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mNickNameView'", CodeEditLayout.class);
    target.mServerView = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'mServerView'", CodeEditLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_bind_game, "field 'mBindButton' and method 'onBindClick'");
    target.mBindButton = Utils.castView(view, R.id.bt_bind_game, "field 'mBindButton'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClick(p0);
      }
    });
    // This view has only a click method and no field.
    view = Utils.findRequiredView(source, R.id.tv_bind_explain, "method 'onExplainClick'");
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExplainClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindGameActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mGameView = null;
    target.mAccountView = null;
    target.mNickNameView = null;
    target.mServerView = null;
    target.mBindButton = null;

    // Removing the listeners drops their captured reference to the target activity.
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
