/*
 * Reads and writes single columns of the VpnConnectStatus row picked by an openvpnType number,
 * through the shared VpnDbAdapter. Values pass through AuthUtils.desedeMix mode 0 before they are
 * written and mode 1 after they are read. The type number is turned into text to match the
 * vpnSdkType column.
 */
package com.unicom.xiaowo.inner.tools.vpn.dao;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

import java.util.ArrayList;

/**
 * vpn相关信息存储
 */
public final class VpnConfigStore{
	private static VpnConfigStore sInstance;
    private VpnDbAdapter mDbAdapter;
    private VpnConfigStore() {
        mDbAdapter = VpnDbAdapter.getInstance();
    }
    
    /**
     * Synchronized lazy creation gives one shared instance across threads.
     */
    public static synchronized VpnConfigStore getInstance(){
    	if(sInstance == null){
    		sInstance = new VpnConfigStore();
    	}
    	return sInstance;
    }

    /**
     * Returns 4 when the value after mode 1 is null or empty. A non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    public final int getVpnStatus(int openvpnType){
        String valuestr = AuthUtils.desedeMix(mDbAdapter.queryVpnStatus(
                String.valueOf(openvpnType),"vpnStatus"),1);
        if (TextUtils.isEmpty(valuestr)) {
            return 4;
        }
        return Integer.valueOf(valuestr);
    }
    
    public final String getProductId(int openvpnType) {
        return AuthUtils.desedeMix(mDbAdapter.queryVpnStatus(
                String.valueOf(openvpnType),"productId"),1);
    }
    
    public final String getUploadLogLists(int openvpnType) {
		return AuthUtils.desedeMix(mDbAdapter.queryVpnStatus(
				String.valueOf(openvpnType), "uploadLogLists"), 1);
    }
    
    /**
     * Each setter returns true whatever happens, because updateStatus logs and swallows its own
     * failures.
     */
    public final boolean setVpnUrlInside(int openvpnType,String ip) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType), "vpnUrlInside",AuthUtils.desedeMix(ip, 0));
        return true;
    }
    
    public final boolean setServiceIp(int openvpnType,String ip) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType), 
                "serviceIp",AuthUtils.desedeMix(ip, 0));
        return true;
    }
    
    public final boolean setServicePort(int openvpnType,String port) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType),
                "servicePort",AuthUtils.desedeMix(port, 0));
        return true;
    }
    public final boolean setServicePwd(int openvpnType,String token) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType),
                "servicePwd",AuthUtils.desedeMix(token,0));
        return true;
    }

    public final boolean setProductId(int openvpnType,String productId) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType),"productId",
                AuthUtils.desedeMix(productId,0));
        return true;
    }

    public final boolean setVpnCheckUserSucess(int openvpnType,String isSucess) {
        mDbAdapter.updateStatus(String.valueOf(openvpnType),"vpnCheckUserSucess",
                AuthUtils.desedeMix(isSucess,0));
        return true;
    }

    /**
     * Resets five columns in one update. The values go in as plain strings because
     * updateStatusList applies mode 0 itself. vpnCheckUserSucess is reset to "0" rather than to
     * empty.
     */
    public final void clearConfig(int openvpnType) {
        ArrayList<String> key = new ArrayList<String>();
        ArrayList<String> value = new ArrayList<String>();
        key.add("serviceIp");
        value.add("");
        key.add("servicePort");
        value.add("");
        key.add("servicePwd");
        value.add("");
        key.add("productId");
        value.add("");
        key.add("vpnCheckUserSucess");
        value.add(String.valueOf(0));
        mDbAdapter.updateStatusList(String.valueOf(openvpnType),key, value);
    }
}
