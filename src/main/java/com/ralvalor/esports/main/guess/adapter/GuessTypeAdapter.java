/*
 * Renders one group's betting events, each as a title over a two-column grid of odds options drawn
 * by the inner OddsAdapter. The event's status and result decide whether a cell shows its odds
 * value, a lock, or a win, defeat or exception icon. A rising or falling arrow is shown on a cell
 * and cleared after five seconds, both on screen and on the bean. Clicks on an odds cell reach
 * OnOddsClickListener as an event position and an odds position. After layout, the two cells in
 * each grid row are stretched to the taller one's height.
 */
package com.ralvalor.esports.main.guess.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.bean.GuessEventBean;
import com.ralvalor.esports.main.guess.utils.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.List;

public class GuessTypeAdapter extends BaseQuickAdapter<GuessEventBean.EventBean, BaseViewHolder> {
    Context mContext;

    public GuessTypeAdapter(Context context,int layoutResId, List<GuessEventBean.EventBean> data) {
        super(layoutResId,data);
        addChildClickViewIds(R.id.rl_team);
        mContext = context;
    }

    @Override
    protected void convert( BaseViewHolder helper, GuessEventBean.EventBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessEventBean.EventBean item) {
        TextView tvTypeTitle = helper.getView(R.id.tv_guess_name);
        tvTypeTitle.setText(item.getName());

        List<GuessEventBean.EventBean.OddsBean> oddsBeans = item.getOdds();
        RecyclerView rvOdds = helper.getView(R.id.rv_odds);
        // The event's status and result are passed down, so every odds cell in one event shares
        // them.
        OddsAdapter oddsAdapter = new OddsAdapter(R.layout.item_guess_odds,oddsBeans,item.getStatus(),item.getResult());
        rvOdds.setLayoutManager(new GridLayoutManager(mContext,2));
        // rvOdds is reused across rebinds, so without this guard each bind would stack one more
        // 20px spacing decoration.
        if (rvOdds.getItemDecorationCount() == 0) {
            rvOdds.addItemDecoration(new GridSpacingItemDecoration(2, 20, true));
        }
        rvOdds.setAdapter(oddsAdapter);
        // This only fires for events with status 0, because OddsAdapter registers rl_team for
        // child clicks only in that case.
        oddsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            oddsClickListener.onOddsClick(helper.getAdapterPosition(), position);
        });

        // 同一行的两个 item 取较高者作为统一高度
        rvOdds.post(() -> {
            // i starts at 1 and steps by 2, so the pairs checked are children (0,1), (2,3) and so
            // on. With an odd child count the last child has no partner and keeps its height, and
            // only children currently attached are visited.
            for (int i = 1; i < rvOdds.getChildCount(); i += 2) {
                View itemFirst = rvOdds.getChildAt(i - 1);
                View itemSecond = rvOdds.getChildAt(i);

                if (itemSecond != null && itemFirst != null) {
                    int heightFirst = itemFirst.getMeasuredHeight();
                    int heightSecond = itemSecond.getMeasuredHeight();

                    if (heightSecond != heightFirst) {
                        ViewGroup.LayoutParams firstParams = itemFirst.getLayoutParams();
                        ViewGroup.LayoutParams secondParams = itemSecond.getLayoutParams();
                        // Both cells get a fixed height equal to the larger one; for example, 120
                        // and 150 both become 150. The fixed height stays on those views until it
                        // is changed again.
                        secondParams.height = Math.max(heightFirst,heightSecond);
                        firstParams.height = Math.max(heightFirst,heightSecond);
                        itemFirst.requestLayout();
                        itemSecond.requestLayout();
                        rvOdds.requestLayout();
                    }
                }
            }
        });

    }

    /**
     * The inner class is non-static, so each instance holds a reference to the enclosing
     * GuessTypeAdapter.
     */
    public class OddsAdapter extends BaseQuickAdapter<GuessEventBean.EventBean.OddsBean, BaseViewHolder>{
        int status;
        String result;

        public OddsAdapter(int layoutResId, List<GuessEventBean.EventBean.OddsBean> data, int status,String result) {
            super(layoutResId, data);
            this.status = status;
            this.result = result;
            // Only status 0 makes a cell clickable; for any other status a tap on rl_team reports
            // nothing.
            if(status == 0){
                 addChildClickViewIds(R.id.rl_team);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, GuessEventBean.EventBean.OddsBean item) {
            ViewGroup teamLayout = helper.getView(R.id.rl_team);
            TextView tvTeam = helper.getView(R.id.tv_name);
            TextView tvOdds = helper.getView(R.id.tv_odds);
            ImageView ivArrow = helper.getView(R.id.iv_arrow);
            ImageView ivLock = helper.getView(R.id.iv_lock);
            ImageView ivResult = helper.getView(R.id.iv_result);

            int odds = item.getOdds_value();
            int upOrDown = item.getUpOrDown();

            teamLayout.setVisibility(View.VISIBLE);
            tvTeam.setText(item.getName());
            // The odds are stored as an integer and shown divided by 100; for example, 1850 is
            // displayed as 18.50.
            tvOdds.setText(String.valueOf(fenToYuan(String.valueOf(odds))));

            // changeUi runs before the arrow logic, so a nonzero upOrDown shows the arrow again
            // even after changeUi hid it for a locked or settled event.
            changeUi(status,tvOdds, ivArrow, ivLock, result, ivResult, item.getWin());

            // When upOrDown is 0, the arrow's visibility is left as it was, whether from the
            // layout or from the view's previous bind.
            if(upOrDown == -1){//降
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.icon_arrow_green);
            }else if(upOrDown == 1){//升
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.icon_arrow_red);
            }
            changeBets(upOrDown,ivArrow, item);
       }

        /**
         * Divides by 100 and rounds half-up to two places; for example, "5" gives "0.05". An empty
         * string gives "", and a non-numeric string makes BigDecimal throw NumberFormatException.
         */
        public String fenToYuan(String fenAmount) {
            if (!TextUtils.isEmpty(fenAmount)) {
                BigDecimal fen = new BigDecimal(fenAmount);
                BigDecimal yuan = fen.divide(new BigDecimal("100.00"), 2, BigDecimal.ROUND_HALF_UP);
                return yuan + "";
            } else {
                return "";
            }
        }

        private void changeUi(int status,TextView odds, ImageView arrowIv, ImageView lockIv,String result,ImageView resultIv,String win) {
            if(status == 0){
                odds.setVisibility(View.VISIBLE);
                lockIv.setVisibility(View.GONE);
            }else {
                odds.setVisibility(View.GONE);
                lockIv.setVisibility(View.VISIBLE);
                arrowIv.setVisibility(View.GONE);
            }

            // Result "1" replaces the odds, lock and arrow with the result icon. Win "1" shows the
            // win icon and win "0" the defeat icon.
            if("1".equals(result)){
                odds.setVisibility(View.GONE);
                lockIv.setVisibility(View.GONE);
                arrowIv.setVisibility(View.GONE);
                resultIv.setVisibility(View.VISIBLE);
                if("1".equals(win)){
                    resultIv.setImageResource(R.drawable.icon_win);
                }else if("0".equals(win)){
                    resultIv.setImageResource(R.drawable.icon_defeat);
                }
                // Statuses 6 through 9 override the win or defeat icon with the exception icon.
                if(status == 6 ||status == 7  ||status == 8 ||status == 9){
                    resultIv.setImageResource(R.drawable.icon_excption);
                }
            }else if("0".equals(result)){
                // For result "0" the result icon is hidden; any other result value leaves its
                // visibility unchanged.
                resultIv.setVisibility(View.GONE);
            }
        }

        private void changeBets(int type,ImageView arrowIv, GuessEventBean.EventBean.OddsBean oddsBean) {
            // 0 means no change, so no timer is started.
            if(type == 0) return;
            // The interval equals the total time, so this acts as a single five-second delay.
            // onFinish also resets the bean to 0, so a later rebind neither shows the arrow nor
            // starts another timer.
            CountDownTimer countDownTimer = new CountDownTimer(5 * 1000, 5 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                   arrowIv.setVisibility(View.GONE);
                   oddsBean.setUpOrDown(0);
                }
            };
            countDownTimer.start();

        }

    }


    OnOddsClickListener oddsClickListener;
    public interface OnOddsClickListener{
        /**
         * position is the event index in this adapter, and position2 is the odds index within that
         * event.
         */
        void onOddsClick(int position,int position2);
    }

    public void setOnOddsClickListener(OnOddsClickListener listener){
        oddsClickListener = listener;
    }


}
