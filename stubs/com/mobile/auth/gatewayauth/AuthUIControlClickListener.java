// Stand-in for the one-tap phone sign-in SDK's click listener of its sign-in page controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
