/*
 * Holds the tasks the user has taken, as Gson reads them. MyTaskInfo wraps a page's "list". Each
 * MyTask carries its own status and times, plus a nested TaskInfo with the task's name, icon, type
 * and link. Some Java names differ from their JSON keys; url, for example, is read from
 * android_url, so check @SerializedName when matching the server.
 */
package com.ralvalor.esports.mine.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A task the user has taken. Times are in milliseconds; status -2 is a task that can no longer be
 * opened.
 */
public class MyTask {

    @SerializedName("task_id")
    private int taskId;
    @SerializedName("status")
    private int status;
    /**
     * Kept as a long, since millisecond times are beyond the range of an int.
     */
    @SerializedName("accept_time")
    private long acceptTime;
    @SerializedName("submit_time")
    private long submitTime;
    @SerializedName("benefit_intro")
    private String benefitIntro;
    /**
     * Null when the JSON has no task_info, so check it before reading the name or url.
     */
    @SerializedName("task_info")
    private TaskInfo taskInfo;

    public int getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public String getBenefitIntro() {
        return benefitIntro;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    /**
     * The task itself; type 1 tasks open their url.
     */
    public static class TaskInfo {
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("type")
        private int type;
        @SerializedName("android_url")
        private String url;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A page of the user's tasks.
     */
    public static class MyTaskInfo {
        /**
         * Null, not empty, when the key is missing.
         */
        @SerializedName("list")
        private List<MyTask> myTaskList;

        public List<MyTask> getMyTaskList() {
            return myTaskList;
        }
    }
}
