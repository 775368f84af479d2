/*
 * Sends custom analytics events through MobclickAgent with the app context, either bare or with
 * parameters turned into text.
 */
package com.teltaria.framework.thirdsdk;

import com.teltaria.framework.common.ContextProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟自定义事件上报。参数值一律按文字上报，值为 null 的参数不报。
 */
public class UmengDataUtil {

    public static void report(String eventId) {
        MobclickAgent.onEvent(ContextProvider.get(), eventId);
    }

    public static void report(String eventId, Map<String, ?> params) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Null values are dropped and the rest become String.valueOf text, so {count: 3, tag:
            // null} is sent as {count: "3"}.
            if (entry.getValue() != null) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        MobclickAgent.onEvent(ContextProvider.get(), eventId, values);
    }

    /**
     * 常用参数的构造器，本身就是参数表，可直接交给 {@link #report(String, Map)}。
     */
    public static class Builder extends HashMap<String, String> {
        /**
         * Builder is itself a HashMap, so its setters fill the map that report(String, Map) reads;
         * each setter replaces any earlier value under its key.
         */
        public Builder(int initialCapacity) {
            super(initialCapacity);
        }

        /** 事件发生的页面或模块 */
        public Builder setContainerID(String containerId) {
            put("container_id", containerId);
            return this;
        }

        /** 分类 id */
        public Builder setCid(String cid) {
            put("cid", cid);
            return this;
        }

        /** 主播（用户）id */
        public Builder setWid(String wid) {
            put("wid", wid);
            return this;
        }
    }
}
