/*
 * Manages a long-lived room connection for team and match play. login() connects through a
 * RoomConnectManager when needed and sends a login request; connectListener finishes that login
 * once the connection opens. Incoming pushes are parsed by command id and reposted on the default
 * EventBus as DuoGameEvent objects that carry the parsed message. Each request method sends one
 * protobuf request and returns an Observable of its parsed reply on the main thread, without
 * checking isOnline() first. isLogin, pendingLoginSubject and connectionStatusListener are shared
 * by the connection callbacks and the public methods.
 */
package com.ralvalor.esports.duoduochess;

import android.util.Log;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.im.DataReceiveCallback;
import com.teltaria.framework.im.IMConnectListener;
import com.teltaria.framework.im.ProtoDataManager;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfoReply;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfoRequest;
import com.teltaria.zqproto.hfsys.DuoBattleMatchNotifyReply;
import com.teltaria.zqproto.hfsys.DuoBattleMemberInOutReply;
import com.teltaria.zqproto.hfsys.DuoCancelGameReply;
import com.teltaria.zqproto.hfsys.DuoCancelGameRequest;
import com.teltaria.zqproto.hfsys.DuoCreateTeamReply;
import com.teltaria.zqproto.hfsys.DuoCreateTeamRequest;
import com.teltaria.zqproto.hfsys.DuoDismissInfo;
import com.teltaria.zqproto.hfsys.DuoEndGameReply;
import com.teltaria.zqproto.hfsys.DuoEndGameRequest;
import com.teltaria.zqproto.hfsys.DuoErrorInfo;
import com.teltaria.zqproto.hfsys.DuoGameResult;
import com.teltaria.zqproto.hfsys.DuoJoinTeamReply;
import com.teltaria.zqproto.hfsys.DuoJoinTeamRequest;
import com.teltaria.zqproto.hfsys.DuoKickMemberReply;
import com.teltaria.zqproto.hfsys.DuoKickMemberRequest;
import com.teltaria.zqproto.hfsys.DuoLeaveTeamReply;
import com.teltaria.zqproto.hfsys.DuoLeaveTeamRequest;
import com.teltaria.zqproto.hfsys.DuoMatchSync;
import com.teltaria.zqproto.hfsys.DuoPlayerExitInfo;
import com.teltaria.zqproto.hfsys.DuoPrepareInfo;
import com.teltaria.zqproto.hfsys.DuoPrepareReply;
import com.teltaria.zqproto.hfsys.DuoPrepareRequest;
import com.teltaria.zqproto.hfsys.DuoPumiceDismissNotify;
import com.teltaria.zqproto.hfsys.DuoPumiceMatchNotify;
import com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify;
import com.teltaria.zqproto.hfsys.DuoSearchReply;
import com.teltaria.zqproto.hfsys.DuoSearchRequest;
import com.teltaria.zqproto.hfsys.DuoStartGameInfo;
import com.teltaria.zqproto.hfsys.DuoStartGameReply;
import com.teltaria.zqproto.hfsys.DuoStartGameRequest;
import com.teltaria.zqproto.hfsys.DuoTeamInfo;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;
import com.teltaria.zqproto.user.HfLoginReply;
import com.teltaria.zqproto.user.HfLoginRequest;
import com.teltaria.zqproto.user.HfLogoutRequest;
import com.ralvalor.esports.event.DuoGameEvent;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

/**
 * 多多自走棋房间管理
 */
public class DuoduoGameManager {
    private static final String TAG = "DuoduoGameManager";

    // 游戏跳转scheme
    public static final String duoduoScheme = "autochesscn://commonplatform?";

    // 下载落地页
    public static final String downloadUrl = "https://ac.dragonest.com";

    public static final String KEY_TOKEN = "game_token";
    //多多自走棋ID
    public final static String KEY_UNIQUEID = "game_uniqueId";
    //多多自走棋组队的id
    public final static String KEY_TEAMID = "game_teamid";

    /**
     * Package-private factory that builds a fresh manager each time, so each instance has its own
     * RoomConnectManager and login state.
     */
    static DuoduoGameManager newInstance() {
        return new DuoduoGameManager();
    }

    DuoduoGameManager() { }

    /**
     * Set to true only after a login reply has been parsed. It is cleared on disconnect, on a
     * login error and on logout, and isOnline() combines it with the connection state.
     */
    private boolean isLogin = false;

    // 等待连接成功后回调登录结果的订阅
    private volatile Subject<Boolean> pendingLoginSubject;

    /**
     * login() registers this listener on roomConnectManager; it passes connection events on to the
     * login flow and to connectionStatusListener.
     */
    private IMConnectListener connectListener = new IMConnectListener() {// 连接状态监听

        @Override
        public void onConnected() {// 连接成功后登录
            // The subject left by login(), if any, gets the result of this login, and
            // connectionStatusListener is told as well.
            Subject<Boolean> subject = pendingLoginSubject;
            // Clearing the field means the subject is used once, so a later reconnection that
            // login() did not start passes null and cannot touch an already finished subject.
            pendingLoginSubject = null;
            execUserLogin(subject);
        }

        @Override
        public void onDisconnected(Throwable throwable) {// 连接断开
            // Cleared at once on the callback thread, so isOnline() turns false before the
            // main-thread notification below runs.
            isLogin = false;
            // Observable.just with observeOn only moves the listener call onto the Android main
            // thread; the throwable itself is not handed to the listener.
            Observable.just(throwable)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<Throwable>() {
                        @Override
                        public void onNext(Throwable t) {
                            // 回调连接已断开
                            if (connectionStatusListener != null) connectionStatusListener.onDisconnected();
                        }
                    });
        }
    };


    /**
     * Runs for every pushed message. Each command id maps to one proto type and to a DuoGameEvent
     * tag equal to the id; for example cmdId "DuoTeamInfo" is parsed as DuoTeamInfo and posted as
     * DuoGameEvent("DuoTeamInfo"). Ids not listed here are only logged.
     */
    private DataReceiveCallback dataReceiveCallback = (cmdId, bytes) -> {
        Log.d(TAG, "onReceiveProtocol: cmdid = " + cmdId);

        //判断当前是否游客状态
        if (UserDataManager.isAnonymous()) {
            // An anonymous user gets no pushes: the connection is dropped and this message is
            // discarded.
            this.roomConnectManager.disconnect();
            return;
        }
        if (cmdId.equals("DuoPrepareInfo")) {// 准备阶段推送
            DuoPrepareInfo duoPrepareInfo = ProtoDataManager.parseProto(DuoPrepareInfo.class, bytes);//得到推送下来的信息
            // A null result from parseProto drops the message without posting an event; every
            // branch below does the same.
            if (duoPrepareInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoPrepareInfo");//创建事件对象
            duoGameEvent.setData(duoPrepareInfo);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        } else if (cmdId.equals("DuoStartGameInfo")) {//游戏阶段推送
            DuoStartGameInfo duoStartGameInfo = ProtoDataManager.parseProto(DuoStartGameInfo.class, bytes);
            if (duoStartGameInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoStartGameInfo");
            duoGameEvent.setData(duoStartGameInfo);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoGameResult")) {//游戏结束推送
            DuoGameResult duoGameResult = ProtoDataManager.parseProto(DuoGameResult.class, bytes);
            if (duoGameResult == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoGameResult");
            duoGameEvent.setData(duoGameResult);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoTeamInfo")) {//游戏组队消息推送
            DuoTeamInfo duoTeamInfo = ProtoDataManager.parseProto(DuoTeamInfo.class, bytes);
            if (duoTeamInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoTeamInfo");
            duoGameEvent.setData(duoTeamInfo);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoMatchSync")) {//游戏匹配情况推送
            DuoMatchSync duoMatchSync = ProtoDataManager.parseProto(DuoMatchSync.class, bytes);
            if (duoMatchSync == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoMatchSync");
            duoGameEvent.setData(duoMatchSync);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoPlayerExitInfo")) {//退出准备阶段的推送(会取消匹配)
            DuoPlayerExitInfo duoPlayerExitInfo = ProtoDataManager.parseProto(DuoPlayerExitInfo.class, bytes);
            if (duoPlayerExitInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoPlayerExitInfo");
            duoGameEvent.setData(duoPlayerExitInfo);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoDismissInfo")) {//解散
            DuoDismissInfo duoDismissInfo = ProtoDataManager.parseProto(DuoDismissInfo.class, bytes);
            if (duoDismissInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoDismissInfo");
            duoGameEvent.setData(duoDismissInfo);
            EventBus.getDefault().post(duoGameEvent);

        } else if (cmdId.equals("DuoErrorInfo")) {//错误
            DuoErrorInfo duoErrorInfo = ProtoDataManager.parseProto(DuoErrorInfo.class, bytes);
            if (duoErrorInfo == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoErrorInfo");
            duoGameEvent.setData(duoErrorInfo);
            EventBus.getDefault().post(duoGameEvent);
        }

        // These checks are separate ifs rather than part of the chain above, but all the ids are
        // distinct, so at most one branch runs for a given message.
        if (cmdId.equals("DuoBattleMemberInOutReply")) {// 对战成员进出推送
            DuoBattleMemberInOutReply inOutReply = ProtoDataManager.parseProto(DuoBattleMemberInOutReply.class, bytes);//得到推送下来的信息
            if (inOutReply == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoBattleMemberInOutReply");//创建事件对象
            duoGameEvent.setData(inOutReply);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        }
        if (cmdId.equals("DuoBattleMatchNotifyReply")) {// 对战匹配推送
            DuoBattleMatchNotifyReply notifyReply = ProtoDataManager.parseProto(DuoBattleMatchNotifyReply.class, bytes);//得到推送下来的信息
            if (notifyReply == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoBattleMatchNotifyReply");//创建事件对象
            duoGameEvent.setData(notifyReply);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        }
        if (cmdId.equals("DuoPumiceMemberInOutNotify")) {// 浮石赛成员进出推送
            DuoPumiceMemberInOutNotify memberInOutNotify = ProtoDataManager.parseProto(DuoPumiceMemberInOutNotify.class, bytes);//得到推送下来的信息
            if (memberInOutNotify == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoPumiceMemberInOutNotify");//创建事件对象
            duoGameEvent.setData(memberInOutNotify);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        }
        if (cmdId.equals("DuoPumiceDismissNotify")) {// 浮石赛解散推送
            DuoPumiceDismissNotify dismissNotify = ProtoDataManager.parseProto(DuoPumiceDismissNotify.class, bytes);//得到推送下来的信息
            if (dismissNotify == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoPumiceDismissNotify");//创建事件对象
            duoGameEvent.setData(dismissNotify);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        }
        if (cmdId.equals("DuoPumiceMatchNotify")) {// 浮石赛匹配推送
            DuoPumiceMatchNotify matchNotify = ProtoDataManager.parseProto(DuoPumiceMatchNotify.class, bytes);//得到推送下来的信息
            if (matchNotify == null) return;
            DuoGameEvent duoGameEvent = new DuoGameEvent("DuoPumiceMatchNotify");//创建事件对象
            duoGameEvent.setData(matchNotify);//填充数据
            EventBus.getDefault().post(duoGameEvent);//发送事件

        }

    };

    /**
     * Needs both an open connection and a finished login. A connection alone reports false, for
     * example right after connecting and before the login reply.
     */
    public boolean isOnline() {
        return roomConnectManager.isConnected() && isLogin;
    }

    /**
     * Created when the manager is constructed. The callbacks above read this field only when they
     * run, so declaring it after them is harmless.
     */
    private RoomConnectManager roomConnectManager = RoomConnectManager.newInstance();//聊天连接管理(其实也就是长连接了)

    //登录
    public Observable<Boolean> login() {
        // Anonymous users never connect, and the result is false without touching the connection.
        if (UserDataManager.isAnonymous()) return Observable.just(false);

        if (isOnline()) return Observable.just(true);// 已经登录
        // Receives the outcome from execUserLogin or from the connect error below. Its emitted
        // value is ignored, because the returned stream maps it to isOnline() on the main thread;
        // a login that succeeds after the connection has already dropped therefore yields false.
        Subject<Boolean> loginCallbackSubject = BehaviorSubject.create();// 登录结果订阅
        // 登录
        if (!roomConnectManager.isConnected()) {// 尚未连接长链
            // The data callback and the connect listener are removed before being set again, so a
            // repeated login() while disconnected does not add them twice.
            roomConnectManager.removeDataReceiveCallback();// 移除之前的订阅
            // 创建新的订阅
            roomConnectManager.setDataReceiveCallback(dataReceiveCallback);
            // 移除已经添加的连接监听
            roomConnectManager.removeConnectListener(connectListener);
            // 添加连接监听
            roomConnectManager.addConnectListener(connectListener);
            // Stored before connect() so that onConnected, which may fire as soon as the
            // connection opens, finds the subject and completes it.
            pendingLoginSubject = loginCallbackSubject;

            // Only connect errors are forwarded here. A successful connect reports through
            // connectListener.onConnected, which then sends the login request.
            roomConnectManager.connect().subscribe(new ApiSubscriber<Boolean>() {
                @Override
                public void onError(Throwable t) {
                    loginCallbackSubject.onError(t);
                }
            });// 连接

        } else {
            // Already connected but not logged in, so the login request is sent directly with this
            // subject.
            execUserLogin(loginCallbackSubject);
        }
        // 监听登录结果，转换为结果返回
        return loginCallbackSubject
                .map(aBoolean -> isOnline())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends the login request over the open connection. The token is the value of the hf_esports
     * cookie stored for BASE_URL, and callbackSubject may be null.
     */
    private void execUserLogin(Subject<Boolean> callbackSubject) {// 房间登录
        // The token stays empty when no such cookie is stored; if several cookies match, the last
        // one in the list wins.
        String cookie = "";
        HttpUrl httpUrl = HttpUrl.parse(AppNetworkManager.BASE_URL);
        List<Cookie> cookieList = AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        for (Cookie aCookieList : cookieList) {
            if (aCookieList.name().equals("hf_esports")) {
                cookie = aCookieList.value();
            }
        }
        // Integer.parseInt throws NumberFormatException here, before anything is sent, if the
        // stored uid is not a decimal int, and the exception goes to the caller of this method.
        HfLoginRequest userLoginRequest = HfLoginRequest.newBuilder()//创建登录请求
                .setPlatform(4)
                .setToken(cookie)
                .setTraceId(GlobalConfig.getTraceId())
                .setUid(Integer.parseInt(UserDataManager.getUserUid()))
                .build();
        // The raw reply is parsed into HfLoginReply. isLogin becomes true only after that, and any
        // error in the chain resets it.
        roomConnectManager.sendRequest(userLoginRequest)
                .flatMap(new ReplyParseFunction(HfLoginReply.class))// 解析登录结果
                .flatMap(userLoginReply -> {
                    isLogin = true;
                    return Observable.just(userLoginReply);
                })
                .doOnError(throwable -> isLogin = false)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<Object>() {
                    // This chain has no observeOn, so unlike onDisconnected these callbacks are
                    // not moved to the main thread.
                    @Override
                    public void onNext(Object o) {
                        // callbackSubject is null when onConnected runs with no login() waiting
                        // for it. In that case only connectionStatusListener is told.
                        if (callbackSubject != null) {
                            callbackSubject.onNext(true);
                            // Completing right after the single value ends the stream that login()
                            // returned.
                            callbackSubject.onComplete();
                        }
                        // 回调连接已建立
                        if (connectionStatusListener != null) connectionStatusListener.onConnected();
                    }

                    // A failure reaches both the waiting login() caller and the status listener;
                    // doOnError has already cleared isLogin.
                    @Override
                    public void onError(Throwable t) {
                        if (callbackSubject != null) callbackSubject.onError(t);
                        // 回调发生错误
                        if (connectionStatusListener != null) connectionStatusListener.onError(t);
                    }
                });// 发送登录请求
    }

    /**
     * A single listener slot, set by setConnectionStatusListener and cleared only by logout().
     */
    private ConnectionStatusListener connectionStatusListener;

    /**
     * onConnected fires after a successful login, not merely when the connection opens; onError
     * fires when the login fails.
     */
    public interface ConnectionStatusListener {
        void onConnected();

        void onDisconnected();

        void onError(Throwable t);
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        // A null argument is ignored rather than clearing the slot, so the current listener stays.
        if (listener == null) return;
        connectionStatusListener = listener;
    }

    public void logout() {// 房间登出
        // Cleared first so the disconnect below does not reach the listener, because
        // onDisconnected checks for null before calling it.
        connectionStatusListener = null;
        HfLogoutRequest logoutRequest = HfLogoutRequest.newBuilder().build();//登出请求
        roomConnectManager.sendRequest(logoutRequest);
        // The data callback is removed before disconnecting, so no further pushes are turned into
        // events.
        roomConnectManager.removeDataReceiveCallback();
        roomConnectManager.disconnect();
        isLogin = false;
    }

    //以下为各个接口事件
    public Observable<DuoCreateTeamReply> createTeam() {
        DuoCreateTeamRequest createGameRequest = DuoCreateTeamRequest.newBuilder().build();
        // Every request method below uses this pattern: send the proto, subscribe on the io
        // scheduler, turn the raw reply into the typed reply with ReplyParseFunction, and deliver
        // it on the main thread. flatMap(Observable::just) re-emits each value unchanged.
        return roomConnectManager
                .sendRequest(createGameRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoCreateTeamReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoJoinTeamReply> joinTeam(String myTeamId, String teamId) {
        // myTeamId is the caller's own team and teamId is the team to join; both are sent exactly
        // as given.
        DuoJoinTeamRequest joinGameRequest = DuoJoinTeamRequest.newBuilder()
                .setMyTeamId(myTeamId)
                .setTeamId(teamId)
                .build();
        return roomConnectManager
                .sendRequest(joinGameRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoJoinTeamReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoKickMemberReply> kickMember(String myTeamId, int targetUid) {
        // targetUid names the member to remove from the team given by myTeamId.
        DuoKickMemberRequest kickMemberRequest = DuoKickMemberRequest.newBuilder()
                .setMyTeamId(myTeamId)
                .setTargetUid(targetUid)
                .build();
        return roomConnectManager
                .sendRequest(kickMemberRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoKickMemberReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoPrepareReply> prepare(String myTeamId, DuoTeamMemberState status) {
        // The state is sent as the enum's protobuf number through setStateValue rather than as the
        // enum field itself.
        DuoPrepareRequest prepareRequest = DuoPrepareRequest.newBuilder()
                .setMyTeamId(myTeamId)
                .setStateValue(status.getNumber())
                .build();
        return roomConnectManager
                .sendRequest(prepareRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoPrepareReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<DuoSearchReply> search(String teamId) {
        // Only teamId is sent in this request.
        DuoSearchRequest searchRequest = DuoSearchRequest.newBuilder()
                .setTeamId(teamId)
                .build();
        return roomConnectManager
                .sendRequest(searchRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoSearchReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoStartGameReply> startGame(String myTeamID) {
        // Takes the caller's own team id, as cancelGame does below.
        DuoStartGameRequest startGameRequest = DuoStartGameRequest.newBuilder()
                .setMyTeamId(myTeamID)
                .build();
        return roomConnectManager
                .sendRequest(startGameRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoStartGameReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoEndGameReply> endGame() {
        // The request carries no fields.
        DuoEndGameRequest endGameRequest = DuoEndGameRequest.newBuilder()
                .build();
        return roomConnectManager
                .sendRequest(endGameRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoEndGameReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DuoCancelGameReply> cancelGame(String myTeamID) {
        DuoCancelGameRequest cancelGameRequest = DuoCancelGameRequest.newBuilder()
                .setMyTeamId(myTeamID)
                .build();
        return roomConnectManager
                .sendRequest(cancelGameRequest)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoCancelGameReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());
    }

    //退出组队房间
    public Observable<DuoLeaveTeamReply> leaveGame(String teamId) {
        // The uid comes from UserDataManager and is parsed as in execUserLogin, so a non-numeric
        // uid throws here at call time rather than through the returned Observable.
        DuoLeaveTeamRequest info = DuoLeaveTeamRequest.newBuilder()
                .setTeamId(teamId)
                .setUid(Integer.parseInt(UserDataManager.getUserUid()))
                .build();
        return roomConnectManager
                .sendRequest(info)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoLeaveTeamReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());

    }
    public Observable<DuoBattleMatchInfoReply> getBattleMatchInfo(int matchBattleId) {
        // matchBattleId is sent as given, and unlike the team requests no team id is involved.
        DuoBattleMatchInfoRequest request = DuoBattleMatchInfoRequest.newBuilder()
                .setMatchBattleId(matchBattleId)
                .build();
        return roomConnectManager
                .sendRequest(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction(DuoBattleMatchInfoReply.class))
                .flatMap(Observable::just)
                .observeOn(AndroidSchedulers.mainThread());

    }
}
