/*
 * Shows a side popup where the viewer picks a playback line and a quality (rate) for a live room,
 * reading every option from the LiveRoomInfo singleton. The line grid lists all line names, while
 * the rate grid lists only the rates the chosen line offers, rebuilt by getRateInfoList whenever
 * the line changes. Choices go out through OnRateChangeCallback with -1 marking the unchanged
 * dimension: a line tap reports the line and keeps the popup open, a rate tap reports the rate and
 * closes it. The public update methods let the owner resync highlights after LiveRoomInfo changes
 * elsewhere.
 */
package com.ralvalor.esports.live;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvalor.esports.R;
import com.ralvalor.esports.customview.AmazingGridview;

import java.util.ArrayList;

/**
 * <p>描述 : 选择清晰度和线路的控制UI</p>
 */
public class ChooseLineView extends PopupWindow {


    private AmazingGridview mLineGridtView;
    private AmazingGridview mRateGridtView;

    private Context mContext;
    private View mFrameView;

    private OnRateChangeCallback mOnRateChangeCallback = null;

    private GridViewRateAdapter rateGridAdapter;
    private GridViewLineAdapter lineGridAdapter;
    private ArrayList<RateInfo> rateInfoList;


    /**
     * Receives one user choice: one argument is a real index and the other is -1. newRate is an
     * index into LiveRoomInfo.rateNames, not a grid position.
     */
    public interface OnRateChangeCallback {
        void onHandleChanged(int newLine, int newRate);
    }

    public ChooseLineView(Context context, OnRateChangeCallback handleChange) {
        super(context);
        mContext = context;
        // 270 dp converted to pixels and rounded to nearest: at density 2.0 this is (int) 540.5 =
        // 540.
        int width = (int) (context.getResources().getDisplayMetrics().density * 270 + 0.5F);

        mOnRateChangeCallback = handleChange;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mFrameView = inflater.inflate(R.layout.choose_line_view, null);

        mRateGridtView = mFrameView.findViewById(R.id.choose_rate_gridview);
        mLineGridtView = mFrameView.findViewById(R.id.choose_line_gridview);
        // The rate grid starts filtered to the line LiveRoomInfo currently records as default.
        rateGridAdapter = new GridViewRateAdapter(getRateInfoList(LiveRoomInfo.getInstance().defualtLine));

        mRateGridtView.setAdapter(rateGridAdapter);
        lineGridAdapter = new GridViewLineAdapter();

        mLineGridtView.setAdapter(lineGridAdapter);
        // A line tap highlights and reports the line at once, then rebuilds the rate grid for it.
        // setRateList reruns upDateRateAdapter, so the rate highlight lands on the entry matching
        // DefinReference in the new list, or on the first entry if that rate is absent.
        mLineGridtView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lineGridAdapter.selectLine(position);
                mOnRateChangeCallback.onHandleChanged(position, -1);
                lineGridAdapter.notifyDataSetChanged();
                rateGridAdapter.selectRate(rateGridAdapter.getDefaultRate());
                rateGridAdapter.setRateList(getRateInfoList(lineGridAdapter.mDefaultLine));
            }
        });

        // A rate tap reports the entry's rateNames index (postion), not its grid position. It also
        // moves the line highlight back to LiveRoomInfo.defualtLine, so the line grid shows the
        // recorded line rather than whichever was last tapped.
        mRateGridtView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rateGridAdapter.selectRate(position);
                rateGridAdapter.notifyDataSetChanged();
                lineGridAdapter.selectLine(LiveRoomInfo.getInstance().defualtLine);
                lineGridAdapter.notifyDataSetChanged();
                mOnRateChangeCallback.onHandleChanged(-1, rateGridAdapter.getRateList().get(position).postion);
                dismiss();
            }
        });

        setContentView(mFrameView);
        setWidth(width);
        // A non-null background together with focusable lets the popup take key events and close
        // on touches outside it.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.fvs_animation);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);


    }

    private ArrayList<RateInfo> getRateInfoList(int position) {
        ArrayList<RateInfo> list = new ArrayList<>();
        if (LiveRoomInfo.getInstance() != null && LiveRoomInfo.getInstance().rateNames.size() > 0) {
            for (int i = 0; i < LiveRoomInfo.getInstance().rateNames.size(); i++) {


                if (!LiveRoomInfo.getInstance().lines[position][i].equals("0")) {

                    RateInfo r = new RateInfo();
                    r.rateName = (LiveRoomInfo.getInstance().rateNames.get(i));
                    r.postion = i;

                    list.add(r);

                }


            }

        }
        return list;
    }

    private void switchEnable() {
        dismiss();
    }

    /**
     * Before closing, re-applies immersive sticky full-screen flags to the host window on API 21
     * and up; mContext must be an Activity or the cast throws.
     */
    @Override
    public void dismiss() {
        if (Build.VERSION.SDK_INT >= 21) {
            ((Activity) mContext).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.dismiss();
    }

    /**
     * Re-reads defualtLine from LiveRoomInfo and redraws the line grid; call after the active line
     * changes outside this popup.
     */
    public void upDateLineAdapter() {
        if (lineGridAdapter != null) {
            lineGridAdapter.mDefaultLine = LiveRoomInfo.getInstance().defualtLine;
            lineGridAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Recomputes the rate highlight from DefinReference against the current list and redraws.
     */
    public void upDateRateAdapter() {
        if (rateGridAdapter != null) {
            rateGridAdapter.mDefaultRate = rateGridAdapter.getDefaultRate();
            rateGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 线路切换后处理
     */
    public void upDateRateAdapterForChange() {
        if (rateGridAdapter != null) {

            // The list must be rebuilt because the new line may offer different rates; setRateList
            // then recomputes the highlight and notifies the grid.
            rateGridAdapter.selectRate(rateGridAdapter.getDefaultRate());
            rateGridAdapter.setRateList(getRateInfoList(LiveRoomInfo.getInstance().defualtLine));

        }

    }

    /**
     * 清晰度自动切换后刷新选中项
     */
    public void upDateRateAdapterForAuto() {
        if (rateGridAdapter != null) {
            rateGridAdapter.selectRate(rateGridAdapter.getDefaultRate());
            rateGridAdapter.notifyDataSetChanged();

        }

    }


    /**
     * One selectable quality: postion is its index in LiveRoomInfo.rateNames, which can differ
     * from its grid position once unavailable rates are filtered out.
     */
    private class RateInfo {

        int postion;
        String rateName;


    }



    class GridViewRateAdapter extends BaseAdapter {

        /**
         * Grid position of the highlighted rate, not a rateNames index.
         */
        public int mDefaultRate;
        private ArrayList<RateInfo> mRateList;

        public GridViewRateAdapter(ArrayList<RateInfo> list) {
            mRateList = list;
            mDefaultRate = getDefaultRate();
        }

        public void selectRate(int position) {
            mDefaultRate = position;
        }

        public void setRateList(ArrayList<RateInfo> list) {
            mRateList = list;
            upDateRateAdapter();
        }

        /**
         * Maps DefinReference, a rateNames index, to a grid position: with entries whose postion
         * values are {0, 2} and DefinReference 2 it returns 1. Falls back to 0 when nothing
         * matches, including on an empty list.
         */
        public int getDefaultRate() {
            for (int i = 0; i < mRateList.size(); i++) {
                if (mRateList.get(i).postion == LiveRoomInfo.getInstance().DefinReference) {
                    return i;
                }
            }
            return 0;
        }

        public int getRate() {
            return mDefaultRate;
        }

        public ArrayList<RateInfo> getRateList() {
            return mRateList;
        }

        @Override
        public int getCount() {
            return mRateList.size();
        }

        @Override
        public Object getItem(int position) {
            return mRateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder view = null;
            // Only new cells are inflated; a recycled cell carries its TextView in the tag.
            if (convertView == null) {
                view = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.choose_rate_view_item, null);
                view.rateTextView = convertView.findViewById(R.id.zq_rate_textview);
                convertView.setTag(view);

            } else {
                view = (ViewHolder) convertView.getTag();
            }

            // Every cell sets its selected state explicitly so a recycled cell cannot keep a stale
            // highlight.
            if (mDefaultRate == position) {
                view.rateTextView.setSelected(true);
            } else {
                view.rateTextView.setSelected(false);
            }


            view.rateTextView.setText(mRateList.get(position).rateName);
            view.rateTextView.setVisibility(View.VISIBLE);


            return convertView;
        }

        private class ViewHolder {

            TextView rateTextView;

        }

    }

    class GridViewLineAdapter extends BaseAdapter {

        /**
         * Both fields are read from LiveRoomInfo when the adapter is built; mLineList refers to
         * the same list object as lineNames, so changes to it show after notifyDataSetChanged.
         */
        public int mDefaultLine = LiveRoomInfo.getInstance().defualtLine;

        private ArrayList<String> mLineList = LiveRoomInfo.getInstance().lineNames;

        public void selectLine(int position) {
            mDefaultLine = position;
        }

        @Override
        public int getCount() {
            return mLineList.size();
        }

        @Override
        public Object getItem(int position) {
            return mLineList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder view = null;
            if (convertView == null) {
                view = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(
                        R.layout.choose_line_view_item, null);
                view.rateTextView = convertView.findViewById(R.id.zq_rate_textview);
                convertView.setTag(view);

            } else {
                view = (ViewHolder) convertView.getTag();
            }

            // Only the cell at mDefaultLine is marked selected; all others are cleared.
            if (mDefaultLine == position) {
                view.rateTextView.setSelected(true);
            } else {
                view.rateTextView.setSelected(false);
            }


            view.rateTextView.setText(mLineList.get(position));


            return convertView;
        }

        private class ViewHolder {

            TextView rateTextView;

        }

    }

}
