/*
 * Shows a horizontal-style list of guessable games as icon-and-text rows, with one row highlighted
 * as selected. Each row's holder binds its views through ButterKnife when it is created. setData
 * then draws every row and marks the row whose position equals selectPosition. setSelect changes
 * that position and redraws the whole list.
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
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.guess.entity.EsportGuessGameData;

public class ESportGuessGameAdapter extends BaseRecyclerViewAdapter<EsportGuessGameData, ESportGuessGameAdapter.ESportGuessViewHolder> {

    public class ESportGuessViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_game_name)
        TextView gameName;
        @BindView(R.id.iv_game_icon)
        FrescoImage ivGameIcon;

        public ESportGuessViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Starts at 0, so the first row is highlighted until setSelect is called. A value outside the
     * list highlights no row.
     */
    private int selectPosition = 0;

    public ESportGuessGameAdapter(Context context) {
        super(context);
    }

    @Override
    protected ESportGuessGameAdapter.ESportGuessViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ESportGuessViewHolder(inflateItemView(R.layout.item_esport_guess_game, parent));
    }

    @Override
    protected void setData(ESportGuessGameAdapter.ESportGuessViewHolder viewHolder, int position, EsportGuessGameData eData) {
        // The text shown is the item's count converted to a string, not a name.
        viewHolder.gameName.setText(String.valueOf(eData.getCount()));
        viewHolder.ivGameIcon.setImageURI(eData.getIcon());
        // The row view carries its text view as a tag, for code that reads it back from the view.
        viewHolder.itemView.setTag(viewHolder.gameName);
        // Both branches set every property because holders are recycled. For example, after
        // setSelect(2) row 2 is selected at 1.2 scale, and a reused holder that was at 1.2 goes
        // back to 1.0.
        if (position == selectPosition) {
            viewHolder.gameName.setSelected(true);
            viewHolder.ivGameIcon.setSelected(true);
            viewHolder.ivGameIcon.setScaleX(1.2f);
            viewHolder.ivGameIcon.setScaleY(1.2F);
        } else {
            viewHolder.gameName.setSelected(false);
            viewHolder.ivGameIcon.setSelected(false);
            viewHolder.ivGameIcon.setScaleX(1.0f);
            viewHolder.ivGameIcon.setScaleY(1.0f);
        }
    }

    /**
     * notifyDataSetChanged redraws every row, which clears the old highlight and applies the new
     * one in one pass.
     */
    public void setSelect(int selectPosition) {
        this.selectPosition = selectPosition;
        this.notifyDataSetChanged();
    }
}
