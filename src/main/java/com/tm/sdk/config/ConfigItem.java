package com.tm.sdk.config;

/**
 * Log report limits: lines per chunk and the total lines of one report run.
 */
public class ConfigItem {
    private int lineCount = 100;
    private int totalLimit = 1000;

    void update(int lineCount, int totalLimit) {
        this.lineCount = lineCount;
        this.totalLimit = totalLimit;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getTotalLimit() {
        return totalLimit;
    }
}
