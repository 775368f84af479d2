/*
 * Shows a bottom sheet of page numbers in a five-column grid and reports which page the user taps.
 * The caller builds it with newInstance, passing a page count and the current zero-based page, and
 * then attaches a listener. Tapping a cell passes that cell's zero-based index to the listener and
 * closes the dialog. Cells are labelled from one, and the cell whose index equals the stored
 * selection is drawn in the selected state.
 */
package com.ralvalor.esports.information.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.dialog.BaseDialogFragment;
import com.teltaria.framework.dialog.BottomDialog;
import com.teltaria.framework.list.BaseRecyclerViewAdapter;
import com.teltaria.framework.list.BaseRecyclerViewHolder;
import com.ralvalor.esports.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 页码选择器
 */
public class InformationPageSelectDialog extends BaseDialogFragment {

    /**
     * Zero-based page indexes 0..pageCount-1, filled once by newInstance and used as the grid's
     * data source.
     */
    private List<Integer> indexes = new ArrayList<>();
    /**
     * Zero-based current page; it is not range-checked, so a value outside the indexes highlights
     * no cell.
     */
    private int selected = 0;
    private OnPageSelectedListener listener;

    public static InformationPageSelectDialog newInstance(int pageCount, int selected) {
        InformationPageSelectDialog dialog = new InformationPageSelectDialog();
        // A count below 1 is raised to 1 so the grid always has a cell; for example, pageCount 0
        // gives indexes [0], shown as "1".
        if (pageCount < 1) {
            pageCount = 1;
        }
        for (int i = 0; i < pageCount; i++) {
            dialog.indexes.add(i);
        }
        dialog.selected = selected;
        return dialog;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int index);
    }

    /**
     * Returns this so the call can be chained directly after newInstance.
     */
    public InformationPageSelectDialog setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With no attached activity, the superclass dialog is returned without the page grid.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomDialog dialog = new BottomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_game_information_page_select);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView rcvPageIndexes = dialog.findViewById(R.id.rcv_page_indexes);
        rcvPageIndexes.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        IndexItemAdapter adapter = new IndexItemAdapter(getActivity());
        adapter.setDataSource(indexes);
        adapter.setOnItemClickListener((baseRecyclerViewAdapter, view, position) -> {
            // Because indexes[i] equals i, the tapped position is also the zero-based page index.
            int selected = indexes.get(position);
            if (listener != null) {
                listener.onPageSelected(selected);
            }
            dismiss();
        });
        rcvPageIndexes.setAdapter(adapter);

        return dialog;
    }

    private class IndexItemAdapter extends BaseRecyclerViewAdapter<Integer, IndexItemHolder> {

        IndexItemAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected IndexItemHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            return new IndexItemHolder(inflateItemView(R.layout.item_game_information_page_select, parent));
        }

        @Override
        protected void setData(IndexItemHolder holder, int position, Integer info) {
            // Stored indexes are zero-based and the display is one-based, so index 4 is shown as
            // "5".
            holder.tvPageIndex.setText(String.valueOf(info + 1));
            // The boxed index is unboxed and compared with the int selection, so exactly the
            // matching cell is marked selected.
            holder.tvPageIndex.setSelected(info == selected);
        }
    }

    private class IndexItemHolder extends BaseRecyclerViewHolder {
        TextView tvPageIndex;

        IndexItemHolder(@NonNull View itemView) {
            super(itemView);
            tvPageIndex = findView(R.id.tv_page_index);
        }
    }
}
