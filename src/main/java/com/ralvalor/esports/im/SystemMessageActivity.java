/*
 * Shows the system conversation's messages and handles taps on them, including claiming attached
 * gift packs. The adapter reads the conversation's message list directly. A list listener forwards
 * each change to the adapter on the UI thread and clears the unread count when the list changes or
 * grows. Pull-to-refresh loads more messages from the message manager while shifting the scroll
 * position by the number of items added. The conversation is marked in progress between onStart
 * and onStop and its listener is removed in onDestroy; if there is no system conversation, the
 * screen closes right away.
 */
package com.ralvalor.esports.im;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.im.IMMessage;
import com.teltaria.framework.im.IMMessageListListener;
import com.teltaria.framework.list.WrapLinearLayoutManager;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.GenericParseFunction;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.common.Base64;
import com.ralvalor.esports.customview.PropsReceiveDialog;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageActivity extends IMBaseActivity {

    private static String TAG = "SystemMessageActivity";

    private RecyclerView rcvSysMessage;
    IMChatAdapter mChatAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private IMConversation conversation;
    private PullRefreshLayout plrView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.bg_navigation_bar, !ScreenUtil.isDarkMode());
        setContentView(R.layout.activity_system_message);
        initView();
        // initView must run first, because initIMData fills the adapter and list that initView
        // creates.
        initIMData();
    }

    private void initView() {
        ImageView iBack = findViewById(R.id.iv_back);
        iBack.setOnClickListener(v -> finish());

        mChatAdapter = new IMChatAdapter(SystemMessageActivity.this);
        // The click passes the message at the tapped position, which may be null;
        // handleMessageItemClick ignores a null message.
        mChatAdapter.setOnItemClickListener((adapter, view, position) -> handleMessageItemClick(mChatAdapter.getFromDataSource(position)));

        mLinearLayoutManager = new WrapLinearLayoutManager(this);
        rcvSysMessage = findViewById(R.id.rcv_sys_message);
        rcvSysMessage.setLayoutManager(mLinearLayoutManager);
        rcvSysMessage.setItemAnimator(new DefaultItemAnimator());
        rcvSysMessage.setAdapter(mChatAdapter);

        plrView = findViewById(R.id.plr_view);
        // Pulling loads more messages instead of reloading the list from scratch.
        plrView .setOnRefreshListener(()->{
            loadMoreMessages();
        });

        View emptyView = getLayoutInflater().inflate(R.layout.item_empty_view,rcvSysMessage,false);
        mChatAdapter.setEmptyView(emptyView);
    }


    private void initIMData() {
        conversation = IMCore.getInstance().getDataManager().getSystemConversation();
        // Without a system conversation the screen finishes at once. The lifecycle methods below
        // skip their work when conversation is null.
        if (conversation == null) {
            showToast("无法获取会话信息");
            finish();
            return;
        }
        // The adapter shares the manager's list, so the listener only has to notify the adapter of
        // changes.
        mChatAdapter.setDataSource(conversation.getMessageManager().getMessageList());
        conversation.getMessageManager().setMessageListListener(new IMMessageListListener() {
            @Override
            public void onListChanged() {
                // Both posts run on the UI thread in order: the rebind first, then the scroll to
                // the last item.
                rcvSysMessage.post(() -> mChatAdapter.notifyDataSetChanged());
                rcvSysMessage.post(() -> rcvSysMessage.scrollToPosition(mChatAdapter.getDataSize() - 1));
                // Unread is cleared on list changes and on inserts, but not on edits or deletions.
                IMCore.getInstance().getDataManager().clearUnread(conversation);
            }

            @Override
            public void onItemChanged(IMMessage msg, int position) {
                rcvSysMessage.post(() -> mChatAdapter.notifyDataChanged(position));
            }

            @Override
            public void onItemInserted(int start, int count) {
                rcvSysMessage.post(() -> mChatAdapter.notifyDataRangeInserted(start, count));
                IMCore.getInstance().getDataManager().clearUnread(conversation);
            }

            @Override
            public void onItemDeleted(IMMessage msg, int position) {
                rcvSysMessage.post(() -> mChatAdapter.notifyDataRemoved(position));
            }
        });
        // Opening the screen clears the unread count and the conversation's notification, then
        // fetches messages.
        IMCore.getInstance().getDataManager().clearUnread(conversation);
        IMCore.getInstance().cancelNotification(conversation.getId());
        loadMoreMessages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (conversation != null) {
            // Tells IMCore this conversation is on screen while the activity is visible; onStop
            // removes the mark again.
            IMCore.getInstance().setInProgressConversation(conversation.getId());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (conversation != null) {
            IMCore.getInstance().removeInProgressConversation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (conversation != null) {
            // Removing the listener stops callbacks from posting to the views of a destroyed
            // activity.
            conversation.getMessageManager().removeMessageListListener();
        }
    }

    private void loadMoreMessages() {
        // The size and the last visible position are captured before loading, so the view can
        // later be moved by the number of items added.
        int preSize = mChatAdapter.getDataSource().size();
        int lastItemPos = mLinearLayoutManager.findLastVisibleItemPosition();
        if (conversation == null) {
            plrView.setRefreshing(false);
            return;
        }

        conversation.getMessageManager().loadMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        int size = mChatAdapter.getDataSource().size();
                        // Shifts the position by how much the list grew. For example, 20 items
                        // with item 19 visible that grow to 35 scroll to 34, which keeps the same
                        // message in view when the new ones come before it.
                        rcvSysMessage.scrollToPosition(size - preSize + lastItemPos);
                        plrView.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only stop the refresh indicator.
                        plrView.setRefreshing(false);
                    }
                });
    }


    private void handleMessageItemClick(IMMessage msg) {

        if (msg == null) {
            return;
        }

        // Messages of type 1 ignore taps; every other type must carry JSON content.
        if (msg.getType() != 1) {
            try {
                boolean dealWithClick;
                // Content that is not JSON, or that lacks actionUrl on the scheme path, lands in
                // the catch and shows a data-error toast.
                JSONObject data = new JSONObject(msg.getContent());
                int webActionType = data.optInt("webActionType");
                // action type 6 means the message carries an attachment to receive
                dealWithClick = webActionType == 6;
                if (dealWithClick) {
                    receiveAttachment(msg, data);
                } else {
                    AppSchemes.handleUrlScheme(this, data.getString("actionUrl"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToast("数据异常");
            }
        }
    }

    /**
     * 领取礼包附件
     */
    private void receiveAttachment(IMMessage msg, JSONObject data) {

        // The gift request URL is carried URL-encoded in the url query parameter of actionUrl.
        Uri uri = Uri.parse(data.optString("actionUrl"));
        String url = "";
        try {
            String encodedUrl = uri.getQueryParameter("url");
            if (encodedUrl != null) {
                url = URLDecoder.decode(encodedUrl, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A missing or empty url parameter, or a decode failure, ends the claim here with a toast.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "无法获取礼包信息", Toast.LENGTH_SHORT).show();
            return;
        }

        // The extra parameters are joined with &, so the decoded url must already contain a query
        // string. The token is the user cookie's bytes Base64-encoded.
        url += "&ver=" + GlobalConfig.RALVALOR_VERSION + "&os=3" + "&token=" + new String(Base64.encode(UserDataManager.getUserCookie().getBytes()));
        RalvalorNetworkManager.getClientApi().apiGet(url)
                .subscribeOn(Schedulers.io())
                .flatMap(new GenericParseFunction(JSONArray.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONArray>() {
                    @Override
                    public void onNext(JSONArray array) {
                        // The attachment is marked received before the list is notified, so the
                        // rebind reflects the change.
                        conversation.getMessageManager().setAttachReceived(msg);
                        PropsReceiveDialog.newInstance(SystemMessageActivity.this, array).show();
                        mChatAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Error code 20005 is handled like a completed claim: its message is shown
                        // and the attachment is marked received. Any other error shows a failure
                        // toast and leaves the message unchanged.
                        if (t instanceof ApiException && ((ApiException) t).code == 20005) {
                            showToast(getErrorMessage(t));
                            conversation.getMessageManager().setAttachReceived(msg);
                            mChatAdapter.notifyDataSetChanged();
                        } else {
                            showToast("领取失败(" + getErrorMessage(t) + ")");
                        }
                    }
                });
    }
}
