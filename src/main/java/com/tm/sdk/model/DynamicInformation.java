/*
 * Reads two runtime device values on demand: free memory from the ActivityManager, and DNS server
 * addresses from the net.dns1 and net.dns2 system properties via getprop. The context and config
 * are fixed at construction. Each call queries the system afresh, with no caching.
 */
package com.tm.sdk.model;

import android.app.ActivityManager;
import android.content.Context;

import com.tm.sdk.config.MaaConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DynamicInformation {

    private static final String TAG = "DynamicInformation";

    private final Context context;
    private final MaaConfig config;

    public DynamicInformation(Context context, MaaConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * availMem is in bytes and is divided by 1024 twice with integer truncation, e.g.
     * 1,610,612,736 bytes gives 1536.
     */
    public int getAvailableMemoryMb() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return (int) (memoryInfo.availMem / 1024 / 1024);
    }

    /**
     * Runs getprop once per property, in order, so net.dns1 lines come before net.dns2 lines.
     * net.dns2 lines are added only when non-empty, while every net.dns1 line is added as read.
     */
    public List<String> getDnsServers() {
        List<String> dnsServers = new ArrayList<>();
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = Runtime.getRuntime().exec("getprop net.dns1").getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                dnsServers.add(line);
            }
            // The first reader is closed before the variable is reused, which leaves only the
            // second reader for the close after the loops.
            bufferedReader.close();
            InputStream inputStream2 = Runtime.getRuntime().exec("getprop net.dns2").getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream2));
            while (true) {
                String line2 = bufferedReader.readLine();
                if (line2 != null) {
                    if (line2.length() > 0) {
                        dnsServers.add(line2);
                    }
                } else {
                    break;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            if (bufferedReader == null) {
                return dnsServers;
            }
            try {
                bufferedReader.close();
                return dnsServers;
            } catch (IOException e) {
                e.printStackTrace();
                return dnsServers;
            }
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dnsServers;
    }
}
