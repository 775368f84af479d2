/*
 * Shows a bottom sheet with one row for each caller-supplied string, plus a cancel control that
 * closes it. Callers chain setDataSource and setOnItemClickListener before the dialog is first
 * created. onCreate then binds the views, builds the vertical list and wraps row clicks so that
 * the listener receives this dialog and the tapped row index.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.list.SpacingDecoration;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;

import java.util.List;

/**
 * 底部弹窗
 */
public class BaseBottomDialog extends BottomDialog {

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.rcv_func)
    RecyclerView mFuncView;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read only once, in onCreate, so a list set after the dialog has been created never reaches
     * the adapter.
     */
    private List<String> mDataSource;

    public BaseBottomDialog(Context context) {
        super(context);
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_bottom);
        ButterKnife.bind(this);

        mFuncView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The listener is looked up at click time, so it may be set or replaced after creation;
        // with none set, taps do nothing.
        BaseBottomAdapter adapter = new BaseBottomAdapter(mDataSource, position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, position);
            }
        });
        mFuncView.addItemDecoration(SpacingDecoration.newListDecoration(getContext(), RecyclerView.VERTICAL, 0, 0));
        mFuncView.setAdapter(adapter);
        // Lets a tap outside the sheet dismiss it, in addition to the cancel control.
        setCanceledOnTouchOutside(true);
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClick(View view) {
        dismiss();
    }

    public BaseBottomDialog setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;

        return this;
    }

    public BaseBottomDialog setDataSource(List<String> dataSource) {
        mDataSource = dataSource;

        return this;
    }

    private static class BaseBottomAdapter extends SimpleRecyclerViewAdapter<String> {

        BaseBottomAdapter(List<String> dataSource, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(dataSource, listener);
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_base_bottom;
        }

        /**
         * The item layout's root must be a TextView for the cast below; an empty or null string
         * leaves the row's text as it was.
         */
        @Override
        protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position) {
            String str = getItem(position);
            if (!TextUtils.isEmpty(str)) {
                TextView tv = (TextView) holder.itemView;
                tv.setText(str);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseBottomDialog dialog, int position);
    }
}
