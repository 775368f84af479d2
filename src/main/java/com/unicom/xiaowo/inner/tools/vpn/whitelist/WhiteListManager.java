/*
 * Sets the isUploadWhiteFlag column for a phone number in the flag table picked by vpnType. When
 * the query returns null, it inserts a default row for that number first, so the following update
 * has a row to change.
 */
package com.unicom.xiaowo.inner.tools.vpn.whitelist;

public final class WhiteListManager
{

    private WhiteListFlagDbAdapter flagDbAdapter;
    private static WhiteListManager instance;

    private WhiteListManager()
    {
        flagDbAdapter = WhiteListFlagDbAdapter.getInstance();
    }

    public static synchronized WhiteListManager getInstance()
    {
        if(instance == null)
            instance = new WhiteListManager();
        return instance;
    }

    public final boolean setUploadWhiteFlag(int vpnType, String phoneNumber, String flag)
    {
        // create the row first when this number has none yet
        if(flagDbAdapter.queryWhiteList(String.valueOf(vpnType), phoneNumber) == null)
        {
            WhiteListBean bean = new WhiteListBean();
            bean.setPhoneNumber(phoneNumber);
            flagDbAdapter.insertWhiteList(String.valueOf(vpnType), bean);
        }
        flagDbAdapter.updateColumn(String.valueOf(vpnType), "isUploadWhiteFlag", flag, phoneNumber);
        // Returns true whatever happened: the adapter calls log their own errors, and the insert's
        // row id is ignored.
        return true;
    }
}
