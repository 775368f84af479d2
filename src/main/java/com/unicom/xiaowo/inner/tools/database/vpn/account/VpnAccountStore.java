package com.unicom.xiaowo.inner.tools.database.vpn.account;

import android.util.SparseArray;

/**
 * Holds, per sdkType, the VPN account and the phone number it was checked against, for the life
 * of the process.
 */
public final class VpnAccountStore {
    private static VpnAccountStore instance;
    private final SparseArray<String[]> accounts = new SparseArray<String[]>();
    private final SparseArray<String> phoneNumbers = new SparseArray<String>();

    private VpnAccountStore() {
    }

    public static synchronized VpnAccountStore getInstance() {
        if (instance == null) {
            instance = new VpnAccountStore();
        }
        return instance;
    }

    public synchronized void saveAccount(int sdkType, String account, String password) {
        accounts.put(sdkType, new String[]{account, password});
    }

    public synchronized void savePhoneNumber(int sdkType, String phoneNumber) {
        phoneNumbers.put(sdkType, phoneNumber);
    }
}
