/*
 * Persists the signed-in user's profile, bindings and certification flags as key/value entries in
 * the shared settings store, and wraps follow-related network calls. Most getters and setters read
 * or write one entry under a fixed key, so values survive restarts and every caller sees the same
 * state. Login status is not stored on its own: it is derived from whether a user id is present,
 * so saveUserData and clearUserData decide who counts as logged in. The session cookie is not kept
 * here but looked up in the HTTP client's cookie jar, and the follow helpers return RxJava streams
 * built on the common API.
 */
package com.teltaria.framework.user;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.manager.BaseDataManager;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.framework.preferences.PreferenceOperator;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.json.JSONObject;

public class UserDataManager extends BaseDataManager {
    /**
     * Only static members are used; the private constructor keeps the class from being
     * instantiated.
     */
    private UserDataManager() {

    }

    /**
     * Preference keys for each stored field; renaming one leaves values saved under the old name
     * unreadable.
     */
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_MOBILE = "user_phone";
    private static final String KEY_AVATAR = "user_avatar";
    private static final String KEY_UID = "user_uid";
    private static final String KEY_NICKNAME = "user_nickname";
    private static final String KEY_EMAIL = "user_email";
    private static final String KEY_GENDER = "user_gender";
    private static final String KEY_ACCOUNT = "user_account";
    private static final String KEY_LOGIN_WEIXIN_OPENID = "user_login_weixin_openid";
    private static final String KEY_LOGIN_WEIXIN_ACCESSTOKEN = "user_login_weixin_accessToken";
    private static final String KEY_IDENTITY = "user_identity";
    private static final String KEY_INVITE_CODE = "user_invite_code";
    private static final String KEY_VIP_INVITE_CODE = "user_vip_invite_code";
    private static final String KEY_BIND_SUPER = "user_bind_super";
    private static final String KEY_BIND_SUPER_NAME = "user_bind_super_name";
    private static final String KEY_BIND_WEXIN = "user_bind_weixin";
    private static final String KEY_BIND_WEIXIN_NAME = "user_bind_weixin_name";
    private static final String KEY_BIND_WEIXIN_AVATAR = "user_bind_weixin_avatar";
    private static final String KEY_CERTIFIED = "user_is_certified";
    private static final String KEY_CERT_NAME = "user_cert_name";
    private static final String KEY_CERT_NO = "user_cert_no";


    public static boolean isAnonymous() {
        return !isLogin();
    }

    /**
     * A user counts as logged in exactly when a non-empty uid is stored; TextUtils.isEmpty treats
     * both null and "" as empty, so a missing key and a blank uid both mean anonymous. The token
     * plays no part in this check.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(UserDataManager.getUserUid());
    }

    /**
     * Requires both a login and a non-empty mobile, so a mobile entry left without a uid still
     * reports false.
     */
    public static boolean isBindMobile() {
        return isLogin() && !TextUtils.isEmpty(UserDataManager.getBindMobile());
    }


    /**
     * For anonymous users this returns "" without touching the cookie jar, so no cookie left
     * behind after clearUserData is returned. Otherwise it asks the OkHttp client's cookie jar for
     * the cookies it would send to BASE_URL and scans them for the one named hf_esports. The loop
     * does not break, so if several match the last one wins, and "" is returned when none match.
     */
    public static String getUserCookie() {
        String result = "";
        if (isAnonymous()) {
            return result;
        }
        HttpUrl httpUrl = HttpUrl.parse(AppNetworkManager.BASE_URL);
        List<Cookie> cookies = AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(httpUrl);
        for (Cookie cookie : cookies) {
            if (cookie.name().equals("hf_esports")) {
                result = cookie.value();
            }
        }
        return result;
    }

    /**
     * Formats a cookie name/value pair; when no cookie was found the value part is empty, giving
     * "hf_esports=".
     */
    public static String getUserCookieStr() {
        return "hf_esports=" + getUserCookie();
    }

    public static String getUserToken() {
        return AppPreferences.getSettings().getString(KEY_TOKEN);
    }

    public static void setUserToken(String userToken) {
        AppPreferences.getSettings().put(KEY_TOKEN, userToken);
    }

    public static String getBindMobile() {
        return AppPreferences.getSettings().getString(KEY_MOBILE);
    }

    public static void setBindMobile(String mobile) {
        AppPreferences.getSettings().put(KEY_MOBILE, mobile);
    }

    public static String getUserAvatar() {
        return AppPreferences.getSettings().getString(KEY_AVATAR);
    }

    public static void setUserAvatar(String userAvatar) {
        AppPreferences.getSettings().put(KEY_AVATAR, userAvatar);
    }

    public static String getUserUid() {
        return AppPreferences.getSettings().getString(KEY_UID);
    }

    public static void setUserUid(String userUid) {
        AppPreferences.getSettings().put(KEY_UID, userUid);
    }

    /**
     * Numeric form of the stored uid, with 0 passed to ZqTextUtils.optInt as the fallback value.
     */
    public static int getUidAsInteger() {
        return ZqTextUtils.optInt(getUserUid(), 0);
    }


    public static String getUserNickName() {
        return AppPreferences.getSettings().getString(KEY_NICKNAME);
    }

    public static void setUserNickName(String userNickName) {
        AppPreferences.getSettings().put(KEY_NICKNAME, userNickName);
    }

    public static String getUserEmail() {
        return AppPreferences.getSettings().getString(KEY_EMAIL);
    }

    public static void setUserEmail(String userEmail) {
        AppPreferences.getSettings().put(KEY_EMAIL, userEmail);
    }

    public static String getUserGender() {
        return AppPreferences.getSettings().getString(KEY_GENDER);
    }

    public static void setUserGender(int userGender) {
        AppPreferences.getSettings().put(KEY_GENDER, userGender);
    }

    public static String getUserAccount() {
        return AppPreferences.getSettings().getString(KEY_ACCOUNT);
    }

    public static void setUserAccount(String account) {
        AppPreferences.getSettings().put(KEY_ACCOUNT, account);
    }

    public static String getLoginWeixinOpenid() {
        return AppPreferences.getSettings().getString(KEY_LOGIN_WEIXIN_OPENID);
    }

    public static void setLoginWeixinOpenid(String weixinOpenid) {
        AppPreferences.getSettings().put(KEY_LOGIN_WEIXIN_OPENID, weixinOpenid);
    }

    public static String getLoginWeixinAccesstoken() {
        return AppPreferences.getSettings().getString(KEY_LOGIN_WEIXIN_ACCESSTOKEN);
    }

    public static void setLoginWeixinAccesstoken(String weixinAccesstoken) {
        AppPreferences.getSettings().put(KEY_LOGIN_WEIXIN_ACCESSTOKEN, weixinAccesstoken);
    }

    /**
     * Read with getInt and no explicit default, unlike the boolean flags below, which default to
     * false.
     */
    public static int getUserIdentity() {
        return AppPreferences.getSettings().getInt(KEY_IDENTITY);
    }

    public static void setUserIdentity(int userIdentity) {
        AppPreferences.getSettings().put(KEY_IDENTITY, userIdentity);
    }

    public static String getInviteCode() {
        return AppPreferences.getSettings().getString(KEY_INVITE_CODE);
    }

    public static void setInviteCode(String inviteCode) {
        AppPreferences.getSettings().put(KEY_INVITE_CODE, inviteCode);
    }

    public static String getVipInviteCode() {
        return AppPreferences.getSettings().getString(KEY_VIP_INVITE_CODE);
    }

    public static void setVipInviteCode(String vipInviteCode) {
        AppPreferences.getSettings().put(KEY_VIP_INVITE_CODE, vipInviteCode);
    }

    /**
     * Reports false when the flag was never written or was removed by clearUserData.
     */
    public static boolean isBindSuper() {
        return AppPreferences.getSettings().getBoolean(KEY_BIND_SUPER, false);
    }

    public static void setBindSuper(boolean isBind) {
        AppPreferences.getSettings().put(KEY_BIND_SUPER, isBind);
    }

    public static String getBindSuperName() {
        return AppPreferences.getSettings().getString(KEY_BIND_SUPER_NAME);
    }

    public static void setBindSuperName(String bindSuperName) {
        AppPreferences.getSettings().put(KEY_BIND_SUPER_NAME, bindSuperName);
    }

    public static String getBindWeixinName() {
        return AppPreferences.getSettings().getString(KEY_BIND_WEIXIN_NAME);
    }

    public static void setBindWeixinName(String bindWeixinName) {
        AppPreferences.getSettings().put(KEY_BIND_WEIXIN_NAME, bindWeixinName);
    }

    public static String getBindWeixinAvatar() {
        return AppPreferences.getSettings().getString(KEY_BIND_WEIXIN_AVATAR);
    }

    public static void setBindWeixinAvatar(String bindWeixinAvatar) {
        AppPreferences.getSettings().put(KEY_BIND_WEIXIN_AVATAR, bindWeixinAvatar);
    }

    public static boolean isCertified() {
        return AppPreferences.getSettings().getBoolean(KEY_CERTIFIED, false);
    }

    public static void setCertified(boolean isCertified) {
        AppPreferences.getSettings().put(KEY_CERTIFIED, isCertified);
    }

    public static String getKeyCertName() {
        return AppPreferences.getSettings().getString(KEY_CERT_NAME);
    }

    public static void setCertName(String certName) {
        AppPreferences.getSettings().put(KEY_CERT_NAME, certName);
    }

    public static String getKeyCertNo() {
        return AppPreferences.getSettings().getString(KEY_CERT_NO);
    }

    public static void setCertNo(String certNo) {
        AppPreferences.getSettings().put(KEY_CERT_NO, certNo);
    }

    /**
     * Copies five profile fields from a JSON object. optString and optInt do not throw on missing
     * keys; they yield "" and 0. A reply without "uid" therefore overwrites the stored uid with
     * "", and isLogin then returns false. Token, e-mail and the binding flags are left untouched
     * and need their own setters.
     */
    public static void saveUserData(JSONObject object) {
        setUserNickName(object.optString("nickname"));
        setUserAvatar(object.optString("avatar"));
        setUserUid(object.optString("uid"));
        setBindMobile(object.optString("mobile"));
        setUserGender(object.optInt("gender"));
    }

    /**
     * A separate private preference file named "UserConfig", distinct from the settings store used
     * by the other accessors; clearUserData empties it.
     */
    public static PreferenceOperator getUserPref() {
        return AppPreferences.getPrivate("UserConfig");
    }

    /**
     * Logout path: removes the listed user entries from the settings store one key at a time, then
     * clears the whole UserConfig file. Removing the uid is what makes isLogin false and
     * getUserCookie return "" afterwards.
     */
    public static void clearUserData() {
        AppPreferences.getSettings().remove(KEY_TOKEN);
        AppPreferences.getSettings().remove(KEY_MOBILE);
        AppPreferences.getSettings().remove(KEY_AVATAR);
        AppPreferences.getSettings().remove(KEY_UID);
        AppPreferences.getSettings().remove(KEY_EMAIL);
        AppPreferences.getSettings().remove(KEY_NICKNAME);
        AppPreferences.getSettings().remove(KEY_GENDER);
        AppPreferences.getSettings().remove(KEY_LOGIN_WEIXIN_ACCESSTOKEN);
        AppPreferences.getSettings().remove(KEY_LOGIN_WEIXIN_OPENID);
        AppPreferences.getSettings().remove(KEY_IDENTITY);
        AppPreferences.getSettings().remove(KEY_INVITE_CODE);
        AppPreferences.getSettings().remove(KEY_VIP_INVITE_CODE);
        AppPreferences.getSettings().remove(KEY_BIND_SUPER);
        AppPreferences.getSettings().remove(KEY_BIND_SUPER_NAME);
        AppPreferences.getSettings().remove(KEY_BIND_WEXIN);
        AppPreferences.getSettings().remove(KEY_BIND_WEIXIN_NAME);
        AppPreferences.getSettings().remove(KEY_BIND_WEIXIN_AVATAR);
        AppPreferences.getSettings().remove(KEY_CERTIFIED);
        AppPreferences.getSettings().remove(KEY_CERT_NAME);
        AppPreferences.getSettings().remove(KEY_CERT_NO);
        AppPreferences.getPrivate("UserConfig").clear();
    }


    /**
     * Sends the uid to the checkFollow endpoint and maps the JSON reply to its "follow" boolean.
     * getBoolean throws JSONException if the key is missing or cannot be read as a boolean; RxJava
     * delivers that to the subscriber as an error, not as a value.
     */
    public static Observable<Boolean> isFollowUser(int uid) {
        // Request parameters, holding the uid boxed as an Integer.
        Map<String, Object> hashMap = new ArrayMap<>();
        hashMap.put("uid", uid);
        return AppNetworkManager.getCommonApi().checkFollow(hashMap).flatMap(object -> Observable
                .just(object.getBoolean("follow")));
    }

    /**
     * Chooses the follow or unfollow endpoint from the flag. The reply body is ignored: each
     * successful response makes the stream emit the requested state, so true means a follow went
     * through. An error from the call reaches the subscriber through onError instead.
     */
    public static Observable<Boolean> changeFollowState(int uid, final boolean follow) {
        Map<String, Object> hashMap = new ArrayMap<>();
        hashMap.put("uid", uid);
        Observable<JSONObject> observable;
        if (follow) {
            observable = AppNetworkManager.getCommonApi().follow(hashMap);
        } else {
            observable = AppNetworkManager.getCommonApi().unfollow(hashMap);
        }
        // follow is declared final so this anonymous Function can capture it.
        return observable.flatMap(new Function<JSONObject, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(JSONObject object) {
                return Observable.just(follow);
            }
        });
    }
}
