/*
 * Holds one withdrawal record, filled by Gson from the JSON keys named in each annotation and
 * read-only afterwards through its getters.
 */
package com.ralvalor.esports.income.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One withdrawal. count is in fen; status 0 paid, 1 in review, 2 refused, 3 and 4 in progress,
 * 5 closed.
 */
public class WithdrawalRecord {

    @SerializedName("payment")
    private String payment;
    @SerializedName("receipt_account")
    private String receiptAccount;
    @SerializedName("status")
    private int status;
    /**
     * Whole fen as an int; for example 1250 stands for 12.50 in yuan.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("trans_no")
    private String transNo;

    public String getPayment() {
        return payment;
    }

    public String getReceiptAccount() {
        return receiptAccount;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getTransNo() {
        return transNo;
    }
}
