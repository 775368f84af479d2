/*
 * Collects the eleven required child views of the activity_duoduo_match_page layout, which has a
 * RelativeLayout root: three buttons, a FrescoImage, a LoadingView, two bars and four text views.
 * Inflation and binding are separate steps: inflate builds the tree and always ends in bind, while
 * bind can also be given a tree inflated elsewhere. bind checks each id in turn and throws on the
 * first one it cannot find, so a constructed binding has every field set.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoMatchPageBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind; getRoot returns this exact type, so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final Button btnAgainstMap;

    @NonNull
    public final Button btnRank;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final FrescoImage fiIntroduction;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvMatchStatus;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order mirrors the lookup order in bind; since many of them are TextView or Button,
     * swapping two of the same type would still compile and silently bind the wrong view.
     */
    private ActivityDuoduoMatchPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar, @NonNull Button btnAgainstMap, @NonNull Button btnRank, @NonNull Button btnRegister, @NonNull FrescoImage fiIntroduction, @NonNull LoadingView loadingView, @NonNull RelativeLayout navigationBar, @NonNull TextView tvEndTime, @NonNull TextView tvMatchStatus, @NonNull TextView tvRule, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnAgainstMap = btnAgainstMap;
        this.btnRank = btnRank;
        this.btnRegister = btnRegister;
        this.fiIntroduction = fiIntroduction;
        this.loadingView = loadingView;
        this.navigationBar = navigationBar;
        this.tvEndTime = tvEndTime;
        this.tvMatchStatus = tvMatchStatus;
        this.tvRule = tvRule;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoMatchPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the result is not
        // placed in any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoMatchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says, so the inflater returns the new root
        // itself, which bind needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_duoduo_match_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoMatchPageBinding bind(@NonNull View rootView) {
        int id;
        // For example, if btn_rank is missing, id is R.id.btn_rank when the break fires, even
        // though bottom_bar and btn_against_map were already found.
        missingId: {
            id = R.id.bottom_bar;
            LinearLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_against_map;
            Button btnAgainstMap = rootView.findViewById(id);
            if (btnAgainstMap == null) {
                break missingId;
            }

            id = R.id.btn_rank;
            Button btnRank = rootView.findViewById(id);
            if (btnRank == null) {
                break missingId;
            }

            id = R.id.btn_register;
            Button btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.fi_introduction;
            FrescoImage fiIntroduction = rootView.findViewById(id);
            if (fiIntroduction == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = rootView.findViewById(id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_match_status;
            TextView tvMatchStatus = rootView.findViewById(id);
            if (tvMatchStatus == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; the same call on a tree whose root is of
            // another type throws ClassCastException.
            return new ActivityDuoduoMatchPageBinding((RelativeLayout) rootView, bottomBar,
                    btnAgainstMap, btnRank, btnRegister, fiIntroduction, loadingView, navigationBar,
                    tvEndTime, tvMatchStatus, tvRule, tvTitle);
        }
        // getResourceName turns the int into a readable name, such as
        // "com.ralvalor.esports:id/bottom_bar", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see a layout mismatch when binding instead of
        // a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
