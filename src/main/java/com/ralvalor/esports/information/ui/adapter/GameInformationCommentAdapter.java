/*
 * Binds comment entities into list rows showing the avatar, the nickname with an optional official
 * badge, the time, the like count, and an optional quoted reply. Taps on the row, the avatar and
 * the like view, and long presses on the row, go to a single OnItemClickListener along with the
 * holder's layout position. To toggle a like, updateAwesomeState changes the entity in place and
 * requests a redraw of that row. When the redraw comes with a payload, only the like view is
 * refreshed, and it can be disabled for two seconds. getItemPosition finds a comment by id and
 * turns its data index into an adapter position.
 */
package com.ralvalor.esports.information.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Comment;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;
import com.ralvalor.esports.information.util.NumberUtil;
import com.ralvalor.esports.information.util.TimeUtil;
import com.ralvalor.esports.information.widget.VerticalCenterImageSpan;

import java.util.List;

public class GameInformationCommentAdapter extends SimpleRecyclerViewAdapter<Comment> {

    /**
     * Set only in the constructor; if it is null when holders are created, no click handlers are
     * attached at all.
     */
    private OnItemClickListener mOnItemClickListener;

    public GameInformationCommentAdapter(List<Comment> data, OnItemClickListener listener) {
        super(data);
        mOnItemClickListener = listener;
    }

    @Override
    protected void onItemViewHolderCreated(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder) {
        // Handlers are attached once per holder at creation rather than at bind time, so recycled
        // rows keep their listener.
        if (mOnItemClickListener != null) {
            final View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener == null) {
                        return;
                    }
                    // A single listener serves three views and dispatches on view id; the position
                    // is read at click time, so it reflects the row's current place rather than
                    // its place at creation.
                    switch (v.getId()) {
                        case R.id.tv_zan:
                            mOnItemClickListener.onZanClick(GameInformationCommentAdapter.this, holder.getLayoutPosition());
                            break;
                        case R.id.fi_user_img:
                            mOnItemClickListener.onAvatarClick(GameInformationCommentAdapter.this, holder.getLayoutPosition());
                            break;
                        case R.id.rl_item:
                            mOnItemClickListener.onCommentClick(GameInformationCommentAdapter.this, holder.getLayoutPosition());
                            break;
                    }
                }
            };
            holder.itemView.setOnClickListener(clickListener);
            holder.getView(R.id.fi_user_img).setOnClickListener(clickListener);
            holder.getView(R.id.tv_zan).setOnClickListener(clickListener);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener == null) {
                        return false;
                    }
                    mOnItemClickListener.onCommentLongClick(GameInformationCommentAdapter.this, holder.getLayoutPosition());
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder viewHolder, int position) {
        Comment comment = getItem(position);
        // A null item leaves the row's views as they were.
        if (comment != null) {
            FrescoImage fi_user_img = viewHolder.getView(R.id.fi_user_img);
            TextView tv_user_name = viewHolder.getView(R.id.tv_user_name);
            TextView tv_time = viewHolder.getView(R.id.tv_time);
            TextView tv_zan = viewHolder.getView(R.id.tv_zan);
            TextView tv_comment = viewHolder.getView(R.id.tv_comment);
            TextView tv_reply = viewHolder.getView(R.id.tv_reply);
            fi_user_img.setImageURI(comment.getAvatar());
            //设置用户名
            SpannableStringBuilder nickNameBuilder = new SpannableStringBuilder();
            if (comment.isAdmin()) {
                tv_user_name.setTextColor(ContextCompat.getColor(tv_user_name.getContext(), R.color.game_info_official));
                // Two spaces are appended, but the image span covers only the first character, so
                // the second remains a gap between the badge and the name.
                nickNameBuilder.append("  ");
                nickNameBuilder.setSpan(new VerticalCenterImageSpan(tv_reply.getContext(), R.drawable.ic_sign_official), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Colour is set in both branches because recycled rows may still carry the
                // official colour.
                tv_user_name.setTextColor(ContextCompat.getColor(tv_user_name.getContext(), R.color.lv_B_title_color));
            }
            nickNameBuilder.append(comment.getNickName());
            tv_user_name.setText(nickNameBuilder);
            //设置评论时间
            tv_time.setText(TimeUtil.formatTime(comment.getCreateDate()));
            //设置点赞
            tv_zan.setSelected(comment.isAwesome());
            tv_zan.setText(NumberUtil.formatCount(comment.getAwesomeCnt()));

            // A quoted reply appears only when both the reply name and the reply content are
            // non-empty; every branch sets the visibility so that recycled rows do not keep a
            // stale reply.
            if (!TextUtils.isEmpty(comment.getReplyName())) {
                tv_comment.setText(comment.getContent());
                if (!TextUtils.isEmpty(comment.getReplyContent())) {
                    tv_reply.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (comment.isReplyIsAdmin()) {
                        builder.append("  ");
                        builder.setSpan(new VerticalCenterImageSpan(tv_reply.getContext(), R.drawable.ic_sign_official), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.append(comment.getReplyName());
                        // The colour span starts at length minus the name length so it covers only
                        // the name; for example, badge "  " (2 chars) plus name "Ann" (3 chars)
                        // gives a span of 2..5.
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv_reply.getContext(), R.color.game_info_official)), builder.length() - comment.getReplyName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        builder.append(comment.getReplyName());
                        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv_reply.getContext(), R.color.lv_B_title_color)), builder.length() - comment.getReplyName().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // A full-width colon separates the name from the reply content, which keeps
                    // the default text colour.
                    builder.append("：").append(comment.getReplyContent());
                    tv_reply.setText(builder);
                } else {
                    tv_reply.setVisibility(View.GONE);
                }
            } else {
                tv_comment.setText(comment.getContent());
                tv_reply.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onBindItemViewHolder(final BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        // With no payloads this falls back to the full bind; any payload triggers the narrower
        // like-only refresh below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final Comment comment = getItem(position);
            if (comment != null) {
                final TextView tv_zan = holder.getView(R.id.tv_zan);
                tv_zan.setSelected(comment.isAwesome());
                tv_zan.setText(NumberUtil.formatCount(comment.getAwesomeCnt()));
                // The disable flag works once: it is cleared at once so later payload binds do not
                // disable the view again, and the view is re-enabled 2000 ms later through its
                // message queue.
                if (comment.isDisablAwesome()) {
                    comment.setDisablAwesome(false);
                    tv_zan.setEnabled(false);
                    tv_zan.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_zan.setEnabled(true);
                        }
                    }, 2000);
                }
            }
        }
    }

    /**
     * Returns -1 for a null comment or when no id matches; with a header, a match at data index 2
     * returns 3.
     */
    public int getItemPosition(Comment comment) {
        if (comment != null) {
            List<Comment> commentList = getData();
            for (int i = 0; i < commentList.size(); i++) {
                if (comment.getId() == commentList.get(i).getId()) {
                    boolean hasHeaderView = getHeaderView() != null;
                    return hasHeaderView ? i + 1 : i;
                }
            }
        }
        return -1;
    }

    /**
     * The entity changes only when the state actually differs. The count moves by one and is
     * floored at 0, so unliking at count 0 gives -1, which is stored as 0. The redraw request is
     * still made when nothing changed or the item is null.
     */
    public void updateAwesomeState(int position, boolean isAwesome) {
        Comment comment = getItem(position);
        if (comment != null) {
            boolean oldValue = comment.isAwesome();
            if (oldValue != isAwesome) {
                comment.setAwesome(isAwesome);
                int count = comment.getAwesomeCnt();
                count = isAwesome ? (count + 1) : (count - 1);
                comment.setAwesomeCnt(count < 0 ? 0 : count);
                // Marks the entity so the next payload bind briefly disables the like view.
                comment.setDisablAwesome(true);
            }
        }
        notifyItemChangedSupport(position, position);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.item_game_information_comment;
    }

    /**
     * Each callback receives this adapter and the holder's layout position at the moment of the
     * click.
     */
    public interface OnItemClickListener {
        void onZanClick(GameInformationCommentAdapter adapter, int position);

        void onAvatarClick(GameInformationCommentAdapter adapter, int position);

        void onCommentClick(GameInformationCommentAdapter adapter, int position);

        void onCommentLongClick(GameInformationCommentAdapter adapter, int position);
    }
}
