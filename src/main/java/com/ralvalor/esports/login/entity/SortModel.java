package com.ralvalor.esports.login.entity;

/**
 * One row of the country list: its text, the first letter it is sorted under ("#" for none) and
 * the object it stands for.
 */
public class SortModel {

    private String name;
    private String sortLetters;
    private Object dataObject;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }
}
