package com.ralvalor.esports.main.entity;

/**
 * A day of the date pickers: "yyyy-MM-dd", its weekday, what it is called ("今天", "昨天"...) and
 * its time in milliseconds (0 for "最近7天").
 */
public class WeekDate {

    public String week;
    public String day;
    public String call;
    public long datetime;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
