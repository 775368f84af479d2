/*
 * Shows prediction entries in a RecyclerView, one IntelligencePredictionData per row.
 * onCreateDataViewHolder builds a holder from the item_intelligence_prediction layout, and
 * ButterKnife fills the holder's fields through the companion ViewBinding class. setData then
 * copies one entry into that holder. It maps the numeric author option, status and result codes
 * onto visibility, label text, colors and background drawables, reading colors from the adapter's
 * context on each call.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.entity.IntelligencePredictionData;

public class IntelligencePredictionAdapter extends BaseRecyclerViewAdapter<IntelligencePredictionData,
        IntelligencePredictionAdapter.IntelligenceViewHolder> {

    /**
     * The context is handed to the base adapter, and setData reads it back through getContext() to
     * resolve colors.
     */
    public IntelligencePredictionAdapter(Context context) {
        super(context);
    }

    @Override
    protected IntelligenceViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this same layout, whatever its viewType.
        return new IntelligenceViewHolder(inflateItemView(R.layout.item_intelligence_prediction, parent));
    }

    @Override
    protected void setData(IntelligenceViewHolder holder, int position, IntelligencePredictionData data) {
        holder.tvMatchName.setText(data.getMatchName());
        holder.tvTeam1.setText(data.getTeams().get(0).getTeamName());
        holder.tvTeam2.setText(data.getTeams().get(1).getTeamName());
        holder.tvTime.setText(TimeUtil.formatTimeForIntelligencePrediction(data.getStartTime()));
        holder.tvPredictionName.setText(data.getName());
        holder.tvOption1.setText(data.getOption().get(0));
        holder.tvOption2.setText(data.getOption().get(1));

        // Author option 1 or 2 shows only the marker beside that option and hides the other one.
        if (data.getAuthorOption() == 1) {
            holder.tvAuthorSelect1.setVisibility(View.VISIBLE);
            holder.tvAuthorSelect2.setVisibility(View.GONE);
        } else if (data.getAuthorOption() == 2) {
            holder.tvAuthorSelect1.setVisibility(View.GONE);
            holder.tvAuthorSelect2.setVisibility(View.VISIBLE);
        }

        // Status 1 gets white text on the normal background. Statuses 2 to 6 share dark text on
        // the grey background and differ only in label, with 5 and 6 sharing one label.
        switch (data.getStatus()) {
            case 1:
                holder.tvStatus.setText("可预测");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.lv_G_pure_white));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_intelligence_prediction_status_normal);
                break;
            case 2:
                holder.tvStatus.setText("未开始");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.lv_C_content_color_dark));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_intelligence_prediction_status_grey);
                break;
            case 3:
                holder.tvStatus.setText("封盘中");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.lv_C_content_color_dark));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_intelligence_prediction_status_grey);
                break;
            case 4:
                holder.tvStatus.setText("结算中");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.lv_C_content_color_dark));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_intelligence_prediction_status_grey);
                break;
            case 5:
            case 6:
                holder.tvStatus.setText("已结算");
                holder.tvStatus.setTextColor(getContext().getResources().getColor(R.color.lv_C_content_color_dark));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_intelligence_prediction_status_grey);
                break;
            default:
                break;
        }

        // Result 0 hides the badge and result 3 shows the grey badge. Otherwise the red badge is
        // shown when the result equals the author's option, and the black one when the result is 1
        // or 2 but differs from it. For example, author option 2 with result 2 gives red, and
        // author option 2 with result 1 gives black.
        int result = data.getResult();
        if (result == 0) {
            holder.tvResult.setVisibility(View.GONE);
        } else if (result == 3) {
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("流");
            holder.tvResult.setBackgroundResource(R.drawable.bg_intelligence_prediction_result_grey);
        } else if (result == data.getAuthorOption()) {
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("红");
            holder.tvResult.setBackgroundResource(R.drawable.bg_intelligence_prediction_result_red);
        } else if (result > 0 && result < 3 && result != data.getAuthorOption()) {
            holder.tvResult.setVisibility(View.VISIBLE);
            holder.tvResult.setText("黑");
            holder.tvResult.setBackgroundResource(R.drawable.bg_intelligence_prediction_result_black);
        }

        // The winning option, 1 or 2, is drawn red and the other in the title color. For any other
        // result both options are drawn in the title color.
        if (result == 1) {
            holder.tvOption1.setTextColor(getContext().getResources().getColor(R.color
                    .intelligence_user_tag_text_red));
            holder.tvOption2.setTextColor(getContext().getResources().getColor(R.color.lv_B_title_color));
        } else if (result == 2) {
            holder.tvOption2.setTextColor(getContext().getResources().getColor(R.color
                    .intelligence_user_tag_text_red));
            holder.tvOption1.setTextColor(getContext().getResources().getColor(R.color.lv_B_title_color));
        } else {
            holder.tvOption1.setTextColor(getContext().getResources().getColor(R.color.lv_B_title_color));
            holder.tvOption2.setTextColor(getContext().getResources().getColor(R.color.lv_B_title_color));
        }
    }

    /**
     * Row holder for one prediction. The constructor binds every annotated field to its view in
     * itemView before setData can use them.
     */
    public class IntelligenceViewHolder extends BaseRecyclerViewHolder {
        /**
         * Each id must exist in item_intelligence_prediction as a TextView.
         */
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_match_name)
        TextView tvMatchName;
        @BindView(R.id.tv_team_1)
        TextView tvTeam1;
        @BindView(R.id.tv_team_2)
        TextView tvTeam2;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_prediction_name)
        TextView tvPredictionName;
        @BindView(R.id.tv_option_1)
        TextView tvOption1;
        @BindView(R.id.tv_option_2)
        TextView tvOption2;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_author_select_1)
        TextView tvAuthorSelect1;
        @BindView(R.id.tv_author_select_2)
        TextView tvAuthorSelect2;

        public IntelligenceViewHolder(View itemView) {
            super(itemView);
            // The fields stay null until this bind completes, so the holder is usable only after
            // construction returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
