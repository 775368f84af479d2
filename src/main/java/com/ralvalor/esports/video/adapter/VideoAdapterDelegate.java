/*
 * Renders Video items for the video list and moves the shared ZQVideoPlayerView in and out of rows
 * through partial-bind payloads. isForViewType claims every position whose item is a Video. A full
 * bind sets the cover, the title, and which play label shows. Partial binds handle three payload
 * strings: "addVideoView" posts a VideoPlayEvent naming the row's container, "removeVideoView"
 * detaches the player, and "resizeVideoView" sizes it to the row width.
 */
package com.ralvalor.esports.video.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.customview.ZQVideoPlayerView;
import com.ralvalor.esports.event.VideoPlayEvent;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter.BaseRecycleViewHolder;
import com.ralvalor.esports.video.entity.Video;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoAdapterDelegate extends AdapterDelegate{

    /**
     * Held through a WeakReference, so the delegate does not keep the activity alive.
     */
    private WeakReference<Activity> mActivity;

    private VideoPageAdapter.OnItemClickListener mOnItemClickListener;

    public VideoAdapterDelegate(Activity activity, VideoPageAdapter.OnItemClickListener onItemClickListener){
        mActivity = new WeakReference<>(activity);
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isForViewType(List<Object> objects, int i) {
        return getItem(objects, i) instanceof Video;
    }

    @Override
    protected BaseRecycleViewHolder onCreateItemViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_page_item,viewGroup,false);
        BaseRecycleViewHolder holder = new BaseRecycleViewHolder(itemView);
        // One listener serves the row and four of its children. It reads
        // holder.getLayoutPosition() at click time, so the reported position stays right after
        // rows move; with no listener given, rows are not clickable.
        if (mOnItemClickListener != null) {
            View.OnClickListener l = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVideoClick(view, holder.getLayoutPosition());
                    }
                }
            };
            holder.itemView.setOnClickListener(l);
            holder.getView(R.id.fi_cover).setOnClickListener(l);
            holder.getView(R.id.tv_option).setOnClickListener(l);
            holder.getView(R.id.tv_play).setOnClickListener(l);
            holder.getView(R.id.tv_play_4g).setOnClickListener(l);

        }
        return holder;
    }

    @Override
    protected void onBindItemViewHolder(BaseRecycleViewHolder baseRecycleViewHolder, List<Object> objects, int i) {
        // A null item leaves the row unbound, so a recycled holder keeps its earlier content.
        Video video = (Video) getItem(objects, i);
        if (video == null) {
            return;
        }
        FrescoImage fiCover = (FrescoImage) baseRecycleViewHolder.getView(R.id.fi_cover);
        TextView tvTitle = (TextView) baseRecycleViewHolder.getView(R.id.tv_title);
        TextView tvPlay = (TextView) baseRecycleViewHolder.getView(R.id.tv_play);
        TextView tvPlay4g = (TextView) baseRecycleViewHolder.getView(R.id.tv_play_4g);

        fiCover.setImageURI(video.getSpic());
        tvTitle.setText(video.getTitle());
        // Network state is read at bind time, so the Wi-Fi or mobile label changes only when the
        // row is bound again.
        if(RalvalorApplication.isWifi()){
            tvPlay.setVisibility(View.VISIBLE);
            tvPlay4g.setVisibility(View.GONE);
        }else{
            tvPlay.setVisibility(View.GONE);
            tvPlay4g.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseRecycleViewHolder baseRecycleViewHolder, List<Object> objects, int i, List<Object> payloads) {
        // No payloads means a full bind, the same as a plain update.
        if (payloads == null || payloads.size() == 0) {
            onBindItemViewHolder(baseRecycleViewHolder, objects, i);
        } else {
            Video video = (Video) getItem(objects, i);
            if (video == null) {
                return;
            }
            // Payloads are handled as strings, in order; any string other than the three cases is
            // ignored.
            for(String payload : (List<String>)(List<?>)payloads){
                switch(payload){
                    case "addVideoView":
                        // The delegate does not attach the player itself: it posts the row's
                        // current position and its cl_container view to whoever subscribes to
                        // VideoPlayEvent.
                        VideoPlayEvent event = new VideoPlayEvent();
                        event.position = baseRecycleViewHolder.getLayoutPosition();
                        event.currentFocusView = (ViewGroup) baseRecycleViewHolder.getView(R.id.cl_container);

                        EventBus.getDefault().post(event);
                        break;
                    case "removeVideoView":
                        // Removes the player from whatever parent holds it, which need not be this
                        // row.
                        if((ViewGroup) ZQVideoPlayerView.getInstance().getParent()!=null){
                            ((ViewGroup) ZQVideoPlayerView.getInstance().getParent()).removeView(ZQVideoPlayerView.getInstance());
                        }
                        break;
                    case "resizeVideoView":
                        // Width is the screen width less 28 dp, at 16:9. For example, 1080 px at
                        // density 3 gives 1080 − 84 = 996 wide and 996 * 9 / 16 = 560 high. The
                        // params are ConstraintLayout ones, set on the player wherever it
                        // currently sits.
                        int videoPlayW = ScreenUtil.getRealScreenWidth() - ScreenUtil.dip2px(28);
                        int videoPlayH = videoPlayW * 9 / 16;
                        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
                        lp.width = videoPlayW;
                        lp.height = videoPlayH;
                        ZQVideoPlayerView.getInstance().setLayoutParams(lp);
                        break;
                }
            }
        }
    }
}
