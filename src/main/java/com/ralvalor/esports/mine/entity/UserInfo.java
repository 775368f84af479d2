/*
 * Holds the user's profile as Gson fills it from JSON. It covers the profile itself, identity and
 * its expiry, the user's own and VIP invite codes, the bound superior, the linked WeChat account
 * and real-name certification. There are only getters, so new profile data means a new parse.
 */
package com.ralvalor.esports.mine.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user's profile as the mine screen stores it.
 */
public class UserInfo {

    /**
     * Java names differ from the keys; nickName, for example, is read from nickname. Renaming a
     * field keeps parsing working, but changing its annotation does not.
     */
    @SerializedName("nickname")
    private String nickName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("identity")
    private int identity;
    /**
     * Milliseconds.
     */
    @SerializedName("identity_expire")
    private long identityExpire;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("vip_invite_code")
    private String vipInviteCode;
    /**
     * Gson reads a JSON boolean here, and a 0/1 number under this key fails the parse.
     */
    @SerializedName("is_bind_super")
    private boolean bindSuper;
    @SerializedName("super_nickname")
    private String superNickName;
    @SerializedName("wechat_name")
    private String wechatNickName;
    @SerializedName("wechat_avatar")
    private String wechatAvatar;
    /**
     * Reads as false when the key is missing, the same as an uncertified user.
     */
    @SerializedName("is_certified")
    private boolean certified;
    @SerializedName("cert_name")
    private String certName;
    @SerializedName("cert_no")
    private String certNo;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIdentity() {
        return identity;
    }

    public long getIdentityExpire() {
        return identityExpire;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getVipInviteCode() {
        return vipInviteCode;
    }

    public boolean isBindSuper() {
        return bindSuper;
    }

    public String getSuperNickName() {
        return superNickName;
    }

    public String getWechatNickName() {
        return wechatNickName;
    }

    public String getWechatAvatar() {
        return wechatAvatar;
    }

    public boolean isCertified() {
        return certified;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }
}
