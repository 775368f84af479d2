/*
 * Binds intelligence entries into recycled list rows on top of the framework's base adapter.
 * onCreateDataViewHolder inflates an item_intelligence row, and the holder binds that row's views
 * by id. For each position, setData then fills the holder with the avatar, nickname, title,
 * formatted time, origin, tag chips and an optional game line. Tapping the avatar opens
 * IntelligenceUserCenterActivity for the entry's author and reports an analytics event.
 */
package com.ralvalor.esports.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FlowLayout;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.main.entity.IntelligenceInfo;
import com.ralvalor.esports.main.entity.IntelligenceTags;

import java.util.HashMap;
import java.util.List;

public class IntelligenceListAdapter extends BaseRecyclerViewAdapter<IntelligenceInfo, IntelligenceListAdapter.IntelligenceViewHolder> {

    public IntelligenceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected IntelligenceViewHolder onCreateDataViewHolder(ViewGroup parent, int type) {
        return new IntelligenceViewHolder(inflateItemView(R.layout.item_intelligence, parent));
    }

    @Override
    protected void setData(IntelligenceViewHolder holder, int position, IntelligenceInfo data) {
        holder.fiAvatar.setImageURI(data.getAvatar());
        holder.tvNickname.setText(data.getNickname());
        holder.tvContent.setText(data.getTitle());
        holder.tvTime.setText(TimeUtil.formatTimeForIntelligence(data.getCreatedTime()));
        holder.tvFrom.setText("来自 " + data.getOriginName());
        setTags(holder.flUserTags, data.getTags());
        if (!TextUtils.isEmpty(data.getGameName())) {
            holder.llGame.setVisibility(View.VISIBLE);
            holder.tvGameName.setText(data.getGameName());
        } else {
            holder.llGame.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind so that it captures this entry's data. The
        // author id is passed under the "id" extra, which IntelligenceUserCenterActivity reads
        // with a default of 0.
        holder.fiAvatar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final int authorId = data.getAuthorId();
                Intent intent = new Intent(getContext(), IntelligenceUserCenterActivity.class);
                intent.putExtra("id", authorId);
                getContext().startActivity(intent);
                UmengDataUtil.report("home_navigation_intelligence_author", new HashMap<String, String>(1) {
                    {
                        put("authorId", String.valueOf(authorId));
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the tag chips from scratch. Old chips are removed first because the FlowLayout is
     * reused across entries, a null or empty list hides the layout, and each tag is inflated as
     * its own TextView. Inflation goes through the context cast to Activity, so the adapter must
     * be created with an Activity context.
     */
    private void setTags(FlowLayout flUserTags, List<IntelligenceTags> tags) {
        if (flUserTags != null)
            flUserTags.removeAllViews();
        if (tags == null || tags.size() <= 0) {
            flUserTags.setVisibility(View.GONE);
            return;
        }
        flUserTags.setVisibility(View.VISIBLE);
        for (IntelligenceTags tag : tags) {
            String tagName = tag.getName();
            TextView tvTag = (TextView) (((Activity) getContext()).getLayoutInflater()).inflate(R.layout.item_intelligence_user_tag, flUserTags, false);
            // Types 0, 1 and 2 pick orange, blue and red backgrounds. Any other type keeps
            // whatever background the tag layout defines.
            switch (tag.getType()) {
                case 0:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_orange);
                    break;
                case 1:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_blue);
                    break;
                case 2:
                    tvTag.setBackgroundResource(R.drawable.bg_intelligence_user_tag_red);
                    break;
            }
            tvTag.setText(tagName);
            flUserTags.addView(tvTag);
        }
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, so every id listed here must exist
     * in the item_intelligence layout.
     */
    public class IntelligenceViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.fi_avatar) FrescoImage fiAvatar;

        @BindView(R.id.tv_nickname) TextView tvNickname;

        @BindView(R.id.tv_content) TextView tvContent;

        @BindView(R.id.fl_user_tags) FlowLayout flUserTags;

        @BindView(R.id.tv_time) TextView tvTime;

        @BindView(R.id.tv_from) TextView tvFrom;

        @BindView(R.id.ll_game) LinearLayout llGame;

        @BindView(R.id.tv_game_name) TextView tvGameName;

        public IntelligenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
