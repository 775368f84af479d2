/*
 * Shows a league's teams as a three-column grid that opens a team's detail page in WebViewActivity
 * when tapped. As in the schedule fragment, match data given before the view exists is only
 * stored, then replayed by onViewCreated once the adapter has been created. setMatchData turns the
 * "teams" array into the adapter's data and switches the loading view to the empty state when
 * there are no teams.
 */
package com.ralvalor.esports.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.fragment.SimpleViewBindingFragment;
import com.teltaria.framework.list.EquidistantDecoration;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.teltaria.framework.net.ApiGsonParser;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.databinding.FragmentMatchDetailTeamsBinding;
import com.ralvalor.esports.databinding.ItemMatchDetailTeamBinding;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * @desc 赛事详情战队 Fragment
 */
public class MatchDetailTeamFragment extends SimpleViewBindingFragment<FragmentMatchDetailTeamsBinding> {
    private JSONObject matchData;
    private TeamAdapter adapter;

    /**
     * Null input is ignored; before onViewCreated has created the adapter the data is only kept.
     */
    public void setMatchData(JSONObject matchData) {
        if (null == matchData) {
            return;
        }

        this.matchData = matchData;

        // The loading view shows the empty state when "teams" is empty or missing, and is
        // cancelled otherwise.
        if (null != adapter) {
            List<JSONObject> dataSource = ApiGsonParser.fromJSONArray(matchData.optJSONArray("teams"), JSONObject.class);
            if (dataSource.isEmpty()) {
                getViewBinding().loadingView.showNone();
            } else {
                getViewBinding().loadingView.cancelLoading();
            }
            adapter.setDataSource(dataSource);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getViewBinding().rcvList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Spacing of 12dp converted to pixels, with the column count kept at 3 to match the grid
        // layout manager.
        getViewBinding().rcvList.addItemDecoration(new EquidistantDecoration(3, ScreenUtil.dip2px(12)));

        adapter = new TeamAdapter(getActivity());

        // Without match data the empty state is shown until setMatchData is called; with data,
        // setMatchData decides the final state.
        if (null == matchData) {
            getViewBinding().loadingView.showNone();
        } else {
            getViewBinding().loadingView.cancelLoading();
            setMatchData(matchData);
        }

        // The adapter is attached after its data may already have been set, so the first layout
        // uses the replayed teams.
        getViewBinding().rcvList.setAdapter(adapter);
    }

    static class TeamAdapter extends ViewBindingSingleItemAdapter<JSONObject, ItemMatchDetailTeamBinding> {

        public TeamAdapter(Context context) {
            super(context);
        }

        @Override
        protected void setData(ViewBindingRecyclerHolder<ItemMatchDetailTeamBinding> holder, int position, JSONObject data) {
            holder.getViewBinding().fiIcon.setImageURI(data.optString("logo"));
            holder.getViewBinding().tvTeamName.setText(data.optString("name"));

            // The listener captures this row's data, so each bind re-links a recycled row to the
            // team it now shows; the page URL is built from the team id.
            holder.getViewBinding().getRoot().setOnClickListener(v ->
                    WebViewActivity.start(getContext(), data.optString("name"), URLFactory.getTeamDetailPage(data.optInt("id")), false));
        }
    }
}
