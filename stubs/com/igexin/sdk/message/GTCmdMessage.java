// Stand-in for the push SDK's GTCmdMessage (Getui): the receipt of a push command; the app reads none of it.
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
}
