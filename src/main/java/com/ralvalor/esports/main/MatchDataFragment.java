/*
 * Hosts four MatchDataChildFragment tabs in one container and switches between them with hide and
 * show, driven by a horizontal title list. All four tabs are added on creation, so each keeps its
 * list and scroll state while hidden. A bottom dialog picks the game: it updates the label and
 * gameId and posts a MatchDataSelectGameEvent, which the registered child tabs handle by
 * reloading. Position 0 starts selected in the field, in the title adapter and in the fragment
 * shown first.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.event.MatchDataSelectGameEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MatchDataFragment extends BaseFragment {
    @BindView(R.id.rcv_data_title)
    RecyclerView rcvDataTitle;
    @BindView(R.id.tv_game_more)
    TextView tvGameMore;
    private TitleAdapter mAdapter;
    private View contentView;
    /**
     * Index into childFragments of the visible tab; it defaults to 0 to match the fragment shown
     * first.
     */
    private int lastSelectPosition;
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> childFragments = new ArrayList<>();
    /**
     * The default of 2 pairs with the dota2 label set in initView; the dialog sets either 2 or 3.
     */
    private int gameId = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_match_data, container, false);
            ButterKnife.bind(this, contentView);

            initView();
        }
        return contentView;
    }

    private void initView() {
        tvGameMore.setText(getContext().getResources().getString(R.string.match_data_game_dota2));

        // Titles and fragments are added in pairs, so a title's position is also its fragment's
        // index; only the last two tabs show the date strip, going forward for "unstart" and back
        // for "over".
        tabTitles.add("全部");
        childFragments.add(MatchDataChildFragment.newInstance(false, "all"));
        tabTitles.add("进行中");
        childFragments.add(MatchDataChildFragment.newInstance(false, "process"));
        tabTitles.add("赛程");
        childFragments.add(MatchDataChildFragment.newInstance(true, "unstart"));
        tabTitles.add("赛果");
        childFragments.add(MatchDataChildFragment.newInstance(true, "over"));

        rcvDataTitle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new TitleAdapter(getContext());
        mAdapter.setDataSource(tabTitles);
        rcvDataTitle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
                // Tapping the selected tab, or any index outside childFragments, changes nothing.
                if (lastSelectPosition == position)
                    return;
                if (lastSelectPosition < 0 || lastSelectPosition >= childFragments.size())
                    return;
                if (position >= childFragments.size())
                    return;

                // Hiding instead of replacing keeps the hidden tab's view and data, and
                // commitAllowingStateLoss lets the switch go through even after state has been
                // saved.
                getChildFragmentManager().beginTransaction()
                        .hide(childFragments.get(lastSelectPosition))
                        .show(childFragments.get(position))
                        .commitAllowingStateLoss();


                lastSelectPosition = position;

                mAdapter.setSelect(position);
            }
        });

        // Fragments already in the child manager, such as ones it restored after recreation, are
        // removed first so the four new instances do not stack on old copies in fl_container.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (Fragment f : getChildFragmentManager().getFragments()) {
            ft.remove(f);
        }
        // All four are attached at once, so each creates its view and starts its first load even
        // while hidden.
        ft.add(R.id.fl_container, childFragments.get(0))
                .add(R.id.fl_container, childFragments.get(1))
                .add(R.id.fl_container, childFragments.get(2))
                .add(R.id.fl_container, childFragments.get(3))
                .hide(childFragments.get(1))
                .hide(childFragments.get(2))
                .hide(childFragments.get(3))
                .show(childFragments.get(0)).commitAllowingStateLoss();
    }


    @OnClick(R.id.tv_game_more)
    public void onMoreGameClick(View view) {
        BottomDialog dialog = new BottomDialog(getContext());
        dialog.setContentView(R.layout.dialog_match_data_game_select);
        TextView tvDota2 = dialog.findViewById(R.id.tv_dota2);
        TextView tvCsgo = dialog.findViewById(R.id.tv_csgo);
        // Both choices follow the same steps: update the label, store the id, post the event to
        // every subscriber, then close the dialog.
        tvDota2.setOnClickListener(v -> {
            tvGameMore.setText((getContext().getResources().getString(R.string.match_data_game_dota2)));
            gameId = 2;
            MatchDataSelectGameEvent event = new MatchDataSelectGameEvent();
            event.gameId = gameId;
            EventBus.getDefault().post(event);
            dialog.dismiss();
        });
        tvCsgo.setOnClickListener(v -> {
            tvGameMore.setText((getContext().getResources().getString(R.string.match_data_game_csgo)));
            gameId = 3;
            MatchDataSelectGameEvent event = new MatchDataSelectGameEvent();
            event.gameId = gameId;
            EventBus.getDefault().post(event);
            dialog.dismiss();
        });
        dialog.show();
    }

    class TitleAdapter extends BaseRecyclerViewAdapter<String, TitleAdapter.ItemHolder> {

        private int selectPosition;

        public TitleAdapter(Context context) {
            super(context);
        }

        /**
         * Rebinds all rows so only the new position shows as selected.
         */
        public void setSelect(int position) {
            this.selectPosition = position;
            notifyDataSetChanged();
        }

        @Override
        protected ItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItemView(R.layout.item_match_data_title, parent));
        }

        @Override
        protected void setData(MatchDataFragment.TitleAdapter.ItemHolder holder, int position, String data) {
            holder.tvTitle.setText(data);
            if (selectPosition == position) {
                holder.tvTitle.setSelected(true);
            } else {
                holder.tvTitle.setSelected(false);
            }
        }

        class ItemHolder extends BaseRecyclerViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;

            ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
