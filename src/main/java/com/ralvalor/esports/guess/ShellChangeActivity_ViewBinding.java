/*
 * Connects ShellChangeActivity to its layout. The constructor finds each required view by id,
 * casts it into the matching activity field, and installs debounced click listeners that call
 * onSubmit and onClickBack. The clicked views are kept in fields so that unbind can remove their
 * listeners and null every reference.
 */
package com.ralvalor.esports.guess;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class ShellChangeActivity_ViewBinding implements Unbinder {
  private ShellChangeActivity target;

  private View view2131297653;

  private View view2131296749;

  public ShellChangeActivity_ViewBinding(ShellChangeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShellChangeActivity_ViewBinding(final ShellChangeActivity target, View source) {
    this.target = target;

    View view;
    target.tvPearlCount = Utils.findRequiredViewAsType(source, R.id.pearl_count, "field 'tvPearlCount'", TextView.class);
    target.pearlEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'pearlEdit'", EditText.class);
    // One lookup serves both the submitChange field and the onSubmit listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'submitChange' and method 'onSubmit'");
    target.submitChange = Utils.castView(view, R.id.tv_submit, "field 'submitChange'", TextView.class);
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.tvShellChangeText = Utils.findRequiredViewAsType(source, R.id.shell_change_text, "field 'tvShellChangeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    ShellChangeActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPearlCount = null;
    target.pearlEdit = null;
    target.submitChange = null;
    target.tvShellChangeText = null;

    // Detaching the listeners drops their references back to the target activity.
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
  }
}
