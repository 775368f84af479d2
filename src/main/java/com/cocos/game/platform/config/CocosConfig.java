/*
 * Mutable holder of host user and launch settings whose setters each return this, so calls can be
 * chained. build writes every non-empty field except showTestAd into SPUtils host user storage
 * under the matching key constant, so the stored copy changes only when build is called. CKGameSDK
 * keeps one shared instance and calls build after each start method changes it.
 */
package com.cocos.game.platform.config;

import android.text.TextUtils;

import com.cocos.game.platform.util.SPUtils;

public class CocosConfig {

    private String openId;
    private String token;
    private String channelId;
    private String headPortraitUrl;
    private String userName;
    private String userSex;
    private String userAge;
    private String userAddress;
    //游戏获得GameId
    private String gameId;
    //设备Id
    private String deviceId;
    //支付标示
    private String paySourceType;
    //游戏登录状态
    private String isLoginState = "-1";

    //状态栏高度
    private String barHeight;

    //是否显示测试广告
    private boolean showTestAd;

    /**
     * Storage keys used by build. CHANNEL_ID, GAME_ID and DEVICE_ID carry a cocosgame_ prefix
     * while the others match the field names, so readers of the stored values must use these exact
     * strings.
     */
    public static final String OPEN_ID = "openId";
    public static final String TOKEN = "token";
    public static final String CHANNEL_ID = "cocosgame_channel_id";
    public static final String HEAD_PORTRAIT_URL = "headPortraitUrl";
    public static final String USER_NAME = "userName";
    public static final String USER_SEX = "userSex";
    public static final String USER_AGE = "userAge";
    public static final String USER_ADDRESS = "userAddress";
    public static final String GAME_ID = "cocosgame_game_id";
    public static final String DEVICE_ID = "cocosgame_device_id";
    public static final String PAY_SOURCE_TYPE = "pay_source_type";
    public static final String IS_LOGIN_STATE = "is_login_state";
    public static final String BAR_HEIGHT = "bar_height";

    public static final String AD_DENSITY = "ad_density";


    public String getOpenId() {
        return openId;
    }

    /**
     * Setters do no checks; any string, including null, is kept as given.
     */
    public CocosConfig setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public CocosConfig setToken(String token) {
        this.token = token;
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public CocosConfig setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public CocosConfig setHeadPortraitUrl(String headPortraitUrl) {
        this.headPortraitUrl = headPortraitUrl;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public CocosConfig setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserSex() {
        return userSex;
    }

    public CocosConfig setUserSex(String userSex) {
        this.userSex = userSex;
        return this;
    }

    public String getUserAge() {
        return userAge;
    }

    public CocosConfig setUserAge(String userAge) {
        this.userAge = userAge;
        return this;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public CocosConfig setUserAddress(String userAddress) {
        this.userAddress = userAddress;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Set by CKGameSDK.startGameActivity before each game launch.
     */
    public CocosConfig setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public CocosConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getPaySourceType() {
        return paySourceType;
    }

    /**
     * An empty value is accepted here but ignored by build.
     */
    public CocosConfig setPaySourceType(String paySourceType) {
        this.paySourceType = paySourceType;
        return this;
    }

    public String getIsLoginState() {
        return isLoginState;
    }

    /**
     * Example: CKGameSDK.startHomeActivity with isLogin false sets "0" here, and the next build
     * stores "0" under is_login_state.
     */
    public CocosConfig setIsLoginState(String isLoginState) {
        this.isLoginState = isLoginState;
        return this;
    }

    public String getBarHeight() {
        return barHeight;
    }

    /**
     * The value is a pixel count written as text, as produced by CKGameSDK.getBarHeight.
     */
    public CocosConfig setBarHeight(String barHeight) {
        this.barHeight = barHeight;
        return this;
    }

    public boolean getShowTestAd() {
        return showTestAd;
    }

    public CocosConfig setShowTestAd(boolean showTestAd) {
        this.showTestAd = showTestAd;
        return this;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so build never clears a stored value:
     * setting a field to "" and building leaves the old stored entry in place. Example: with
     * openId "u1" and token null, only openId is written, and token keeps whatever was stored
     * before. Returns this so it can end a setter chain.
     */
    public CocosConfig build() {
        if (!TextUtils.isEmpty(openId)) {
            SPUtils.saveHostUserContent(OPEN_ID, openId);
        }
        if (!TextUtils.isEmpty(token))
            SPUtils.saveHostUserContent(TOKEN, token);
        if (!TextUtils.isEmpty(channelId))
            SPUtils.saveHostUserContent(CHANNEL_ID, channelId);
        if (!TextUtils.isEmpty(headPortraitUrl))
            SPUtils.saveHostUserContent(HEAD_PORTRAIT_URL, headPortraitUrl);
        if (!TextUtils.isEmpty(userName))
            SPUtils.saveHostUserContent(USER_NAME, userName);
        if (!TextUtils.isEmpty(userSex))
            SPUtils.saveHostUserContent(USER_SEX, userSex);
        if (!TextUtils.isEmpty(userAge))
            SPUtils.saveHostUserContent(USER_AGE, userAge);
        if (!TextUtils.isEmpty(userAddress))
            SPUtils.saveHostUserContent(USER_ADDRESS, userAddress);
        if (!TextUtils.isEmpty(gameId))
            SPUtils.saveHostUserContent(GAME_ID, gameId);
        if (!TextUtils.isEmpty(deviceId))
            SPUtils.saveHostUserContent(DEVICE_ID, deviceId);
        if (!TextUtils.isEmpty(paySourceType))
            SPUtils.saveHostUserContent(PAY_SOURCE_TYPE, paySourceType);
        // Non-empty unless explicitly set to "" or null, because of the "-1" default.
        if (!TextUtils.isEmpty(isLoginState))
            SPUtils.saveHostUserContent(IS_LOGIN_STATE, isLoginState);
        if (!TextUtils.isEmpty(barHeight))
            SPUtils.saveHostUserContent(BAR_HEIGHT, barHeight);
        return this;
    }

    /**
     * Leaves out isLoginState and showTestAd; token and the user's personal fields are included as
     * given.
     */
    @Override
    public String toString() {
        return "CocosConfig{" +
                "openId='" + openId + '\'' +
                ", token='" + token + '\'' +
                ", channelId='" + channelId + '\'' +
                ", headPortraitUrl='" + headPortraitUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userAge='" + userAge + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", gameId='" + gameId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", paySourceType='" + paySourceType + '\'' +
                ", barHeight='" + barHeight + '\'' +
                '}';
    }
}
