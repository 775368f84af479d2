/*
 * ButterKnife binding that looks up the two RecyclerViews of a VideoCategoryView by id, assigns
 * them to its fields, and clears them again on unbind.
 */
package com.ralvalor.esports.customview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class VideoCategoryView_ViewBinding implements Unbinder {
    private VideoCategoryView target;

    public VideoCategoryView_ViewBinding(VideoCategoryView target) {
        // The view is searched inside itself, so its own hierarchy must contain both ids.
        this(target, target);
    }

    public VideoCategoryView_ViewBinding(VideoCategoryView target, View source) {
        this.target = target;

        target.mCategoryView = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mCategoryView'", RecyclerView.class);
        target.mSubCategoryView = Utils.findRequiredViewAsType(source, R.id.rv_sub_category, "field 'mSubCategoryView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoCategoryView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any second unbind call throw rather than repeat.
        this.target = null;

        target.mCategoryView = null;
        target.mSubCategoryView = null;
    }
}
