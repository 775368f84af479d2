/*
 * Describes the current network connection by a name string. detect reads the active connection
 * from ConnectivityManager, and for mobile data it maps the telephony subtype to a label.
 * getTypeCode and getGeneration turn that name back into a numeric code or a generation label, and
 * typeName and isCellularType work on those numeric codes.
 */
package com.tm.sdk.model;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tm.sdk.utils.SysInfoUtil;

public class NetworkType {
	/**
	 * These codes are what getTypeCode returns and what typeName and isCellularType accept.
	 */
	public static final int TYPE_UNKNOWN = 0;
	public static final int TYPE_WIFI = 1;
	public static final int TYPE_2G = 2;
	public static final int TYPE_3G = 3;
	public static final int TYPE_4G = 4;

	private String name = "Unknown";

	private NetworkType(String s) {
		this.name = s;
	}

	public static NetworkType detect(Context ctx) {
		try {
			NetworkInfo localNetInfo = SysInfoUtil.getConnectivityManager(ctx).getActiveNetworkInfo();
			// A missing or disconnected active network, or any exception below, yields the plain
			// name "Unknown".
			if ((localNetInfo == null) || (!localNetInfo.isConnected())) {
				return new NetworkType("Unknown");
			}

			int i = localNetInfo.getType();
			// 0 and 1 are Android's ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Only the mobile
			// case consults the telephony subtype.
			if (i == 0) {
				TelephonyManager localTelephonyManager = SysInfoUtil.getTelephonyManager(ctx);

				String networkTypeName;
				int networkType = localTelephonyManager.getNetworkType();
				switch (networkType) {
				case 1:
					networkTypeName = "GPRS";
					break;
				case 2:
					networkTypeName = "EDGE";
					break;
				case 4:
				case 7:
					networkTypeName = "CDMA";
					break;
				case 3:
				case 5:
				case 6:
				case 8:
				case 9:
				case 10:
				case 12:
				case 14:
				case 15:
				case 17:
					networkTypeName = "3G";
					break;
				case 13:
					networkTypeName = "LTE";
					break;
				case 18:
					networkTypeName = "Unknown-18";
					break;
				case 11:
				case 16:
					networkTypeName = "2G";
					break;
				default:
					// Unmapped subtypes keep their number in the name; for example, subtype 0
					// gives "Unknown-0", which getTypeCode maps to TYPE_UNKNOWN.
					networkTypeName = "Unknown-" + localTelephonyManager.getNetworkType();
				}

				return new NetworkType(networkTypeName);
			}
			if (i == 1) {
				return new NetworkType("WIFI");
			}
			// Other transports use an underscore, e.g. type 9 gives "Unknown_9", so they are
			// distinguishable from unknown mobile subtypes.
			return new NetworkType("Unknown_" + localNetInfo.getType());
		} catch (Exception localException) {
		}
		return new NetworkType("Unknown");
	}

	public static String typeName(int networkType) {
		switch (networkType) {
		case 1:
			return "WIFI";
		case 2:
			return "2G";
		case 3:
			return "3G";
		case 4:
			return "LTE";
		}
		return "UNKNOWN";
	}

	public static boolean isCellularType(int networkType) {
		return (networkType == 2) || (networkType == 3) || (networkType == 4);
	}

	public String getName() {
		return this.name;
	}

	public boolean isSameAs(NetworkType networkType) {
		// Compares by name only, so "Unknown" and "Unknown-0" count as different. The argument
		// must be non-null.
		return this.name.equals(networkType.getName());
	}

	/**
	 * Names that match none of the labels below, including every "Unknown" variant, map to
	 * TYPE_UNKNOWN (0).
	 */
	public int getTypeCode() {
		if (this.name.equals("WIFI")) {
			return TYPE_WIFI;
		}
		if ((this.name.equals("EDGE")) || (this.name.equals("GPRS")) || (this.name.equals("CDMA"))
				|| (this.name.equals("2G"))) {
			return TYPE_2G;
		}
		if (this.name.equals("3G")) {
			return TYPE_3G;
		}
		if (this.name.equals("LTE")) {
			return TYPE_4G;
		}
		return TYPE_UNKNOWN;
	}

	/**
	 * Only EDGE, GPRS and CDMA are collapsed to "2G"; every other name, such as "LTE" or "WIFI",
	 * is returned unchanged.
	 */
	public String getGeneration() {
		String gen = this.name;
		if ((this.name.equals("EDGE")) || (this.name.equals("GPRS")) || (this.name.equals("CDMA"))) {
			gen = "2G";
		}
		return gen;
	}
}
