/*
 * Holds the values of one QosDataInfo row, filled either from a database cursor or through
 * setters. String fields default to empty, except clientSecretKey, which stays null until it is
 * set.
 */
package com.unicom.xiaowo.inner.tools.qos;

import android.database.Cursor;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import java.io.Serializable;

/**
 * qos必备信息
 */

public final class QosData implements Serializable{

    private String imsi = "";
    private String phoneNumber = "";
    private String encryptPhoneNumber = "";
    private String phonePseudoCode = "";
    private String cpid = "";
    private String appid = "";
    private String encryptKey = "";
    private String licence = "";
    private String clientSecretKey;


    /**
     * Reads columns by index in table order, so the cursor must return every QosDataInfo column in
     * that order. The two phone number columns are kept as read. Each later column goes through
     * AuthUtils.desedeMix mode 1 before it is stored.
     */
    public QosData(Cursor c){
        
        int position = 0;
        // Reads and discards column 0, the _id, only to move the index past it.
        c.getInt(position++);
        this.phoneNumber = c.getString(position++);
        this.encryptPhoneNumber = c.getString(position++);
        this.setImsi(AuthUtils.desedeMix(c.getString(position++),1));
        this.phonePseudoCode = AuthUtils.desedeMix(c.getString(position++),1);
        this.setCpid(AuthUtils.desedeMix(c.getString(position++),1));
        this.setAppid(AuthUtils.desedeMix(c.getString(position++),1));
        this.setEncryptKey(AuthUtils.desedeMix(c.getString(position++),1));
        this.licence = AuthUtils.desedeMix(c.getString(position++),1);
        // There is no increment after this last read, which takes column 9.
        this.setClientSecretKey(AuthUtils.desedeMix(c.getString(position),1));
    }

    /**
     * Leaves every field at its default, to be filled through the setters.
     */
    public QosData() {
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
    
    public final void setImsi(String imsi){
        this.imsi = imsi;
    }
    
    public final String getImsi(){
        return this.imsi;
    }
    
    public final void setAppid(String appid) {
        this.appid = appid;
    }
    
    public final String getEncryptPhoneNumber(){
        return this.encryptPhoneNumber;
    }

    public final void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public final String getPhonePseudoCode(){
        return this.phonePseudoCode;
    }

    public final void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public final String getAppid(){
        return this.appid;
    }

    public final void setClientSecretKey(String clientSecretKey) {
        this.clientSecretKey = clientSecretKey;
    }

    public final String getCpid(){
        return this.cpid;
    }
    
    public final String getEncryptKey(){
        return this.encryptKey;
    }
    
    public final String getClientSecretKey(){
        return this.licence;
    }
    
    public final String getLicence(){
        return this.clientSecretKey;
    }
}
