/*
 * Turns an array of comment JSON objects into mutable Comment beans through parseComment. Every
 * field is read with org.json opt getters, so a missing key falls to 0, false or an empty string
 * instead of throwing. The creation time is read through TimeUtil.parseTime into a long. A nested
 * reply object fills the reply fields; the setters let a screen update state such as the like
 * flag, the like count and the in-flight guard after a request.
 */
package com.ralvalor.esports.information.entity;

import com.ralvalor.esports.information.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A comment on an article, with the comment it replies to when there is one.
 */
public class Comment {

    private int id;
    private int uid;
    private String nickName;
    private String avatar;
    private String content;
    private long createDate;
    private boolean admin;
    private boolean awesome;
    private int awesomeCnt;
    /**
     * Set while a like request of this comment is on its way, so it is not sent twice.
     */
    private boolean disablAwesome;
    private int replyId;
    private String replyName;
    private String replyContent;
    private boolean replyIsAdmin;

    /**
     * An empty list for a null array.
     */
    public static List<Comment> parseComment(JSONArray array) {
        List<Comment> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        // The result keeps the array's order.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the result can be shorter than the
            // array.
            if (object == null) {
                continue;
            }
            Comment comment = new Comment();
            comment.id = object.optInt("id");
            comment.uid = object.optInt("uid");
            comment.nickName = object.optString("nickname");
            comment.avatar = object.optString("avatar");
            comment.content = object.optString("content");
            comment.createDate = TimeUtil.parseTime(object, "created_date");
            comment.admin = object.optBoolean("is_admin");
            comment.awesome = object.optBoolean("is_awesome");
            comment.awesomeCnt = object.optInt("awesome_count");
            // Without a reply object, replyName and replyContent stay null rather than empty,
            // replyId stays 0 and replyIsAdmin false, so readers must allow for null reply text.
            JSONObject reply = object.optJSONObject("reply");
            if (reply != null) {
                comment.replyId = reply.optInt("id");
                comment.replyName = reply.optString("nickname");
                comment.replyContent = reply.optString("content");
                comment.replyIsAdmin = reply.optBoolean("is_admin");
            }
            list.add(comment);
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isAwesome() {
        return awesome;
    }

    /**
     * awesome and awesomeCnt are separate fields, so a like toggle has to update both to keep the
     * flag and the shown count in step.
     */
    public void setAwesome(boolean awesome) {
        this.awesome = awesome;
    }

    public int getAwesomeCnt() {
        return awesomeCnt;
    }

    public void setAwesomeCnt(int awesomeCnt) {
        this.awesomeCnt = awesomeCnt;
    }

    public boolean isDisablAwesome() {
        return disablAwesome;
    }

    public void setDisablAwesome(boolean disablAwesome) {
        this.disablAwesome = disablAwesome;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public boolean isReplyIsAdmin() {
        return replyIsAdmin;
    }

    public void setReplyIsAdmin(boolean replyIsAdmin) {
        this.replyIsAdmin = replyIsAdmin;
    }
}
