/*
 * Plain holder for one playback rate entry, its name and subfix strings, filled by
 * Video.MultiRate.setData from each param element.
 */
package com.ralvalor.esports.video.entity;

public class VideoRateInfo {
    public String name;
    public String subfix;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubfix() {
        return subfix;
    }

    public void setSubfix(String subfix) {
        this.subfix = subfix;
    }
}
