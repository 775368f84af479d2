/*
 * Shows the instant-messaging conversation list with two fixed header rows: one for the system
 * conversation and one for broadcast messages fetched over HTTP. The conversation rows come from
 * the IM data manager's own list, which the adapter reads directly, so event-bus callbacks only
 * need to notify the adapter and rebuild the headers. The system row is filled from the data
 * manager after IM login and again on conversation or unread events. The broadcast row is filled
 * from an unread endpoint on every resume and every pull-to-refresh, and its visibility follows a
 * flag the host can set at any time.
 */
package com.ralvalor.esports.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.fragment.BaseFragment;
import com.teltaria.framework.im.ConversationChangedEvent;
import com.teltaria.framework.im.IMConversation;
import com.teltaria.framework.im.IMCore;
import com.teltaria.framework.im.IMDateUtil;
import com.teltaria.framework.im.IMMessage;
import com.teltaria.framework.im.IMMessageUtil;
import com.teltaria.framework.im.IMUnreadChangedEvent;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.BadgeView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.ralvalor.esports.R;
import com.ralvalor.esports.net.RalvalorNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class IMConversationFragment extends BaseFragment {
    private static final String TAG = "IMConversationFragment";

    private View contentView = null;
    private RecyclerView rcvConversationList;
    private PullRefreshLayout mRefreshLayout;
    private IMConversationAdapter mIMConversationAdapter;

    private View itemSystemMsg;
    private View itemQiNiangMsg;
    /**
     * Defaults to shown, and is kept in a field so that a value set before the header view exists
     * can still be applied in onResume.
     */
    private boolean showBroadcast = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventConversationChanged(ConversationChangedEvent event) {
        // The full rebind is queued on the list's UI thread. The system row is rebuilt only for
        // event types 0 and 4.
        rcvConversationList.post(() -> mIMConversationAdapter.notifyDataSetChanged());
        if(event.getType()==0 || event.getType()==4) {
            refreshSystemMsgItem();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnreadChanged(IMUnreadChangedEvent event) {
        // Unread changes only rebuild the system header row; the conversation rows are not touched
        // here.
        refreshSystemMsgItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so the list, adapter and header are
        // built only once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_im_conversation, container, false);
            initContentView();
        }
        // Registration happens on every view creation and is undone in onDestroyView, which keeps
        // the two calls paired even though the view itself is reused.
        EventBus.getDefault().register(this);
        AppPreferences.getDefault().put("isReadUnimportant",true);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The system row is first filled only when login emits. A login failure shows an alert and
        // leaves the row as laid out.
        IMCore.getInstance().login()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        refreshSystemMsgItem();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showAlert("IM登录异常");
                        e.printStackTrace();
                    }
                });
    }

    private void initContentView() {
        mIMConversationAdapter = new IMConversationAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        rcvConversationList = contentView.findViewById(R.id.rcv_conversation_list);
        rcvConversationList.setLayoutManager(layoutManager);
        rcvConversationList.setItemAnimator(new DefaultItemAnimator());
        rcvConversationList.setAdapter(mIMConversationAdapter);


        // Must run after the adapter is created, because the header view is added to that adapter.
        initHeaderView();

        mRefreshLayout = contentView.findViewById(R.id.plr_view);
        mRefreshLayout.setRefreshView(new ADRefreshView(getContext()));
        // Both requests start together. Only the conversation sync stops the refresh indicator, on
        // success and on failure alike.
        mRefreshLayout.setOnRefreshListener(() -> {
            loadConversationList();
            updateIMMessageHttp();

        });



        // The adapter is handed the data manager's list itself, which is why later changes need
        // only notifyDataSetChanged.
        mIMConversationAdapter.setDataSource(IMCore.getInstance().getDataManager().getConversationList());

    }

    private void initHeaderView() {
        // Inflated against the RecyclerView to get layout params but not attached to it; the
        // adapter places it above the conversation rows.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.item_conversation_list_header, rcvConversationList, false);
        itemSystemMsg = headerView.findViewById(R.id.item_system_msg);
        itemQiNiangMsg = headerView.findViewById(R.id.item_qiniang_msg);

        itemSystemMsg.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            UmengDataUtil.report("system_Information_click");
        });

        itemQiNiangMsg.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), IMQiniangMessageActivity.class));
            UmengDataUtil.report("advertise_message_click");
        });

        mIMConversationAdapter.addHeaderView(headerView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched again on each resume, so the broadcast row is updated whenever the fragment
        // comes back to the foreground.
        updateIMMessageHttp();

        // Applies a flag that showBroadcastMessage may have set before the header existed.
        if (showBroadcast) {
            itemQiNiangMsg.setVisibility(View.VISIBLE);

        } else {
            itemQiNiangMsg.setVisibility(View.GONE);

        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * This subscriber only ends the refresh animation and shows the error message; it never
     * touches the adapter.
     */
    private void loadConversationList() {
        IMCore.getInstance().getDataManager().syncConversationList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        mRefreshLayout.setRefreshing(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mRefreshLayout.setRefreshing(false);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * 刷新系统消息Item
     */
    private void refreshSystemMsgItem() {
        IMConversation conversation = IMCore.getInstance().getDataManager().getSystemConversation();
        // A null system conversation hides the row entirely and skips every field update.
        if (conversation == null) {
            itemSystemMsg.setVisibility(View.GONE);
            return;
        }
        itemSystemMsg.setVisibility(View.VISIBLE);
        BadgeView unreadView = itemSystemMsg.findViewById(R.id.badge_unread);
        // The badge is cleared of text and then only shown or hidden, so it marks unread messages
        // without a count.
        unreadView.setText("");
        unreadView.setVisibility(conversation.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);

        IMMessage lastMsg = conversation.getLastMessage();
        TextView tvLastMsg = itemSystemMsg.findViewById(R.id.tv_last_msg);
        if (lastMsg == null) {
            tvLastMsg.setText(R.string.no_system_message);
        } else {
            // A non-positive timestamp leaves the time view showing whatever it last showed.
            if (lastMsg.getTimeMills() > 0) {
                TextView tvLastTime = itemSystemMsg.findViewById(R.id.tv_last_msg_time);
                tvLastTime.setText(IMDateUtil.parseConversationDate(lastMsg.getTimeMills()));
            }
            // Local messages display their raw content. Other messages go through the message text
            // helper and are rendered as HTML.
            if(lastMsg.isLocalMessage()) {
                tvLastMsg.setText(lastMsg.getContent());
            } else {
                tvLastMsg.setText(Html.fromHtml(IMMessageUtil.getMessageText(lastMsg)));
            }
        }

    }

    private void updateIMMessageHttp(){

        // Bound to the fragment lifecycle. There is no onError override, so a failure gets only
        // the base subscriber's handling and the broadcast row is not updated.
        RalvalorNetworkManager.getClientApi().getRalvalorIMUnread()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        updateQiNiangMessage(jsonObject);
                    }
                });
    }

    /**
     * 更新七娘消息Item
     */
    private void updateQiNiangMessage(JSONObject iqmessage) {
        // The ids are looked up inside the broadcast header, so they resolve to its own views even
        // though the system row uses the same ids.
        BadgeView unreadView = itemQiNiangMsg.findViewById(R.id.badge_unread);
        TextView tvLastMsg = itemQiNiangMsg.findViewById(R.id.tv_last_msg);
        TextView tvLastMsgTime = itemQiNiangMsg.findViewById(R.id.tv_last_msg_time);

        if (iqmessage==null) {
            return;
        }

        // Missing fields default to 0 and an empty string. That gives the no-new-messages text
        // with a hidden badge, while cnt 3 with empty content shows the formatted three-unread
        // notice instead.
        int unreadCount = iqmessage.optInt("cnt");
        String tLastMsg = iqmessage.optString("content");
        if (TextUtils.isEmpty(tLastMsg)) {
            if (unreadCount == 0) {
                tLastMsg = getString(R.string.im_no_new_messages);
            } else {
                tLastMsg = String.format(Locale.getDefault(), "您有%d条播报未读", unreadCount);
            }
        }
        tvLastMsg.setText(tLastMsg);

        unreadView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);

        // The value is scaled by 1000 before formatting, so it is treated as seconds; for example,
        // 60 becomes 60000 ms. A value of 0 or a missing field leaves the time view untouched.
        long created_at = iqmessage.optLong("created_time");
        if(created_at>0){
            tvLastMsgTime.setText(IMDateUtil.parseConversationDate(created_at * 1000));
        }


    }








    /**
     * May be called before the header is inflated. The flag is always stored; it is applied at
     * once if the header exists, and otherwise on the next onResume.
     */
    public void showBroadcastMessage(boolean showBroadcast){
        this.showBroadcast = showBroadcast;
        if(itemQiNiangMsg!=null){
            itemQiNiangMsg.setVisibility(showBroadcast?View.VISIBLE:View.GONE);
        }
    }
}
