/*
 * Binds the activity_esport_guess_bet layout, giving typed access to the bet amount input, two
 * numbered option groups with their team name and percent labels, and the submit, all-in and
 * record views. inflate builds the tree and defers to bind. bind looks up 13 ids in a fixed order
 * and throws a NullPointerException naming the first one absent; otherwise it passes the views to
 * the private constructor.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityEsportGuessBetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only editable view here. The binding does no parsing or checking of what is typed, so
     * turning the text into a number is left to the caller.
     */
    @NonNull
    public final EditText etBetNumber;

    @NonNull
    public final ImageView ivBack;

    /**
     * Numbered pairs (llOptions1/llOptions2, tvGuessPercent1/2, tvNameTeam1/2) differ only by
     * suffix and share a type, so swapping two of them compiles. Their ids are spelled
     * differently: ll_options_1 and tv_name_team_1 put an underscore before the digit, while
     * tv_guess_percent1 does not.
     */
    @NonNull
    public final LinearLayout llOptions1;

    @NonNull
    public final LinearLayout llOptions2;

    @NonNull
    public final TextView tvAllIn;

    @NonNull
    public final TextView tvAllRecord;

    @NonNull
    public final TextView tvBetTitle;

    @NonNull
    public final TextView tvGuessPercent1;

    @NonNull
    public final TextView tvGuessPercent2;

    @NonNull
    public final TextView tvNameTeam1;

    @NonNull
    public final TextView tvNameTeam2;

    @NonNull
    public final TextView tvQidouNumber;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private, so only bind builds instances. The nine TextView parameters sit next to each other,
     * so the argument order in bind must match this list exactly.
     */
    private ActivityEsportGuessBetBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBetNumber, @NonNull ImageView ivBack,
            @NonNull LinearLayout llOptions1, @NonNull LinearLayout llOptions2,
            @NonNull TextView tvAllIn, @NonNull TextView tvAllRecord, @NonNull TextView tvBetTitle,
            @NonNull TextView tvGuessPercent1, @NonNull TextView tvGuessPercent2,
            @NonNull TextView tvNameTeam1, @NonNull TextView tvNameTeam2,
            @NonNull TextView tvQidouNumber, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etBetNumber = etBetNumber;
        this.ivBack = ivBack;
        this.llOptions1 = llOptions1;
        this.llOptions2 = llOptions2;
        this.tvAllIn = tvAllIn;
        this.tvAllRecord = tvAllRecord;
        this.tvBetTitle = tvBetTitle;
        this.tvGuessPercent1 = tvGuessPercent1;
        this.tvGuessPercent2 = tvGuessPercent2;
        this.tvNameTeam1 = tvNameTeam1;
        this.tvNameTeam2 = tvNameTeam2;
        this.tvQidouNumber = tvQidouNumber;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEsportGuessBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEsportGuessBetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added to
        // parent by hand, so parent must not be null.
        View root = inflater.inflate(R.layout.activity_esport_guess_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEsportGuessBetBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error below can name it. The labelled block is
        // left early at the first null.
        int id;
        missingId: {
            id = R.id.et_bet_number;
            EditText etBetNumber = rootView.findViewById(id);
            if (etBetNumber == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_options_1;
            LinearLayout llOptions1 = rootView.findViewById(id);
            if (llOptions1 == null) {
                break missingId;
            }

            id = R.id.ll_options_2;
            LinearLayout llOptions2 = rootView.findViewById(id);
            if (llOptions2 == null) {
                break missingId;
            }

            id = R.id.tv_all_in;
            TextView tvAllIn = rootView.findViewById(id);
            if (tvAllIn == null) {
                break missingId;
            }

            id = R.id.tv_all_record;
            TextView tvAllRecord = rootView.findViewById(id);
            if (tvAllRecord == null) {
                break missingId;
            }

            id = R.id.tv_bet_title;
            TextView tvBetTitle = rootView.findViewById(id);
            if (tvBetTitle == null) {
                break missingId;
            }

            // Example: if tv_guess_percent1 is missing, the break happens with id set to
            // R.id.tv_guess_percent1. The exception names that id, and the seven views found
            // before it are discarded.
            id = R.id.tv_guess_percent1;
            TextView tvGuessPercent1 = rootView.findViewById(id);
            if (tvGuessPercent1 == null) {
                break missingId;
            }

            id = R.id.tv_guess_percent2;
            TextView tvGuessPercent2 = rootView.findViewById(id);
            if (tvGuessPercent2 == null) {
                break missingId;
            }

            id = R.id.tv_name_team_1;
            TextView tvNameTeam1 = rootView.findViewById(id);
            if (tvNameTeam1 == null) {
                break missingId;
            }

            id = R.id.tv_name_team_2;
            TextView tvNameTeam2 = rootView.findViewById(id);
            if (tvNameTeam2 == null) {
                break missingId;
            }

            id = R.id.tv_qidou_number;
            TextView tvQidouNumber = rootView.findViewById(id);
            if (tvQidouNumber == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A different root class throws ClassCastException
            // only here, after all 13 ids were found.
            return new ActivityEsportGuessBetBinding((LinearLayout) rootView, etBetNumber, ivBack,
                    llOptions1, llOptions2, tvAllIn, tvAllRecord, tvBetTitle, tvGuessPercent1,
                    tvGuessPercent2, tvNameTeam1, tvNameTeam2, tvQidouNumber, tvSubmit);
        }
        // getResourceName turns the int id back into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
