/*
 * Shows the entries of one match's result in a list, loaded from the client API by the unique id
 * passed in the intent. onCreate reads an optional JSON extra and the id. It then calls
 * loadResultFromHttp when either is present, or shows a non-cancelable dialog that closes the
 * screen when neither is. On success the parsed entries are added to mList and loadResultFromJSON
 * attaches a new adapter over that list. On failure a similar dialog shows the error message and
 * finishes. The hideButton extra decides whether the back text button is shown.
 */
package com.ralvalor.esports.duoduochess;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseRalvalorActivity;
import com.teltaria.framework.dialog.RalvalorAlertDialog;
import com.teltaria.framework.net.ApiGsonParser;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.ralvalor.esports.R;
import com.ralvalor.esports.duoduochess.adapter.DuoduoGameResultListAdapter;
import com.ralvalor.esports.duoduochess.entity.DuoGameResultInfo;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuoduoGameResultActivity extends BaseRalvalorActivity {

    /**
     * Intent key for a JSON string that onCreate parses into respData.
     */
    public static final String KEY_RESP_DATA = "respData";
    /**
     * Intent key for the match id; the record list sets it when opening this screen.
     */
    public static final String KEY_UNIQUE_ID = "uniqueId";

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    @BindView(R.id.rcv_result)
    RecyclerView rcvResult;
    @BindView(R.id.tv_back)
    TextView tvBack;

    private String uniqueId;
    private DuoduoGameResultListAdapter mAdapter;
    private List<DuoGameResultInfo> mList = new ArrayList<>();
    private JSONObject respData;
    private boolean hideBackButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duoduo_game_result);
        ButterKnife.bind(this);

        // Malformed JSON is only logged and leaves respData null, so the id check decides what
        // happens next.
        String json = getIntent().getStringExtra(KEY_RESP_DATA);
        if (!TextUtils.isEmpty(json)) {
            try {
                respData = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        uniqueId = getIntent().getStringExtra(KEY_UNIQUE_ID);

        initView();
        // Either extra is enough to start the request, and the request always uses uniqueId.
        if (respData != null) {
            loadResultFromHttp();
        } else if (!TextUtils.isEmpty(uniqueId)) {
            loadResultFromHttp();
        } else {
            // With neither extra present, back and outside touches cannot dismiss the dialog;
            // confirming is the only way out and finishes the activity.
            Dialog dialog = new RalvalorAlertDialog.Builder(this)
                    .setTitle("对局信息获取失败")
                    .setMessage("数据异常")
                    .showNegativeButton(false)
                    .setPositiveButton("确认", (dialog1, which) -> finish())
                    .setCanceledOnTouchOutside(false)
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }

        // Clears the stored game_uniqueId preference each time the screen is created, whichever
        // branch ran above.
        AppPreferences.getSettings().put("game_uniqueId", "");
        // Defaults to showing the back button when the extra is absent; the record list passes
        // true to hide it.
        hideBackButton = getIntent().getBooleanExtra("hideButton", false);
        if (hideBackButton) {
            tvBack.setVisibility(View.GONE);
        } else {
            tvBack.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        rcvResult.setLayoutManager(new LinearLayoutManager(this));
        rcvResult.setItemAnimator(new DefaultItemAnimator());
    }

    @OnClick({R.id.iv_exit, R.id.tv_back})
    public void onExit(View view) {
        finish();
    }


    /**
     * Builds a new adapter over mList and attaches it to the list view; call it only after the
     * response has been added to mList.
     */
    private void loadResultFromJSON() {
        mAdapter = new DuoduoGameResultListAdapter(this);
        mAdapter.setDataSource(mList);
        rcvResult.setAdapter(mAdapter);
    }

    private void loadResultFromHttp() {
        RalvalorNetworkManager.getClientApi()
                .getDuoDuoMatchInfo(uniqueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray arr) {
                        List<DuoGameResultInfo> infoList = ApiGsonParser.fromJSONArray(arr, DuoGameResultInfo.class);
                        // Appends to mList rather than replacing it.
                        mList.addAll(infoList);
                        loadResultFromJSON();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Dialog dialog = new RalvalorAlertDialog.Builder(DuoduoGameResultActivity.this)
                                .setTitle("对局信息获取失败")
                                .setMessage(getErrorMessage(error))
                                .showNegativeButton(false)
                                .setPositiveButton("确认", (dialog1, which) -> DuoduoGameResultActivity.this.finish())
                                .setCanceledOnTouchOutside(false)
                                .create();
                        // Same non-cancelable dialog as in onCreate, here carrying the request's
                        // error message; confirming closes the screen.
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                });
    }
}
