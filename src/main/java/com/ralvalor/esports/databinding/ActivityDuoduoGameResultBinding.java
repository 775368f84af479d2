/*
 * Gives typed access to the four required views of the activity_duoduo_game_result layout: an exit
 * image, a result list, a title bar and a back text. The inflate methods create the tree and
 * delegate to bind, which looks up each view under the root and throws if any is absent. The
 * binding is therefore constructed only once all four views have been found.
 */
package com.ralvalor.esports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvalor.esports.R;

public final class ActivityDuoduoGameResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RecyclerView rcvResult;

    @NonNull
    public final RelativeLayout tlTitle;

    @NonNull
    public final TextView tvBack;

    private ActivityDuoduoGameResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit, @NonNull RecyclerView rcvResult, @NonNull RelativeLayout tlTitle, @NonNull TextView tvBack) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.rcvResult = rcvResult;
        this.tlTitle = tlTitle;
        this.tvBack = tvBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDuoduoGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDuoduoGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to the inflater; attaching is done with addView, so
        // bind always receives this layout's own root rather than parent.
        View root = inflater.inflate(R.layout.activity_duoduo_game_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDuoduoGameResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for every failed lookup; reaching the return below
        // means all four views were found.
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rcv_result;
            RecyclerView rcvResult = rootView.findViewById(id);
            if (rcvResult == null) {
                break missingId;
            }

            id = R.id.tl_title;
            RelativeLayout tlTitle = rootView.findViewById(id);
            if (tlTitle == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            return new ActivityDuoduoGameResultBinding((LinearLayout) rootView, ivExit, rcvResult,
                    tlTitle, tvBack);
        }
        // id still holds the value assigned just before the failing lookup, for example
        // R.id.rcv_result when the list is absent but the exit image was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
