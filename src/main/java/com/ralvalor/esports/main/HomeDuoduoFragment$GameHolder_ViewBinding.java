/*
 * Fills the five view fields of a game row holder from the row's view by id and nulls them again
 * in unbind. Each lookup throws if the id is missing or has the wrong type.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvalor.esports.R;

public class HomeDuoduoFragment$GameHolder_ViewBinding implements Unbinder {
    private HomeDuoduoFragment.GameHolder target;

    public HomeDuoduoFragment$GameHolder_ViewBinding(HomeDuoduoFragment.GameHolder target, View source) {
        this.target = target;

        // The quoted text is used only to name the field in that error.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        target.tvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tvGameId'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeDuoduoFragment.GameHolder target = this.target;
        // target null means unbind already ran; it may run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvGameName = null;
        target.ivMore = null;
        target.tvAward = null;
        target.tvGameId = null;
    }
}
