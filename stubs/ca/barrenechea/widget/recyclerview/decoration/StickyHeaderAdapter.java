// Stand-in for header-decor's StickyHeaderAdapter: the adapter side of a sticky header list, grouping positions
// under header ids and making the header views.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /** The id of the header the position sits under; positions of one group share it. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
