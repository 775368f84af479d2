/*
 * Subclasses Getui's PushService without adding any behaviour.
 */
package com.ralvalor.esports.service;

import com.igexin.sdk.PushService;

public class GeTuiPushService extends PushService {
}
