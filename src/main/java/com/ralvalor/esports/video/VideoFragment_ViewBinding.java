/*
 * Binds four views from the fragment's layout to the fragment's fields by id, and clears those
 * fields again on unbind. Binding fails if any id is missing from the layout or has the wrong
 * type.
 */
package com.ralvalor.esports.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.VideoCategoryView;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    /**
     * Each lookup searches the source view tree and throws if the id is absent or not of the
     * requested class.
     */
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        target.refreshView = Utils.findRequiredViewAsType(source, R.id.prv_refresh, "field 'refreshView'", PullRefreshLayout.class);
        target.rcvVideoList = Utils.findRequiredViewAsType(source, R.id.rcv_video_list, "field 'rcvVideoList'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'loadingView'", LoadingView.class);
        target.cv_category = Utils.findRequiredViewAsType(source, R.id.cv_category, "field 'cv_category'", VideoCategoryView.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        // A second unbind finds the target null and throws, so each binding is undone exactly
        // once. Nulling the fields stops the fragment holding its old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshView = null;
        target.rcvVideoList = null;
        target.loadingView = null;
        target.cv_category = null;
    }
}
