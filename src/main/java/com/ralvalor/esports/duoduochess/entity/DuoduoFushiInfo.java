/*
 * Carries one entry of a match room list as plain mutable fields with getters and setters; nothing
 * is computed or validated. Unlike the neighbouring room classes, its fields carry no
 * SerializedName annotations, and several share names with DuoduoFushiRoomInfo fields while using
 * different Java types.
 */
package com.ralvalor.esports.duoduochess.entity;

/**
 * 房间信息（匹配房间列表数据）
 * <p>
 */
public class DuoduoFushiInfo {

    private int id;// id
    private String cover;// 封面
    private String name;// 名称
    private int mode;// 模式
    private String mode_name;//模式名称
    private boolean is_join; // 用户是否已经加入过房间
    /**
     * scale and people are strings here, while DuoduoFushiRoomInfo holds values of the same names
     * as ints, so moving data between the two classes needs parsing or formatting.
     */
    private String scale; // 人数
    private String people; // 参与人数
    private boolean need_password;// 是否需要密码
    /**
     * pl and adm are strings here as well, but ints in DuoduoFushiRoomInfo.
     */
    private String pl;// 房主等级
    private String adm;// 房主id
    /**
     * No range is enforced on status; an unset value reads as 0.
     */
    private int status; // 状态
    private String champion; // 冠军

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    /**
     * getIs_join and isIs_join return the same field, as do getNeed_password and isNeed_password,
     * so either accessor can be used.
     */
    public boolean getIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public boolean getNeed_password() {
        return need_password;
    }

    public void setNeed_password(boolean need_password) {
        this.need_password = need_password;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getAdm() {
        return adm;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isNeed_password() {
        return need_password;
    }

    public String getChampion() {
        return champion;
    }

    public void setChampion(String champion) {
        this.champion = champion;
    }
}
