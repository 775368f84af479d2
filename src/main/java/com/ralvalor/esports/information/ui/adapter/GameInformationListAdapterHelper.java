/*
 * Holds the binding logic for one item layout with four alternative sub-layouts: text only, one
 * image, big cover and a three-image grid. A full bind picks one sub-layout from the item's style,
 * or style 1 when forced, and hides the other three. When there are too few cover URLs, the choice
 * falls back to a simpler style. onItemViewHolderCreated prepares the nested grid once per holder,
 * and the single-argument bind switches titles to the light colour. The helper keeps no state of
 * its own.
 */
package com.ralvalor.esports.information.ui.adapter;

import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerGridSpacingDecoration;
import com.ralvalor.esports.information.util.NumberUtil;

import java.util.List;

public class GameInformationListAdapterHelper {

    /**
     * Sets up the three-column vertical grid. Nested scrolling is turned off so scroll gestures go
     * to the outer list.
     */
    public void onItemViewHolderCreated(final BaseRecyclerViewAdapter.BaseRecycleViewHolder holder){
        final RecyclerView gridView = holder.getView(R.id.game_info_three_img_gridview);
        gridView.setLayoutManager(new GridLayoutManager(gridView.getContext(), 3, RecyclerView.VERTICAL, false));
        gridView.addItemDecoration(new RecyclerGridSpacingDecoration(gridView.getContext(), 6, 3));
        gridView.setNestedScrollingEnabled(false);
        // 拦截图片网格的触摸，抬起时转为整个条目的点击
        gridView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // Returning true takes every touch away from the grid cells. Each ACTION_UP, including
            // the end of a drag, therefore becomes a click on the whole item.
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP)
                    holder.itemView.performClick();
            }
        });
    }

    /**
     * Sets all four titles to the light colour, whichever sub-layout is currently visible.
     */
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder) {
        final TextView onlyTextTitle = holder.itemView.findViewById(R.id.game_info_onlytext_title);
        final TextView oneImgTitle = holder.itemView.findViewById(R.id.game_info_three_img_title);
        final TextView threeImgTitle = holder.itemView.findViewById(R.id.game_info_one_img_title);
        final TextView bigCoverTitle = holder.itemView.findViewById(R.id.game_info_big_cover_title);

        onlyTextTitle.setTextColor(ContextCompat.getColor(onlyTextTitle.getContext(),R.color.lv_D_content_color_light));
        oneImgTitle.setTextColor(ContextCompat.getColor(oneImgTitle.getContext(),R.color.lv_D_content_color_light));
        threeImgTitle.setTextColor(ContextCompat.getColor(threeImgTitle.getContext(),R.color.lv_D_content_color_light));
        bigCoverTitle.setTextColor(ContextCompat.getColor(bigCoverTitle.getContext(),R.color.lv_D_content_color_light));
    }

    /**
     * Full bind. Title colour, padding and every visibility it touches are reset here, because the
     * holder may still show a previous item's state.
     */
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, Information information, boolean hideTagIcon, boolean pictureExpired, boolean isFromSearch) {
        // Keeps the left and right padding and sets 6 dp above and below on every bind.
        holder.itemView.setPadding(holder.itemView.getPaddingLeft(), ScreenUtil.dip2px(6), holder.itemView.getPaddingRight(), ScreenUtil.dip2px(6));
        final View onlyTextView = holder.itemView.findViewById(R.id.game_info_onlytext_view);
        final TextView onlyTextTitle = holder.itemView.findViewById(R.id.game_info_onlytext_title);
        final ImageView onlyTextTop = holder.itemView.findViewById(R.id.game_info_onlytext_top);
        final TextView onlyTextCommentCount = holder.itemView.findViewById(R.id.game_info_onlytext_comment_count);
        final TextView onlyTextViewCount = holder.itemView.findViewById(R.id.game_info_onlytext_view_count);

        final View oneImgView = holder.itemView.findViewById(R.id.game_info_one_img_view);
        final FrescoImage oneImgCover = holder.itemView.findViewById(R.id.game_info_one_img_cover);
        final TextView oneImgTitle = holder.itemView.findViewById(R.id.game_info_one_img_title);
        final ImageView oneImgTop = holder.itemView.findViewById(R.id.game_info_one_img_top);
        final TextView oneImgCommentCount = holder.itemView.findViewById(R.id.game_info_one_img_comment_count);
        final TextView oneImgViewCount = holder.itemView.findViewById(R.id.game_info_one_img_view_count);
        final TextView oneImgOnlineCount = holder.itemView.findViewById(R.id.game_info_one_img_online_count);
        final TextView tvLiving = holder.itemView.findViewById(R.id.tv_living);
        final FrameLayout videoPlayLayout = holder.itemView.findViewById(R.id.fl_video_play);

        final View bigCoverView = holder.itemView.findViewById(R.id.game_info_big_cover_view);
        final FrescoImage bigCoverImg = holder.itemView.findViewById(R.id.game_info_big_cover_img);
        final TextView bigCoverTitle = holder.itemView.findViewById(R.id.game_info_big_cover_title);
        final ImageView bigCoverTop = holder.itemView.findViewById(R.id.game_info_big_cover_top);
        final TextView bigCoverCommentCount = holder.itemView.findViewById(R.id.game_info_big_cover_comment_count);
        final TextView bigCoverViewCount = holder.itemView.findViewById(R.id.game_info_big_cover_view_count);

        final View threeImgView = holder.itemView.findViewById(R.id.game_info_three_img_view);
        final RecyclerView threeImgGridView = holder.itemView.findViewById(R.id.game_info_three_img_gridview);
        final TextView threeImgTitle = holder.itemView.findViewById(R.id.game_info_three_img_title);
        final ImageView threeImgTop = holder.itemView.findViewById(R.id.game_info_three_img_top);
        final TextView threeImgCommentCount = holder.itemView.findViewById(R.id.game_info_three_img_comment_count);
        final TextView threeImgViewCount = holder.itemView.findViewById(R.id.game_info_three_img_view_count);

        final View gameLine = holder.itemView.findViewById(R.id.game_info_line);
        // Restores the normal title colour, which undoes the light colour a recycled holder may
        // carry from a read item.
        threeImgTitle.setTextColor(ContextCompat.getColor(oneImgTitle.getContext(), R.color.lv_B_title_color));
        oneImgTitle.setTextColor(ContextCompat.getColor(oneImgTitle.getContext(), R.color.lv_B_title_color));
        onlyTextTitle.setTextColor(ContextCompat.getColor(oneImgTitle.getContext(), R.color.lv_B_title_color));
        bigCoverTitle.setTextColor(ContextCompat.getColor(oneImgTitle.getContext(), R.color.lv_B_title_color));

        gameLine.setVisibility(View.GONE);


        int tagId;
        // Forced to 1 so all items use the one-image layout when hideTagIcon is set.
        if (hideTagIcon) {
            tagId = 1;
        } else {
            tagId = information.getStyle();
        }

        final List<String> urlList = information.getCoverList();
        // 封面不足时依次退回到单图、大图、纯文本样式
        switch (tagId) {
            // Needs at least three URLs. With fewer, control falls through to case 1. For example,
            // style 3 with two covers renders as one image, and with none it falls through again
            // to text only.
            case 3:
                if (urlList != null && urlList.size() >= 3) {
                    oneImgView.setVisibility(View.GONE);
                    bigCoverView.setVisibility(View.GONE);
                    onlyTextView.setVisibility(View.GONE);
                    threeImgView.setVisibility(View.VISIBLE);

                    // The comment count is hidden when it is zero and shown with formatted text
                    // otherwise.
                    if(information.getCommentCnt() == 0){
                        threeImgCommentCount.setVisibility(View.GONE);
                    } else {
                        threeImgCommentCount.setVisibility(View.VISIBLE);
                        threeImgCommentCount.setText(NumberUtil.formatCount(information.getCommentCnt()));
                    }

                    threeImgViewCount.setText(NumberUtil.formatCount(information.getViewCnt()));

                    if (isFromSearch) {
                        threeImgTitle.setText(Html.fromHtml(information.getTitle()));
                    } else {
                        threeImgTitle.setText(information.getTitle());
                    }

                    if (information.isTop()) {
                        threeImgTop.setVisibility(View.VISIBLE);
                    } else {
                        threeImgTop.setVisibility(View.GONE);
                    }

                    // Only the first three covers are shown, and a new grid adapter is created on
                    // every bind.
                    threeImgGridView.setAdapter(new GameInformationListAdapter.ImageItemAdapter(urlList.subList(0, 3)));
                    break;
                }
            case 1:
                if (urlList != null && urlList.size() >= 1) {
                    oneImgView.setVisibility(View.VISIBLE);
                    bigCoverView.setVisibility(View.GONE);
                    onlyTextView.setVisibility(View.GONE);
                    threeImgView.setVisibility(View.GONE);
                    // For live-room items, the first cover set here is replaced below by the
                    // room's picture.
                    oneImgCover.setImageURI(urlList.get(0));
                    if(information.getCommentCnt() == 0){
                        oneImgCommentCount.setVisibility(View.GONE);
                    } else {
                        oneImgCommentCount.setVisibility(View.VISIBLE);
                        oneImgCommentCount.setText(NumberUtil.formatCount(information.getCommentCnt()));
                    }

                    oneImgViewCount.setText(NumberUtil.formatCount(information.getViewCnt()));

                    if (isFromSearch) {
                        oneImgTitle.setText(Html.fromHtml(information.getTitle()));
                    } else {
                        oneImgTitle.setText(information.getTitle());
                    }

                    if (information.isTop()) {
                        oneImgTop.setVisibility(View.VISIBLE);
                    } else {
                        oneImgTop.setVisibility(View.GONE);
                    }

                    // Room items show the online count and picture of the first room. getRooms()
                    // must therefore be non-empty, or get(0) throws.
                    if(information.isRoom()){
                        oneImgCommentCount.setVisibility(View.GONE);
                        oneImgViewCount.setVisibility(View.GONE);
                        oneImgOnlineCount.setVisibility(View.VISIBLE);
                        oneImgOnlineCount.setText(NumberUtil.formatCount(information.getRooms().get(0).getOnline()));
                        oneImgCover.setImageURI(information.getRooms().get(0).getBpic());
                        tvLiving.setVisibility(View.VISIBLE);
                    } else {
                        // Resets visibilities that a previous room item may have hidden. The
                        // comment count text was already set above.
                        if(information.getCommentCnt() == 0){
                            oneImgCommentCount.setVisibility(View.GONE);
                        } else {
                            oneImgCommentCount.setVisibility(View.VISIBLE);
                        }
                        oneImgViewCount.setVisibility(View.VISIBLE);
                        oneImgOnlineCount.setVisibility(View.GONE);
                        tvLiving.setVisibility(View.GONE);
                    }

                    // A subType of 1 shows the video-play overlay on the cover.
                    if (information.getSubType() == 1) {
                        // 显示
                        videoPlayLayout.setVisibility(View.VISIBLE);
                    } else {
                        videoPlayLayout.setVisibility(View.GONE);
                    }
                    break;
                }
            case 2:
                // Needs one URL. With none, control falls through to the text-only layout.
                if (urlList != null && urlList.size() >= 1) {
                    oneImgView.setVisibility(View.GONE);
                    bigCoverView.setVisibility(View.VISIBLE);
                    onlyTextView.setVisibility(View.GONE);
                    threeImgView.setVisibility(View.GONE);
                    if(information.getCommentCnt() == 0){
                        bigCoverCommentCount.setVisibility(View.GONE);
                    } else {
                        bigCoverCommentCount.setVisibility(View.VISIBLE);
                        bigCoverCommentCount.setText(NumberUtil.formatCount(information.getCommentCnt()));
                    }

                    bigCoverViewCount.setText(NumberUtil.formatCount(information.getViewCnt()));

                    if (isFromSearch) {
                        bigCoverTitle.setText(Html.fromHtml(information.getTitle()));
                    } else {
                        bigCoverTitle.setText(information.getTitle());
                    }

                    if (information.isTop()) {
                        bigCoverTop.setVisibility(View.VISIBLE);
                    } else {
                        bigCoverTop.setVisibility(View.GONE);
                    }

                    bigCoverImg.setImageURI(urlList.get(0));

                    break;
                }
            // Takes no cover URL, so this is the final fallback and always renders.
            case 0:
                oneImgView.setVisibility(View.GONE);
                bigCoverView.setVisibility(View.GONE);
                onlyTextView.setVisibility(View.VISIBLE);
                threeImgView.setVisibility(View.GONE);

                if(information.getCommentCnt() == 0){
                    onlyTextCommentCount.setVisibility(View.GONE);
                } else {
                    onlyTextCommentCount.setVisibility(View.VISIBLE);
                    onlyTextCommentCount.setText(NumberUtil.formatCount(information.getCommentCnt()));
                }

                onlyTextViewCount.setText(NumberUtil.formatCount(information.getViewCnt()));

                if (isFromSearch) {
                    onlyTextTitle.setText(Html.fromHtml(information.getTitle()));
                } else {
                    onlyTextTitle.setText(information.getTitle());
                }
                
                if (information.isTop()) {
                    onlyTextTop.setVisibility(View.VISIBLE);
                } else {
                    onlyTextTop.setVisibility(View.GONE);
                }
                break;

            // A style other than 0–3 changes no visibility, so the holder keeps whatever layout it
            // showed before.
            default:
                break;
        }
    }

    /**
     * Returns false for every item, so the adapter's readInformation never posts a partial update.
     */
    public boolean readInformation(Information data){
        return false;
    }
}
