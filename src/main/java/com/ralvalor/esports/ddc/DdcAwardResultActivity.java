/*
 * The activity fills in the user's avatar and nickname from UserDataManager right away. It then
 * loads the room's result and shows it through showResult. RankAdapter gets its list from that
 * single answer and works out each row's place from the row position. The request is tied to the
 * activity's lifecycle, so no result arrives after the screen is destroyed.
 */
package com.ralvalor.esports.ddc;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvalor.esports.R;
import com.ralvalor.esports.databinding.ActivityDdcResultLayoutBinding;
import com.ralvalor.esports.databinding.DdcResultItemBinding;
import com.ralvalor.esports.ddc.entity.DdcResultInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The award result of a ddc room ("roomId" extra): the user's rank, score and award above the
 * room's ranking, the first three with medals.
 */
public class DdcAwardResultActivity extends SimpleViewBindingActivity<ActivityDdcResultLayoutBinding> {

    /**
     * Created in onCreate before the request starts, so showResult always has an adapter to fill.
     */
    private RankAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDdcResultLayoutBinding binding = getViewBinding();
        binding.ivExit.setOnClickListener(v -> finish());
        binding.userAvatar.setImageURI(UserDataManager.getUserAvatar());
        binding.userNickname.setText(UserDataManager.getUserNickName());
        adapter = new RankAdapter(this);
        binding.rankRecy.setLayoutManager(new LinearLayoutManager(this));
        binding.rankRecy.setAdapter(adapter);

        // Without the extra, roomId is 0 and is still sent; whatever the server returns for 0 is
        // shown.
        int roomId = getIntent().getIntExtra("roomId", 0);
        RalvalorNetworkManager.getClientApi().getDdcResultUrl(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<DdcResultInfo>() {
                    @Override
                    public void onNext(DdcResultInfo resultInfo) {
                        showResult(resultInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the base handling runs first, then a toast shows the message.
                        // The rank, score and award views keep their layout text.
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    private void showResult(DdcResultInfo resultInfo) {
        ActivityDdcResultLayoutBinding binding = getViewBinding();
        // A positive rank shows as a place: rank 3 becomes "第3名". A rank of 0 or below shows the
        // not-ranked text "未上榜".
        binding.ddcRank.setText(resultInfo.getRank() > 0 ? "第" + resultInfo.getRank() + "名" : "未上榜");
        binding.ddcScore.setText(resultInfo.getScore());
        binding.ddcAward.setText(resultInfo.getAward());
        // Replaces the whole list and redraws every row, because the data comes in a single
        // answer.
        adapter.setDataSource(resultInfo.getList());
        adapter.notifyDataSetChanged();
    }

    static class RankHolder extends BaseRecyclerViewHolder {
        final DdcResultItemBinding binding;

        RankHolder(DdcResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Builds each row from ddc_result_item through its view binding, which the holder keeps.
     */
    static class RankAdapter extends BaseRecyclerViewAdapter<DdcResultInfo.RankBean, RankHolder> {
        RankAdapter(Context context) {
            super(context);
        }

        @Override
        protected RankHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new RankHolder(DdcResultItemBinding.bind(inflateItemView(R.layout.ddc_result_item, parent)));
        }

        @Override
        protected void setData(RankHolder holder, int position, DdcResultInfo.RankBean data) {
            // The list is in rank order: position 0 is first place.
            int rank = position + 1;
            DdcResultItemBinding binding = holder.binding;
            binding.rankNickname.setText(data.getNickname());
            binding.rankScore.setText(data.getScore());
            binding.rankAward.setText(data.getAward());
            // Places 1, 2 and 3 get a medal picture; 0 means no medal. For example, position 3 is
            // place 4 and has no medal.
            int medal = rank == 1 ? R.drawable.ic_rank_1 : rank == 2 ? R.drawable.ic_rank_2 : rank == 3 ? R.drawable.ic_rank_3 : 0;
            if (medal != 0) {
                // Both branches set both visibilities, so a recycled row that showed a medal does
                // not keep it when it shows a plain number.
                binding.rankImg.setImageResource(medal);
                binding.rankImgLayout.setVisibility(View.VISIBLE);
                binding.rankText.setVisibility(View.GONE);
            } else {
                binding.rankImgLayout.setVisibility(View.GONE);
                binding.rankText.setVisibility(View.VISIBLE);
                // The number is the row's place, not a server field. Position 9 shows "10".
                binding.rankText.setText(String.valueOf(rank));
            }
        }
    }
}
