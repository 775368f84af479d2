/*
 * Holds the fields of one queued call and the time it was queued. XiaowoSdkManager reads the
 * fields that match getType; the fields of the other types stay null or 0.
 */
package com.tm.sdk.request;

/**
 * One queued xiaowo call of XiaowoSdkManager: type 1 init (cpId, appId, appKey), type 2 re-auth
 * (orderType, orderStatus, phoneNumber, idKey), type 3 url list (cpId, appId, phoneNumber).
 */
public class AuthRequest {
    /**
     * The request type, fixed at construction; it decides which constructor fields are set.
     */
    private final int type;
    private String cpId;
    private String appId;
    private String appKey;
    private String phoneNumber;
    private String idKey;
    private int orderType;
    private int orderStatus;
    /**
     * 0 until setRequestTime is called.
     */
    private long requestTime;

    /**
     * The third argument becomes the appKey only for type 1 and the phone number for any other
     * type; for example, type 3 with (cpId, appId, phone) sets phoneNumber.
     */
    public AuthRequest(int type, String cpId, String appId, String third) {
        this.type = type;
        this.cpId = cpId;
        this.appId = appId;
        if (type == 1) {
            this.appKey = third;
        } else {
            this.phoneNumber = third;
        }
    }

    /**
     * This constructor leaves cpId, appId and appKey null.
     */
    public AuthRequest(int type, int orderType, int orderStatus, String phoneNumber, String idKey) {
        this.type = type;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.phoneNumber = phoneNumber;
        this.idKey = idKey;
    }

    public int getType() {
        return type;
    }

    public String getCpId() {
        return cpId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getIdKey() {
        return idKey;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
