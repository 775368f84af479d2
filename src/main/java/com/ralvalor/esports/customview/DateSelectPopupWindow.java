/*
 * Shows a dropdown of week dates, 171dp wide, where tapping a row marks it by showing its select
 * icon and passes that date to a callback. The popup and its adapter share one list: setDataSource
 * hands it to both and resets the mark to the first row, and the click handler reads the date from
 * mDateList by the tapped index.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;
import com.ralvalor.esports.main.entity.WeekDate;

import java.util.List;

public class DateSelectPopupWindow extends PopupWindow {
	private View mFrameView;
	private DateSelectCallBack mDateSelectCallBack;
	private RecyclerView dateView;
	private DateListAdapter mAdapter;
	/**
	 * Kept alongside the adapter's copy so the click handler can look up the tapped date; it must
	 * be replaced together with the adapter's list, as setDataSource does.
	 */
	private List<WeekDate> mDateList;

	public DateSelectPopupWindow(Context mContext, List<WeekDate> dateList) {
		super();
		// dip2px converts the fixed 171dp width to pixels for this screen.
		int width = ScreenUtil.dip2px(171);
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent because the popup, not a view tree, owns this layout.
		mFrameView = inflater.inflate(R.layout.layout_guess_date_select_popupwindow, null);

		dateView = mFrameView.findViewById(R.id.rcv_date);
		mAdapter = new DateListAdapter(mContext);
		mAdapter.setDataSource(dateList);
		mDateList = dateList;
		dateView.setLayoutManager(new LinearLayoutManager(mContext));
		dateView.setItemAnimator(new DefaultItemAnimator());
		dateView.setAdapter(mAdapter);
		// The tapped row is marked before the callback runs. The callback looks the item up in the
		// list most recently given to the adapter.
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			mAdapter.setSelectPosition(position);
			mAdapter.notifyDataSetChanged();
			if (mDateSelectCallBack != null) {
				mDateSelectCallBack.onSelect(mDateList.get(position));
			}
		});
		this.setContentView(mFrameView);
		this.setWidth(width);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setAnimationStyle(R.style.guess_select_animation);
		// A transparent background lets the layout's own drawing show; together with
		// setFocusable(true), the popup takes key focus and a tap outside closes it.
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
		this.setFocusable(true);
	}

	public void setDateSelectCallBack(DateSelectCallBack callBack) {
		this.mDateSelectCallBack = callBack;
	}

	public void setDataSource(List<WeekDate> data) {
		mAdapter.setDataSource(data);
		mDateList = data;
		mAdapter.setSelectPosition(0);
	}

	public class DateListAdapter extends BaseRecyclerViewAdapter<WeekDate, DateListAdapter.DateViewHolder> {
		/**
		 * Defaults to 0, so the first row is marked before any tap.
		 */
		private int selectPosition;

		public DateListAdapter(Context context) {
			super(context);
		}

		@Override
		protected DateViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
			return new DateViewHolder(inflateItemView(R.layout.item_guess_date_select, parent));
		}

		@Override
		protected void setData(DateViewHolder holder, int position, WeekDate date) {
			holder.tvDate.setText(date.getDay());
			if (selectPosition == position) {
				holder.ivSelect.setVisibility(View.VISIBLE);
			} else {
				// INVISIBLE rather than GONE keeps the icon's space, so the date text lines up in
				// every row.
				holder.ivSelect.setVisibility(View.INVISIBLE);
			}
		}

		public void setSelectPosition(int selectPosition) {
			this.selectPosition = selectPosition;
			notifyDataSetChanged();
		}

		public class DateViewHolder extends BaseRecyclerViewHolder {
			@BindView(R.id.iv_select)
			ImageView ivSelect;
			@BindView(R.id.tv_date)
			TextView tvDate;

			public DateViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}
	}

	public interface DateSelectCallBack {
		void onSelect(WeekDate weekDate);
	}
}
