/*
 * Handles flow-package authorization for several sdkType values. It encrypts and decrypts values
 * with Triple DES (CBC mode, PKCS5 padding, a fixed IV) plus Base64, and signs request parameters
 * with MD5 or SHA-256. It also creates the SQLite tables for common data and white-list flags, and
 * sends event logs to an endpoint picked by each sdkType's debug mode. processAuthResponse
 * decrypts an authorization reply and, depending on sdkType, stores package, token, VPN and proxy
 * settings in shared singletons (CommonDataConfig, VpnConfigStore, SdkStatusManager,
 * NewProxyStatusManager) before notifying the AuthControl. An instance serves as a
 * ResponseCallback: onSuccess and onError turn a reply into a code and message for
 * AuthControl.sendResult, using the handler given at construction.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.version.VersionUtils;
import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.newproxy.NewProxyStatusManager;
import com.unicom.xiaowo.inner.tools.qos.Base64Coder;
import com.unicom.xiaowo.inner.tools.qos.QosCacheDataManager;
import com.unicom.xiaowo.inner.tools.qos.QosData;
import com.unicom.xiaowo.inner.tools.sdkstatus.SdkStatusManager;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnConfigStore;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.log.LogSender;
import com.unicom.xiaowo.inner.tools.log.entry.LogEntry;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.network.NetworkInfoTools;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;
import com.unicom.xiaowo.inner.tools.security.crypto.CryptoUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mixes static helpers, which hold no state, with one instance role. As a ResponseCallback, each
 * instance is bound to one AuthControl and one Handler.
 */
public class AuthUtils implements ResponseCallback {
	/**
	 * Read only in onSuccess, where its imsi field selects the cached QoS data that holds the
	 * decryption key.
	 */
	private AuthControl session;
	/**
	 * Receives every result this callback produces, through AuthControl.sendResult.
	 */
	private Handler handler;

	/**
	 * Package-private, so only code in this package can create the callback.
	 */
	AuthUtils(AuthControl session, Handler handler) {
		this.session = session;
		this.handler = handler;
	}

    /**
     * Builds a new SimpleDateFormat on each call, so concurrent callers never share formatter
     * state.
     */
    public static String getCurrentTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("");
        return simpleDateFormat.format(new Date());
    }

    /**
     * Builds the seed INSERT for one CommonData row from n2 and n3, with n3 encrypted through
     * encryptDesedeFallback. Some other columns hold encrypted "0" or "-1" counters and the rest
     * are empty quoted text. Because encryptDesedeFallback never throws, a cipher failure stores
     * its fallback text instead of aborting table creation.
     */
    private static String buildInsertSql(int n2, int n3) {
        return " INSERT INTO CommonData VALUES ( " +
                String.format("", Integer.valueOf(n2)) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback(String.valueOf(n3), 0, "2")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("-1", 0, "-1")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("0", 0, "0")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append(AuthUtils.encryptDesedeFallback("-1", 0, "-1")).append("'").toString()) +
                String.format("", new StringBuilder().append("'").append("").append("'").toString()) +
                " ) ";
    }

    /**
     * Empty or null input logs an error and returns "" without encrypting. sdkType 3 goes through
     * CryptoUtils, and every other type through Triple DES; both use the per-type key from
     * CommonDataConfig. A Triple DES failure, such as a key shorter than 24 bytes, is caught and
     * also yields "".
     */
    public static String encryptPhoneNumber(int sdkType, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            Logger.error("AuthControlUtils", "getEncryptPhoneNumber() phoneNumber = null");
            return "";
        }
        if (sdkType == 3) {
            return CryptoUtils.encrypt(phoneNumber, CommonDataConfig.getInstance().getEntrcyKey(sdkType));
        }
        try {
            return AuthUtils.encryptDesedeWithKey(phoneNumber, CommonDataConfig.getInstance().getEntrcyKey(sdkType));
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Hashes string3, string2, the version name for n2 and string4, concatenated in that order.
     * Reordering the parts changes the MD5 result, so it would no longer match a signature
     * computed elsewhere with this order.
     */
    public static String buildSign(int n2, String string2, String string3, String string4) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(string3).append(string2).append(VersionUtils.getVersionName(n2)).append(string4);
        return PhoneInfoTools.md5(stringBuffer.toString());
    }

    /**
     * Mode 0 encrypts with the built-in key, and any other mode decrypts Base64 Triple DES text
     * with that same key. Every exception, including bad padding from a wrong key or corrupted
     * text, is logged and turned into "".
     */
    public static String desedeMix(String value, int mode) {
        try {
            if (mode == 0) {
                return AuthUtils.encryptWithDefaultKey(value);
            }
            // Only the decrypt branch checks for empty input here; in mode 0,
            // encryptWithDefaultKey performs its own empty check.
            if (TextUtils.isEmpty(value)) return "";
            value = value.replaceAll("", "").trim();
            DESedeKeySpec keySpec = new DESedeKeySpec("".getBytes("utf-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            // The IV must equal the one used by the encrypt methods, or decryption fails with bad
            // padding or produces garbled output.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
            byte[] plainBytes = cipher.doFinal(AuthUtils.decodeBytes(value));
            return new String(plainBytes, "utf-8");
        }
        catch (Exception exception) {
            Logger.error("DesedeUtil", "mix error.");
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Always encrypts with the built-in key, whatever the mode. On any exception it returns the
     * caller's fallback, so callers such as buildInsertSql always get a value.
     */
    public static String encryptDesedeFallback(String value, int mode, String fallback) {
        try {
            return AuthUtils.encryptWithDefaultKey(value);
        }
        catch (Exception exception) {
            Logger.error("DesedeUtil", "mix error.");
            exception.printStackTrace();
            return fallback;
        }
    }

    /**
     * Throws instead of catching, leaving error handling to callers like encryptPhoneNumber. The
     * UTF-8 key must be at least 24 bytes, or DESedeKeySpec rejects it with InvalidKeyException.
     * PKCS5 padding rounds up to 8-byte blocks: an 11-byte phone number becomes 16 bytes of
     * ciphertext before Base64 encoding.
     */
    public static String encryptDesedeWithKey(String plain, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Empty input returns "" before any key handling, so an invalid key does not surface for
        // empty values.
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        return AuthUtils.encodeBytes(cipher.doFinal(plain.getBytes("utf-8"))).replaceAll("", "").trim();
    }

    /**
     * Null or zero-length input yields "" instead of passing an empty array to the encoder.
     */
    public static String encodeBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        byte[] encoded = new byte[]{};
        if (bytes != null && bytes.length != 0) {
            encoded = new Base64Coder().encode(bytes);
        }
        return new String(encoded);
    }

    /**
     * Reports a re-authorization event, but only for sdkType 2 and 3; every other type returns
     * without logging. The status number is stored as text in the entry's type field. The target
     * URL depends on that sdkType's debug mode.
     */
    public static void reportReauthLog(int sdkType, Context context, String result, int status, String des) {
        if (sdkType != 2 && sdkType != 3) {
            return;
        }
        LogEntry logEntry = new LogEntry();
        logEntry.setEventId("woflow0024");
        logEntry.setOperation("WoFlowReauth");
        logEntry.setTag("REQ_AUTH");
        logEntry.setCode(result);
        logEntry.setType("" + status);
        logEntry.setDetail(des);
        Logger.debug("ProxyLogUtils", "status=" + status + ", des=" + des + ", result=" + result);
        // The last argument labels the send, and it stays fixed for this event.
        LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(sdkType), logEntry.build(context), "WoFlowReauth");
    }

    /**
     * Same sdkType filter as reportReauthLog. The caller supplies the event id and operation, and
     * the current network type is recorded. The operation string doubles as the label passed to
     * LogSender.
     */
    public static void reportWoFlowLog(int sdkType, Context context, String eventId, String operation, int code) {
        if (sdkType != 2 && sdkType != 3) {
            return;
        }
        LogEntry logEntry = new LogEntry();
        logEntry.setEventId(eventId);
        logEntry.setCode("" + code);
        logEntry.setOperation(operation);
        logEntry.setNetworkState("" + NetworkInfoTools.getNetworkType(context));
        LogSender.getInstance(context).sendLog(AuthUtils.getWoFlowLogUrl(sdkType), logEntry.build(context), operation);
    }

    /**
     * Creates CommonData if it is absent, and then always runs the six seed INSERTs. Every column
     * except lastUpdateTime is TEXT NOT NULL, so each insert must supply a value for all of them.
     * lastUpdateTime defaults to CURRENT_TIMESTAMP.
     */
    public static void createCommonDataTable(SQLiteDatabase sQLiteDatabase) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" CREATE TABLE IF NOT EXISTS CommonData ( ").append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "")).append(String.format(" %s TEXT NOT NULL, ", "sdkType")).append(String.format(" %s TEXT NOT NULL, ", "cpid")).append(String.format(" %s TEXT NOT NULL, ", "appid")).append(String.format(" %s TEXT NOT NULL, ", "entrcy_key")).append(String.format(" %s TEXT NOT NULL, ", "debug_mode")).append(String.format(" %s TEXT NOT NULL, ", "lastIndex")).append(String.format(" %s TEXT NOT NULL, ", "imsi1")).append(String.format(" %s TEXT NOT NULL, ", "id_key")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumNotEncry")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumEncry")).append(String.format(" %s TEXT NOT NULL, ", "flow_order")).append(String.format(" %s TEXT NOT NULL, ", "flow_oreder_save_time")).append(String.format(" %s TEXT NOT NULL, ", "can_order_info")).append(String.format(" %s TEXT NOT NULL, ", "can_order_info_save_time")).append(String.format(" %s TEXT NOT NULL, ", "token_info")).append(String.format(" %s TEXT NOT NULL, ", "lastGetTokenTime")).append(String.format(" %s TEXT NOT NULL, ", "auth_info")).append(String.format(" %s TEXT NOT NULL, ", "auth_des")).append(String.format(" %s TEXT NOT NULL, ", "cpu_type")).append(String.format(" %s TEXT NOT NULL, ", "imei")).append(String.format(" %s TEXT NOT NULL, ", "phoneModel")).append(String.format(" %s TEXT NOT NULL, ", "phoneSystemVersion")).append(String.format(" %s TEXT NOT NULL, ", "phoneSignalType")).append(String.format(" %s TEXT NOT NULL, ", "sigalStrength")).append(String.format(" %s TEXT NOT NULL, ", "simstate")).append(String.format(" %s TEXT NOT NULL, ", "h5_url_list")).append(String.format(" %s TEXT NOT NULL, ", "h5_url_list_save_time")).append(String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP, ", "lastUpdateTime")).append(String.format(" %s TEXT NOT NULL  ", "client_entrcy_key")).append(" ) ");
        sQLiteDatabase.execSQL(stringBuilder.toString());
        // Seeds are written in (n2, n3) order: (1,2), (2,1), (3,3), (4,0), (5,4), (6,5). The n3
        // values therefore cover 0 through 5 across the six rows.
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(1, 2).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(2, 1).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(3, 3).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(4, 0).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(5, 4).toString());
        sQLiteDatabase.execSQL(AuthUtils.buildInsertSql(6, 5).toString());
    }

    /**
     * The caller's table name is appended straight into the SQL text, so it must be a valid SQLite
     * identifier. The table holds per-phone-number flags and traffic counters, and no rows are
     * seeded.
     */
    public static void createWhiteListFlagTable(SQLiteDatabase db, String tableName) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" CREATE TABLE IF NOT EXISTS ").append(tableName).append(" ( ").append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "")).append(String.format(" %s TEXT NOT NULL, ", "phoneNumber")).append(String.format(" %s TEXT NOT NULL, ", "whiteListFlag")).append(String.format(" %s TEXT NOT NULL, ", "isUploadWhiteFlag")).append(String.format(" %s TEXT NOT NULL, ", "whiteListFlagTime")).append(String.format(" %s TEXT NOT NULL, ", "connectStartTraffic")).append(String.format(" %s TEXT NOT NULL, ", "connectTempTraffic")).append(String.format(" %s TEXT NOT NULL, ", "connectCloseTraffic")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatis")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatisTemp")).append(String.format(" %s TEXT NOT NULL, ", "trafficStatisText")).append(String.format(" %s TEXT NOT NULL, ", "isCalculateTraffic")).append(String.format(" %s TEXT NOT NULL, ", "exchangeListFlag")).append(String.format(" %s TEXT NOT NULL, ", "syncedTime")).append(String.format(" %s TIME DEFAULT CURRENT_TIMESTAMP ", "lastUpdateTime")).append(" ) ");
        db.execSQL(stringBuilder.toString());
    }

    /**
     * Checks only the unencrypted copy stored for this sdkType. Any non-empty value counts as
     * cached, and that value is written to the debug log.
     */
    public static boolean hasCachedPhoneNumber(int sdkType) {
        String phoneNumber = CommonDataConfig.getInstance().getPhoneNumNotEncry(sdkType);
        if (TextUtils.isEmpty(phoneNumber)) {
            Logger.error("AuthControlUtils", "checkIfSavedPhoneNumber: phone number not cached");
            return false;
        }
        Logger.debug("AuthControlUtils", "checkIfSavedPhoneNumber:phone number has been cached :=" + phoneNumber);
        return true;
    }

    /**
     * Returns true only after a branch has stored its settings and sent a status change. sdkType 2
     * and 5 report status 9990, while 0, 1 and 3 report 0. Any JSON or cipher exception is logged
     * and yields false, and unhandled sdkTypes also return false.
     */
    public static boolean processAuthResponse(long index, JSONObject response, AuthControl authControl) {
        // Clears the VPN user-check flag first, so every failing path leaves "0". Only the sdkType
        // 0 and 1 branches set it back to "1".
        VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "0");
        try {
            String dataJson = response.getString("data");
            // sdkType 3 receives its data unencrypted; every other type is decrypted with its own
            // key from CommonDataConfig.
            if (authControl.getSdkType() != 3) {
                dataJson = AuthUtils.decryptDesede(dataJson, CommonDataConfig.getInstance().getEntrcyKey(authControl.getSdkType()));
            }
            Logger.debug("AuthControlUtils", "--requestAuth data length = " + dataJson.length());
            String message;
            if (!TextUtils.isEmpty(dataJson)) {
                JSONObject data = new JSONObject(dataJson);
                // sdkType 1 stores the package id and save time, then reads only the first array
                // entry. An empty array returns false after the package id has already been saved.
                if (authControl.getSdkType() == 1) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    JSONArray jSONArray = data.getJSONArray("");
                    int count = jSONArray.length();
                    if (count <= 0) {
                        Logger.error("AuthControlUtils", "" + count);
                        return false;
                    }
                    JSONObject jSONObject = jSONArray.getJSONObject(0);
                    String servicePwd = jSONObject.getString("");
                    String serviceAddress = jSONObject.getString("");
                    VpnConfigStore.getInstance().setServicePwd(authControl.getSdkType(), servicePwd);
                    // Only a value that splits into exactly two parts updates IP and port. For
                    // example, "host:8080" stores "host" and "8080", while a value with no colon
                    // or with extra colons leaves both untouched.
                    String[] parts = serviceAddress.split(":");
                    if (parts.length == 2) {
                        VpnConfigStore.getInstance().setServiceIp(authControl.getSdkType(), parts[0]);
                        VpnConfigStore.getInstance().setServicePort(authControl.getSdkType(), parts[1]);
                    }
                    // Set only after the password and address are stored, so the flag never claims
                    // success with half-written settings.
                    VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "1");
                    authControl.sendStatusChange(index, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                // sdkType 0 keeps every array entry, joining each field into a comma-separated
                // list in the same index order. For example, two entries give passwords "p1,p2"
                // and IPs "i1,i2".
                if (authControl.getSdkType() == 0) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    JSONArray jSONArray = data.getJSONArray("");
                    int count = jSONArray.length();
                    if (count <= 0) {
                        Logger.error("AuthControlUtils", "" + count);
                        return false;
                    }
                    StringBuilder servicePwds = new StringBuilder();
                    StringBuilder serviceIps = new StringBuilder();
                    StringBuilder productIds = new StringBuilder();
                    int i = 0;
                    while (i < count) {
                        // A comma goes before every entry except the first, so n entries produce
                        // n-1 separators and no trailing comma.
                        if (i != 0) {
                            servicePwds.append(",");
                            serviceIps.append(",");
                            productIds.append(",");
                        }
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        servicePwds.append(jSONObject.getString(""));
                        serviceIps.append(jSONObject.getString(""));
                        productIds.append(jSONObject.getString(""));
                        ++i;
                    }
                    // The VPN URL is built only from the first entry, even when several are joined
                    // above.
                    String vpnUrl = String.format("http://%s/wf-service/vpn/", jSONArray.getJSONObject(0).getString(""));
                    VpnConfigStore.getInstance().setVpnUrlInside(authControl.getSdkType(), vpnUrl);
                    VpnConfigStore.getInstance().setServicePwd(authControl.getSdkType(), servicePwds.toString());
                    VpnConfigStore.getInstance().setProductId(authControl.getSdkType(), productIds.toString());
                    VpnConfigStore.getInstance().setServiceIp(authControl.getSdkType(), serviceIps.toString());
                    VpnConfigStore.getInstance().setVpnCheckUserSucess(authControl.getSdkType(), "1");
                    authControl.sendStatusChange(index, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                // sdkType 2 writes four CommonData columns in one updateCommonData call. The key
                // and value lists are parallel, so they must keep the same length and order. This
                // branch never sets the VPN check flag to "1".
                if (authControl.getSdkType() == 2) {
                    ArrayList<String> keys = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    keys.add("flow_order");
                    values.add(data.getString("packageid"));
                    keys.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    keys.add("token_info");
                    values.add(data.getString("token"));
                    keys.add("lastGetTokenTime");
                    values.add(String.valueOf(data.getLong("lastReqTime")));
                    CommonDataConfig.getInstance().updateCommonData(2, keys, values);
                    // Looks up protocol 1 and protocol 2 with proxy 1. Protocol 1 supplies the
                    // default address and tcp_port, and protocol 2 supplies only http_port. A null
                    // result makes the indexing below throw, and the catch then returns false
                    // after CommonData was already updated.
                    String[] tcpAddress = AuthUtils.parseProxyAddress(data.toString(), 1, 1);
                    String[] httpAddress = AuthUtils.parseProxyAddress(data.toString(), 2, 1);
                    ArrayList<String> statusKeys = new ArrayList<>();
                    ArrayList<String> statusValues = new ArrayList<>();
                    statusKeys.add("default_address");
                    statusValues.add(tcpAddress[0]);
                    statusKeys.add("tcp_port");
                    statusValues.add(tcpAddress[1]);
                    statusKeys.add("http_port");
                    statusValues.add(httpAddress[1]);
                    SdkStatusManager.getInstance().updateStatus(statusKeys, statusValues);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server url:=" + tcpAddress[0] + ",TcpPort=" + tcpAddress[1] + ",HttpPort=" + httpAddress[1]);
                    authControl.sendStatusChange(index, 9990, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                // sdkType 3 stores only the package id, save time and idkey; no proxy or VPN
                // settings are touched.
                if (authControl.getSdkType() == 3) {
                    CommonDataConfig.getInstance().setFlowOrder(authControl.getSdkType(), data.getString("packageid"));
                    CommonDataConfig.getInstance().setFlowOrderSaveTime(authControl.getSdkType(), System.currentTimeMillis());
                    CommonDataConfig.getInstance().setIdKey(authControl.getSdkType(), data.getString("idkey"));
                    authControl.sendStatusChange(index, 0, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                // sdkType 5 writes the same four CommonData columns as sdkType 2. Proxy IP and
                // port are added only if the array is non-empty, but key and expiryTime are
                // required. If either is missing, the exception yields false after CommonData has
                // been written.
                if (authControl.getSdkType() == 5) {
                    ArrayList<String> keys = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    keys.add("flow_order");
                    values.add(data.getString("packageid"));
                    keys.add("flow_oreder_save_time");
                    values.add(String.valueOf(System.currentTimeMillis()));
                    keys.add("token_info");
                    values.add(data.getString("token"));
                    keys.add("lastGetTokenTime");
                    values.add(String.valueOf(data.getLong("lastReqTime")));
                    CommonDataConfig.getInstance().updateCommonData(5, keys, values);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server packageid:=" + data.getString("packageid") + ",lastReqTime=" + data.getLong("lastReqTime"));
                    ArrayList<String> statusKeys = new ArrayList<>();
                    ArrayList<String> statusValues = new ArrayList<>();
                    JSONArray jSONArray = data.getJSONArray("");
                    if (jSONArray.length() > 0) {
                        JSONObject jSONObject = jSONArray.getJSONObject(0);
                        String proxyIp = jSONObject.getString("");
                        String proxyPort = jSONObject.getString("port");
                        Logger.debug("AuthControlUtils", "--request Auth proxy  server proxyIp:=" + proxyIp + ",proxyPort=" + proxyPort);
                        statusKeys.add("proxy_ip");
                        statusValues.add(proxyIp);
                        statusKeys.add("proxy_port");
                        statusValues.add(proxyPort);
                    }
                    statusKeys.add("encryption_key");
                    statusValues.add(data.getString("key"));
                    statusKeys.add("get_ip_address_time");
                    statusValues.add(data.getString("expiryTime"));
                    NewProxyStatusManager.getInstance().updateStatus(statusKeys, statusValues);
                    Logger.debug("AuthControlUtils", "--request Auth proxy  server key received");
                    authControl.sendStatusChange(index, 9990, "\u514d\u6d41\u9274\u6743\u6210\u529f");
                    return true;
                }
                // Any other sdkType, for example 4, parses the data but only logs the type number
                // and returns false.
                message = "" + authControl.getSdkType();
            } else {
                // Reached when decryption produced an empty string, for example because the data
                // field itself was empty.
                message = "";
            }
            Logger.error("AuthControlUtils", message);
        }
        catch (Exception exception) {
            Logger.error("AuthControlUtils", "--request Auth data json parsing error");
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Requires exactly four entries, one each for urlId active, flowquery, order and unorder, each
     * with a non-empty url. A duplicated id leaves another id unset, so the result is false. Any
     * element that does not parse as a JSON object is caught and also gives false.
     */
    public static boolean checkH5UrlList(JSONArray urlList) {
        try {
            if (urlList != null && urlList.length() == 4) {
                String activeUrl = "";
                String flowqueryUrl = "";
                String orderUrl = "";
                String unorderUrl = "";
                int i = 0;
                // Each entry is re-parsed from its string form, so every element must print as a
                // JSON object.
                while (i < 4) {
                    JSONObject object = new JSONObject(urlList.get(i).toString());
                    if ("active".equals(object.getString("urlId"))) {
                        activeUrl = object.getString("url");
                    } else if ("flowquery".equals(object.getString("urlId"))) {
                        flowqueryUrl = object.getString("url");
                    } else if ("order".equals(object.getString("urlId"))) {
                        orderUrl = object.getString("url");
                    } else if ("unorder".equals(object.getString("urlId"))) {
                        unorderUrl = object.getString("url");
                    }
                    ++i;
                }
                if (!TextUtils.isEmpty(activeUrl) && !TextUtils.isEmpty(flowqueryUrl) && !TextUtils.isEmpty(orderUrl) && !TextUtils.isEmpty(unorderUrl)) {
                    return true;
                }
            }
            return false;
        }
        catch (Exception exception) {
            Logger.error("AuthControlUtils", "--#----getH5UrlList response FAILED--");
            exception.printStackTrace();
            return false;
        }
    }

    /**
     * Always searches for proxy 1 with the given protocol and returns {address, port}. It returns
     * null when no object comes back or when either field is missing.
     */
    private static String[] parseProxyAddress(String json, int protocol, int proxy) {
        JSONObject proxyObject = AuthUtils.findProxyObject(json, protocol, 1);
        if (proxyObject != null) {
            try {
                return new String[]{proxyObject.getString(""), proxyObject.getString("port")};
            }
            catch (JSONException jSONException) {
                jSONException.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A debug mode of 1 selects the first endpoint; any other value, including an unset one,
     * selects the second.
     */
    public static String getWoFlowLogUrl(int sdkType) {
        if (CommonDataConfig.getInstance().getDebugMode(sdkType) == 1) {
            return "http://203.0.113.10:8060/logserver/woflow/";
        }
        return "https://logs.example/web/logserver/wo/woflow/";
    }

    /**
     * Returns only usable offers: pname is stripped from every item, and only items whose canUse
     * is true are kept, with canUse removed. For example,
     * [{pid:a,pname:x,canUse:true},{pid:b,canUse:false}] becomes [{pid:a}]. An item without canUse
     * throws, giving "". Empty input also gives "".
     */
    public static String filterCanOrderInfo(String canOrderInfo) {
        JSONArray filtered = new JSONArray();
        try {
            if (!TextUtils.isEmpty(canOrderInfo)) {
                JSONArray source = new JSONArray(canOrderInfo);
                for (int i = 0; i < source.length(); ++i) {
                    JSONObject item = (JSONObject) source.get(i);
                    // pname is removed before the canUse test, so dropped items are changed too.
                    // This only affects the local parsed copy, not the input string.
                    if (item != null && item.has("pname")) {
                        item.remove("pname");
                    }
                    if (!item.getBoolean("canUse")) continue;
                    item.remove("canUse");
                    filtered.put(item);
                }
                Logger.debug("AuthControlUtils", "canOrderInfo:" + canOrderInfo);
                Logger.debug("AuthControlUtils", "canOrderInfo newArray:" + filtered.toString());
                return filtered.toString();
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return "";
        }
        return "";
    }

    /**
     * Reverses encryptDesedeWithKey with the same key rules and fixed IV. The Base64 text is
     * decoded first, then decrypted. A wrong key or altered text usually surfaces as
     * BadPaddingException, which goes to the caller.
     */
    public static String decryptDesede(String encrypted, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        encrypted = encrypted.replaceAll("", "").trim();
        DESedeKeySpec keySpec = new DESedeKeySpec(key.getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        byte[] plainBytes = cipher.doFinal(AuthUtils.decodeBytes(encrypted));
        return new String(plainBytes, "utf-8");
    }

    // Returns the entry matching proxy and protocol; if none matches, the last entry checked is returned.
    private static JSONObject findProxyObject(String json, int protocol, int proxy) {
        // Starts as null, so empty input or a missing array returns null instead of an entry.
        JSONObject object = null;
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            JSONObject root = new JSONObject(json);
            if (root.has("")) {
                JSONArray proxies = root.getJSONArray("");
                for (int i = 0; i < proxies.length(); ++i) {
                    object = (JSONObject) proxies.get(i);
                    // An entry without an integer proxy or protocol throws here. The catch then
                    // returns that same entry, since it is already assigned.
                    if (object.getInt("proxy") == proxy && object.getInt("protocol") == protocol) {
                        return object;
                    }
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return object;
    }

    /**
     * Chooses between two endpoints by the same debug-mode rule as getWoFlowLogUrl.
     */
    public static String getFlowVpnLogUrl(int sdkType) {
        if (CommonDataConfig.getInstance().getDebugMode(sdkType) == 1) {
            return "http://203.0.113.10:8060/logserver/flowvpn/";
        }
        return "http://collector.example:8061/logserver/flowvpn/";
    }

    /**
     * Looks only at the first array element and returns its pid. It returns "" for empty input, an
     * empty array, a missing pid or invalid JSON.
     */
    public static String getFirstPid(String canOrderInfo) {
        String pid = "";
        try {
            if (TextUtils.isEmpty(canOrderInfo)) {
                return "";
            }
            JSONArray jSONArray = new JSONArray(canOrderInfo);
            if (jSONArray.length() > 0) {
                JSONObject jSONObject = (JSONObject) jSONArray.get(0);
                if (jSONObject != null && jSONObject.has("pid")) {
                    pid = jSONObject.getString("pid");
                }
            }
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return pid;
    }

    // Builds "key=value&" pairs sorted by key (without "sign"), appends the secret and hashes with SHA-256.
    public static String signParams(String json, String secret) {
        // The json must be a valid object: jsonToMap returns null otherwise, and putAll then
        // throws NullPointerException out of this method.
        Map map = AuthUtils.jsonToMap(json);
        // TreeMap orders keys by case-sensitive String order, uppercase first. For example,
        // {"b":2,"A":1,"sign":"x"} with secret K is hashed as "A=1&b=2&secret=K".
        Map sortedMap = new TreeMap();
        sortedMap.putAll(map);
        StringBuffer stringBuffer = new StringBuffer();
        Iterator iterator = sortedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Java null is skipped, but a JSON null value arrives as JSONObject.NULL and is
            // appended as the text "null".
            if (key.equalsIgnoreCase("sign") || value == null) continue;
            stringBuffer.append(key);
            stringBuffer.append("=");
            stringBuffer.append(value);
            stringBuffer.append("&");
        }
        String params = stringBuffer.toString();
        StringBuffer signBuffer = new StringBuffer();
        signBuffer.append(params);
        signBuffer.append("secret=");
        signBuffer.append(secret);
        Logger.debug("" + params);
        return AuthUtils.sha256Hex(signBuffer.toString());
    }

    /**
     * Uses the same debug-mode rule: mode 1 picks the first URL, and any other value the second.
     */
    public static String getH5UrlListUrl(int sdkType) {
        if (CommonDataConfig.getInstance().getDebugMode(sdkType) == 1) {
            return "http://203.0.113.20:9093/wf-service/common/api/getH5UrlList.do";
        }
        return "https://api.example:9094/wf-service/common/api/getH5UrlList.do";
    }

    /**
     * Empty or null text yields a zero-length array instead of calling the decoder.
     */
    public static byte[] decodeBytes(String text) {
        if (TextUtils.isEmpty(text)) {
            return new byte[0];
        }
        return new Base64Coder().decode(text.replaceAll("", "").trim());
    }

    /**
     * Matches encryptDesedeWithKey except that the key is built in, so its output can be read back
     * by desedeMix with a non-zero mode.
     */
    public static String encryptWithDefaultKey(String plain) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (TextUtils.isEmpty(plain)) {
            return "";
        }
        DESedeKeySpec keySpec = new DESedeKeySpec("".getBytes("utf-8"));
        SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec("01234567".getBytes("utf-8")));
        return AuthUtils.encodeBytes(cipher.doFinal(plain.getBytes("utf-8"))).replaceAll("", "").trim();
    }

    /**
     * Copies only top-level keys; nested objects and arrays stay as org.json values. Invalid JSON
     * returns null instead of an empty map.
     */
    public static Map jsonToMap(String json) {
        try {
            JSONObject jSONObject = new JSONObject(json);
            Iterator<String> iterator = jSONObject.keys();
            Map map = new HashMap();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, jSONObject.get(key));
            }
            return map;
        }
        catch (JSONException jSONException) {
            jSONException.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 64 lowercase hex characters for non-empty input. Empty input returns "" rather than
     * the digest of an empty string, and a missing algorithm or encoding logs the message and
     * returns "".
     */
    public static String sha256Hex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(text.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            int i = 0;
            while (i < digest.length) {
                // Masking with 255 turns signed bytes into 0..255, so byte -1 prints as "ff". The
                // padding below turns 0x0A's "a" into "0a", keeping every byte two characters
                // wide.
                text = Integer.toHexString(digest[i] & 255);
                if (text.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(text);
                ++i;
            }
            return stringBuffer.toString();
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            text = noSuchAlgorithmException.getMessage();
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            text = unsupportedEncodingException.getMessage();
        }
        Logger.debug(text);
        return "";
    }

    @Override
    public final void onError(Exception exception) {
        // Transport failures always report code "10001". The message is the exception text, or ""
        // when the exception is null.
        AuthControl.sendResult(this.handler, "10001", "" + (exception != null ? exception.getMessage() : ""));
    }

    @Override
    public final void onSuccess(String response) {
        String code = "";
        String message;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                code = object.optString("rescode");
                String messageKey;
                if ("0000".equals(code)) {
                    // QoS data for this imsi must already be cached. If it is not, the null result
                    // throws and is handled by the catch below.
                    QosData qosData = QosCacheDataManager.getInstance().getQosData(this.session.imsi);
                    String decrypted = AuthUtils.decryptDesede(object.optString("data"), qosData.getEncryptKey());
                    object = new JSONObject(decrypted);
                    messageKey = "corRelationId";
                } else {
                    messageKey = "resmsg";
                }
                message = object.optString(messageKey);
            }
            catch (Exception exception) {
                exception.printStackTrace();
                message = "" + exception.getMessage();
                // Resets the code so that a failure after reading "0000", such as a decryption
                // error, is not reported as success.
                code = "";
            }
        } else {
            message = "";
        }
        AuthControl.sendResult(this.handler, code, message);
    }
}
