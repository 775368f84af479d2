/*
 * Gson data holder for a set of income figures read from the keys total, today, task_lock_balance,
 * balance and promotion_balance. Every amount is an int, so a fractional JSON number makes parsing
 * fail rather than being rounded. The setters change only this object.
 */
package com.ralvalor.esports.mine.entity;

import com.google.gson.annotations.SerializedName;

public class Income {

    /**
     * 总收益
     */
    @SerializedName(value = "total")
    private int totalIncome;

    /**
     * 今日收益
     */
    @SerializedName(value = "today")
    private int todayIncome;

    /**
     * 锁定收益
     */
    @SerializedName(value = "task_lock_balance")
    private int lockIncome;

    /**
     * 剩余收益
     */
    @SerializedName(value = "balance")
    private int restIncome;

    /**
     * Read from its own key, separate from balance; no method here adds the two together.
     */
    @SerializedName(value = "promotion_balance")
    private int promotionRestIncome;


    public int getTotalIncome() {
        return totalIncome;
    }

    /**
     * The setters overwrite parsed values in memory only.
     */
    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(int todayIncome) {
        this.todayIncome = todayIncome;
    }

    public int getLockIncome() {
        return lockIncome;
    }

    public void setLockIncome(int lockIncome) {
        this.lockIncome = lockIncome;
    }

    public int getRestIncome() {
        return restIncome;
    }

    public void setRestIncome(int restIncome) {
        this.restIncome = restIncome;
    }

    public int getPromotionRestIncome() {
        return promotionRestIncome;
    }

    public void setPromotionRestIncome(int promotionRestIncome) {
        this.promotionRestIncome = promotionRestIncome;
    }
}
