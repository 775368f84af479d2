/*
 * Adapts a list of Information items to a RecyclerView and leaves all view work to one
 * GameInformationListAdapterHelper. It forwards holder creation and full binds to the helper, and
 * the constructor flags decide how items are styled. readInformation asks the helper whether an
 * item changed. If so, it posts a partial update tagged "readInformation", which the payload bind
 * routes to the helper's title-recolouring method. The nested ImageItemAdapter fills the
 * three-image grid.
 */
package com.ralvalor.esports.information.ui.adapter;

import android.text.TextUtils;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.information.entity.Information;
import com.ralvalor.esports.information.ui.adapter.base.BaseRecyclerViewAdapter;
import com.ralvalor.esports.information.ui.adapter.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class GameInformationListAdapter extends SimpleRecyclerViewAdapter<Information> {

    private GameInformationListAdapterHelper helper;
    /**
     * When true, the helper forces every item into the one-image style.
     */
    private boolean isFromHome;

    /**
     * isFromHome is handed to the helper twice: as-is for the forced style and negated for its
     * next flag.
     */
    public GameInformationListAdapter(List<Information> data, BaseRecyclerViewAdapter.OnItemClickListener listener, boolean isFromHome, boolean isFromSearch) {
        super(data, listener);
        this.isFromHome = isFromHome;
        helper = new GameInformationListAdapterHelper();
        this.isFromSearch = isFromSearch;
    }

    /**
     * When true, titles are parsed as HTML before display.
     */
    private boolean isFromSearch;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.item_game_information_list;
    }


    @Override
    protected void onItemViewHolderCreated(final BaseRecyclerViewAdapter.BaseRecycleViewHolder holder){
        if(helper != null){
            helper.onItemViewHolderCreated(holder);
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position, List<Object> payloads) {
        // With no payloads, this falls through to the full bind path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a String, or the cast throws.
            final String tag = (String) payloads.get(0);
            switch (tag) {
                // Recolours the titles only; counts, images and layout choice are left as they
                // are.
                case "readInformation":
                    Information data = getItem(position);
                    if(data != null){
                        if(helper != null){
                            helper.onBindItemViewHolder(holder);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position) {
        final Information data = getItem(position);
        if(data != null){
            if(helper != null){
                // Binds the item with the adapter's flags; the helper picks the sub-layout from
                // them.
                helper.onBindItemViewHolder(holder,data,isFromHome,!isFromHome, isFromSearch);
            }
        }
    }

    /**
     * Rebinds an item only if the helper reports that marking it read changed something. In that
     * case it uses a tagged partial update rather than a full rebind.
     */
    public synchronized void readInformation(int position){
        final Information data = getItem(position);
        if(data != null){
            if(helper != null){
                if (helper.readInformation(data)) {
                    notifyItemChanged(position, "readInformation");
                }
            }
        }
    }

    /**
     * Fills the cells of the three-image grid, one URL per cell.
     */
    public static class ImageItemAdapter extends SimpleRecyclerViewAdapter<String> {

        ImageItemAdapter(List<String> data) {
            super(data);
        }

        @Override
        protected int getLayoutResourceId() {
            return R.layout.item_game_information_list_image_gridview;
        }

        @Override
        protected void onBindItemViewHolder(BaseRecyclerViewAdapter.BaseRecycleViewHolder holder, int position) {
            String url = getItem(position);
            // An empty URL leaves the cell untouched, so a recycled cell keeps its previous image.
            if(!TextUtils.isEmpty(url)){
                final FrescoImage image = holder.getView(R.id.game_info_list_image);
                image.setImageURI(url);
            }
        }
    }

}
