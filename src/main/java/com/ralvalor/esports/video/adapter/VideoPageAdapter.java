/*
 * Shows video items through a delegating adapter with one delegate registered for view type 0, and
 * tracks the adapter position of the playing video. The add, remove and resize methods each send a
 * change to that position carrying a string payload that names the action. Each then updates the
 * tracked position.
 */
package com.ralvalor.esports.video.adapter;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class VideoPageAdapter extends DelegationRecyclerViewAdapter {

    /**
     * -1 means no row is playing; only removeVideoView resets it to -1.
     */
    private int playPosition = -1;

    public VideoPageAdapter(Activity activity, List<Object> items, OnItemClickListener itemClickListener) {
        super(items);
        addDelegate(0,new VideoAdapterDelegate(activity,itemClickListener));
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void addVideoView(int position){
        notifyItemChangedSupport(position,"addVideoView");
        playPosition = position;
    }

    public void removeVideoView(int position){
        notifyItemChangedSupport(position,"removeVideoView");
        playPosition = -1;
    }


    public void resizeVideoView(int position){
        notifyItemChangedSupport(position,"resizeVideoView");
        playPosition = position;
    }

    //
    //+----------------------------------------------------------------------------------
    //| 声明接口
    //+----------------------------------------------------------------------------------
    //

    public interface OnItemClickListener{
        /**
         * A separate listener type from the base one. It is handed only to the video delegate and
         * receives the clicked view along with the position.
         */
        void onVideoClick(View v, int position);
    }
}
