/*
 * Fills the fourteen view fields of a match item holder from the row's view by id and nulls them
 * all in unbind. Each lookup throws if the id is missing, and the typed lookups also throw when
 * the view has another type. The binding keeps the holder in target until unbind, which may run
 * only once.
 */
package com.ralvalor.esports.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;

public class HomeMatchFragment$MatchItemHolder_ViewBinding implements Unbinder {
    private HomeMatchFragment.MatchItemHolder target;

    public HomeMatchFragment$MatchItemHolder_ViewBinding(HomeMatchFragment.MatchItemHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the lookup fails.
        target.fiCover = Utils.findRequiredViewAsType(source, R.id.fi_cover, "field 'fiCover'", FrescoImage.class);
        target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
        target.ivOnTime = Utils.findRequiredViewAsType(source, R.id.iv_on_time, "field 'ivOnTime'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGameNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_game_name_label, "field 'tvGameNameLabel'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
        target.tvNumSlash = Utils.findRequiredViewAsType(source, R.id.tv_num_slash, "field 'tvNumSlash'", TextView.class);
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        // An untyped lookup: any View at this id is accepted, so only its presence is checked.
        target.vStatusColor = Utils.findRequiredView(source, R.id.v_status_color, "field 'vStatusColor'");
        target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMatchFragment.MatchItemHolder target = this.target;
        // target null means unbind already ran, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder's fields are null until a new binding fills them.
        target.fiCover = null;
        target.ivHot = null;
        target.ivOnTime = null;
        target.tvName = null;
        target.tvGameNameLabel = null;
        target.tvGameName = null;
        target.tvCurrentNum = null;
        target.tvNumSlash = null;
        target.tvTotalNum = null;
        target.vStatusColor = null;
        target.tvTimeLabel = null;
        target.tvTime = null;
        target.tvBonus = null;
        target.tvStatus = null;
    }
}
