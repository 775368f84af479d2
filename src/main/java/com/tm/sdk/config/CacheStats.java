package com.tm.sdk.config;

/**
 * Cache statistics of one MaaConfig.
 */
public class CacheStats {
}
