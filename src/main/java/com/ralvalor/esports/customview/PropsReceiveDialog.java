/*
 * Shows a list of props as a grid of tiles with an image, a count and a name, plus a close button
 * and a button that opens the bag page in WebViewActivity. newInstance parses the JSON array into
 * propsList. onCreate sizes the grid from that list, and onStart caps the grid height when there
 * are many props. Callers should build the dialog with newInstance, since the plain constructor
 * leaves the list empty.
 */
package com.ralvalor.esports.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.widgets.FrescoImage;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PropsReceiveDialog extends Dialog {
    @BindView(R.id.rcv_props)
    RecyclerView rcvProps;
    @BindView(R.id.tv_go_bag)
    TextView tvGoBag;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Starts empty, so a dialog made with the plain constructor shows no tiles instead of failing
     * on size().
     */
    private List<JSONObject> propsList = new ArrayList<>();

    public static PropsReceiveDialog newInstance(Context context, JSONArray array) {
        PropsReceiveDialog dialog = new PropsReceiveDialog(context);
        // Each array element becomes one JSONObject, read later by its imgurl, count and name
        // keys.
        dialog.propsList = ApiGsonParser.fromJSONArray(array, JSONObject.class);
        return dialog;
    }

    public PropsReceiveDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_props_receive);
        ButterKnife.bind(this);
        // At least one and at most four columns. Smaller lists get one column per item, e.g. 3 props
        // give 3 columns and 10 props give 4.
        rcvProps.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.min(propsList.size(), 4))));
        rcvProps.setItemAnimator(new DefaultItemAnimator());
       rcvProps.setAdapter(new PropsAdapter());
    }

    @Override
    protected void onStart() {
        super.onStart();
      // More than 8 props means more than two full rows at 4 columns (for example, 9 props give 3
      // rows), so the grid is held to 220dp and scrolls.
      if (propsList.size() > 8) {
            // Posted so the change runs after the view is laid out; onStart runs on every show, so
            // the cap is applied each time.
            rcvProps.post(() -> {
                rcvProps.getLayoutParams().height = ScreenUtil.dip2px(220);
                rcvProps.requestLayout();
            });
        }
        if (getWindow() == null) {
            return;
        }
        // Clears the window's default background so only the layout's own shape shows.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.iv_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tv_go_bag)
    public void onClickGoBag() {
        // The web page receives the bag URL with showNavigation set to false, and the dialog
        // closes once the activity is started.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("showNavigation", false);
        intent.putExtra("url", URLFactory.getBagPage());
        getContext().startActivity(intent);
        dismiss();
    }

    private class PropsAdapter extends RecyclerView.Adapter<PropsViewHolder> {

        @Override
        public PropsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_props, parent, false);
            return new PropsViewHolder(view);
        }


        @Override
        public void onBindViewHolder(PropsViewHolder holder, int position) {
            JSONObject propsObj = propsList.get(position);
            holder.fi_props_img.setImageURI(propsObj.optString("imgurl"));
            int count = propsObj.optInt("count");
            // Counts above 999 are capped, so 1500 shows as 999+ while 999 shows as is; a missing
            // count reads as 0.
            if (count > 999) {
                holder.tv_props_count.setText("999+");
            } else {
                holder.tv_props_count.setText(String.valueOf(count));
            }
            holder.tv_props_name.setText(propsObj.optString("name"));
        }

        @Override
        public int getItemCount() {
            return propsList != null ? propsList.size() : 0;
        }

    }

    /**
     * Looks up the three tile views once per holder, so binding a row avoids repeated findViewById
     * calls.
     */
    private static class PropsViewHolder extends RecyclerView.ViewHolder {
        private FrescoImage fi_props_img;
        private TextView tv_props_count;
        private TextView tv_props_name;

        PropsViewHolder(View itemView) {
            super(itemView);
            fi_props_img = itemView.findViewById(R.id.fi_props_img);
            tv_props_count = itemView.findViewById(R.id.tv_props_count);
            tv_props_name = itemView.findViewById(R.id.tv_props_name);
        }

    }

}
