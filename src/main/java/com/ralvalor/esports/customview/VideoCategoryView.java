/*
 * Shows a row of parent categories above a row of sub-categories, both in horizontal
 * RecyclerViews, and reports each selection change to one OnCategoryClickListener. setCategoryList
 * stores the data and calls initView, which fills or refreshes both adapters for the chosen parent
 * and animates this view's height. The sub-category list always starts with a childless copy of
 * the parent, so picking that first entry stands for the parent itself. The two item-click
 * listeners keep selectCategoryPosition and each adapter's selected index in step before they
 * notify the outer listener.
 */
package com.ralvalor.esports.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvalor.esports.R;
import com.ralvalor.esports.RalvalorApplication;
import com.ralvalor.esports.information.ui.adapter.base.RecyclerListSpacingDecoration;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;
import com.ralvalor.esports.video.entity.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用于显示分类的布局
 */
public class VideoCategoryView extends LinearLayout {
    /**
     * Both lists come from layout_video_category through ButterKnife in init. The upper list holds
     * parents, and the lower one holds the children of the selected parent.
     */
    @BindView(R.id.rv_category)
    RecyclerView mCategoryView;

    @BindView(R.id.rv_sub_category)
    RecyclerView mSubCategoryView;

    private List<Category> mCategoryList;
    private VideoCategoryAdapter mCategoryAdapter;
    private VideoCategoryAdapter mSubCategoryAdapter;

    /**
     * These listeners are created in init before any adapter exists and are handed to the adapters
     * in initView, so clicks can only arrive once both adapters are set.
     */
    private BaseRecyclerViewAdapter.OnItemClickListener mSubCategoryClickListener;
    private BaseRecyclerViewAdapter.OnItemClickListener mCategoryClickListener;

    private OnCategoryClickListener mOnCategoryClickListener;
    private ExpandCollapseAnimation mExpandCollapseAnimation;

    /**
     * Index given to setCategoryList. A negative value makes initView keep the category adapter's
     * current selection. The value persists across later calls.
     */
    private int showPosition = -1;
    /**
     * Category clicks and initView set this to the category whose children are shown.
     * Sub-category clicks read it to report which parent category is active.
     */
    private int selectCategoryPosition = 0;

    public VideoCategoryView(Context context) {
        super(context);
        init();
    }

    public VideoCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces the data and rebuilds both rows. With an empty or null list nothing is redrawn and
     * no animation starts.
     */
    public void setCategoryList(List<Category> categoryList, int position) {
        this.mCategoryList = categoryList;
        showPosition = position;
        initView();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.mOnCategoryClickListener = onCategoryClickListener;
    }

    /**
     * 分类
     *
     * @return 分类下标
     */
    public int getSelectedCategoryPosition() {
        // Returns 0 until a non-empty setCategoryList has created the adapter.
        return mCategoryAdapter != null ? mCategoryAdapter.getSelectPosition() : 0;
    }

    /**
     * 分类
     *
     * @param position 分类下标
     */
    public void setSelectedCategoryPosition(int position) {
        // Only stores the index and notifies no row, so the highlight moves when the rows are next
        // fully bound.
        if (mCategoryAdapter != null) {
            mCategoryAdapter.setSelectPosition(position);
        }
    }

    /**
     * 子分类
     *
     * @return 分类下标
     */
    public int getSelectedSubCategoryPosition() {
        return mSubCategoryAdapter != null ? mSubCategoryAdapter.getSelectPosition() : 0;
    }

    /**
     * 子分类
     *
     * @param position 分类下标
     */
    public void setSelectedSubCategoryPosition(int position) {
        if (mSubCategoryAdapter != null) {
            mSubCategoryAdapter.setSelectPosition(position);
        }
    }

    private void init() {
        // Inflating with attachToRoot true returns this view, so the binding fills the two
        // RecyclerView fields that the next lines use.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.layout_video_category, this, true));

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCategoryView.setLayoutManager(categoryLayoutManager);

        LinearLayoutManager subCategoryLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mSubCategoryView.setLayoutManager(subCategoryLayoutManager);

        mCategoryClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicking the parent that is already selected does nothing, so the sub list and
                // the outer listener are left alone.
                if (position != mCategoryAdapter.getSelectPosition()) {
                    mCategoryAdapter.select(position, false);
                    //更新
                    Category category = mCategoryAdapter.getItem(position);
                    mSubCategoryAdapter.setData(getSubCategoryList(category));
                    // needRefresh forces the unSelect/select payloads even when the sub adapter's
                    // index is already 0, so the first entry of the new list is highlighted.
                    mSubCategoryAdapter.select(0, true);
                    selectCategoryPosition = position;
                    if (mOnCategoryClickListener != null) {
                        // Reports the new parent with sub item 0, which is normally the parent's
                        // own copy added by getSubCategoryList.
                        mOnCategoryClickListener.onCategoryClick(mCategoryAdapter.getItem(position), mSubCategoryAdapter.getItem(0));
                    }
                }
            }
        };

        mSubCategoryClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != mSubCategoryAdapter.getSelectPosition()) {
                    mSubCategoryAdapter.select(position, false);
                    if (mOnCategoryClickListener != null) {
                        // The parent is read through selectCategoryPosition, not the adapter's
                        // selected index, so both must stay in step.
                        mOnCategoryClickListener.onCategoryClick(mCategoryAdapter == null ? null : mCategoryAdapter.getItem(selectCategoryPosition), mSubCategoryAdapter.getItem(position));
                    }

                }
            }
        };

        mExpandCollapseAnimation = new ExpandCollapseAnimation();
        mExpandCollapseAnimation.setTargetView(this);
        mExpandCollapseAnimation.setDuration(200);
    }

    private void initView() {
        if (mCategoryList == null || mCategoryList.size() == 0) {
            return;
        }

        // The adapter and its spacing decoration are created only on the first call. Later calls
        // just swap the data, so decorations do not pile up.
        if (mCategoryAdapter == null) {
            mCategoryAdapter = new VideoCategoryAdapter(mCategoryList, mCategoryClickListener);
            mCategoryView.setAdapter(mCategoryAdapter);
            mCategoryView.addItemDecoration(new RecyclerListSpacingDecoration(getContext(), 20));
        } else {
            mCategoryAdapter.setData(mCategoryList);
        }
        Category category = null;
        // For example, after setCategoryList(list, -1) with the adapter's index at 2, item 2 is
        // shown again. With position 3, item 3 is shown and becomes selectCategoryPosition.
        if (showPosition < 0) {
            category = mCategoryList.get(mCategoryAdapter.getSelectPosition());
            selectCategoryPosition = mCategoryAdapter.getSelectPosition();
        } else {
            category = mCategoryList.get(showPosition);
            selectCategoryPosition = showPosition;
        }

        if (mSubCategoryAdapter == null) {
            mSubCategoryAdapter = new VideoSubCategoryAdapter(getSubCategoryList(category), mSubCategoryClickListener);
            mSubCategoryView.addItemDecoration(new RecyclerListSpacingDecoration(getContext(), 25));
            mSubCategoryView.setAdapter(mSubCategoryAdapter);
        } else {
            mSubCategoryAdapter.setData(getSubCategoryList(category));
        }

        // The row expands to 81dp only when the parent has a child list and the built sub list
        // does not have exactly one entry. For example, three children plus the prepended copy
        // give four entries, so the row expands. A null or empty child list leaves only the copy,
        // so the row collapses to 24dp. The animation always starts from the current height.
        if (category.getChildCategories() != null && getSubCategoryList(category).size() != 1) {
            mExpandCollapseAnimation.setStartHeight(getHeight());
            mExpandCollapseAnimation.setTargetHeight(RalvalorApplication.dip2px(81f));
        } else {
            mExpandCollapseAnimation.setStartHeight(getHeight());
            mExpandCollapseAnimation.setTargetHeight(RalvalorApplication.dip2px(24f));
        }

        startAnimation(mExpandCollapseAnimation);
    }

    private List<Category> getSubCategoryList(Category category) {
        // The result is the list that getChildCategories returns, with an entry inserted at the
        // front. A null child list becomes a new empty list.
        List<Category> list = category.getChildCategories();
        if (list == null) {
            list = new ArrayList<>();
        }

        // The copy is added only when the first entry's id differs from the parent's, so a list
        // that already starts with the copy does not get a second one.
        if (list.size() == 0 || list.get(0).getId() != category.getId()) {
            Category copyCategory = category.clone();
            // If clone returns null, no entry is inserted and the list is returned as it was.
            if (copyCategory != null) {
                copyCategory.setChildCategories(null);
                list.add(0, copyCategory);
            }
        }

        return list;
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(Category category, Category subCategory);
    }

    private static class VideoCategoryAdapter extends SimpleRecyclerViewAdapter<Category> {
        /**
         * Starts at 0, so the first item is highlighted before any select call.
         */
        private int selectPosition;

        VideoCategoryAdapter(List<Category> data, OnItemClickListener onItemClickListener) {
            super(data, onItemClickListener);
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_video_category;
        }

        @Override
        protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position, List<Object> payloads) {
            // Calls that carry a payload only toggle the selected state of the row's text. Tags
            // other than the two from select are ignored.
            if (payloads == null || payloads.size() == 0) {
                onBindItemViewHolder(holder, position);
            } else {
                TextView textView = holder.getView(R.id.tv_category);
                String tag = (String) payloads.get(0);
                switch (tag) {
                    case "select":
                        textView.setSelected(true);
                        break;

                    case "unSelect":
                        textView.setSelected(false);
                        break;
                }
            }
        }

        @Override
        protected void onBindItemViewHolder(BaseRecycleViewHolder holder, int position) {
            Category item = getItem(position);
            if (item != null) {
                TextView view = holder.getView(R.id.tv_category);
                view.setText(item.getName());
                view.setSelected(position == selectPosition);
            }
        }

        int getSelectPosition() {
            return selectPosition;
        }

        void setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
        }

        public void select(int position, boolean needRefresh) {
            // When the position is unchanged and needRefresh is false, nothing is notified.
            // Otherwise the old row gets "unSelect" and the new one "select" before the index
            // moves.
            if (needRefresh || position != selectPosition) {
                notifyItemChangedSupport(selectPosition, "unSelect");
                notifyItemChangedSupport(position, "select");

                selectPosition = position;
            }
        }
    }

    /**
     * Has the same selection handling as the category adapter and differs only in its row layout.
     */
    private static class VideoSubCategoryAdapter extends VideoCategoryAdapter {
        VideoSubCategoryAdapter(List<Category> data, OnItemClickListener onItemClickListener) {
            super(data, onItemClickListener);
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_video_sub_category;
        }
    }
}
