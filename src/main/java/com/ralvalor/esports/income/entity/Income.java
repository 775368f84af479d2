package com.ralvalor.esports.income.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the income detail. action 1 is money in, 2 money out; count is in fen.
 */
public class Income {

    @SerializedName("action")
    private int action;
    @SerializedName("count")
    private int count;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("type_name")
    private String typeName;

    public int getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTypeName() {
        return typeName;
    }
}
