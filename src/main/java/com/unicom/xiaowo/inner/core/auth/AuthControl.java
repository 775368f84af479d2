/*
 * Runs the authentication flow for six SDK types and reports each outcome as a numeric status to a
 * SdkStatusListener. The flow checks the SIM's IMSI, the stored phone number and the province's
 * orderable packages against remote services. getInstance(Context,int) creates one instance per
 * type, and initAuth stores the configuration and starts the flow. startSdkAuthProcess then either
 * requests the H5 URL list or goes straight to checkImsi, which resolves the phone number and
 * calls startAuth; the callback objects created along the way get this instance and the current
 * request index. The index lives both in the instance and in CommonDataConfig as the last index,
 * and sendStatusChange drops any result whose index is no longer the latest. The QoS type skips
 * that chain: it caches credentials per IMSI and sends speed-up or licence-binding requests
 * through dispatchQosRequest, answering through an Android Handler.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.unicom.xiaowo.inner.core.request.CommReqManager;
import com.unicom.xiaowo.inner.core.data.Pair;
import com.unicom.xiaowo.inner.core.ui.EmptyActivity;
import com.unicom.xiaowo.inner.core.ui.WebViewUrlHelper;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;
import com.unicom.xiaowo.inner.tools.database.FlowDatabaseHelper;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.newproxy.NewProxyStatusManager;
import com.unicom.xiaowo.inner.tools.sdkstatus.SdkStatusManager;
import com.unicom.xiaowo.inner.tools.qos.QosData;
import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;
import com.unicom.xiaowo.inner.tools.net.NetManager;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.log.entry.LogEntry;
import com.unicom.xiaowo.inner.tools.vpn.VpnLogUploader;
import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.interf.SdkStatusListener;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthControl {
    /**
     * One lazily created instance per SDK type, filled only by getInstance(Context,int);
     * getInstance(int) throws until the matching field is set.
     */
    private static AuthControl newProxyInstance;
    private static AuthControl openVpnInstance;
    private static AuthControl proxyInstance;
    private static AuthControl qosInstance;
    /**
     * Log prefix; the constructor replaces it with a per-type prefix so logcat output can be
     * filtered by SDK type.
     */
    String tag = "AuthControl";
    Context context = null;
    /**
     * Selects the per-type branches across the class: 0 and 1 are the VPN types that require the
     * account to match the device number, 2 and 5 skip the index advance in sendStatusChange, 3
     * uses a short timeout and skips permissions, and 4 takes the QoS path.
     */
    int sdkType = 5;
    SdkStatusListener statusListener = null;
    String imsi = null;
    /**
     * Account or user code passed to initAuth; for types 0 and 1, checkImsi only proceeds to
     * startAuth when it equals the stored plain phone number.
     */
    String licence = null;
    private int reqType = 1;
    /**
     * Last delivered status; it starts at 9998, the one status sendStatusChange ignores.
     * reAuthWithOrderType sets it to 9995, and checkImsi reports it in its IMSI log event.
     */
    private int resCode = 9998;
    /**
     * Request counter; each new run or reset increments it and persists it as the last index,
     * which makes callbacks holding an older value stale.
     */
    private long index = 0;
    /**
     * Delay before timeout message 4100 or 4101 is delivered: 2 × 60 × 1000 = 120000 ms by
     * default, and 3000 ms for type 3.
     */
    private int timeoutMillis = 120000;
    /**
     * Starts at 3, so the retry methods notify at once until a run resets it to 0;
     * sendStatusChange sets it back to 3 after each delivered status.
     */
    int retryTimes = 3;
    /**
     * Pause of 1000 ms before each retry posted by retryAuthOrNotify or retryH5UrlOrFallback.
     */
    int retryDelay = 1 * 1000;
    /**
     * Main-looper handler for timeouts and retries. It is created by initAuth, startHandler or
     * sendStatusChange, and startSdkAuthProcess and the case-3 reauth path dereference it.
     */
    AuthTimeoutHandler handler = null;
    /**
     * Progress marker read through getLastCode: 1003 once startSdkAuthProcess begins a run, 1012
     * once startAuth sends the request, and back to 9990 when sendStatusChange delivers a status
     * for types other than 2 and 5.
     */
    private int lastCode = 9990;
    private String reloadUrl = "";
    private int counter = 0;
    /**
     * Set only for types 0 and 1 when a new mobile-operator IMSI is seen; initAuth clears it.
     */
    boolean imsiChanged = false;

    /**
     * Private, so instances come only from getInstance(Context,int), which keeps one instance per
     * type.
     */
    private AuthControl(Context context, int sdkType) {
        Log.d(tag, "-------------new AuthControl---------------mSdkType=" + sdkType);
        this.sdkType = sdkType;
        this.context = context;
        timeoutMillis = 2 * 60 * 1000;
        //初始化数据库
        DatabaseManager.initialize(FlowDatabaseHelper.getInstance(context));
        logger = Logger.getInstance(CommonDataConfig.getInstance().getDebugMode(this.sdkType) == 1);
        //设置日志前缀,在logcat过滤对应的类
        if (0 == sdkType) {
            tag = "SDK_OPEN_VPN,AuthControl";
        } else if (2 == sdkType) {
            tag = "SDK_PROXY,AuthControl";
        } else if (3 == sdkType) {
            tag = "SDK_UONE,AuthControl";
            // UONE runs time out quickly: message 4100 fires after 3000 ms instead of 120000 ms.
            timeoutMillis = 3 * 1000;
        } else if (1 == sdkType) {
            tag = "SDK_SHADOWSOCKS_VPN,AuthControl";
        }else if(4 == sdkType){
            tag = "SDK_QOS,AuthControl";

        }else if(5 == sdkType){
            tag = "SDK_NEW_PROXY,AuthControl";
        }
    }

    private static AuthControl uoneInstance;
    private static AuthControl shadowsocksInstance;

    /**
     * Lookup only: it returns the existing instance for the type and throws IllegalStateException
     * if that instance was never created or if the type is outside 0 to 5.
     */
    public static AuthControl getInstance(int sdkType) {
        Log.e("AuthControl", "-----------AuthControl getInstance2-------------sdkType=" + sdkType);
        if (sdkType == 0) {
            if (null == openVpnInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_OPEN_VPN) first.");
            }
            return openVpnInstance;
        } else if (sdkType == 2) {
            if (null == proxyInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_PROXY) first.");
            }
            return proxyInstance;
        } else if (sdkType == 3) {
            if (null == uoneInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_UONE) first.");
            }
            return uoneInstance;
        } else if (sdkType == 1) {
            if (null == shadowsocksInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_SHADOWSOCKS_VPN) first.");
            }
            return shadowsocksInstance;
        }else if(sdkType == 4){
            if (null == qosInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_SHADOWSOCKS_VPN) first.");
            }
            return qosInstance;
        }
        if(sdkType == 5){
            if (null == newProxyInstance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_NEW_PROXY) first.");
            }
            // For type 5 the instance and handler hash codes are logged, so logs can show whether
            // callers share the same object.
            Log.e("SDK_NEW_PROXY",
                    "------------- AuthControl-----getInstance----------mNewProxyAuthControl = "+newProxyInstance.hashCode());
            if(null != newProxyInstance.handler) {
                Log.e("SDK_NEW_PROXY",
                        "------------- AuthControl-----getInstance----------mAuthControlHander = "
                                +newProxyInstance.handler.hashCode());
            }else{
                Log.e("SDK_NEW_PROXY",
                        "------------- AuthControl-----getInstance----------mAuthControlHander = "+null);

            }
            return newProxyInstance;
        }
        // Reached only for types outside 0 to 5.
        throw new IllegalStateException("parameter sdkType error");
    }

    /**
     * 初始化SDK,获取实例，保证单例模式
     *
     * @param context
     * @return
     */
    public static AuthControl getInstance(Context context, int sdkType) {
        Log.e("AuthControl", "-----------AuthControl getInstance1-------------sdkType=" + sdkType);
        // Creation is synchronized on the class so two threads cannot build two instances of the
        // same type. The context is used only on first creation, and an unknown type creates
        // nothing, so the getInstance(int) call below throws.
        synchronized (AuthControl.class) {
            if (sdkType == 0 && openVpnInstance == null) {
                openVpnInstance = new AuthControl(context, 0);
            } else if (sdkType == 1 && shadowsocksInstance == null) {
                shadowsocksInstance = new AuthControl(context, 1);
            } else if (sdkType == 2 && proxyInstance == null) {
                proxyInstance = new AuthControl(context, 2);
            } else if (sdkType == 3 && uoneInstance == null) {
                uoneInstance = new AuthControl(context, 3);
            } else if (sdkType == 4 && qosInstance == null) {
                qosInstance = new AuthControl(context, 4);
            } else if (sdkType == 5 && newProxyInstance == null) {
                newProxyInstance = new AuthControl(context, 5);
            }
        }
        return getInstance(sdkType);
    }

    /**
     * Runtime permissions checked in this order before a run starts.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Permissions found missing during the current check; cleared at the start of every check.
     */
    private List pendingPermissions = new ArrayList();

    /**
     * Gates startSdkAuthProcess on the two permissions. A missing permission with no Activity
     * opens EmptyActivity, a permission needing rationale ends the run through advanceIndex, and
     * the rest are requested in one batch.
     */
    private void requestPermissions(Activity activity) {
        // Before Android M permissions are granted at install time, so the flow starts directly.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int size = 0;
            pendingPermissions.clear();
            for(int i = size; i < permissions.length; ++i) {
                if(this.context.getApplicationContext().checkSelfPermission(this.permissions[i]) != PackageManager.PERMISSION_GRANTED){
                    // Without an Activity the method starts EmptyActivity in a new task, which is
                    // required when starting from a non-Activity context, passes the SDK type as
                    // "mSdkType", and stops checking.
                    if(activity == null){
                        // 没有Activity时启动空Activity
                        Logger.debug(tag, ""+i+"、3--------activity=null，启动空activity-----------");
                        Intent intent = new Intent(this.context, EmptyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("mSdkType", this.sdkType);
                        this.context.startActivity(intent);
                        return;
                    }
                    boolean showrequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[i]);
                    // When the system says to show a rationale, advanceIndex reports status 1040
                    // and the remaining permissions are not checked.
                    if(showrequestPermission){
                        Logger.debug(tag, ""+i+"、1-------权限通过，但已被拒绝,通知用户修改设置----");
                        advanceIndex();
                        return;
                    }else{
                        Logger.debug(tag, ""+i+"、2------没有权限，保存要申请的权限-----permissions="+this.permissions[i]);
                        pendingPermissions.add(this.permissions[i]);
                    }
                }
            }
            // Authentication starts only when nothing is pending; otherwise the missing
            // permissions are requested with request code 1 and the flow waits.
            if (pendingPermissions.size() > 0) {
                if(activity != null) {
                    String[] pendingPermission = new String[pendingPermissions.size()];
                    for(int i= 0;i<pendingPermissions.size();i++){
                        pendingPermission[i] = (String) pendingPermissions.get(i);
                    }
                    Logger.debug(tag, "4--------requestPermissions,申请权限-----------");
                    ActivityCompat.requestPermissions(activity, pendingPermission, 1);
                }
            } else {
                startSdkAuthProcess();
            }
        }else{
            startSdkAuthProcess();
        }
    }

    /**
     * Endpoint that startSdkAuthProcess queries with a plain GET for the phone pseudo-code when
     * the QoS cache has none.
     */
    private static final String  cmdUrl = "http://203.0.113.10/auth/";

    /**
     * Dispatches QoS work for a Pair whose first element is an optional JSON request and whose
     * second element is the result Handler. Query type 0 only reports success, 1 applies a
     * speed-up and 2 binds a licence; any other value does nothing.
     */
    void dispatchQosRequest(Context context, Pair resultHolder, int querytype){
        // Success here is reported as arg1 = 0 on the message, whereas sendResult reports codes
        // through a Bundle, so the receiving handler has to read both forms.
        if(querytype == 0){
            Handler handler1 = (Handler) resultHolder.getSecond();
            Message message = handler1.obtainMessage();
            message.arg1 = 0;
            message.obj = "";
            message.sendToTarget();
        }else if(querytype == 1){
            Handler handler = (Handler)((Pair)resultHolder).getSecond();
            String targetIp = "";
            String orderid = "";
            int orderType = 0;
            String phoneNumber = "";
            String licence = "";
            if(resultHolder != null && ((Pair)resultHolder).getFirst() != null && (((Pair)resultHolder).getFirst() instanceof JSONObject)){
                targetIp = ((JSONObject)((Pair)resultHolder).getFirst()).optString("targetIp");
                orderid = ((JSONObject)((Pair)resultHolder).getFirst()).optString("orderid");//订单号
                orderType = ((JSONObject)((Pair)resultHolder).getFirst()).optInt("orderType");//订单类型
                phoneNumber = ((JSONObject)((Pair)resultHolder).getFirst()).optString("phoneNumber");
                // The licence is read only for orderType 1; any other order type sends it as an
                // empty string.
                if (1 == orderType){
                    licence = ((JSONObject)((Pair)resultHolder).getFirst()).optString("licence");
                }
            }
            // 手机伪码和手机号码至少需要一个
            QosData provinceCache = QosCacheDataManager.getInstance().getQosData(imsi);
            // At least one of the cached pseudo-code for this IMSI and the caller's phone number
            // must be present; otherwise the caller gets 1044 and no request is sent.
            if((provinceCache == null || TextUtils.isEmpty(provinceCache.getPhonePseudoCode())) && TextUtils.isEmpty(phoneNumber)){
                Logger.debug("qos speed up fail, the cache data is null");
                sendResult(handler, "1044", "手机伪码和手机号码不能同时为空");
                return;
            }
            // The response goes to an AuthUtils callback built with this instance and the caller's
            // handler.
            CommReqManager.applyQosSpeedUp(context, imsi, targetIp, orderid,licence, phoneNumber, orderType, new AuthUtils(AuthControl.this, handler));
        }else if(querytype == 2){//绑定订阅关系
            Handler handler = (Handler) ((Pair)resultHolder).getSecond();
            if(resultHolder != null && ((Pair)resultHolder).getFirst() != null && (((Pair)resultHolder).getFirst() instanceof JSONObject)){
                String licence = ((JSONObject)((Pair)resultHolder).getFirst()).optString("licence");
                String orderid = ((JSONObject)((Pair)resultHolder).getFirst()).optString("orderid");
                String phoneNumber = ((JSONObject)((Pair)resultHolder).getFirst()).optString("phoneNumber");
                // 手机伪码和手机号码至少需要一个
                QosData provinceCache = QosCacheDataManager.getInstance().getQosData(imsi);
                if((provinceCache == null || TextUtils.isEmpty(provinceCache.getPhonePseudoCode())) && TextUtils.isEmpty(phoneNumber)){
                    Logger.debug("qos speed up fail, the cache data is null");
                    sendResult(handler, "1044", "手机伪码和手机号码不能同时为空");
                    return;
                }
                // Binding uses the same pseudo-code-or-number check, then hands the licence and
                // handler to PhoneOrderCallback.
                CommReqManager.bindLicence(context, imsi, licence,orderid, phoneNumber, new PhoneOrderCallback(this, licence, handler));
            }else{
                // A request without a JSON object is answered with code 1041.
                sendResult(handler, "1041", "");
            }
        }
    }

    /**
     * Reports a string code and message to the handler in a Bundle under "rsCode" and "rsMsg".
     */
    static void sendResult( Handler handler, String code,String msg) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("rsCode", code);
        bundle.putString("rsMsg", msg);
        message.setData(bundle);
        message.sendToTarget();
    }

    /**
     * 鉴权请求失败：未超过重试次数时延时重试，否则通知失败结果
     */
    void retryAuthOrNotify(int status, String des, long index, String requestName) {
        // Starting from 0, failures seen at counts 0, 1 and 2 each post an AuthRetryRunnable after
        // 1000 ms and raise the count. The failure seen at count 3 notifies the user, so there are
        // at most three retries.
        int times = retryTimes;
        // Status 1019 is never retried and goes straight to notification.
        if (times < 3 && status != 1019) {
            times++;
            retryTimes = times;
            handler.postDelayed(new AuthRetryRunnable(this, index), retryDelay);
            return;
        }
        Logger.warn(tag,
                "-----request Auth failed ,Notify user of auth failed----mRetryTimes=" + retryTimes + ",status=" + status);
        sendStatusChange(index, status, des);
        // The final failure is also reported to the log service with the request name.
        AuthUtils.reportReauthLog(sdkType, context, requestName, status, des);
    }

    /**
     * H5 URL列表请求失败：未超过重试次数时延时重试，否则尝试使用历史数据
     */
    void retryH5UrlOrFallback(long index) {
        // Same retry count as retryAuthOrNotify, but after three retries it falls back to the last
        // stored H5 URL list instead of failing at once.
        int times = retryTimes;
        if (times < 3) {
            times++;
            retryTimes = times;
            handler.postDelayed(new H5UrlRetryTask(this, index), retryDelay);
            return;
        }
        try {
            // A stored list that AuthUtils.checkH5UrlList accepts lets the run continue to
            // checkImsi; a parse error or rejected list ends in status 1024.
            String reqH5UrlList = CommonDataConfig.getInstance().getH5UrlList(sdkType);
            if (AuthUtils.checkH5UrlList(new JSONArray(reqH5UrlList))) {
                Logger.info(tag, "2---use history data reqH5UrlList=" + reqH5UrlList);
                checkImsi(index);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.info(tag,
                "-----request H5Url failed 3 times,Notify user of get H5Url failed----");
        sendStatusChange(index, 1024, "");
    }

    /**
     * 处理本省可订购信息的请求结果
     */
    void onProvinceCanOrderResult(long index, String result) {
        // The raw response is cached even when empty or unusable, but its save time is refreshed
        // only on success, so checkProvinceCanOrder will not reuse an unusable cache.
        CommonDataConfig.getInstance().setCanOrderInfo(sdkType, result);
        // Log type 4 covers an empty response and the success case; 3 marks a non-empty response
        // with no usable package.
        int logType = 4;
        if (!TextUtils.isEmpty(result)) {
            String canOrderInfo = AuthUtils.filterCanOrderInfo(result);
            // Usable means the filtered info is non-empty, not the empty JSON array "[]", and has
            // a first package id.
            if (!TextUtils.isEmpty(canOrderInfo) && !canOrderInfo.equals("[]")
                    && !TextUtils.isEmpty(AuthUtils.getFirstPid(canOrderInfo))) {
                CommonDataConfig.getInstance().setCanOrderInfoSaveTime(sdkType, System.currentTimeMillis());
                AuthUtils.reportWoFlowLog(sdkType, context, "woflow0023", "WoFlowNoOrder", 4);
                sendStatusChange(index, 1004, "无订购关系,该省可订购");
                return;
            }
            logType = 3;
        }
        AuthUtils.reportWoFlowLog(sdkType, context, "woflow0023", "WoFlowNoOrder", logType);
        sendStatusChange(index, 1015, "无订购关系,该省无可订购套餐");
    }

    /**
     * 查询本省可订购信息，缓存一小时内有效时直接使用缓存
     */
    void checkProvinceCanOrder(long index) {
        // Cached can-order info is reused for one hour. For example, saved 30 minutes ago gives
        // elapsed 1800000 ≤ 3600000, so status 1004 is sent without a request; saved 61 minutes
        // ago forces a new request.
        long saveTime = CommonDataConfig.getInstance().getCanOrderInfoSaveTime(sdkType);
        long elapsed = System.currentTimeMillis() - saveTime;
        int useCache = 0;
        int notExpired;
        if (elapsed > 3600000L) {
            Logger.debug(tag, "---#Provincial Can Order Info cache over time----");
            notExpired = 0;
        } else {
            notExpired = 1;
        }
        String canOrderInfo = CommonDataConfig.getInstance().getCanOrderInfo(sdkType);
        if (TextUtils.isEmpty(canOrderInfo)) {
            Logger.debug(tag, "----#Provincial Can Order Info not cached----");
        } else if (TextUtils.isEmpty(AuthUtils.getFirstPid(canOrderInfo))) {
            Logger.info(tag, "----#Provincial Can Order Info cached error----orderInfo=" + canOrderInfo);
        } else {
            // The cache is used only if it is present, has a first package id and has not expired.
            useCache = notExpired;
        }
        if (useCache != 0) {
            Logger.info(tag, "----#Provincial Can Order Info  = " + canOrderInfo);
            sendStatusChange(index, 1004, "无订购关系,该省可订购");
            return;
        }
        CanOrderInfoCallback callback = new CanOrderInfoCallback(this, index);
        Logger.warn(tag,
                "----------5、#getProvinceCanOrderInfo------------------------mSdkType=" + sdkType);
        int type = sdkType;
        String cpId = CommonDataConfig.getInstance().getCpid(type);
        String appId = CommonDataConfig.getInstance().getAppid(type);
        // The debug-mode flag picks the test or production host; the request carries the plain
        // phone number, cpid and appid, and CanOrderInfoCallback keeps the index for the reply.
        NetManager.getInstance()
                .send(new StringBuilder()
                .append(CommonDataConfig.getInstance().getDebugMode(type) == 1
                ? "http://203.0.113.20:50010/server/store/servicedata.do?serviceid=getPidProvinceForbid"
                : "https://oms.flow.example/server/store/servicedata.do?serviceid=getPidProvinceForbid")
                .append("&usercode=").append(CommonDataConfig.getInstance().getPhoneNumNotEncry(type)).append("&cpid=").append(cpId)
                .append("&appid=").append(appId).toString(), "GET", "", callback, "getProvinceCanBeOrder");
    }

    /**
     * 根据imsi请求手机号码
     * @param index
     * @return
     */
    private boolean checkImsiAndAuth(long index, boolean isImsiChange) {
        // Always returns true; the phone number lookup by IMSI is asynchronous and
        // PhoneNumberCallback carries the index and whether the SIM changed.
        PhoneNumberCallback phoneNumCallback = new PhoneNumberCallback(this, index, isImsiChange);
        CommReqManager.requestPhoneNumByImsi(sdkType,context,phoneNumCallback);
        return true;
    }


    void requestRemoteAuth(long index) {
        // First step of a run for types other than 3 and 4: fetch the H5 URL list, with
        // UrlListCallback holding the run index.
        CommReqManager.requestH5UrlList(sdkType, new UrlListCallback(this,index));
    }

    /**
     * Reads the IMSI into the field that startAuth sends, then decides whether to authenticate
     * with the cached phone number or look the number up first.
     */
    final void checkImsi(long index){
        imsi = PhoneInfoTools.getImsi(context);
        Logger.debug(tag,"----1、getImsi-----end----- imsi:="+imsi);
        // Types 2 and 3 log the IMSI step with the last status, the request type and whether the
        // network is available.
        if (sdkType == 2 || sdkType == 3) {
            LogEntry uploadEntry = new LogEntry();
            uploadEntry.setEventId("woflow0021");
            uploadEntry.setOperation("WoFlowGetImsi");
            uploadEntry.setType(String.valueOf(99));

            uploadEntry.setCode(resCode+"");
            boolean res = NetworkInfoTools.isNetworkAvailable(context);
            // A previous success (resCode 0) with the network up is logged as 1016 instead.
            if(res && resCode == 0){
                uploadEntry.setCode("1016");
            }
            uploadEntry.setDetail(reqType+"");
            uploadEntry.setNetworkState(res+"");
            LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(sdkType), uploadEntry.build(context),
                    "WoFlowGetImsi");
        }

        // An IMSI that is empty or all zeros goes to the no-SIM branch at the bottom.
        if (!TextUtils.isEmpty(imsi) && !imsi.equals("000000000000000")) {
            String preImsi = CommonDataConfig.getInstance().getImsi1(sdkType);
            if (imsi.equals(preImsi)) {//未换卡
                if (AuthUtils.hasCachedPhoneNumber(sdkType)) {
                    // Types 0 and 1 also require the stored plain phone number to equal the
                    // account from initAuth; a mismatch ends the run with 1050.
                    if (sdkType != 1 && sdkType != 0) {
                        retryTimes = 0;
                        startAuth(index);
                        return;
                    } else {
                        String userCode = CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType);
                        if (userCode.equals(licence)){
                            retryTimes = 0;
                            startAuth(index);
                            return;
                        }
                        sendStatusChange(index, 1050,
                                "VPN账号的手机号码不是本机号码");
                        return;
                    }
                }
                // Same SIM but no cached number: look the number up without marking a change.
                checkImsiAndAuth(index, false);
            } else {
                Logger.debug(tag,"---------Imsi ,change cards, or start for the first time-----------");
                // A new or first-seen IMSI is accepted only for the mobile operator; otherwise the
                // run ends with status 1002.
                if (PhoneInfoTools.isMobileOperator(imsi)) {
                    // The new IMSI is stored and the cached flow order and its time are cleared,
                    // so nothing from the previous SIM is reused.
                    CommonDataConfig.getInstance().setImsi1(sdkType, imsi);
                    CommonDataConfig.getInstance().setFlowOrder(sdkType, "");
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(sdkType, 0L);
                    if (sdkType == 1 || sdkType == 0) {
                        imsiChanged = true;
                    }
                    checkImsiAndAuth(index, true);
                } else {
                    sendStatusChange(index, 1002, "");
                }
            }
        } else {//没有sim卡，或者获取imsi失败
            // Without a usable IMSI, VPN types always look the number up as if the SIM had
            // changed; other types reuse a cached number when one exists.
            if (sdkType == 1 || sdkType == 0) {
                checkImsiAndAuth(index,true);
            } else {
                if(AuthUtils.hasCachedPhoneNumber(sdkType)) {
                    retryTimes = 0;
                    startAuth(index);
                }else{
                    checkImsiAndAuth(index,false);
                }
            }
        }
    }

    /**
     * Initializes the database first so the debug mode can be read even with a context different
     * from the one given at creation.
     */
    public final int getDebugMode(Context context) {
        DatabaseManager.initialize(FlowDatabaseHelper.getInstance(context));
        int debugMode = CommonDataConfig.getInstance().getDebugMode(sdkType);
        Logger.debug(tag, "---------getDebugMode------------debugMode=" + debugMode);
        return debugMode;
    }

    /**
     * Incrementing and persisting the index first invalidates in-flight callbacks, and it also
     * makes sendStatusChange's index check pass, so status 1040 is delivered.
     */
    public final void advanceIndex(){
        index++;
        Logger.warn(tag,"mIndex:"+index);
        CommonDataConfig.getInstance().setLastIndex(sdkType,index);
        sendStatusChange(index,1040,"");
    }

    /**
     * Sends the authentication request with the IMSI that checkImsi or startSdkAuthProcess last
     * stored; AuthCallback gets the index so a stale reply can be dropped.
     */
    public final void startAuth(long index) {
        AuthCallback authResultCallback = new AuthCallback(this,index,this);
        lastCode = 1012;
        VpnLogUploader.getInstance(context).uploadChkUser(sdkType);
        CommReqManager.requestAuthentication(sdkType,context,imsi, authResultCallback);
    }

    /**
     * Delivers a status only for the latest run. For example, with last index 5, a call with index
     * 5 is delivered and, for most types, the index becomes 6; a late call with index 5 is then
     * dropped.
     */
    public final void sendStatusChange(long index, int status, String des){
        Logger.info(tag,"sendStatusChange,des:"+des);
        if (CommonDataConfig.getInstance().getLastIndex(sdkType) != index) {//已经有新请求
            Logger.warn(tag,"mIndex!=index ,Not last request, return.");
            return;
        }
        // Status 9998 is never stored or delivered.
        if(status == 9998){
            return;
        }
        // Every delivered status ends retrying and is saved with its description for later reads.
        retryTimes = 3;
        resCode = status;
        CommonDataConfig.getInstance().setAuthInfo(sdkType,status);
        CommonDataConfig.getInstance().setAuthDes(sdkType,des);
        // Except for types 2 and 5, delivery also cancels the pending timeout messages 4100 and
        // 4101 and advances the index, so a run yields at most one status.
        if (sdkType != 2 && sdkType != 5) {
            if(handler == null) {
                handler = new AuthTimeoutHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
            }else{
                handler.removeMessages(4100);
                handler.removeMessages(4101);
            }
            lastCode = 9990;
            this.index++;
            CommonDataConfig.getInstance().setLastIndex(sdkType,this.index);
        }
        //返回状态码立刻返回
        Logger.debug(tag,"sendStatusChange,mSdkStatusChange:"+statusListener);
        // The listener is called last, on the caller's thread, after all state has been updated.
        if(statusListener != null){
            Logger.info(tag,"-------Notify upper layer sdk-------:status="+status+",des="+des);
            statusListener.onStatusChange(status,des);
        }
    }
    /**
     * 初始化配置项，保存到数据库
     *
     * @param callback
     */
    public final void initAuth(final Activity activity, String cpId, String appId, String entrcy_key, String userCodeOrAccount, final boolean isSDKInit, SdkStatusListener callback) {
        // The handler must exist before startSdkAuthProcess schedules its timeout message.
        if (handler == null) {
            handler = new AuthTimeoutHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
        }

        statusListener = callback;

        licence = userCodeOrAccount;
        imsiChanged = false;
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        list.add("cpid");
        values.add(cpId);
        list.add("appid");
        values.add(appId);
        list.add("entrcy_key");
        values.add(entrcy_key);
        list.add("cpu_type");
        values.add(PhoneInfoTools.getCpuAbi(sdkType));
        // The credentials and CPU ABI are written as one key/value batch; the two lists must stay
        // aligned by position.
        CommonDataConfig.getInstance().updateCommonData(sdkType,list,values);

        // Type 3 starts at once and skips the permission check.
        if(sdkType == 3){
            startSdkAuthProcess();
            return;
        }
        // Called with no Activity, so any missing permission opens EmptyActivity.
        requestPermissions(null);
    }

    /**
     * Applies the result of an order-page action. Type 0 (order), 1 (unsubscribe) and 2 (activate)
     * update cached data and restart the flow when resCode is 0, and type 3 reauthenticates or
     * refreshes the page URL. It returns early if cpid, appid or key were never stored.
     */
    final public void reAuthWithOrderType(Context context, int type, int resCode, String phoneNumber, String userId) {
        Logger.info(tag, "7、Operation order page UI,reAuthWithOrderType ---orderType=" + type +
                ", resCode=" + resCode + ", phoneNumber=" + phoneNumber + ", idKey=" + userId+",mSdkType="+sdkType);
        Log.e("SDK_NEW_PROXY",
                "------------- AuthControl-----getInstance----------this.mNewProxyAuthControl = "+this.hashCode());

        // Types 2 and 3 log the reauth request with its type, result code, phone number and id
        // key.
        if (sdkType == 2 || sdkType == 3) {

            LogEntry uploadEntry = new LogEntry();
            uploadEntry.setEventId("woflow0024");
            uploadEntry.setOperation("WoFlowReauth");
            uploadEntry.setTag("REQ_REAUTH");
            uploadEntry.setType(String.valueOf(type));
            uploadEntry.setCode(String.valueOf(resCode));
            uploadEntry.setDetail(phoneNumber);
            uploadEntry.setIdKey(userId);
            uploadEntry.setNetworkState(String.valueOf(NetworkInfoTools.isNetworkAvailable(context)));

            Logger.info("ProxyLogUtils", "type=" + type +
                    ", resCode=" + resCode + ", phoneNumber=" + phoneNumber + ", idKey=" + userId);
            LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(sdkType),
                    uploadEntry.build(context), "WoFlowReauth");
        }

        String cpId = CommonDataConfig.getInstance().getCpid(sdkType);
        String appId = CommonDataConfig.getInstance().getAppid(sdkType);
        String entryKey = CommonDataConfig.getInstance().getEntrcyKey(sdkType);
        if (TextUtils.isEmpty(cpId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(entryKey)) {
            Logger.warn(tag, "---reAuthWithOrderType:Please initialize SDK first");
            return;
        }
        // Marks that a reauth happened; checkImsi later reports this value in its log event.
        this.resCode = 9995;

        String temp = null;
        switch (type) {
            // After a successful unsubscribe, the cached can-order info, flow order, id key and
            // token are cleared, so the next run asks the server again.
            case 1://退订
                if (resCode == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthUtils.encryptPhoneNumber(sdkType, phoneNumber));
                    }
                    list.add("can_order_info");
                    values.add("");
                    list.add("can_order_info_save_time");
                    values.add(String.valueOf(0));
                    list.add("flow_order");
                    values.add("");
                    // The flow order time is set to now here, while activation writes -1 and
                    // ordering writes 0.
                    list.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    list.add("id_key");
                    values.add("");
                    list.add("token_info");
                    values.add("");
                    list.add("lastGetTokenTime");
                    values.add(String.valueOf(0));
                    CommonDataConfig.getInstance().updateCommonData(sdkType,list,values);

                    // Proxy types also clear their connection settings. Type 2 clears the TCP/HTTP
                    // entries; type 5 clears proxy address, port and key, sets service_info to 1
                    // and zeroes the address fetch time.
                    if (sdkType == 2) {

                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("tcp_port");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_port");
                        proxyVpnvalues.add("");

                        SdkStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger.warn(tag,"--TYPE_UNORDER-mSdkType="+sdkType);
                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("proxy_ip");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("proxy_port");
                        proxyVpnvalues.add("");

                        proxyVpnlist.add("encryption_key");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("service_info");
                        proxyVpnvalues.add(String.valueOf(1));
                        proxyVpnlist.add("get_ip_address_time");
                        proxyVpnvalues.add(String.valueOf(0));

                        NewProxyStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger.warn(tag,"7.2---reAuthWithOrderType:type="+type+",temp="+temp);
                // UONE (type 3) only updates data; other types start a new run, which takes a new
                // index and invalidates older callbacks.
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;
            case 2://激活
                if (resCode == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthUtils.encryptPhoneNumber(sdkType, phoneNumber));
                    }
                    // The literal "undefined" is treated like a missing id key and not stored.
                    if (!TextUtils.isEmpty(userId) && !"undefined".equals(userId)) {
                        list.add("id_key");
                        values.add(userId);
                    }
                    list.add("imsi1");
                    values.add(imsi);
                    list.add("can_order_info");
                    values.add("");
                    list.add("can_order_info_save_time");
                    values.add(String.valueOf(0));
                    list.add("flow_order");
                    values.add("");
                    list.add("flow_oreder_save_time");
                    // Activation also records the current IMSI so the next checkImsi takes the
                    // same-SIM branch.
                    values.add(String.valueOf(-1));
                    list.add("token_info");
                    values.add("");
                    list.add("lastGetTokenTime");
                    values.add(String.valueOf(0));
                    CommonDataConfig.getInstance().updateCommonData(sdkType,list,values);

                    if (sdkType == 2) {

                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("tcp_port");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_port");
                        proxyVpnvalues.add("");

                        SdkStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger.warn(tag,"--TYPE_ACTIVE-mSdkType="+sdkType);
                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("proxy_ip");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("proxy_port");
                        proxyVpnvalues.add("");

                        proxyVpnlist.add("encryption_key");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("service_info");
                        proxyVpnvalues.add(String.valueOf(1));
                        proxyVpnlist.add("get_ip_address_time");
                        proxyVpnvalues.add(String.valueOf(0));

                        NewProxyStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger.warn(tag,"7.3---reAuthWithOrderType:type="+type+",temp="+temp);
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;

            case 0://订购
                if (resCode == 0) {
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthUtils.encryptPhoneNumber(sdkType, phoneNumber));
                        list.add("id_key");
                        // The id key is derived by hashing the phone number joined with the
                        // current time, so each order gets a new key.
                        values.add(PhoneInfoTools.md5(phoneNumber+System.currentTimeMillis()));
                    }
                    list.add("flow_order");
                    values.add("");
                    list.add("flow_oreder_save_time");
                    values.add(String.valueOf(0));
                    list.add("token_info");
                    values.add("");
                    list.add("lastGetTokenTime");
                    values.add(String.valueOf(0));

                    list.add("imsi1");
                    values.add(imsi);

                    CommonDataConfig.getInstance().updateCommonData(sdkType,list,values);

                    if (sdkType == 2) {

                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_tcp_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("def_http_info");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("tcp_port");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("http_port");
                        proxyVpnvalues.add("");

                        SdkStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger.warn(tag,"--TYPE_ORDER-mSdkType="+sdkType);
                        ArrayList<String> proxyVpnlist = new ArrayList<>();
                        ArrayList<String> proxyVpnvalues = new ArrayList<>();

                        proxyVpnlist.add("proxy_ip");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("proxy_port");
                        proxyVpnvalues.add("");

                        proxyVpnlist.add("encryption_key");
                        proxyVpnvalues.add("");
                        proxyVpnlist.add("service_info");
                        proxyVpnvalues.add(String.valueOf(1));
                        proxyVpnlist.add("get_ip_address_time");
                        proxyVpnvalues.add(String.valueOf(0));

                        NewProxyStatusManager.getInstance().updateStatus(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger.warn(tag,"7.1、---reAuthWithOrderType:type="+type+",temp="+temp);
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;

            // If the current WebView URL has no "timeout=" parameter, the URL info is refreshed.
            // Otherwise a new index is taken, message 4101 is scheduled after timeoutMillis, and
            // authentication restarts without a new IMSI check.
            case 3:
                Logger.warn(tag,"7.4---reAuthWithOrderType:type="+type+""+System.currentTimeMillis());
                if(WebViewUrlHelper.currentUrl.indexOf("timeout=") == -1){
                    WebViewUrlHelper.getUrlInfo(sdkType);
                }else{
                    index++;
                    CommonDataConfig.getInstance().setLastIndex(sdkType,index);
                    Message message = new Message();
                    message.what = 4101;
                    message.obj = index;
                    // Relies on the handler already created by initAuth or startHandler.
                    handler.sendMessageDelayed(message, timeoutMillis);

                    retryTimes = 0;
                    startAuth(index);
                }
                break;
        }
    }

    /**
     * Returns type 3's H5 URL list through sdkResult. A non-empty list built from cached data is
     * returned with code 0 while the token is under seven days old; otherwise the list is
     * requested from the server.
     */
    public final void getH5Url(Context context, int type, String userId, String userCode, String phoneNumber, SdkResult sdkResult){
        boolean isFromCache = false;
        JSONArray urlList = CommReqManager.buildH5UrlList(3, userId);
        if(urlList == null || urlList.length() == 0){
            Logger.debug("", "");
        }else {
            long lastTokenTime = CommonDataConfig.getInstance().getLastGetTokenTime(3);
            // 缓存有效期7天
            if (System.currentTimeMillis() - lastTokenTime <= 604800000L) {
                isFromCache = true;
            }else{
                Logger.debug("", "");
            }
        }
        if(isFromCache){
            Logger.debug(tag,"get url from cache.");
            if(sdkResult != null){
                sdkResult.onResult(0, urlList.toString());
            }
        }else{
            CommReqManager.requestUoneH5UrlList(context, 3, userId, userCode, phoneNumber, sdkResult);
        }

    }


    public final int getSdkType(){
        return sdkType;
    }
    /**
     * Creates the handler if needed, bound to the registered instance of the given type, and sends
     * message 4096 to it at once.
     */
    public final void startHandler(int sdkType){
        if (handler == null) {
            handler = new AuthTimeoutHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
        }
        handler.sendEmptyMessage(4096);
    }

    private Logger logger = null;
    /**
     * Resets the type's stored data for the new mode and sets the global logger flag; only mode 1
     * turns debug logging on.
     */
    final public void setDebugMode(Context context, int mode) {
        Logger.debug(tag,"---------setDebugMode-----------debugMode="+mode);
        DatabaseManager.initialize(FlowDatabaseHelper.getInstance(context));
        CommonDataConfig.getInstance().resetOnDebugModeChange(sdkType,mode);
        if(mode == 1){
            Logger.setDebug(true);
        }else{
            Logger.setDebug(false);
        }
    }

    /**
     * Starts one run. The QoS type caches its credentials and answers through an AuthHandler.
     * Every other type takes a new index, resets retries, schedules timeout message 4100 and
     * begins with the URL list, or for type 3 with checkImsi.
     */
    final public void startSdkAuthProcess() {
        Logger.debug(tag, "---------startSdkAuthProcess-----time="+System.currentTimeMillis());
        // The QoS type upserts the credentials for the current IMSI into the cache before any
        // request.
        if(sdkType == 4){
            String imsi = PhoneInfoTools.getImsi(context);
            this.imsi = imsi;
            if (!TextUtils.isEmpty(imsi)) {
                QosData provinceCache = QosCacheDataManager.getInstance().getQosData(imsi);
                if (provinceCache == null) {
                    provinceCache = new QosData();
                }
                provinceCache.setImsi(imsi);
                provinceCache.setCpid(CommonDataConfig.getInstance().getCpid(sdkType));
                provinceCache.setAppid(CommonDataConfig.getInstance().getAppid(sdkType));
                provinceCache.setEncryptKey(CommonDataConfig.getInstance().getEntrcyKey(sdkType));
                provinceCache.setClientSecretKey(CommonDataConfig.getInstance().getClientEntrcyKey(sdkType));
                QosCacheDataManager.getInstance().insertQosData(provinceCache);
            }
            // The Pair built here carries the AuthHandler that receives the QoS result, and is
            // passed to dispatchQosRequest or to PnCodeCallback.
            AuthHandler handler = new AuthHandler(this, Looper.getMainLooper());
            Pair resultHolder = new Pair("", null, handler);
            String imsi1 = PhoneInfoTools.getImsi(context);
            this.imsi = imsi1;
            if (!TextUtils.isEmpty(imsi1)) {
                QosData provinceCache = QosCacheDataManager.getInstance().getQosData(imsi1);
                // With a cached pseudo-code the run succeeds immediately; without one it is
                // fetched from cmdUrl first.
                if (provinceCache != null && !TextUtils.isEmpty(provinceCache.getPhonePseudoCode())) {
                    dispatchQosRequest(context, resultHolder, 0);
                }
                else {

                    Logger.debug("getPhonePseudoCode,Thread.currentThread().getId():"+Thread.currentThread().getId());
                    PnCodeCallback pnCodeCallback = new PnCodeCallback(this, context, resultHolder, 0);

                    NetManager httpClient = NetManager.getInstance();
                    CommonDataConfig.getInstance().getDebugMode(sdkType);
                    httpClient.send(cmdUrl, "GET", null, null, pnCodeCallback,"reqGetPNCode");
                }

            }
            else {
                // Without an IMSI the QoS run reports 1042 through the handler and stops.
                Handler resultHandler = (Handler) resultHolder.getSecond();

                Message message = resultHandler.obtainMessage();
                message.arg1 = Integer.parseInt("1042");
                message.obj = "";
                resultHandler.sendMessage(message);
                return;
            }


            return;
        }
        // The QoS path returns before this point, so it never changes the index or schedules a
        // timeout.
        index++;
        CommonDataConfig.getInstance().setLastIndex(sdkType,index);
        lastCode = 1003;
        retryTimes = 0;
        // Timeout message 4100 carries the run index, so the handler can tell which run expired;
        // sendStatusChange removes it when a status is delivered.
        if(sdkType != 4){
            Message message = new Message();
            message.what = 4100;
            message.obj = index;
            handler.sendMessageDelayed(message, timeoutMillis);
        }



        // Type 3 requests its H5 list with an EmptySdkResult and immediately continues to the IMSI
        // check instead of waiting for the list.
        if(sdkType == 3){
            CommReqManager.requestUoneH5UrlList(context, sdkType,licence,CommonDataConfig.getInstance().getCpid(sdkType),CommonDataConfig.getInstance().getAppid(sdkType),new EmptySdkResult(this));
            checkImsi(index);
        }else{
            requestRemoteAuth(index);
        }
    }

    /**
     * Lets callers see how far the current run got: 1003 started, 1012 auth sent, 9990 finished
     * for types other than 2 and 5.
     */
    public final int getLastCode(){
        return lastCode;
    }

    /**
     * Broadcasts the reload URL with page type 0 through the stored context.
     */
    final public void handleReloadDialog(){
        Logger.info(tag,"---handerReloadDialog send Broadcast reload_url="+reloadUrl+", Type=0");
        Intent intent = new Intent("");
        intent.putExtra("url", reloadUrl);
        intent.putExtra("pageType", 0);
        this.context.sendBroadcast(intent);
    }
}
