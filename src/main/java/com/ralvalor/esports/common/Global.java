/*
 * Gson fills these fields from the server's keys through @SerializedName. The int switches are
 * exposed only as boolean show* methods, each comparing its value with 1. The text, link, picture
 * and amount fields are returned as stored. No setters exist, so values change only by building a
 * new object from a fresh answer.
 */
package com.ralvalor.esports.common;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * The server's global configuration: feature switches (1 on), customer service contacts, help
 * pages and withdrawal rules. A fresh Global has every switch off until the server answers.
 */
public class Global {

    /**
     * Each show_* value is on only when it equals exactly 1. A value of 0, 2 or -1 all read as
     * off, and a missing key leaves the field at 0.
     */
    @SerializedName("show_home_match")
    private int showHomeMatch;
    @SerializedName("show_match_guess")
    private int showMatchGuess;
    @SerializedName("show_intelligence")
    private int showIntelligence;
    @SerializedName("show_message_center")
    private int showMessageCenter;
    @SerializedName("show_home_task_broadcast")
    private int showHomeTaskBroadcast;
    @SerializedName("show_duoduo_task")
    private int showDuoduoTask;
    @SerializedName("show_duoduo_fushi")
    private int showDuoduoFushi;
    @SerializedName("show_coconut_mall")
    private int showCoconutMall;
    @SerializedName("show_exchange_mall")
    private int showExchangeMall;
    @SerializedName("show_exchange_history")
    private int showExchangeHistory;
    @SerializedName("show_my_change")
    private int showMyChange;
    @SerializedName("show_my_recharge")
    private int showMyRecharge;
    @SerializedName("show_my_slip")
    private int showMySlip;
    @SerializedName("show_propbag")
    private int showPropbag;
    @SerializedName("show_share_app")
    private int showShareApp;
    @SerializedName("show_user_match_record")
    private int showUserMatchRecord;
    @SerializedName("show_withdraw")
    private int showWithdraw;

    /**
     * Text and link fields stay null when the server's answer omits their key, so callers need to
     * handle null.
     */
    @SerializedName("customer_wechat")
    private String customerWechat;
    @SerializedName("customer_wechat_image")
    private String customerWechatImage;
    @SerializedName("customer_qq")
    private String customerQQ;
    @SerializedName("customer_qq_image")
    private String customerQQImage;
    /**
     * Links to the agreement and policy pages, returned unchanged. Any check that a link is valid
     * happens wherever they are opened.
     */
    @SerializedName("charge_agreement_url")
    private String chargeAgreementUrl;
    @SerializedName("qipiao_charge_agreement_url")
    private String qipiaoChargeAgreementUrl;
    @SerializedName("user_agreement_url")
    private String userAgreementUrl;
    @SerializedName("privacy_policy_url")
    private String privacyPolicyUrl;
    @SerializedName("member_info_url")
    private String memberInfoUrl;
    @SerializedName("duoduo_game_help")
    private String duoduoGameHelp;
    @SerializedName("duoduo_match_help")
    private String duoduoMatchHelp;
    @SerializedName("duoduo_new_tips")
    private String duoduoNewTips;
    @SerializedName("match_rule_description")
    private String matchRuleDescription;
    @SerializedName("game_bind_instruction")
    private String gameBindInstruction;
    /**
     * Starts as an empty JSONObject rather than null, so reading it before any answer yields an
     * object with no keys.
     */
    @SerializedName("game_share_picture")
    private JSONObject gameSharePicture = new JSONObject();
    @SerializedName("pearl_integral_tips")
    private String pearlIntegralTips;
    @SerializedName("prediction_index_tips")
    private String predictionIndexTips;
    @SerializedName("task_screenshots_sample_url")
    private String taskScreenshotsSampleUrl;
    @SerializedName("withdraw_instruction")
    private String withdrawInstruction;
    /**
     * 1 Alipay, 2 WeChat.
     */
    @SerializedName("withdraw_payment")
    private int withdrawPayment;
    /**
     * Fen.
     */
    @SerializedName("withdraw_min_count")
    private int withdrawMinCount;
    /**
     * Fen.
     */
    @SerializedName("user_single_max_amount")
    private int userSingleMaxAmount;

    /**
     * Every show* method follows this pattern: it turns its int field into a boolean by comparing
     * with 1, and any other value counts as off.
     */
    public boolean showHomeMatch() {
        return showHomeMatch == 1;
    }

    public boolean showMatchGuess() {
        return showMatchGuess == 1;
    }

    public boolean showIntelligence() {
        return showIntelligence == 1;
    }

    public boolean showMessageCenter() {
        return showMessageCenter == 1;
    }

    public boolean showHomeTaskBroadcast() {
        return showHomeTaskBroadcast == 1;
    }

    public boolean showDuoduoTask() {
        return showDuoduoTask == 1;
    }

    public boolean showDuoduoFushi() {
        return showDuoduoFushi == 1;
    }

    public boolean showCoconutMall() {
        return showCoconutMall == 1;
    }

    public boolean showExchangeMall() {
        return showExchangeMall == 1;
    }

    public boolean showExchangeHistory() {
        return showExchangeHistory == 1;
    }

    public boolean showMyChange() {
        return showMyChange == 1;
    }

    public boolean showMyRecharge() {
        return showMyRecharge == 1;
    }

    public boolean showMySlip() {
        return showMySlip == 1;
    }

    public boolean showPropbag() {
        return showPropbag == 1;
    }

    public boolean showShareApp() {
        return showShareApp == 1;
    }

    public boolean showUserMatchRecord() {
        return showUserMatchRecord == 1;
    }

    public boolean showWithdraw() {
        return showWithdraw == 1;
    }

    /**
     * The getters below return their field as-is, with no default and no trimming, so an absent
     * key comes back as null.
     */
    public String getCustomerWechat() {
        return customerWechat;
    }

    public String getCustomerWechatImage() {
        return customerWechatImage;
    }

    public String getCustomerQQ() {
        return customerQQ;
    }

    public String getCustomerQQImage() {
        return customerQQImage;
    }

    public String getChargeAgreementUrl() {
        return chargeAgreementUrl;
    }

    public String getQipiaoChargeAgreementUrl() {
        return qipiaoChargeAgreementUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getMemberInfoUrl() {
        return memberInfoUrl;
    }

    public String getDuoduoGameHelp() {
        return duoduoGameHelp;
    }

    public String getDuoduoMatchHelp() {
        return duoduoMatchHelp;
    }

    public String getDuoduoNewTips() {
        return duoduoNewTips;
    }

    public String getMatchRuleDescription() {
        return matchRuleDescription;
    }

    public String getGameBindInstruction() {
        return gameBindInstruction;
    }

    /**
     * Returns the field itself, not a copy, so changes made through it are seen by every later
     * caller.
     */
    public JSONObject getGameSharePicture() {
        return gameSharePicture;
    }

    public String getPearlIntegralTips() {
        return pearlIntegralTips;
    }

    public String getPredictionIndexTips() {
        return predictionIndexTips;
    }

    public String getTaskScreenshotsSampleUrl() {
        return taskScreenshotsSampleUrl;
    }

    public String getWithdrawInstruction() {
        return withdrawInstruction;
    }

    /**
     * Compare with RechargeWrapper.PAY_WAY_ALIPAY (1) and PAY_WAY_WXPAY (2), which use the same
     * numbers for the channels. A value of 0 means the key was absent.
     */
    public int getWithdrawPayment() {
        return withdrawPayment;
    }

    /**
     * The amount is in fen: a value of 100 is 1 yuan, and 1050 is 10.50 yuan.
     */
    public int getWithdrawMinCount() {
        return withdrawMinCount;
    }

    /**
     * Also in fen, so 50000 is a 500 yuan limit for a single withdrawal.
     */
    public int getUserSingleMaxAmount() {
        return userSingleMaxAmount;
    }
}
