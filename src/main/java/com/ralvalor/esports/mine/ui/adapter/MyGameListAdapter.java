/*
 * Shows the user's bound games as rows of game name, account, nickname and zone. It reports two
 * kinds of taps to one listener: a tap on the whole row and a tap on its change button. Click
 * handlers are attached once when a holder is created, and the row position is read only when a
 * tap happens.
 */
package com.ralvalor.esports.mine.ui.adapter;

import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;
import com.ralvalor.esports.mine.entity.MyGame;

import java.util.List;

public class MyGameListAdapter extends SimpleRecyclerViewAdapter<MyGame> {
    private OnItemClickListener mOnItemClickListener;

    public MyGameListAdapter(List<MyGame> data, OnItemClickListener onItemClickListener) {
        super(data);
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onChangeClick(int position);
    }

    @Override
    protected void onItemViewHolderCreated(final BaseRecycleViewHolder holder) {
        super.onItemViewHolderCreated(holder);
        // Handlers are installed only if a listener was given at construction; with null, neither
        // the row nor its change button gets a handler.
        if (this.mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                if (MyGameListAdapter.this.mOnItemClickListener != null) {
                    // getLayoutPosition is read at tap time, so a recycled holder reports the row
                    // it shows now, not the one it was created for.
                    MyGameListAdapter.this.mOnItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            });

            holder.getView(R.id.tv_change).setOnClickListener(v -> {
                if (MyGameListAdapter.this.mOnItemClickListener != null) {
                    MyGameListAdapter.this.mOnItemClickListener.onChangeClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position) {
        MyGame data = getItem(position);
        if (data == null) {
            return;
        }
        TextView tv_game = holder.getView(R.id.tv_game);
        TextView tv_account = holder.getView(R.id.tv_account);
        TextView tv_nickname = holder.getView(R.id.tv_nickname);
        TextView tv_server = holder.getView(R.id.tv_server);

        // Game info and bind info are dereferenced without checks, so every non-null item must
        // carry both.
        tv_game.setText(String.format("绑定游戏：%s", data.getGameInfo().getName()));
        tv_account.setText(String.format("游戏帐号：%s", data.getBindInfo().getAccount()));
        tv_nickname.setText(String.format("游戏昵称：%s", data.getBindInfo().getNickName()));
        tv_server.setText(String.format("游戏区服：%s", data.getBindInfo().getZone()));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.item_my_game;
    }
}
