/*
 * Provides typed getters and setters for per-sdkType settings in the CommonData table, layered
 * over CommDataAdapter. Each call turns the int sdkType into its row key with desedeMix mode 0.
 * Setters pass values through mode 0 before writing, and most getters pass the text they read
 * through mode 1 before parsing. Empty results fall back to defaults: "" for text, 0 for debug
 * mode and auth info, and -1 for lastIndex and the stored times. resetOnDebugModeChange ties the
 * getters and setters together by wiping cached session columns when the debug mode switches.
 */
package com.unicom.xiaowo.inner.tools.database.dataaccess;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;
import com.unicom.xiaowo.inner.tools.log.Logger;

import java.util.ArrayList;

public final class CommonDataConfig {
  private static CommonDataConfig instance = null;
  /**
   * Every read and write goes through this one adapter, and each call is its own open/close cycle.
   * A read followed by a write, as in resetOnDebugModeChange, therefore runs in separate database
   * sessions.
   */
  private CommDataAdapter adapter = CommDataAdapter.getInstance();

  private CommonDataConfig() {
  }

  public static synchronized CommonDataConfig getInstance() {
    if (instance == null) {
      instance = new CommonDataConfig();
    }

    return instance;
  }

  /**
   * This is the pattern shared by the string getters: build the row key with mode 0, read the
   * column, apply mode 1 to the result, and return "" when that result is empty.
   */
  public final String getCpid(int sdkType) {
    String cpid = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "cpid");
    return TextUtils.isEmpty(cpid = AuthUtils.desedeMix(cpid, 1)) ? "" : cpid;
  }

  /**
   * Passes the raw sdkType, because CommDataAdapter.updateValues applies mode 0 to the key and to
   * the values itself; callers must not transform them first.
   */
  public final void updateCommonData(int sdkType, ArrayList key, ArrayList value) {
    this.adapter.updateValues(sdkType, key, value);
  }

  /**
   * Returns true whatever happens, since updateValue logs and swallows failures. String.valueOf
   * turns a null imsi1 into the text "null" before it is transformed.
   */
  public final boolean setImsi1(int sdkType, String imsi1) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "imsi1", AuthUtils.desedeMix(String.valueOf(imsi1), 0));
    return true;
  }

  /**
   * Compares against getDebugMode, which gives 0 when nothing is stored. For example, with no
   * stored mode, passing 0 changes nothing, while passing 1 stores 1 and then clears the columns
   * below.
   */
  public final boolean resetOnDebugModeChange(int sdkType, int debugMode) {
    if (debugMode != this.getDebugMode(sdkType)) {
      // The new mode is written before the clearing update, so it is recorded even if the clearing
      // step fails.
      this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "debug_mode", AuthUtils.desedeMix(String.valueOf(debugMode), 0));
      Logger.debug("CommHelper", "-------------------------------clear--------");
      // Thirteen columns are reset in one update: text fields become "", the two time columns
      // become "0" and auth_info becomes "-1". Keys and values must stay paired index by index,
      // because updateValues rejects lists of unequal size.
      ArrayList key = new ArrayList();
      ArrayList value = new ArrayList();
      key.add("appid");
      value.add("");
      key.add("cpid");
      value.add("");
      key.add("entrcy_key");
      value.add("");
      key.add("imsi1");
      value.add("");
      key.add("phoneNumNotEncry");
      value.add("");
      key.add("phoneNumEncry");
      value.add("");
      key.add("flow_order");
      value.add("");
      key.add("flow_oreder_save_time");
      value.add(String.valueOf(0));
      key.add("auth_info");
      value.add(String.valueOf(-1));
      key.add("token_info");
      value.add("");
      key.add("lastGetTokenTime");
      value.add(String.valueOf(0));
      key.add("h5_url_list");
      value.add("");
      key.add("id_key");
      value.add("");
      // The raw sdkType goes here, not the mode-0 key, because updateValues derives the key
      // itself.
      this.adapter.updateValues(sdkType, key, value);
    }

    // Returns true whether or not the mode differed and anything was cleared.
    return true;
  }

  public final boolean setLastIndex(int sdkType, long lastIndex) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "lastIndex", AuthUtils.desedeMix(String.valueOf(lastIndex), 0));
    return true;
  }

  public final String getAppid(int sdkType) {
    String appid = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "appid");
    return TextUtils.isEmpty(appid = AuthUtils.desedeMix(appid, 1)) ? "" : appid;
  }

  public final boolean setIdKey(int sdkType, String idKey) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "id_key", AuthUtils.desedeMix(String.valueOf(idKey), 0));
    return true;
  }

  public final boolean setAuthInfo(int sdkType, int authInfo) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "auth_info", AuthUtils.desedeMix(String.valueOf(authInfo), 0));
    return true;
  }

  public final boolean setFlowOrderSaveTime(int sdkType, long flowOrderSaveTime) {
    // The column is spelled flow_oreder_save_time, the same as the key cleared in
    // resetOnDebugModeChange. Both spellings must stay identical for both methods to reach the
    // same column.
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "flow_oreder_save_time", AuthUtils.desedeMix(String.valueOf(flowOrderSaveTime), 0));
    return true;
  }

  public final String getEntrcyKey(int sdkType) {
    String entrcyKey = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "entrcy_key");
    return TextUtils.isEmpty(entrcyKey = AuthUtils.desedeMix(entrcyKey, 1)) ? "" : entrcyKey;
  }

  public final boolean setFlowOrder(int sdkType, String flowOrder) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "flow_order", AuthUtils.desedeMix(flowOrder, 0));
    return true;
  }

  public final boolean setCanOrderInfoSaveTime(int sdkType, long canOrderInfoSaveTime) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "can_order_info_save_time", AuthUtils.desedeMix(String.valueOf(canOrderInfoSaveTime), 0));
    return true;
  }

  /**
   * client_entrcy_key is not in the reset list, so it keeps its value across a debug-mode change.
   */
  public final String getClientEntrcyKey(int sdkType) {
    String clientEntrcyKey = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "client_entrcy_key");
    return TextUtils.isEmpty(clientEntrcyKey = AuthUtils.desedeMix(clientEntrcyKey, 1)) ? "" : clientEntrcyKey;
  }

  public final boolean setCanOrderInfo(int sdkType, String canOrderInfo) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "can_order_info", AuthUtils.desedeMix(String.valueOf(canOrderInfo), 0));
    return true;
  }

  public final boolean setH5UrlListSaveTime(int sdkType, long h5UrlListSaveTime) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "h5_url_list_save_time", AuthUtils.desedeMix(String.valueOf(h5UrlListSaveTime), 0));
    return true;
  }

  public final int getDebugMode(int sdkType) {
    String debugModeStr = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "debug_mode");
    // Integer.valueOf throws NumberFormatException if the decoded text is not a decimal integer,
    // and nothing here catches it.
    return TextUtils.isEmpty(debugModeStr = AuthUtils.desedeMix(debugModeStr, 1)) ? 0 : Integer.valueOf(debugModeStr);
  }

  public final boolean setAuthDes(int sdkType, String authDes) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "auth_des", AuthUtils.desedeMix(String.valueOf(authDes), 0));
    return true;
  }

  public final long getLastIndex(int sdkType) {
    String lastIndex = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "lastIndex");
    // -1 is returned for an empty column, which keeps it apart from a stored 0. lastIndex is not
    // in the reset list either.
    return TextUtils.isEmpty(lastIndex = AuthUtils.desedeMix(lastIndex, 1)) ? -1L : Long.valueOf(lastIndex);
  }

  public final boolean setH5UrlList(int sdkType, String h5UrlList) {
    this.adapter.updateValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "h5_url_list", AuthUtils.desedeMix(h5UrlList, 0));
    return true;
  }

  public final String getImsi1(int sdkType) {
    String imsi1 = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "imsi1");
    return TextUtils.isEmpty(imsi1 = AuthUtils.desedeMix(imsi1, 1)) ? "" : imsi1;
  }

  public final String getIdKey(int sdkType) {
    String idKey = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "id_key");
    return TextUtils.isEmpty(idKey = AuthUtils.desedeMix(idKey, 1)) ? "" : idKey;
  }

  public final String getPhoneNumNotEncry(int sdkType) {
    String phoneNumNotEncry = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "phoneNumNotEncry");
    return TextUtils.isEmpty(phoneNumNotEncry = AuthUtils.desedeMix(phoneNumNotEncry, 1)) ? "" : phoneNumNotEncry;
  }

  public final String getPhoneNumEncry(int sdkType) {
    String phoneNumEncry = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "phoneNumEncry");
    return TextUtils.isEmpty(phoneNumEncry = AuthUtils.desedeMix(phoneNumEncry, 1)) ? "" : phoneNumEncry;
  }

  public final String getFlowOrder(int sdkType) {
    String flowOrder = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "flow_order");
    return TextUtils.isEmpty(flowOrder = AuthUtils.desedeMix(flowOrder, 1)) ? "" : flowOrder;
  }

  public final String getCanOrderInfo(int sdkType) {
    String canOrderInfo = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "can_order_info");
    return TextUtils.isEmpty(canOrderInfo = AuthUtils.desedeMix(canOrderInfo, 1)) ? "" : canOrderInfo;
  }

  /**
   * Returns -1 when empty. can_order_info and its save time are outside the reset list, so both
   * survive a debug-mode change.
   */
  public final long getCanOrderInfoSaveTime(int sdkType) {
    String canOrderInfoSaveTime = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "can_order_info_save_time");
    return TextUtils.isEmpty(canOrderInfoSaveTime = AuthUtils.desedeMix(canOrderInfoSaveTime, 1)) ? -1L : Long.valueOf(canOrderInfoSaveTime);
  }

  public final long getLastGetTokenTime(int sdkType) {
    String lastGetTokenTime = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "lastGetTokenTime");
    return TextUtils.isEmpty(lastGetTokenTime = AuthUtils.desedeMix(lastGetTokenTime, 1)) ? -1L : Long.valueOf(lastGetTokenTime);
  }

  public final int getAuthInfo(int sdkType) {
    String authInfo = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "auth_info");
    // An empty result gives 0. resetOnDebugModeChange instead writes "-1" through mode 0, so it
    // does not leave this column empty.
    return TextUtils.isEmpty(authInfo = AuthUtils.desedeMix(authInfo, 1)) ? 0 : Integer.valueOf(authInfo);
  }

  public final String getCpuType(int sdkType) {
    String cputype = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "cpu_type");
    return TextUtils.isEmpty(cputype = AuthUtils.desedeMix(cputype, 1)) ? "" : cputype;
  }

  /**
   * Unlike the getters above, this does not apply mode 1: the column text is returned exactly as
   * stored, and only null or empty becomes "". The getters for phoneModel, phoneSystemVersion,
   * phoneSignalType and simstate behave the same way.
   */
  public final String getImei(int sdkType) {
    String imei = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "imei");
    return TextUtils.isEmpty(imei) ? "" : imei;
  }

  public final String getPhoneModel(int sdkType) {
    String phoneModel = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "phoneModel");
    return TextUtils.isEmpty(phoneModel) ? "" : phoneModel;
  }

  public final String getPhoneSystemVersion(int sdkType) {
    String phoneSystemVersion = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "phoneSystemVersion");
    return TextUtils.isEmpty(phoneSystemVersion) ? "" : phoneSystemVersion;
  }

  public final String getPhoneSignalType(int sdkType) {
    String phoneSignalType = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "phoneSignalType");
    return TextUtils.isEmpty(phoneSignalType) ? "" : phoneSignalType;
  }

  public final String getSimState(int sdkType) {
    String simState = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "simstate");
    return TextUtils.isEmpty(simState) ? "" : simState;
  }

  public final String getH5UrlList(int sdkType) {
    String h5UrlList = this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "h5_url_list");
    return TextUtils.isEmpty(h5UrlList = AuthUtils.desedeMix(h5UrlList, 1)) ? "" : h5UrlList;
  }

  public final long getH5UrlListSaveTime(int sdkType) {
    // Follows the same steps as getLastIndex, written as two statements: mode 1 runs on the query
    // result, an empty result gives -1, and anything else is parsed with Long.valueOf.
    String h5UrlListSaveTime = AuthUtils.desedeMix(this.adapter.queryValue(AuthUtils.desedeMix(String.valueOf(sdkType), 0), "h5_url_list_save_time"), 1);
    return TextUtils.isEmpty(h5UrlListSaveTime) ? -1L : Long.valueOf(h5UrlListSaveTime);
  }

}
