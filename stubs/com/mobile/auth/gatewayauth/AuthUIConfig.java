// Stand-in for the one-tap phone sign-in SDK's AuthUIConfig: the look of its sign-in page, kept as named settings.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each look setting in a map, copied by the builder's create and read-only after that.
 * Unlike the sign-in SDK's AuthUIConfig, which has a getter for its settings, this stub has no way
 * to read a setting back.
 */
public class AuthUIConfig {
    private final Map<String, Object> mSettings;

    private AuthUIConfig(Map<String, Object> settings) {
        mSettings = Collections.unmodifiableMap(new HashMap<>(settings));
    }

    public static class Builder {
        private final Map<String, Object> mSettings = new HashMap<>();

        private Builder put(String name, Object value) {
            mSettings.put(name, value);
            return this;
        }

        public Builder setNavColor(int color) {
            return put("navColor", color);
        }

        public Builder setNavText(String text) {
            return put("navText", text);
        }

        public Builder setStatusBarColor(int color) {
            return put("statusBarColor", color);
        }

        public Builder setPageBackgroundPath(String path) {
            return put("pageBackgroundPath", path);
        }

        public Builder setNavReturnImgPath(String path) {
            return put("navReturnImgPath", path);
        }

        public Builder setSloganText(String text) {
            return put("sloganText", text);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return put("logBtnBackgroundPath", path);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("logBtnTextSize", size);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("uncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return put("checkedImgPath", path);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyBefore(String text) {
            return put("privacyBefore", text);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setPrivacyEnd(String text) {
            return put("privacyEnd", text);
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public Builder setSwitchAccText(String text) {
            return put("switchAccText", text);
        }

        public Builder setSwitchAccTextColor(int color) {
            return put("switchAccTextColor", color);
        }

        public Builder setLogoImgPath(String path) {
            return put("logoImgPath", path);
        }

        public Builder setLogoScaleType(ImageView.ScaleType scaleType) {
            return put("logoScaleType", scaleType);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(mSettings);
        }
    }
}
