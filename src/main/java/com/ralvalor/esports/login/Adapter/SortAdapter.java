/*
 * Backs a sticky-header list view with a list of SortModel entries, showing each entry's name as a
 * row and its sort letters as the group header. Rows and headers inflate their layout once and
 * then reuse it through a holder stored in the view's tag. Header ids and section numbers both
 * come from the first character of the sort letters, so entries that sit next to each other and
 * share that character fall under one header.
 */
package com.ralvalor.esports.login.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.teltaria.framework.widgets.stickylistheaders.StickyListHeadersAdapter;
import com.ralvalor.esports.R;
import com.ralvalor.esports.login.entity.SortModel;

import java.util.List;
import java.util.Locale;

public class SortAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;


    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps in the given list reference as it is, without copying it, and asks the view to rebind
     * every row.
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A layout is inflated only when no recycled view is passed in; otherwise the holder is read
     * back from the tag, which skips findViewById on each bind.
     */
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.contacts_item, null);
            viewHolder.text = view.findViewById(R.id.title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final SortModel mContent = list.get(position);
        int section = getSectionForPosition(position);

            viewHolder.text.setText(this.list.get(position).getName());




        return view;

    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.contacts_header, parent, false);
            holder.text = convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // The header shows the whole sort-letters string of the row at this position, not just its
        // first character.
        String headerText = list.get(position).getSortLetters();
        holder.text.setText(headerText);
        return convertView;
    }




    class ViewHolder {
        TextView text;

    }

    /**
     * Returns the character code of the first sort letter, so "A" gives 65; an empty sort-letters
     * string would throw here.
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * Scans in order for the first entry whose upper-cased first letter equals the section, so 66
     * ('B') finds the first "B" entry; -1 means no entry matched.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase(Locale.getDefault()).charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return list.toArray();
    }



    /**
     * Uses the same first-character code as the section, so "Apple" and "Ant" (65) share one
     * header.
     */
    @Override
    public long getHeaderId(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }


    class HeaderViewHolder {
        TextView text;
    }
}
