/*
 * Wraps the inflated activity_duoduo_bind layout, whose root is a LinearLayout, and exposes its
 * top bar, title text, back image and RalvalorWebView as public fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. Every instance therefore holds
 * non-null references found under a single root. A missing required view makes bind throw before
 * any instance exists.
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

import com.teltaria.framework.widgets.RalvalorWebView;
import com.ralvalor.esports.R;

public final class ActivityDuoduoBindBinding implements ViewBinding {
    /**
     * This is the root that bind received, kept as the LinearLayout it was cast to, and getRoot
     * hands back this same view.
     */
    private final LinearLayout rootView;

    public final RelativeLayout topBar;

    public final TextView tvTitle;

    public final ImageView webviewActivityBack;

    public final RalvalorWebView zqWebview;

    private ActivityDuoduoBindBinding(LinearLayout rootView, RelativeLayout topBar, TextView tvTitle,
            ImageView webviewActivityBack, RalvalorWebView zqWebview) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.webviewActivityBack = webviewActivityBack;
        this.zqWebview = zqWebview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDuoduoBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDuoduoBindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so attachToParent set to true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_duoduo_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDuoduoBindBinding bind(View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.top_bar;
            RelativeLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview_activity_back;
            ImageView webviewActivityBack = rootView.findViewById(id);
            if (webviewActivityBack == null) {
                break missingId;
            }

            id = R.id.zq_webview;
            RalvalorWebView zqWebview = rootView.findViewById(id);
            if (zqWebview == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all four children are present.
            return new ActivityDuoduoBindBinding((LinearLayout) rootView, topBar, tvTitle,
                    webviewActivityBack, zqWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
