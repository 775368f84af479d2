/*
 * Gson data holder for one daily sign-in response: it maps each JSON key to a field, and the
 * getters return the values unchanged. The exceptions are the int flags check_in and can_sign,
 * which become booleans. The nested Record and Copywriting types map the "date" array entries and
 * the "copywriting" object.
 */
package com.ralvalor.esports.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailySignRecord {

    @SerializedName(value = "days")
    private int days;

    /**
     * The JSON key "date" carries the array of per-day records, not a single date; the list is
     * null when the key is absent, because Gson leaves missing fields unset.
     */
    @SerializedName(value = "date")
    private List<Record> recordList;

    @SerializedName(value = "card_cnt")
    private int multipleCard;

    @SerializedName(value = "used_card_cnt")
    private int usedMultipleCard;

    @SerializedName(value = "incr_saving")
    private float incrSaving;

    @SerializedName(value = "saving")
    private float saving;

    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "double")
    private int multiple;

    @SerializedName(value = "can_sign")
    private int canSign;

    @SerializedName(value = "task_name")
    private String signTask;

    /**
     * Stored as the raw int from check_in; callers read it only through isSigned.
     */
    @SerializedName(value = "check_in")
    private int signed;

    @SerializedName(value = "copywriting")
    private Copywriting copywriting;

    public List<Record> getRecordList() {
        return recordList;
    }

    public int getDays() {
        return days;
    }

    /**
     * Only exactly 1 counts as signed, so 0, any other number, or a missing key (int default 0)
     * all give false.
     */
    public boolean isSigned() {
        return signed == 1;
    }

    public float getIncrSaving() {
        return incrSaving;
    }

    public float getSaving() {
        return saving;
    }

    public int getMultipleCard() {
        return multipleCard;
    }

    public int getUsedMultipleCard() {
        return usedMultipleCard;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Uses the same rule as isSigned: true only for the value 1.
     */
    public boolean canSign() {
        return canSign == 1;
    }

    public String getSignTask() {
        return signTask;
    }

    public int getMultiple() {
        return multiple;
    }

    public Copywriting getCopywriting() {
        return copywriting;
    }

    /**
     * One element of the "date" array, holding a day string and that day's own multiple, which is
     * separate from the top-level "double" value.
     */
    public static class Record {

        @SerializedName(value = "day")
        private String day;

        @SerializedName(value = "multiple")
        private int multiple;

        public String getDay() {
            return day;
        }

        public int getMultiple() {
            return multiple;
        }
    }

    /**
     * Holds two strings from the "copywriting" object, returned exactly as received.
     */
    public static class Copywriting {
        @SerializedName(value = "prompt")
        private String prompt;
        @SerializedName(value = "digit")
        private String digit;

        public String getPrompt() {
            return prompt;
        }

        public String getDigit() {
            return digit;
        }
    }

}
