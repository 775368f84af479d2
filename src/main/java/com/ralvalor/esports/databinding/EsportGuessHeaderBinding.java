/*
 * Inflates or wraps the esport_guess_header layout and holds direct references to its LinearLayout
 * root and twenty child views, so callers read fields instead of repeating findViewById. Both
 * inflate overloads end in bind. bind looks up every id in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. The constructor is private, so
 * every instance comes from bind, and each field is final and set once there.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.PagerSlidingTabStrip;
import com.ralvalor.esports.R;

public final class EsportGuessHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the very view handed to bind, cast to
     * LinearLayout, not a copy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field below, this is final and never null after construction, because
     * bind calls the constructor only after each lookup has returned a view.
     */
    @NonNull
    public final FrameLayout flDateSelect;

    @NonNull
    public final ImageView ivGameDateSelect;

    @NonNull
    public final ImageView ivGuessHelp;

    @NonNull
    public final LinearLayout llEntranceButtons;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llUserNotLogin;

    @NonNull
    public final LinearLayout llUserRichInfo;

    @NonNull
    public final FrameLayout panelDateSelect;

    @NonNull
    public final RecyclerView rcvGameList;

    @NonNull
    public final RelativeLayout rlRichInfo;

    @NonNull
    public final PagerSlidingTabStrip tabStrip;

    @NonNull
    public final TextView tvEsportGuessIntelligence;

    @NonNull
    public final TextView tvEsportGuessMore;

    @NonNull
    public final TextView tvEsportGuessRecharge;

    @NonNull
    public final TextView tvEsportGuessRecord;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPearlNum;

    @NonNull
    public final TextView tvSelectDate;

    @NonNull
    public final TextView tvShellNum;

    @NonNull
    public final TextView tvShowDate;

    /**
     * Only bind calls this, after all twenty lookups have succeeded; it stores the references
     * without checking them itself.
     */
    private EsportGuessHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flDateSelect, @NonNull ImageView ivGameDateSelect,
            @NonNull ImageView ivGuessHelp, @NonNull LinearLayout llEntranceButtons,
            @NonNull LinearLayout llSelect, @NonNull LinearLayout llUserNotLogin,
            @NonNull LinearLayout llUserRichInfo, @NonNull FrameLayout panelDateSelect,
            @NonNull RecyclerView rcvGameList, @NonNull RelativeLayout rlRichInfo,
            @NonNull PagerSlidingTabStrip tabStrip, @NonNull TextView tvEsportGuessIntelligence,
            @NonNull TextView tvEsportGuessMore, @NonNull TextView tvEsportGuessRecharge,
            @NonNull TextView tvEsportGuessRecord, @NonNull TextView tvLogin,
            @NonNull TextView tvPearlNum, @NonNull TextView tvSelectDate,
            @NonNull TextView tvShellNum, @NonNull TextView tvShowDate) {
        this.rootView = rootView;
        this.flDateSelect = flDateSelect;
        this.ivGameDateSelect = ivGameDateSelect;
        this.ivGuessHelp = ivGuessHelp;
        this.llEntranceButtons = llEntranceButtons;
        this.llSelect = llSelect;
        this.llUserNotLogin = llUserNotLogin;
        this.llUserRichInfo = llUserRichInfo;
        this.panelDateSelect = panelDateSelect;
        this.rcvGameList = rcvGameList;
        this.rlRichInfo = rlRichInfo;
        this.tabStrip = tabStrip;
        this.tvEsportGuessIntelligence = tvEsportGuessIntelligence;
        this.tvEsportGuessMore = tvEsportGuessMore;
        this.tvEsportGuessRecharge = tvEsportGuessRecharge;
        this.tvEsportGuessRecord = tvEsportGuessRecord;
        this.tvLogin = tvLogin;
        this.tvPearlNum = tvPearlNum;
        this.tvSelectDate = tvSelectDate;
        this.tvShellNum = tvShellNum;
        this.tvShowDate = tvShowDate;
    }

    /**
     * Returns the root captured in bind; the narrowed LinearLayout return type spares callers a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * turned into LayoutParams, and the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static EsportGuessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams for the root; attachToParent set to
     * true requires a non-null parent, since parent.addView would otherwise throw
     * NullPointerException.
     */
    @NonNull
    public static EsportGuessHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the inflated root itself; with
        // true it would return parent instead, and bind would then wrap the parent rather than the
        // layout's own top view.
        View root = inflater.inflate(R.layout.esport_guess_header, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation gives the same attachment as attachToRoot
            // true, while root keeps pointing at the layout's own top view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps an already inflated view. rootView must contain every id checked below and must itself
     * be a LinearLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static EsportGuessHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        // The checks run in a fixed order, so when several views are missing only the first in
        // this sequence is reported. For example, if iv_guess_help and tv_login are both absent,
        // the block stops at iv_guess_help and tv_login is never looked up.
        missingId: {
            id = R.id.fl_date_select;
            // findViewById searches rootView and all its descendants; if several views share an
            // id, only one of them is returned.
            FrameLayout flDateSelect = rootView.findViewById(id);
            if (flDateSelect == null) {
                break missingId;
            }

            id = R.id.iv_game_date_select;
            ImageView ivGameDateSelect = rootView.findViewById(id);
            if (ivGameDateSelect == null) {
                break missingId;
            }

            id = R.id.iv_guess_help;
            ImageView ivGuessHelp = rootView.findViewById(id);
            if (ivGuessHelp == null) {
                break missingId;
            }

            id = R.id.ll_entrance_buttons;
            LinearLayout llEntranceButtons = rootView.findViewById(id);
            if (llEntranceButtons == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_user_not_login;
            LinearLayout llUserNotLogin = rootView.findViewById(id);
            if (llUserNotLogin == null) {
                break missingId;
            }

            id = R.id.ll_user_rich_info;
            LinearLayout llUserRichInfo = rootView.findViewById(id);
            if (llUserRichInfo == null) {
                break missingId;
            }

            id = R.id.panel_date_select;
            FrameLayout panelDateSelect = rootView.findViewById(id);
            if (panelDateSelect == null) {
                break missingId;
            }

            id = R.id.rcv_game_list;
            RecyclerView rcvGameList = rootView.findViewById(id);
            if (rcvGameList == null) {
                break missingId;
            }

            id = R.id.rl_rich_info;
            RelativeLayout rlRichInfo = rootView.findViewById(id);
            if (rlRichInfo == null) {
                break missingId;
            }

            id = R.id.tab_strip;
            // findViewById is generic, so a view with this id but of another class makes the
            // implicit cast on this assignment throw ClassCastException rather than yielding null.
            PagerSlidingTabStrip tabStrip = rootView.findViewById(id);
            if (tabStrip == null) {
                break missingId;
            }

            id = R.id.tv_esport_guess_intelligence;
            TextView tvEsportGuessIntelligence = rootView.findViewById(id);
            if (tvEsportGuessIntelligence == null) {
                break missingId;
            }

            id = R.id.tv_esport_guess_more;
            TextView tvEsportGuessMore = rootView.findViewById(id);
            if (tvEsportGuessMore == null) {
                break missingId;
            }

            id = R.id.tv_esport_guess_recharge;
            TextView tvEsportGuessRecharge = rootView.findViewById(id);
            if (tvEsportGuessRecharge == null) {
                break missingId;
            }

            id = R.id.tv_esport_guess_record;
            TextView tvEsportGuessRecord = rootView.findViewById(id);
            if (tvEsportGuessRecord == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_pearl_num;
            TextView tvPearlNum = rootView.findViewById(id);
            if (tvPearlNum == null) {
                break missingId;
            }

            id = R.id.tv_select_date;
            TextView tvSelectDate = rootView.findViewById(id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = R.id.tv_shell_num;
            TextView tvShellNum = rootView.findViewById(id);
            if (tvShellNum == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all twenty ids resolved.
            id = R.id.tv_show_date;
            TextView tvShowDate = rootView.findViewById(id);
            if (tvShowDate == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout, matching the rootView
            // field type.
            return new EsportGuessHeaderBinding((LinearLayout) rootView, flDateSelect, ivGameDateSelect,
                    ivGuessHelp, llEntranceButtons, llSelect, llUserNotLogin, llUserRichInfo,
                    panelDateSelect, rcvGameList, rlRichInfo, tabStrip, tvEsportGuessIntelligence,
                    tvEsportGuessMore, tvEsportGuessRecharge, tvEsportGuessRecord, tvLogin,
                    tvPearlNum, tvSelectDate, tvShellNum, tvShowDate);
        }
        // Only reached through a break, so id still holds the failing lookup; getResourceName
        // turns it into the package:type/entry form, e.g. ending in id/tv_login, which reads
        // better than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise made by bind and by
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
