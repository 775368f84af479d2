/*
 * Builds Information beans from the server's JSON. The array overload calls the object overload
 * for each item and drops nulls. The object overload reads scalars with opt getters, string lists
 * through parseStrings, and the links, images, videos and rooms arrays through each type's parse.
 * A missing string list becomes an empty list, but a missing embedded array leaves its field null,
 * so getLinks, getImages, getVideos and getRooms may return null. Setters let screens update
 * counts and share fields after loading.
 */
package com.ralvalor.esports.information.entity;

import com.ralvalor.esports.information.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An article (type 1 news, 2 guide) as the list and detail screens show it. The content holds
 * placeholders (ref) that the links, images, videos and rooms replace.
 */
public class Information {

    private int id;
    private String title;
    private int type;
    private int subType;
    private int style;
    private String content;
    private List<String> pageContents;
    private long createDate;
    private int viewCnt;
    private int commentCnt;
    private String source;
    private boolean allowComment;
    private boolean top;
    private boolean room;
    private List<String> coverList;
    private String redirectUrl;
    private String shareTitle;
    private String shareImage;
    private String shareUrl;
    private String shareContent;
    private List<Link> links;
    private List<Image> images;
    private List<Video> videos;
    private List<Room> rooms;

    /**
     * The items of a list response; an empty list for a null array.
     */
    public static List<Information> parseInformation(JSONArray array) {
        List<Information> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an entry that is not an object; the object overload
            // then returns null, and the item is skipped here.
            Information information = parseInformation(array.optJSONObject(i));
            if (information != null) {
                list.add(information);
            }
        }
        return list;
    }

    /**
     * null when there is no object to read.
     */
    public static Information parseInformation(JSONObject object) {
        if (object == null) {
            return null;
        }
        Information information = new Information();
        information.id = object.optInt("id");
        information.title = object.optString("title");
        information.type = object.optInt("type");
        information.subType = object.optInt("sub_type");
        information.style = object.optInt("style");
        information.content = object.optString("content");
        // An absent contents array gives an empty list, which isPagingContent reads as a
        // single-body article.
        information.pageContents = parseStrings(object.optJSONArray("contents"));
        information.createDate = TimeUtil.parseTime(object, "created_date");
        information.viewCnt = object.optInt("view_count");
        information.commentCnt = object.optInt("comment_count");
        information.source = object.optString("source");
        // A missing key counts as true here, unlike is_top and is_room, which default to false;
        // only an explicit false turns comments off.
        information.allowComment = object.optBoolean("allow_comment", true);
        information.top = object.optBoolean("is_top");
        information.room = object.optBoolean("is_room");
        information.coverList = parseStrings(object.optJSONArray("covers"));
        information.redirectUrl = object.optString("url");
        information.shareTitle = object.optString("share_title");
        information.shareImage = object.optString("share_image");
        information.shareUrl = object.optString("share_url");
        information.shareContent = object.optString("share_content");

        JSONArray array = object.optJSONArray("links");
        if (array != null) {
            information.links = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // A non-object entry is kept as a null element, so list positions match the
                // array's, and readers of links must allow for null elements.
                information.links.add(item == null ? null : Link.parse(item));
            }
        }
        array = object.optJSONArray("images");
        if (array != null) {
            // An ArrayList: the image viewer takes it as one.
            information.images = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Here non-object entries are dropped instead of kept as null, so an image's list
                // index can differ from its index in the JSON array.
                if (item != null) {
                    information.images.add(Image.parse(item));
                }
            }
        }
        array = object.optJSONArray("videos");
        if (array != null) {
            information.videos = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // As with links, a non-object entry becomes a null element at the same index.
                information.videos.add(item == null ? null : Video.parse(item));
            }
        }
        array = object.optJSONArray("rooms");
        if (array != null) {
            information.rooms = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Rooms follow the same rule: a null element for each non-object entry.
                information.rooms.add(item == null ? null : Room.parse(item));
            }
        }
        return information;
    }

    /**
     * Returns one string per array element, read with optString, and an empty list rather than
     * null for a missing array.
     */
    private static List<String> parseStrings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * An article whose content comes in pages.
     */
    public boolean isPagingContent() {
        // Both null and an empty list mean not paged; for example contents [] gives false and
        // ["a","b"] gives true.
        return pageContents != null && !pageContents.isEmpty();
    }

    public List<String> getPageContents() {
        return pageContents;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStyle() {
        return style;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public int getViewCnt() {
        return viewCnt;
    }

    public void setViewCnt(int viewCnt) {
        this.viewCnt = viewCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getSource() {
        return source;
    }

    public boolean isAllowComment() {
        return allowComment;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isRoom() {
        return room;
    }

    public List<String> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<String> coverList) {
        this.coverList = coverList;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public List<Link> getLinks() {
        return links;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Room> getRooms() {
        return rooms;
    }
}
