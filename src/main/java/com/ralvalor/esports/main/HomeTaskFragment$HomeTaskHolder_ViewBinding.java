/*
 * Binds one row of a task list: the holder's logo, title, description and state views are looked
 * up under that row's root view, so each holder gets its own binding. unbind clears those four
 * fields.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class HomeTaskFragment$HomeTaskHolder_ViewBinding implements Unbinder {
    private HomeTaskFragment.HomeTaskHolder target;

    public HomeTaskFragment$HomeTaskHolder_ViewBinding(HomeTaskFragment.HomeTaskHolder target, View source) {
        this.target = target;

        // Lookups search only the row view passed in, so every holder gets the views of its own
        // row.
        target.fiLogo = Utils.findRequiredViewAsType(source, R.id.fi_logo, "field 'fiLogo'", FrescoImage.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeTaskFragment.HomeTaskHolder target = this.target;
        // Throws on a second call; the target is cleared first, so any later call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fiLogo = null;
        target.tvTitle = null;
        target.tvTaskDesc = null;
        target.tvState = null;
    }
}
