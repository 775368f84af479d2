/*
 * Builds a deterministic string from a parameter map by sorting the keys in natural String order
 * and joining key=value pairs with no separator; for example {b=2, a=1} gives "a=1b=2", and a null
 * value appears as "null".
 */
package com.ralvalor.esports.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 签名工具
 *
 */

public class SignUtil {

    public static String sign(Map<String, Object> map) {
        Set<String> keys = map.keySet();
        List<String> keyList = new ArrayList<String>(keys);
        Collections.sort(keyList);
        StringBuilder sb = new StringBuilder();
        for (String key : keyList) {
            sb.append(key);
            sb.append("=");
            sb.append(map.get(key));
        }
        return sb.toString();
    }
}
