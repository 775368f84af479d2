/*
 * Collects twenty-one views of the activity_duoduo_game_center layout, rooted in a LinearLayout,
 * into public final fields: five ItemViews, a FrescoImage, an ImageView, a RelativeLayout and
 * thirteen TextViews. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind looks up all twenty-one ids in field order, stops and throws at
 * the first absent one, and otherwise hands every view to the private constructor. The fields
 * never change after that, so one instance stays tied to one inflated tree.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.setting.widget.ItemView;

public final class ActivityDuoduoGameCenterBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to LinearLayout, and getRoot returns it as is.
     */
    private final LinearLayout rootView;

    /**
     * The five item_ fields use ItemView from the app's setting.widget package. bind looks them up
     * like any platform view, and the assignment cast requires each id to name an ItemView.
     */
    public final ItemView itemBind;

    public final ItemView itemExchangeShop;

    public final ItemView itemGameRecord;

    public final ItemView itemHelp;

    public final ItemView itemMyBill;

    /**
     * This is typed as FrescoImage, so the iv_avatar entry must be that class or a subclass. A
     * plain ImageView there would fail with ClassCastException in bind.
     */
    public final FrescoImage ivAvatar;

    public final ImageView ivExit;

    public final TextView mineChange;

    public final TextView mineRecharge;

    public final RelativeLayout tlTitle;

    public final TextView tvChampionCnt;

    public final TextView tvGameCount;

    public final TextView tvName;

    public final TextView tvPearl;

    public final TextView tvPearlName;

    public final TextView tvRankAvg;

    public final TextView tvRankName;

    public final TextView tvTicket;

    public final TextView tvTicketName;

    public final TextView tvTop3Cnt;

    public final TextView userHome;

    /**
     * The constructor takes twenty-one views in the same order as the fields. Many neighbouring
     * parameters share the TextView type, so a swapped argument in bind would still compile and
     * would bind the wrong view.
     */
    private ActivityDuoduoGameCenterBinding(LinearLayout rootView, ItemView itemBind,
            ItemView itemExchangeShop, ItemView itemGameRecord, ItemView itemHelp,
            ItemView itemMyBill, FrescoImage ivAvatar, ImageView ivExit, TextView mineChange,
            TextView mineRecharge, RelativeLayout tlTitle, TextView tvChampionCnt,
            TextView tvGameCount, TextView tvName, TextView tvPearl, TextView tvPearlName,
            TextView tvRankAvg, TextView tvRankName, TextView tvTicket, TextView tvTicketName,
            TextView tvTop3Cnt, TextView userHome) {
        this.rootView = rootView;
        this.itemBind = itemBind;
        this.itemExchangeShop = itemExchangeShop;
        this.itemGameRecord = itemGameRecord;
        this.itemHelp = itemHelp;
        this.itemMyBill = itemMyBill;
        this.ivAvatar = ivAvatar;
        this.ivExit = ivExit;
        this.mineChange = mineChange;
        this.mineRecharge = mineRecharge;
        this.tlTitle = tlTitle;
        this.tvChampionCnt = tvChampionCnt;
        this.tvGameCount = tvGameCount;
        this.tvName = tvName;
        this.tvPearl = tvPearl;
        this.tvPearlName = tvPearlName;
        this.tvRankAvg = tvRankAvg;
        this.tvRankName = tvRankName;
        this.tvTicket = tvTicket;
        this.tvTicketName = tvTicketName;
        this.tvTop3Cnt = tvTop3Cnt;
        this.userHome = userHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoGameCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoGameCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The resource is inflated against parent without attaching it. The root can then get
        // layout params derived from the parent while the addView step stays under this method's
        // control.
        View root = inflater.inflate(R.layout.activity_duoduo_game_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoGameCenterBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookup order starts with item_bind. If both item_bind and user_home were absent,
            // only item_bind would be named in the exception.
            id = R.id.item_bind;
            ItemView itemBind = rootView.findViewById(id);
            if (itemBind == null) {
                break missingId;
            }

            id = R.id.item_exchange_shop;
            ItemView itemExchangeShop = rootView.findViewById(id);
            if (itemExchangeShop == null) {
                break missingId;
            }

            id = R.id.item_game_record;
            ItemView itemGameRecord = rootView.findViewById(id);
            if (itemGameRecord == null) {
                break missingId;
            }

            id = R.id.item_help;
            ItemView itemHelp = rootView.findViewById(id);
            if (itemHelp == null) {
                break missingId;
            }

            id = R.id.item_my_bill;
            ItemView itemMyBill = rootView.findViewById(id);
            if (itemMyBill == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            FrescoImage ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.mine_change;
            TextView mineChange = rootView.findViewById(id);
            if (mineChange == null) {
                break missingId;
            }

            id = R.id.mine_recharge;
            TextView mineRecharge = rootView.findViewById(id);
            if (mineRecharge == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            // Each lookup searches the whole subtree under rootView, so a view such as
            // tv_champion_cnt may be nested at any depth inside the LinearLayout.
            id = R.id.tv_champion_cnt;
            TextView tvChampionCnt = rootView.findViewById(id);
            if (tvChampionCnt == null) {
                break missingId;
            }

            id = R.id.tv_game_count;
            TextView tvGameCount = rootView.findViewById(id);
            if (tvGameCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pearl;
            TextView tvPearl = rootView.findViewById(id);
            if (tvPearl == null) {
                break missingId;
            }

            id = R.id.tv_pearl_name;
            TextView tvPearlName = rootView.findViewById(id);
            if (tvPearlName == null) {
                break missingId;
            }

            id = R.id.tv_rank_avg;
            TextView tvRankAvg = rootView.findViewById(id);
            if (tvRankAvg == null) {
                break missingId;
            }

            id = R.id.tv_rank_name;
            TextView tvRankName = rootView.findViewById(id);
            if (tvRankName == null) {
                break missingId;
            }

            id = R.id.tv_ticket;
            TextView tvTicket = rootView.findViewById(id);
            if (tvTicket == null) {
                break missingId;
            }

            id = R.id.tv_ticket_name;
            TextView tvTicketName = rootView.findViewById(id);
            if (tvTicketName == null) {
                break missingId;
            }

            id = R.id.tv_top3_cnt;
            TextView tvTop3Cnt = rootView.findViewById(id);
            if (tvTop3Cnt == null) {
                break missingId;
            }

            id = R.id.user_home;
            TextView userHome = rootView.findViewById(id);
            if (userHome == null) {
                break missingId;
            }

            // This is reached only after all twenty-one non-null checks, so none of the fields
            // handed over here is null.
            return new ActivityDuoduoGameCenterBinding((LinearLayout) rootView, itemBind, itemExchangeShop, itemGameRecord, itemHelp, itemMyBill, ivAvatar, ivExit, mineChange, mineRecharge, tlTitle, tvChampionCnt, tvGameCount, tvName, tvPearl, tvPearlName, tvRankAvg, tvRankName, tvTicket, tvTicketName, tvTop3Cnt, userHome);
        }
        // id holds the id whose lookup failed. With user_home missing, for instance, it is
        // R.id.user_home and the message ends in that entry's full package:id/user_home name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown directly, so callers see it like any other null failure
        // unless they catch it around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
