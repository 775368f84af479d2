// Stand-in for the push SDK's GTNotificationMessage (Getui): a notification message; the app reads none of it.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTNotificationMessage implements Serializable {
}
