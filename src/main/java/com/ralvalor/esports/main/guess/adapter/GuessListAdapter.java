/*
 * Binds each GuessEventBean group as a row with a title, an expand arrow and a nested list of its
 * events, which GuessTypeAdapter renders. Whether a row is expanded is stored in the bean's
 * ifExpand flag, so the state survives view recycling. Odds taps reported by the nested adapter
 * carry an event index and an odds index; this adapter adds the outer row position and passes all
 * three to the listener given to setOnItemClickListener.
 */
package com.ralvalor.esports.main.guess.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.guess.bean.GuessEventBean;

import java.util.List;

public class GuessListAdapter extends BaseQuickAdapter<GuessEventBean,  BaseViewHolder> {
    Context mContext;

    public GuessListAdapter(Context context,int layoutResId, List<GuessEventBean> data) {
        super(layoutResId,data);
        mContext = context;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the adapter position, so ids identify list slots rather than particular
        // beans.
        return position;
    }

    /**
     * This overload takes this adapter's own listener type. The forwarding lambda in convert calls
     * it without a null check, so set it before any odds can be tapped.
     */
    public void setOnItemClickListener(OnTypeClickListener listener){
        clickListener = listener;
    }

    @Override
    protected void convert( BaseViewHolder helper, GuessEventBean item, List<?> payloads) {
        super.convert(helper, item, payloads);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessEventBean item) {
        RecyclerView rvGuessType = helper.getView(R.id.rv_guess_type);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivExpand = helper.getView(R.id.iv_expand);
        View divideLine = helper.getView(R.id.view_divider);


        tvTitle.setText(item.getName());
        List<GuessEventBean.EventBean> eventList = item.getEvent();
        //获取某个项目的竞猜事件
        GuessTypeAdapter typeAdapter = new GuessTypeAdapter(mContext,R.layout.item_guess_type,eventList);
        rvGuessType.setLayoutManager(new LinearLayoutManager(mContext));
        rvGuessType.setAdapter(typeAdapter);
        // helper.getAdapterPosition() is read when the click happens, not when the row is bound,
        // so the group index stays current even after items shift.
        typeAdapter.setOnOddsClickListener((position1, position2) -> {
            clickListener.onItemClick(helper.getAdapterPosition(), position1, position2);
        });

        // Visibility is reapplied from the bean flag on every bind because a recycled holder still
        // shows the previous row's expanded state.
        if(item.isIfExpand()){
            ivExpand.setImageResource(R.drawable.icon_arrow_up);
            rvGuessType.setVisibility(View.VISIBLE);
            divideLine.setVisibility(View.VISIBLE);
        }else {
            ivExpand.setImageResource(R.drawable.icon_arrow_down);
            rvGuessType.setVisibility(View.GONE);
            divideLine.setVisibility(View.GONE);
        }

        // The flag is written back to the bean before the views change, so a later rebind of this
        // item restores the same state.
        ivExpand.setOnClickListener(view -> {
            if(item.isIfExpand()){
                item.setIfExpand(false);
                ivExpand.setImageResource(R.drawable.icon_arrow_down);
                rvGuessType.setVisibility(View.GONE);
                divideLine.setVisibility(View.GONE);
            }else {
                item.setIfExpand(true);
                ivExpand.setImageResource(R.drawable.icon_arrow_up);
                rvGuessType.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.VISIBLE);
            }
        });
    }

    private  OnTypeClickListener clickListener;
    public interface OnTypeClickListener{
        /**
         * Arguments are the group index in this adapter, the event index within that group, and
         * the odds index within that event.
         */
        void onItemClick(int groupPosition, int childPosition, int position2);
    }
}
