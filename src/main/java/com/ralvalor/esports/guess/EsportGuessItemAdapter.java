/*
 * Shows a flat list of guess events using three row kinds, chosen by each item's type.
 * getItemViewType reads the type from the data source, onCreateDataViewHolder picks the layout for
 * that type, and setData fills a row only when the holder class and the item type agree. Guess
 * rows keep their bound event, so a click can act on it. A click on an open event either starts
 * login for an anonymous user or posts a BetSelectEvent on the default EventBus.
 */
package com.ralvalor.esports.guess;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.user.UserDataManager;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessData;
import com.ralvalor.esports.live.BaseActivity;
import com.ralvalor.esports.login.util.PhoneNumberAutoLoginUtil;

import org.greenrobot.eventbus.EventBus;

public class EsportGuessItemAdapter extends BaseRecyclerViewAdapter<EsportGuessData.Event,BaseRecyclerViewHolder> {

    private BaseActivity mActivity;

    public EsportGuessItemAdapter(BaseActivity context) {
        super(context);
        mActivity = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides the row kind. For example, type 2 yields the time holder.
        return getDataSource().get(position).getType();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Only 0 and 2 have their own layouts. Type 1 and any other value fall through to the
        // guess-row layout below.
        switch (viewType){
            case 0 :
                return new TitleViewHolder(inflateItemView(R.layout.item_esport_guess_title,parent));

            case 2:
                return new TimeViewHolder(inflateItemView(R.layout.item_esport_guess_time,parent));
        }
        return new EsportGuessViewHolder(inflateItemView(R.layout.item_esport_guess,parent));
    }

    @Override
    protected void setData(BaseRecyclerViewHolder holder, int position, EsportGuessData.Event item) {
        // item types: 0 = group title, 1 = guess item, 2 = start time
        if(holder instanceof TitleViewHolder && item.getType() == 0){
            ((TitleViewHolder)holder).tvTitle.setText(item.getGroupName());
        }

        // getStartTime is taken as seconds and multiplied by 1000L to get milliseconds. The long
        // literal keeps a value such as 1,700,000,000 from overflowing int.
        if(holder instanceof TimeViewHolder && item.getType() == 2){
            ((TimeViewHolder) holder).tvTime.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm",item.getStartTime() * 1000L) + " 开启");
        }

        // The item is stored on the holder because holders are reused. The click listener must
        // read the event bound most recently, not the one bound first.
        if(holder instanceof EsportGuessViewHolder && item.getType() == 1){
            EsportGuessViewHolder guessViewHolder = (EsportGuessViewHolder) holder;

            guessViewHolder.data = item;
            guessViewHolder.tvMatchTitle.setText(item.getEventName());

            // Option and odds lists need at least two entries each. Index 0 belongs to team 1 and
            // index 1 to team 2, so a shorter list makes get(1) throw.
            guessViewHolder.tvNameTeam1.setText(item.getOption().get(0));
            guessViewHolder.tvNameTeam2.setText(item.getOption().get(1));
            guessViewHolder.tvGuessPercent1.setText("动态赔率：" + item.getOdds().get(0));
            guessViewHolder.tvGuessPercent2.setText("动态赔率：" + item.getOdds().get(1));

            // These two views are reset before the status switch so that a recycled row does not
            // keep the previous event's end time or match time.
            guessViewHolder.tvBetEndTime.setText("");
            guessViewHolder.tvMatchTime.setVisibility(View.GONE);
            switch (item.getStatus()){
                // Status 1 means open for betting: the dateline is shown as the bet end time, with
                // the submit-style background.
                case 1 :
                    guessViewHolder.tvMatchStatus.setText("可预测");
                    guessViewHolder.tvMatchStatus.setBackgroundResource(R.drawable.button_esport_guess_bet_submit);
                    guessViewHolder.tvBetEndTime.setText(item.getDateline());
                    break;
                // Status 2 shows the dateline in the match-time label, which is made visible.
                case 2 :
                    guessViewHolder.tvMatchStatus.setText("未开始");
                    guessViewHolder.tvMatchStatus.setBackgroundResource(R.drawable.button_esport_guess_status_end);
                    guessViewHolder.tvMatchTime.setText(item.getDateline());
                    guessViewHolder.tvMatchTime.setVisibility(View.VISIBLE);
                    break;
                // Statuses 3 and 4 share one label and do not show the dateline.
                case 3 :
                case 4 :
                    guessViewHolder.tvMatchStatus.setText("结算中");
                    guessViewHolder.tvMatchStatus.setBackgroundResource(R.drawable.button_esport_guess_status_end);
                    break;
            }
            // Markers from a previously bound event are cleared before a new one is possibly
            // added.
            guessViewHolder.tvNameTeam1.setCompoundDrawables(null,null,null,null);
            guessViewHolder.tvNameTeam2.setCompoundDrawables(null,null,null,null);
            // A non-negative option index marks an event the user has bet on. It replaces the
            // match-time text even for status 2. For example, index 1 puts the marker left of team
            // 2's name, and index 0 puts it right of team 1's name.
            if(item.getOptionIndex() >= 0){
                guessViewHolder.tvMatchTime.setText("已下注");
                guessViewHolder.tvMatchTime.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_esport_guess_target);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if(item.getOptionIndex() == 0){
                    guessViewHolder.tvNameTeam1.setCompoundDrawables(null,null,drawable,null);
                }else if(item.getOptionIndex() == 1){
                    guessViewHolder.tvNameTeam2.setCompoundDrawables(drawable,null,null,null);
                }
            }
        }
    }

    public class EsportGuessViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_match_title)
        TextView tvMatchTitle;
        @BindView(R.id.tv_bet_end_time)
        TextView tvBetEndTime;
        @BindView(R.id.tv_name_team_1)
        TextView tvNameTeam1;
        @BindView(R.id.tv_guess_percent1)
        TextView tvGuessPercent1;
        @BindView(R.id.ll_team1)
        LinearLayout llTeam1;
        @BindView(R.id.tv_match_status)
        TextView tvMatchStatus;
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.tv_name_team_2)
        TextView tvNameTeam2;
        @BindView(R.id.tv_guess_percent2)
        TextView tvGuessPercent2;
        @BindView(R.id.ll_team2)
        LinearLayout llTeam2;


        /**
         * Event last bound by setData. The click listener reads it.
         */
        EsportGuessData.Event data;

        public EsportGuessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicks act only while the event is open for betting, which is status 1.
                    if(data.getStatus() == 1){
                        // An anonymous user is sent to login, and no selection is posted.
                        if (UserDataManager.isAnonymous()) {
                            PhoneNumberAutoLoginUtil.login((Activity) EsportGuessItemAdapter.this.getContext());
                            return;
                        }
                        // The selection carries select 0 and the clicked event, and goes to
                        // whatever subscribes on the default bus.
                        EsportGuessDetailActivity.BetSelectEvent betSelectEvent = new EsportGuessDetailActivity.BetSelectEvent();
                        betSelectEvent.select = 0;
                        betSelectEvent.data = data;
                        EventBus.getDefault().post(betSelectEvent);
                    }
                }
            });
        }
    }


    /**
     * Row for type 0, which shows the group name.
     */
    public class TitleViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Row for type 2, which shows the formatted start time.
     */
    public class TimeViewHolder extends BaseRecyclerViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;

        public TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
