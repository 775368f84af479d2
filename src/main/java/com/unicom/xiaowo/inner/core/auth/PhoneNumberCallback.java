/*
 * Handles the phone number lookup for one request index and decides whether auth continues. When
 * the server returns a number, the callback stores it with its encrypted form, resets the cached
 * order data and restarts auth through startAuth with retryTimes at 0. When no number comes back,
 * sdkType 0 or 1 uses AuthControl.licence as the number and still restarts auth. Other types clear
 * the stored number, and the order cache too if clearOrderInfo is set, then report status 1003.
 * All stored values go through CommonDataConfig.updateCommonData as parallel key and value lists.
 */
package com.unicom.xiaowo.inner.core.auth;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.tools.database.dataaccess.CommonDataConfig;
import com.unicom.xiaowo.inner.tools.database.vpn.account.VpnAccountStore;
import com.unicom.xiaowo.inner.tools.vpn.dao.VpnConfigStore;
import com.unicom.xiaowo.inner.tools.net.ResponseCallback;
import com.unicom.xiaowo.inner.tools.log.Logger;
import com.unicom.xiaowo.inner.tools.phone.PhoneInfoTools;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

final class PhoneNumberCallback implements ResponseCallback {
    /**
     * Decides whether the failure paths for types other than 0 and 1 also wipe the cached flow
     * order and can-order info.
     */
    private boolean clearOrderInfo;
    private AuthControl authControl;
    private long index;

    PhoneNumberCallback(AuthControl authControl, long index, boolean clearOrderInfo) {
        this.authControl = authControl;
        this.index = index;
        this.clearOrderInfo = clearOrderInfo;
    }

    @Override
    public final void onError(Exception exception) {
        exception.printStackTrace();
        // For sdkType 0 or 1 a network error is not final, because the licence is used as the
        // phone number.
        if (this.authControl.sdkType == 1 || this.authControl.sdkType == 0) {
            Logger.debug(this.authControl.tag, "2.6、SDK_VPN get phone number error, cache the incoming phone number, use the incoming phone number to check Flow Order，phoneNumber=" + this.authControl.licence);
            // keys and values are parallel lists in which each key pairs with the value at the
            // same position, so every add must stay in step.
            ArrayList keys = new ArrayList();
            ArrayList values = new ArrayList();
            keys.add("phoneNumNotEncry");
            values.add(this.authControl.licence);
            keys.add("phoneNumEncry");
            values.add(AuthUtils.encryptPhoneNumber(this.authControl.sdkType, this.authControl.licence));
            keys.add("id_key");
            // The id_key is an MD5 of the licence plus the current time in milliseconds, so each
            // fallback gets a different key.
            values.add(PhoneInfoTools.md5(this.authControl.licence + System.currentTimeMillis()));
            // The order data and its save times are reset to empty and 0, which drops any order
            // cached for a previous number.
            keys.add("flow_order");
            values.add("");
            keys.add("flow_oreder_save_time");
            values.add(String.valueOf(0));
            keys.add("can_order_info");
            values.add("");
            keys.add("can_order_info_save_time");
            values.add(String.valueOf(0));
            CommonDataConfig.getInstance().updateCommonData(this.authControl.sdkType, keys, values);
            // The VpnConfigStore data for this sdkType is also cleared before auth restarts.
            VpnConfigStore.getInstance().clearConfig(this.authControl.sdkType);
            // retryTimes goes back to 0 before startAuth, so the restarted flow does not inherit
            // the earlier count.
            this.authControl.retryTimes = 0;
            this.authControl.startAuth(this.index);
            return;
        }
        Logger.error(this.authControl.tag, "2.7、get phone number by net  failed");
        ArrayList keys = new ArrayList();
        ArrayList values = new ArrayList();
        keys.add("phoneNumNotEncry");
        values.add("");
        keys.add("phoneNumEncry");
        values.add("");
        // The order cache is wiped only when clearOrderInfo is set, but the phone number fields
        // are cleared either way.
        if (this.clearOrderInfo) {
            keys.add("flow_order");
            values.add("");
            keys.add("flow_oreder_save_time");
            values.add(String.valueOf(0));
            keys.add("can_order_info");
            values.add("");
            keys.add("can_order_info_save_time");
            values.add(String.valueOf(0));
        }
        CommonDataConfig.getInstance().updateCommonData(this.authControl.sdkType, keys, values);
        // Status 1003 ends this request, and auth is not restarted for these types.
        this.authControl.sendStatusChange(this.index, 1003, "获取手机号码失败");
    }


    @Override
    public final void onSuccess(String response) {
        // An empty body, a rescode other than "0000", an empty phone and bad JSON all fall through
        // to the failure handling after the try.
        if (TextUtils.isEmpty(response)) {
            Logger.error(this.authControl.tag, "2.1、get phone number response FAILED");
        } else {
            try {
                JSONObject json = new JSONObject(response);
                String resCode = json.getString("rescode");
                if (resCode.equals("0000")) {
                    // data is read as text and parsed a second time to get phone, and a missing
                    // data or phone field throws JSONException.
                    String phone = new JSONObject(json.getString("data")).getString("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        Logger.debug(this.authControl.tag, "getPhoneNumber ok，phoneNumber=" + phone);
                        ArrayList keys = new ArrayList();
                        ArrayList values = new ArrayList();
                        keys.add("phoneNumNotEncry");
                        values.add(phone);
                        keys.add("phoneNumEncry");
                        values.add(AuthUtils.encryptPhoneNumber(this.authControl.sdkType, phone));
                        // A newly fetched number makes the cached order data stale, so it is reset
                        // together with the number.
                        keys.add("flow_order");
                        values.add("");
                        keys.add("flow_oreder_save_time");
                        values.add(String.valueOf(0));
                        keys.add("can_order_info");
                        values.add("");
                        keys.add("can_order_info_save_time");
                        values.add(String.valueOf(0));
                        CommonDataConfig.getInstance().updateCommonData(this.authControl.sdkType, keys, values);
                        Logger.info(this.authControl.tag, "----------2、getPhoneNumber--end----------------------mSdkType=" + this.authControl.sdkType);
                        if (this.authControl.sdkType == 1 || this.authControl.sdkType == 0) {
                            // a VPN account must belong to this device's own number
                            if (!phone.equals(this.authControl.licence)) {
                                // The number written above stays stored even when this check
                                // fails, and auth is not restarted.
                                this.authControl.sendStatusChange(this.index, 1050, "VPN账号的手机号码不是本机号码");
                                return;
                            }
                            // A fresh id_key is made only for sdkType 0 or 1, from the number plus
                            // the current time.
                            CommonDataConfig.getInstance().setIdKey(this.authControl.sdkType, PhoneInfoTools.md5(phone + System.currentTimeMillis()));
                            // When imsiChanged is set, the VPN account and phone number are saved
                            // again under this number, with an empty second account value.
                            if (this.authControl.imsiChanged) {
                                VpnAccountStore.getInstance().saveAccount(this.authControl.sdkType, phone, "");
                                VpnAccountStore.getInstance().savePhoneNumber(this.authControl.sdkType, phone);
                            }
                        }
                        this.authControl.retryTimes = 0;
                        this.authControl.startAuth(this.index);
                        return;
                    }
                    Logger.error(this.authControl.tag, "2.2、get phone number response FAILED,phoneNumber=null");
                } else {
                    Logger.error(this.authControl.tag, "2.3、get phone number response FAILED,resCode=" + resCode);
                }
            } catch (JSONException e) {
                Logger.error(this.authControl.tag, "2.4、get phone number response FAILED");
                e.printStackTrace();
            }
        }
        // Types other than 0 and 1 treat a failed lookup as final. For example, sdkType 2 with
        // rescode "1001" ends in status 1003, while sdkType 1 with the same code restarts auth
        // using the licence.
        if (this.authControl.sdkType != 1 && this.authControl.sdkType != 0) {
            ArrayList keys = new ArrayList();
            ArrayList values = new ArrayList();
            keys.add("phoneNumNotEncry");
            values.add("");
            keys.add("phoneNumEncry");
            values.add("");
            if (this.clearOrderInfo) {
                keys.add("flow_order");
                values.add("");
                keys.add("flow_oreder_save_time");
                values.add(String.valueOf(0));
                keys.add("can_order_info");
                values.add("");
                keys.add("can_order_info_save_time");
                values.add(String.valueOf(0));
            }
            CommonDataConfig.getInstance().updateCommonData(this.authControl.sdkType, keys, values);
            this.authControl.sendStatusChange(this.index, 1003, "获取手机号码失败");
            return;
        }
        // sdkType 0 or 1 repeats the onError fallback, so the licence becomes the phone number and
        // auth restarts.
        Logger.debug(this.authControl.tag, "2.5、SDK_VPN get phone number Failed, cache the incoming phone number, use the incoming phone number to check Flow Order，phoneNumber=" + this.authControl.licence);
        ArrayList keys = new ArrayList();
        ArrayList values = new ArrayList();
        keys.add("phoneNumNotEncry");
        values.add(this.authControl.licence);
        keys.add("phoneNumEncry");
        values.add(AuthUtils.encryptPhoneNumber(this.authControl.sdkType, this.authControl.licence));
        keys.add("id_key");
        values.add(PhoneInfoTools.md5(this.authControl.licence + System.currentTimeMillis()));
        keys.add("flow_order");
        values.add("");
        keys.add("flow_oreder_save_time");
        values.add(String.valueOf(0));
        keys.add("can_order_info");
        values.add("");
        keys.add("can_order_info_save_time");
        values.add(String.valueOf(0));
        CommonDataConfig.getInstance().updateCommonData(this.authControl.sdkType, keys, values);
        VpnConfigStore.getInstance().clearConfig(this.authControl.sdkType);
        this.authControl.retryTimes = 0;
        this.authControl.startAuth(this.index);
    }
}
