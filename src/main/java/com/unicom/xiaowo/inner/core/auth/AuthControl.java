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
import com.unicom.xiaowo.inner.core.request.ResultHolder;
import com.unicom.xiaowo.inner.core.ui.EmptyActivity;
import com.unicom.xiaowo.inner.core.ui.WebViewUrl;
import com.unicom.xiaowo.inner.tools.database.DatabaseHelperProvider;
import com.unicom.xiaowo.inner.tools.database.DatabaseManager;
import com.unicom.xiaowo.inner.tools.database.config.ConfigManager;
import com.unicom.xiaowo.inner.tools.database.flow.FlowStatusManager;
import com.unicom.xiaowo.inner.tools.database.order.OrderStatusManager;
import com.unicom.xiaowo.inner.tools.codec.ProvinceCache;
import com.unicom.xiaowo.inner.tools.codec.ProvinceCacheManager;
import com.unicom.xiaowo.inner.tools.http.HttpClient;
import com.unicom.xiaowo.inner.tools.log.Logger2;
import com.unicom.xiaowo.inner.tools.log.UploadManager;
import com.unicom.xiaowo.inner.tools.log.entry.LogEntry;
import com.unicom.xiaowo.inner.tools.vpnlog.VpnLogManager;
import com.unicom.xiaowo.inner.tools.network.NetworkUtils;
import com.unicom.xiaowo.inner.tools.util.DensityUtil;
import com.unicom.xiaowo.inner.tools.interf.AuthCallback;
import com.unicom.xiaowo.inner.tools.interf.SdkResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthControl {
    private static AuthControl newProxyInstance;
    private static AuthControl http0Instance;
    private static AuthControl http2Instance;
    private static AuthControl qosInstance;
    String tag = "AuthControl";
    Context context = null;
    int sdkType = 5;
    AuthCallback statusListener = null;
    String imsi = null;
    String licence = null;
    private int reqType = 1;
    private int resCode = 9998;
    private long index = 0;
    private int timeoutMillis = 120000;
    int retryTimes = 3;
    int retryDelay = 1 * 1000;
    AuthHandler handler = null;
    private int lastCode = 9990;
    private String reloadUrl = "";
    private int counter = 0;
    boolean imsiChanged = false;

    private AuthControl(Context context, int sdkType) {
        Log.d(tag, "-------------new AuthControl---------------mSdkType=" + sdkType);
        this.sdkType = sdkType;
        this.context = context;
        timeoutMillis = 2 * 60 * 1000;
        //初始化数据库
        DatabaseManager.initialize(DatabaseHelperProvider.getHelper(context));
        logger = Logger2.create(ConfigManager.getInstance().getDebugMode(this.sdkType) == 1);
        //设置日志前缀,在logcat过滤对应的类
        if (0 == sdkType) {
            tag = "SDK_OPEN_VPN,AuthControl";
        } else if (2 == sdkType) {
            tag = "SDK_PROXY,AuthControl";
        } else if (3 == sdkType) {
            tag = "SDK_UONE,AuthControl";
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

    public static AuthControl getInstance(int sdkType) {
        Log.e("AuthControl", "-----------AuthControl getInstance2-------------sdkType=" + sdkType);
        if (sdkType == 0) {
            if (null == http0Instance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_OPEN_VPN) first.");
            }
            return http0Instance;
        } else if (sdkType == 2) {
            if (null == http2Instance) {
                throw new IllegalStateException(
                        "AuthControl is not initialized, call AuthControl.getInstance(Context context,SdkType.SDK_PROXY) first.");
            }
            return http2Instance;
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
        throw new IllegalStateException("parameter sdkType error");
    }

    /**
     * 初始化SDK,获取实例，保证单例模式
     *
     * @param context
     * @return
     */
    public static AuthControl getInstance(Context context, int sdkType) {
        Log.e("AuthControl", "-----------AuthControl getInstance1-------------sdkType=" + 3);
        if (uoneInstance == null) {
            synchronized (AuthControl.class) {
                if (uoneInstance == null) {
                    uoneInstance = new AuthControl(context, 3);
                }
            }
        }
        return uoneInstance;
    }

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private List pendingPermissions = new ArrayList();

    private void requestPermissions(Activity activity) {
        if(Build.VERSION.SDK_INT >= 23){
            int size = 0;
            pendingPermissions.clear();
            for(int i = size; i < permissions.length; ++i) {
                if(this.context.getApplicationContext().checkSelfPermission(this.permissions[i]) != PackageManager.PERMISSION_GRANTED){
                    if(activity == null){
                        // 没有Activity时启动空Activity
                        Logger2.debug(tag, ""+i+"、3--------activity=null，启动空activity-----------");
                        Intent intent = new Intent(this.context, EmptyActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("mSdkType", this.sdkType);
                        this.context.startActivity(intent);
                        return;
                    }
                    boolean showrequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[i]);
                    if(showrequestPermission){
                        Logger2.debug(tag, ""+i+"、1-------权限通过，但已被拒绝,通知用户修改设置----");
                        advanceIndex();
                        return;
                    }else{
                        Logger2.debug(tag, ""+i+"、2------没有权限，保存要申请的权限-----permissions="+this.permissions[i]);
                        pendingPermissions.add(this.permissions[i]);
                    }
                }
            }
            if (pendingPermissions.size() > 0) {
                if(activity != null) {
                    String[] pendingPermission = new String[pendingPermissions.size()];
                    for(int i= 0;i<pendingPermissions.size();i++){
                        pendingPermission[i] = (String) pendingPermissions.get(i);
                    }
                    Logger2.debug(tag, "4--------requestPermissions,申请权限-----------");
                    ActivityCompat.requestPermissions(activity, pendingPermission, 1);
                }
            } else {
                startSdkAuthProcess();
            }
        }else{
            startSdkAuthProcess();
        }
    }

    private static final String  cmdUrl = "http://203.0.113.10/auth/";

    private void dispatchQosRequest(Context context, ResultHolder resultHolder, int querytype){
        if(querytype == 0){
            Handler handler1 = (Handler) resultHolder.getHandler();
            Message message = handler1.obtainMessage();
            message.arg1 = 0;
            message.obj = "";
            message.sendToTarget();
        }else if(querytype == 1){
            Handler handler = (Handler)((ResultHolder)resultHolder).getHandler();
            String targetIp = "";
            String orderid = "";
            int orderType = 0;
            String phoneNumber = "";
            String licence = "";
            if(resultHolder != null && ((ResultHolder)resultHolder).getData() != null && (((ResultHolder)resultHolder).getData() instanceof JSONObject)){
                targetIp = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("targetIp");
                orderid = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("orderid");//订单号
                orderType = ((JSONObject)((ResultHolder)resultHolder).getData()).optInt("orderType");//订单类型
                phoneNumber = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("phoneNumber");
                if (1 == orderType){
                    licence = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("licence");
                }
            }
            // 手机伪码和手机号码至少需要一个
            ProvinceCache provinceCache = ProvinceCacheManager.getInstance().getCache(imsi);
            if((provinceCache == null || TextUtils.isEmpty(provinceCache.getPseudoCode())) && TextUtils.isEmpty(phoneNumber)){
                Logger2.debug("qos speed up fail, the cache data is null");
                sendResult(handler, "1044", "手机伪码和手机号码不能同时为空");
                return;
            }
            CommReqManager.applyQosSpeedUp(context, imsi, targetIp, orderid,licence, phoneNumber, orderType, new AuthHelper(AuthControl.this, handler));
        }else if(querytype == 2){//绑定订阅关系
            Handler handler = (Handler) ((ResultHolder)resultHolder).getHandler();
            if(resultHolder != null && ((ResultHolder)resultHolder).getData() != null && (((ResultHolder)resultHolder).getData() instanceof JSONObject)){
                String licence = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("licence");
                String orderid = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("orderid");
                String phoneNumber = ((JSONObject)((ResultHolder)resultHolder).getData()).optString("phoneNumber");
                // 手机伪码和手机号码至少需要一个
                ProvinceCache provinceCache = ProvinceCacheManager.getInstance().getCache(imsi);
                if((provinceCache == null || TextUtils.isEmpty(provinceCache.getPseudoCode())) && TextUtils.isEmpty(phoneNumber)){
                    Logger2.debug("qos speed up fail, the cache data is null");
                    sendResult(handler, "1044", "手机伪码和手机号码不能同时为空");
                    return;
                }
                CommReqManager.bindLicence(context, imsi, licence,orderid, phoneNumber, new BindLicenceCallback(this, licence, handler));
            }else{
                sendResult(handler, "1041", "");
            }
        }
    }

    private static void sendResult( Handler handler, String code,String msg) {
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
        int times = retryTimes;
        if (times < 3 && status != 1019) {
            times++;
            retryTimes = times;
            handler.postDelayed(new AuthRetryRunnable(this, index), retryDelay);
            return;
        }
        Logger2.warn(tag,
                "-----request Auth failed ,Notify user of auth failed----mRetryTimes=" + retryTimes + ",status=" + status);
        sendStatusChange(index, status, des);
        AuthHelper.uploadAuthFailure(sdkType, context, requestName, status, des);
    }

    /**
     * H5 URL列表请求失败：未超过重试次数时延时重试，否则尝试使用历史数据
     */
    void retryH5UrlOrFallback(long index) {
        int times = retryTimes;
        if (times < 3) {
            times++;
            retryTimes = times;
            handler.postDelayed(new H5UrlRetryRunnable(this, index), retryDelay);
            return;
        }
        try {
            String reqH5UrlList = ConfigManager.getInstance().getReqH5UrlList(sdkType);
            if (AuthHelper.isValidUrlList(new JSONArray(reqH5UrlList))) {
                Logger2.info(tag, "2---use history data reqH5UrlList=" + reqH5UrlList);
                checkImsi(index);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.info(tag,
                "-----request H5Url failed 3 times,Notify user of get H5Url failed----");
        sendStatusChange(index, 1024, "");
    }

    /**
     * 处理本省可订购信息的请求结果
     */
    void onProvinceCanOrderResult(long index, String result) {
        ConfigManager.getInstance().setCanOrderInfo(sdkType, result);
        int logType = 4;
        if (!TextUtils.isEmpty(result)) {
            String canOrderInfo = AuthHelper.parseCanOrderInfo(result);
            if (!TextUtils.isEmpty(canOrderInfo) && !canOrderInfo.equals("[]")
                    && !TextUtils.isEmpty(AuthHelper.getCanOrderPackage(canOrderInfo))) {
                ConfigManager.getInstance().setCanOrderInfoSaveTime(sdkType, System.currentTimeMillis());
                AuthHelper.uploadEvent(sdkType, context, "woflow0023", "WoFlowNoOrder", 4);
                sendStatusChange(index, 1004, "无订购关系,该省可订购");
                return;
            }
            logType = 3;
        }
        AuthHelper.uploadEvent(sdkType, context, "woflow0023", "WoFlowNoOrder", logType);
        sendStatusChange(index, 1015, "无订购关系,该省无可订购套餐");
    }

    /**
     * 查询本省可订购信息，缓存一小时内有效时直接使用缓存
     */
    void checkProvinceCanOrder(long index) {
        long saveTime = ConfigManager.getInstance().getCanOrderInfoSaveTime(sdkType);
        long elapsed = System.currentTimeMillis() - saveTime;
        int useCache = 0;
        int notExpired;
        if (elapsed > 3600000L) {
            Logger2.debug(tag, "---#Provincial Can Order Info cache over time----");
            notExpired = 0;
        } else {
            notExpired = 1;
        }
        String canOrderInfo = ConfigManager.getInstance().getCanOrderInfo(sdkType);
        if (TextUtils.isEmpty(canOrderInfo)) {
            Logger2.debug(tag, "----#Provincial Can Order Info not cached----");
        } else if (TextUtils.isEmpty(AuthHelper.getCanOrderPackage(canOrderInfo))) {
            Logger2.info(tag, "----#Provincial Can Order Info cached error----orderInfo=" + canOrderInfo);
        } else {
            useCache = notExpired;
        }
        if (useCache != 0) {
            Logger2.info(tag, "----#Provincial Can Order Info  = " + canOrderInfo);
            sendStatusChange(index, 1004, "无订购关系,该省可订购");
            return;
        }
        ProvinceCanOrderCallback callback = new ProvinceCanOrderCallback(this, index);
        Logger2.warn(tag,
                "----------5、#getProvinceCanOrderInfo------------------------mSdkType=" + sdkType);
        int type = sdkType;
        String cpId = ConfigManager.getInstance().getCpId(type);
        String appId = ConfigManager.getInstance().getAppId(type);
        HttpClient.getInstance()
                .sendRequest(new StringBuilder()
                .append(ConfigManager.getInstance().getDebugMode(type) == 1
                ? "http://203.0.113.20:50010/server/store/servicedata.do?serviceid=getPidProvinceForbid"
                : "https://oms.flow.example/server/store/servicedata.do?serviceid=getPidProvinceForbid")
                .append("&usercode=").append(ConfigManager.getInstance().getUserCode(type)).append("&cpid=").append(cpId)
                .append("&appid=").append(appId).toString(), "GET", "", callback, "getProvinceCanBeOrder");
    }

    /**
     * 根据imsi请求手机号码
     * @param index
     * @return
     */
    private boolean checkImsiAndAuth(long index, boolean isImsiChange) {
        PhoneNumCallback phoneNumCallback = new PhoneNumCallback(this, index, isImsiChange);
        CommReqManager.requestPhoneNumByImsi(sdkType,context,phoneNumCallback);
        return true;
    }


    private void requestRemoteAuth(long index) {
        CommReqManager.requestH5UrlList(sdkType, new H5UrlListCallback(this,index));
    }

    final void checkImsi(long index){
        imsi = DensityUtil.getImsi(context);
        Logger2.debug(tag,"----1、getImsi-----end----- imsi:="+imsi);
        if (sdkType == 2 || sdkType == 3) {
            Context context1 = context;
            int type = sdkType;
            int code = resCode;
            int reqType1 = reqType;
            LogEntry uploadEntry = new LogEntry();
            uploadEntry.setEventId("woflow0021");
            uploadEntry.setOperation("WoFlowGetImsi");
            uploadEntry.setType(String.valueOf(99));

            uploadEntry.setCode(code+"");
            boolean res = NetworkUtils.isNetworkAvailable(context1);
            if(res && code == 0){
                uploadEntry.setCode("1016");
            }
            uploadEntry.setDetail(reqType1+"");
            uploadEntry.setNetworkState(res+"");
            UploadManager.getInstance(context1).upload(AuthHelper.getChannelCode(type), uploadEntry.build(context1),
                    "WoFlowGetImsi");
        }

        if (!TextUtils.isEmpty(imsi) && !imsi.equals("000000000000000")) {
            String preImsi = ConfigManager.getInstance().getSavedImsi(sdkType);
            if (imsi.equals(preImsi)) {//未换卡
                if (AuthHelper.isOrderRequired(sdkType)) {
                    if (sdkType != 1 && sdkType != 0) {
                        retryTimes = 0;
                        startAuth(index);
                        return;
                    } else {
                        String userCode = ConfigManager.getInstance().getUserCode(sdkType);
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
                checkImsiAndAuth(index, false);
            } else {
                Logger2.debug(tag,"---------Imsi ,change cards, or start for the first time-----------");
                if (DensityUtil.isValidImsi(imsi)) {
                    ConfigManager.getInstance().setImsi(sdkType, imsi);
                    ConfigManager.getInstance().setLicence(sdkType, "");
                    ConfigManager.getInstance().setOrderTime(sdkType, 0L);
                    if (sdkType == 1 || sdkType == 0) {
                        imsiChanged = true;
                    }
                    checkImsiAndAuth(index, true);
                } else {
                    sendStatusChange(index, 1002, "");
                }
            }
        } else {//没有sim卡，或者获取imsi失败
            if (sdkType == 1 || sdkType == 0) {
                checkImsiAndAuth(index,true);
            } else {
                if(AuthHelper.isOrderRequired(sdkType)) {
                    retryTimes = 0;
                    startAuth(index);
                }else{
                    checkImsiAndAuth(index,false);
                }
            }
        }
    }

    public final int getDebugMode(Context context) {
        DatabaseManager.initialize(DatabaseHelperProvider.getHelper(context));
        int debugMode = ConfigManager.getInstance().getDebugMode(sdkType);
        Logger2.debug(tag, "---------getDebugMode------------debugMode=" + debugMode);
        return debugMode;
    }

    public final void advanceIndex(){
        index++;
        Logger2.warn(tag,"mIndex:"+index);
        ConfigManager.getInstance().setIndex(sdkType,index);
        sendStatusChange(index,1040,"");
    }

    public final void startAuth(long index) {
        AuthResultCallback authResultCallback = new AuthResultCallback(this,index,this);
        lastCode = 1012;
        VpnLogManager.getInstance(context).uploadChkUserStart(sdkType);
        CommReqManager.requestAuthentication(sdkType,context,imsi, authResultCallback);
    }

    public final void sendStatusChange(long index, int status, String des){
        Logger2.info(tag,"sendStatusChange,des:"+des);
        if (ConfigManager.getInstance().getIndex(sdkType) != index) {//已经有新请求
            Logger2.warn(tag,"mIndex!=index ,Not last request, return.");
            return;
        }
        if(status == 9998){
            return;
        }
        retryTimes = 3;
        resCode = status;
        ConfigManager.getInstance().setResultCode(sdkType,status);
        ConfigManager.getInstance().setResultMsg(sdkType,des);
        if (sdkType != 2 && sdkType != 5) {
            if(handler == null) {
                handler = new AuthHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
            }else{
                handler.removeMessages(4100);
                handler.removeMessages(4101);
            }
            lastCode = 9990;
            this.index++;
            ConfigManager.getInstance().setIndex(sdkType,this.index);
        }
        //返回状态码立刻返回
        Logger2.debug(tag,"sendStatusChange,mSdkStatusChange:"+statusListener);
        if(statusListener != null){
            Logger2.info(tag,"-------Notify upper layer sdk-------:status="+status+",des="+des);
            statusListener.onStatusChange(status,des);
        }
    }
    /**
     * 初始化配置项，保存到数据库
     *
     * @param callback
     */
    public final void initAuth(final Activity activity, String cpId, String appId, String entrcy_key, String userCodeOrAccount, final boolean isSDKInit, AuthCallback callback) {
        if (handler == null) {
            handler = new AuthHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
        }

        statusListener = callback;

        licence = userCodeOrAccount;
        imsiChanged = false;
        List<String> list = new ArrayList<>();
        List<String> values = new ArrayList<>();
        list.add("cpid");
        values.add(cpId);
        list.add("appid");
        values.add(appId);
        list.add("entrcy_key");
        values.add(entrcy_key);
        list.add("cpu_type");
        values.add(DensityUtil.getCpuType(sdkType));
        ConfigManager.getInstance().saveConfig(sdkType,list,values);

        if(sdkType == 3){
            startSdkAuthProcess();
            return;
        }
        requestPermissions(null);
    }

    final public void reAuthWithOrderType(Context context, int type, int resCode, String phoneNumber, String userId) {
        Logger2.info(tag, "7、Operation order page UI,reAuthWithOrderType ---orderType=" + type +
                ", resCode=" + resCode + ", phoneNumber=" + phoneNumber + ", idKey=" + userId+",mSdkType="+sdkType);
        Log.e("SDK_NEW_PROXY",
                "------------- AuthControl-----getInstance----------this.mNewProxyAuthControl = "+this.hashCode());

        if (sdkType == 2 || sdkType == 3) {

            LogEntry uploadEntry = new LogEntry();
            uploadEntry.setEventId("woflow0024");
            uploadEntry.setOperation("WoFlowReauth");
            uploadEntry.setTag("REQ_REAUTH");
            uploadEntry.setType(String.valueOf(type));
            uploadEntry.setCode(String.valueOf(resCode));
            uploadEntry.setDetail(phoneNumber);
            uploadEntry.setIdKey(userId);
            uploadEntry.setNetworkState(String.valueOf(NetworkUtils.isNetworkAvailable(context)));

            Logger2.info("ProxyLogUtils", "type=" + type +
                    ", resCode=" + resCode + ", phoneNumber=" + phoneNumber + ", idKey=" + userId);
            UploadManager.getInstance(context).upload(AuthHelper.getChannelCode(sdkType),
                    uploadEntry.build(context), "WoFlowReauth");
        }

        String cpId = ConfigManager.getInstance().getCpId(sdkType);
        String appId = ConfigManager.getInstance().getAppId(sdkType);
        String entryKey = ConfigManager.getInstance().getEntryKey(sdkType);
        if (TextUtils.isEmpty(cpId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(entryKey)) {
            Logger2.warn(tag, "---reAuthWithOrderType:Please initialize SDK first");
            return;
        }
        this.resCode = 9995;

        String temp = null;
        switch (type) {
            case 1://退订
                if (resCode == 0) {
                    List<String> list = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthHelper.encryptPhoneNumber(sdkType, phoneNumber));
                    }
                    list.add("can_order_info");
                    values.add("");
                    list.add("can_order_info_save_time");
                    values.add(String.valueOf(0));
                    list.add("flow_order");
                    values.add("");
                    list.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    list.add("id_key");
                    values.add("");
                    list.add("token_info");
                    values.add("");
                    list.add("lastGetTokenTime");
                    values.add(String.valueOf(0));
                    ConfigManager.getInstance().saveConfig(sdkType,list,values);

                    if (sdkType == 2) {

                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        OrderStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger2.warn(tag,"--TYPE_UNORDER-mSdkType="+sdkType);
                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        FlowStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger2.warn(tag,"7.2---reAuthWithOrderType:type="+type+",temp="+temp);
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;
            case 2://激活
                if (resCode == 0) {
                    List<String> list = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthHelper.encryptPhoneNumber(sdkType, phoneNumber));
                    }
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
                    values.add(String.valueOf(-1));
                    list.add("token_info");
                    values.add("");
                    list.add("lastGetTokenTime");
                    values.add(String.valueOf(0));
                    ConfigManager.getInstance().saveConfig(sdkType,list,values);

                    if (sdkType == 2) {

                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        OrderStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger2.warn(tag,"--TYPE_ACTIVE-mSdkType="+sdkType);
                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        FlowStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger2.warn(tag,"7.3---reAuthWithOrderType:type="+type+",temp="+temp);
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;

            case 0://订购
                if (resCode == 0) {
                    List<String> list = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        list.add("phoneNumNotEncry");
                        values.add(phoneNumber);
                        list.add("phoneNumEncry");
                        values.add(AuthHelper.encryptPhoneNumber(sdkType, phoneNumber));
                        list.add("id_key");
                        values.add(DensityUtil.hashId(phoneNumber+System.currentTimeMillis()));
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

                    ConfigManager.getInstance().saveConfig(sdkType,list,values);

                    if (sdkType == 2) {

                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        OrderStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }else if(sdkType == 5){
                        Logger2.warn(tag,"--TYPE_ORDER-mSdkType="+sdkType);
                        List<String> proxyVpnlist = new ArrayList<>();
                        List<String> proxyVpnvalues = new ArrayList<>();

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

                        FlowStatusManager.getInstance().saveConfig(proxyVpnlist, proxyVpnvalues);
                    }
                    temp = "";
                } else {
                    temp = "";
                }
                Logger2.warn(tag,"7.1、---reAuthWithOrderType:type="+type+",temp="+temp);
                if (resCode == 0 && sdkType != 3) {//UONE不重新走鉴权流程
                    startSdkAuthProcess();
                }
                break;

            case 3:
                Logger2.warn(tag,"7.4---reAuthWithOrderType:type="+type+""+System.currentTimeMillis());
                if(WebViewUrl.url.indexOf("timeout=") == -1){
                    WebViewUrl.fetchUrlList(sdkType);
                }else{
                    index++;
                    ConfigManager.getInstance().setIndex(sdkType,index);
                    Message message = new Message();
                    message.what = 4101;
                    message.obj = index;
                    handler.sendMessageDelayed(message, timeoutMillis);

                    retryTimes = 0;
                    startAuth(index);
                }
                break;
        }
    }

    public final void getH5Url(Context context, int type, String userId, String userCode, String phoneNumber, SdkResult sdkResult){
        boolean isFromCache = false;
        JSONArray urlList = CommReqManager.buildH5UrlList(3, userId);
        if(urlList == null || urlList.length() == 0){
            Logger2.debug("", "");
        }else {
            long lastTokenTime = ConfigManager.getInstance().getLastGetTokenTime(3);
            // 缓存有效期7天
            if (System.currentTimeMillis() - lastTokenTime <= 604800000L) {
                isFromCache = true;
            }else{
                Logger2.debug("", "");
            }
        }
        if(isFromCache){
            Logger2.debug(tag,"get url from cache.");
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
    public final void startHandler(int sdkType){
        if (handler == null) {
            handler = new AuthHandler(Looper.getMainLooper(),AuthControl.getInstance(sdkType));
        }
        handler.sendEmptyMessage(4096);
    }

    private Logger2 logger = null;
    final public void setDebugMode(Context context, int mode) {
        Logger2.debug(tag,"---------setDebugMode-----------debugMode="+mode);
        DatabaseManager.initialize(DatabaseHelperProvider.getHelper(context));
        ConfigManager.getInstance().setDebugMode(sdkType,mode);
        if(mode == 1){
            Logger2.setDebugEnabled(true);
        }else{
            Logger2.setDebugEnabled(false);
        }
    }

    final public void startSdkAuthProcess() {
        Logger2.debug(tag, "---------startSdkAuthProcess-----time="+System.currentTimeMillis());
        if(sdkType == 4){
            String imsi = DensityUtil.getImsi(context);
            this.imsi = imsi;
            if (!TextUtils.isEmpty(imsi)) {
                ProvinceCache provinceCache = ProvinceCacheManager.getInstance().getCache(imsi);
                if (provinceCache == null) {
                    provinceCache = new ProvinceCache();
                }
                provinceCache.setImsi(imsi);
                provinceCache.setCpId(ConfigManager.getInstance().getCpId(sdkType));
                provinceCache.setAppId(ConfigManager.getInstance().getAppId(sdkType));
                provinceCache.setEntryKey(ConfigManager.getInstance().getEntryKey(sdkType));
                provinceCache.setCpuType(ConfigManager.getInstance().getCpuType(sdkType));
                ProvinceCacheManager.getInstance().saveCache(provinceCache);
            }
            ResultHandler handler = new ResultHandler(this, Looper.getMainLooper());
            String retMsg = "";
            ResultHolder resultHolder = new ResultHolder(retMsg, null, handler);
            String imsi1 = DensityUtil.getImsi(context);
            this.imsi = imsi1;
            if (!TextUtils.isEmpty(imsi1)) {
                ProvinceCache provinceCache = ProvinceCacheManager.getInstance().getCache(imsi1);
                if (provinceCache != null && !TextUtils.isEmpty(provinceCache.getPseudoCode())) {
                    dispatchQosRequest(context, resultHolder, 0);
                }
                else {

                    Logger2.debug("getPhonePseudoCode,Thread.currentThread().getId():"+Thread.currentThread().getId());
                    PnCodeCallback pnCodeCallback = new PnCodeCallback(this, context, resultHolder, 0);

                    HttpClient httpClient = HttpClient.getInstance();
                    ConfigManager.getInstance().getDebugMode(sdkType);
                    httpClient.request(cmdUrl,"GET",null,null,pnCodeCallback,"reqGetPNCode");
                }

            }
            else {
                Handler resultHandler = (Handler) resultHolder.getHandler();

                Message message = resultHandler.obtainMessage();
                message.arg1 = Integer.parseInt("1042");
                message.obj = "";
                resultHandler.sendMessage(message);
                return;
            }


            return;
        }
        index++;
        ConfigManager.getInstance().setIndex(sdkType,index);
        lastCode = 1003;
        retryTimes = 0;
        if(sdkType != 4){
            Message message = new Message();
            message.what = 4100;
            message.obj = index;
            handler.sendMessageDelayed(message, timeoutMillis);
        }



        if(sdkType == 3){
            CommReqManager.requestUoneH5UrlList(context, sdkType,licence,ConfigManager.getInstance().getCpId(sdkType),ConfigManager.getInstance().getAppId(sdkType),new UoneUrlCallback(this));
            checkImsi(index);
        }else{
            requestRemoteAuth(index);
        }
    }

    public final int getLastCode(){
        return lastCode;
    }

    final public void handleReloadDialog(){
        Logger2.info(tag,"---handerReloadDialog send Broadcast reload_url="+reloadUrl+", Type=0");
        Intent intent = new Intent("");
        intent.putExtra("url", reloadUrl);
        intent.putExtra("pageType", 0);
        this.context.sendBroadcast(intent);
    }
}
