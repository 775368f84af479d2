/*
 * Fills the five view fields of a match row holder from the row's view by id and nulls them again
 * in unbind. A missing id or wrong view type throws during construction.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class HomeDuoduoFragment$MatchHolder_ViewBinding implements Unbinder {
    private HomeDuoduoFragment.MatchHolder target;

    public HomeDuoduoFragment$MatchHolder_ViewBinding(HomeDuoduoFragment.MatchHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception only.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvMatchStage = Utils.findRequiredViewAsType(source, R.id.tv_match_stage, "field 'tvMatchStage'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeDuoduoFragment.MatchHolder target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvMatchName = null;
        target.tvStatus = null;
        target.ivMore = null;
        target.tvMatchStage = null;
    }
}
