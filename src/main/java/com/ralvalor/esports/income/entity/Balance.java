/*
 * Holds balance figures read from JSON by Gson. Each int field is filled from the key named in its
 * SerializedName annotation, and a key missing from the JSON leaves its field at 0. Fields are
 * read and written only through the paired getters and setters, none of which checks or converts
 * the value.
 */
package com.ralvalor.esports.income.entity;

import com.google.gson.annotations.SerializedName;

public class Balance {

    @SerializedName("task_lock_balance")
    private int taskLockBalance;
    /**
     * 账号余额
     */
    @SerializedName("balance")
    private int balance;
    @SerializedName("promotion_balance")
    private int promotionBalance;
    /**
     * 累计
     */
    @SerializedName("total")
    private int total;
    /**
     * 当日
     */
    @SerializedName("today")
    private int today;

    public int getTaskLockBalance() {
        return taskLockBalance;
    }

    public void setTaskLockBalance(int taskLockBalance) {
        this.taskLockBalance = taskLockBalance;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getPromotionBalance() {
        return promotionBalance;
    }

    public void setPromotionBalance(int promotionBalance) {
        this.promotionBalance = promotionBalance;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

}
