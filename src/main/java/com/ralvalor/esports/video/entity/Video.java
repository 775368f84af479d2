/*
 * Holds one video's metadata, built from a server JSON object and passed between Android
 * components as a Parcelable. The static parse methods read each key with optInt/optString
 * defaults and fall back from id to videoId. They derive the page url from the resolved id and can
 * skip objects whose id is in an exclusion list; the array form collects the results that are not
 * skipped. Nested MultiRate data describes the playback rates and is reached through getRateList.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * MultiRate is not among them.
 */
package com.ralvalor.esports.video.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvalor.esports.common.URLFactory;
import com.ralvalor.esports.video.utils.VideoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Video implements Parcelable {
    public static final int TAG_NEW = 1;
    public static final int TAG_HOT = 2;
    public static final int TAG_POPULAR = 3;

    public static final int STATUS_NOT_FOUND = -1;
    public static final int STATUS_REVIEW = 0;
    public static final int STATUS_SUCCEED = 1;
    public static final int STATUS_FAILED = 2;
    /**
     * Required by Parcelable; rebuilds a Video through the Parcel constructor, so any field added
     * to writeToParcel must also be read there.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
    /**
     * Starts as STATUS_SUCCEED, so a Video built with the no-arg constructor and never parsed
     * reports success.
     */
    private int status = STATUS_SUCCEED;
    public String avatar;
    private int id;
    private int uid;
    private String nickName;
    private int level;
    private int liveStatus;
    private int roomId;
    private int gameId;
    private int albumId;
    private String title;
    private String spic;
    private String bpic;
    private String url;
    private String playUrl;
    private String barrageUrl;
    private long duration;
    private int playCnt;
    private int commentCnt;
    private int zanCnt;
    private long publishAt;
    private long createdAt;
    private long updatedAt;
    private String desc;
    private String reason;
    private boolean allowComment;

    private boolean isFollow;
    private boolean isZan;
    /**
     * Not written to or read from the Parcel, so it is null after a Video has been rebuilt from a
     * Parcel.
     */
    private MultiRate multiRate;

    private int tagFlag;
    private boolean hasPreviewFrame;

    private String recommendText;

    public Video() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so swapping or skipping one read shifts every later value. Booleans come back from
     * single bytes, nonzero meaning true.
     */
    protected Video(Parcel in) {
        status = in.readInt();
        id = in.readInt();
        uid = in.readInt();
        nickName = in.readString();
        level = in.readInt();
        liveStatus = in.readInt();
        roomId = in.readInt();
        gameId = in.readInt();
        albumId = in.readInt();
        avatar = in.readString();
        title = in.readString();
        spic = in.readString();
        bpic = in.readString();
        url = in.readString();
        playUrl = in.readString();
        barrageUrl = in.readString();
        duration = in.readLong();
        playCnt = in.readInt();
        commentCnt = in.readInt();
        zanCnt = in.readInt();
        publishAt = in.readLong();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        desc = in.readString();
        reason = in.readString();
        allowComment = in.readByte() != 0;
        isFollow = in.readByte() != 0;
        isZan = in.readByte() != 0;
        tagFlag = in.readInt();
        hasPreviewFrame = in.readByte() != 0;
        recommendText = in.readString();
    }

    /**
     * Parses every object in the array with no exclusions; null or empty input yields null rather
     * than an empty list.
     */
    public static List<Video> parseVideo(JSONArray videoArray) {
        return parseVideoExcept(videoArray, null);
    }

    public static Video parseVideo(JSONObject videoObject) {
        return parseVideoExcept(videoObject, null);
    }

    /**
     * Returns null for a null or empty array, but an empty list when every element is skipped, so
     * callers must handle both. Elements that are not JSON objects or whose id is in idList are
     * dropped, and the rest keep their array order.
     */
    public static List<Video> parseVideoExcept(JSONArray videoArray, List<Integer> idList) {
        if (videoArray == null || videoArray.length() == 0) {
            return null;
        }

        List<Video> videoList = new ArrayList<>();
        Video tmpVideo = null;
        for (int i = 0; i < videoArray.length(); i++) {
            tmpVideo = parseVideoExcept(videoArray.optJSONObject(i), idList);
            if (tmpVideo != null) {
                videoList.add(tmpVideo);
            }
        }
        return videoList;
    }

    public static Video parseVideoExcept(JSONObject videoObject, List<Integer> idList) {
        if (videoObject == null) {
            return null;
        }

        // The int id is boxed to Integer for indexOf, which compares with equals, so a list
        // holding 42 excludes an object with id 42. This check reads only the id key, defaulting
        // to 0, not the videoId fallback used below.
        if (idList != null) {
            int idTmp = videoObject.optInt("id");
            if (idList.indexOf(idTmp) >= 0) {
                return null;
            }
        }

        Video video = new Video();

        // A missing status key counts as STATUS_SUCCEED; other int keys default to 0 and string
        // keys to the empty string through optInt and optString.
        video.setStatus(videoObject.optInt("status", STATUS_SUCCEED));
        video.setId(videoObject.optInt("id"));
        // An id of 0 means the id key was absent or zero, so the videoId key is tried; if both are
        // missing the id stays 0.
        if (video.getId() == 0) {
            video.setId(videoObject.optInt("videoId"));
        }
        video.setUid(videoObject.optInt("uid"));
        video.setNickName(videoObject.optString("nickname"));
        video.setLevel(videoObject.optInt("level"));
        video.setLiveStatus(videoObject.optInt("liveStatus"));
        video.setRoomId(videoObject.optInt("roomId"));
        video.setGameId(videoObject.optInt("gameId"));
        video.setAlbumId(videoObject.optInt("albumId"));
        video.setAvatar(videoObject.optString("avatar"));
        video.setTitle(videoObject.optString("title"));
        video.setSpic(videoObject.optString("spic"));
        video.setBpic(videoObject.optString("bpic"));
        // Must run after the id fallback because the page url is built from the resolved id, e.g.
        // id 42 gives BASE_URL_M followed by v2/videos/42.html.
        video.setUrl(URLFactory.BASE_URL_M + "v2/videos/" + video.getId() + ".html");
        video.setPlayUrl(videoObject.optString("playUrl"));
        video.setBarrageUrl(videoObject.optString("barrageUrl"));
        // Duration and the three timestamps are converted by VideoUtils rather than read raw from
        // the object.
        video.setDuration(VideoUtils.parseDuration(videoObject, "duration"));
        video.setPlayCnt(videoObject.optInt("playCnt"));
        video.setCommentCnt(videoObject.optInt("commentCnt"));
        video.setZanCnt(videoObject.optInt("zanCnt"));
        video.setPublishAt(VideoUtils.parseTime(videoObject, "publishAt"));
        video.setCreatedAt(VideoUtils.parseTime(videoObject, "createdAt"));
        video.setUpdatedAt(VideoUtils.parseTime(videoObject, "updatedAt"));
        video.setDesc(videoObject.optString("videoDesc"));
        video.setReason(videoObject.optString("reason"));
        // Flags count as true only for exactly 1; 0, 2 or a missing key all give false.
        video.setAllowComment(videoObject.optInt("allowComment") == 1 ? true : false);
        video.setFollow(videoObject.optInt("isFollow") == 1 ? true : false);
        video.setZan(videoObject.optInt("isZan") == 1 ? true : false);
        video.setTagFlag(videoObject.optInt("flag"));
        video.setHasPreviewFrame(videoObject.optInt("preframe") == 1 ? true : false);
        // setData builds and returns a fresh MultiRate, or null when the multiRate object is
        // absent, so the receiver created here serves only to make the call.
        video.setMultiRate(new MultiRate().setData(videoObject.optJSONObject("multiRate")));
        // Unlike the other strings, a missing contents key leaves recommendText null instead of
        // empty.
        video.setRecommendText(videoObject.optString("contents", null));
        return video;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpic() {
        return spic;
    }

    public void setSpic(String spic) {
        this.spic = spic;
    }

    public String getBpic() {
        return bpic;
    }

    public void setBpic(String bpic) {
        this.bpic = bpic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getBarrageUrl() {
        return barrageUrl;
    }

    public void setBarrageUrl(String barrageUrl) {
        this.barrageUrl = barrageUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getPlayCnt() {
        return playCnt;
    }

    public void setPlayCnt(int playCnt) {
        this.playCnt = playCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getZanCnt() {
        return zanCnt;
    }

    public void setZanCnt(int zanCnt) {
        this.zanCnt = zanCnt;
    }

    public long getPublishAt() {
        return publishAt;
    }

    public void setPublishAt(long publishAt) {
        this.publishAt = publishAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isAllowComment() {
        return allowComment;
    }

    public void setAllowComment(boolean allowComment) {
        this.allowComment = allowComment;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isZan() {
        return isZan;
    }

    public void setZan(boolean zan) {
        isZan = zan;
    }

    public int getTagFlag() {
        return tagFlag;
    }

    public void setTagFlag(int tagFlag) {
        this.tagFlag = tagFlag;
    }

    public String getRecommendText() {
        return recommendText;
    }

    public void setRecommendText(String recommendText) {
        this.recommendText = recommendText;
    }

    public boolean hasPreviewFrame() {
        return hasPreviewFrame;
    }

    public void setHasPreviewFrame(boolean hasPreviewFrame) {
        this.hasPreviewFrame = hasPreviewFrame;
    }

    public MultiRate getMultiRate() {
        return multiRate;
    }

    public void setMultiRate(MultiRate multiRate) {
        this.multiRate = multiRate;
    }

    /**
     * Returns null when multiRate is null, which happens when the JSON had no multiRate object or
     * the Video came from a Parcel. It also returns null when that object had no param array.
     */
    public List<VideoRateInfo> getRateList() {
        if (multiRate != null) {
            return multiRate.getParamList();
        }
        return null;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeString(nickName);
        dest.writeInt(level);
        dest.writeInt(liveStatus);
        dest.writeInt(roomId);
        dest.writeInt(gameId);
        dest.writeInt(albumId);
        dest.writeString(avatar);
        dest.writeString(title);
        dest.writeString(spic);
        dest.writeString(bpic);
        dest.writeString(url);
        dest.writeString(playUrl);
        dest.writeString(barrageUrl);
        dest.writeLong(duration);
        dest.writeInt(playCnt);
        dest.writeInt(commentCnt);
        dest.writeInt(zanCnt);
        dest.writeLong(publishAt);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeString(desc);
        dest.writeString(reason);
        dest.writeByte((byte) (allowComment ? 1 : 0));
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeByte((byte) (isZan ? 1 : 0));
        dest.writeInt(tagFlag);
        dest.writeByte((byte) (hasPreviewFrame ? 1 : 0));
        dest.writeString(recommendText);
    }

    /**
     * Playback rate data from the multiRate JSON object: a play url, an extension read from the
     * ext key, and one VideoRateInfo per entry of the param array.
     */
    public static class MultiRate {
        public String playUrl;
        public String suffix;
        public List<VideoRateInfo> paramList;

        /**
         * Ignores the receiver's own fields and fills a new instance. Keys missing from the object
         * leave the matching field null rather than empty, because each is set only after a has
         * check or a non-null array check; inside param, name and subfix default to the empty
         * string.
         */
        public MultiRate setData(JSONObject jsonObject) {
            MultiRate rate = new MultiRate();
            if (jsonObject == null) {
                return null;
            }

            if (jsonObject.has("playUrl")) {
                rate.setPlayUrl(jsonObject.optString("playUrl"));
            }

            if (jsonObject.has("ext")) {
                rate.setSuffix(jsonObject.optString("ext"));
            }

            if (jsonObject.optJSONArray("param") != null) {
                JSONArray array = jsonObject.optJSONArray("param");
                List<VideoRateInfo> videoRateInfos = new ArrayList<>();
                VideoRateInfo videoRateInfo = null;
                // Each param entry becomes one VideoRateInfo in array order; an empty param array
                // gives an empty list rather than null.
                for (int i = 0; i < array.length(); i++) {
                    videoRateInfo = new VideoRateInfo();
                    videoRateInfo.setName(array.optJSONObject(i).optString("name"));
                    videoRateInfo.setSubfix(array.optJSONObject(i).optString("subfix"));
                    videoRateInfos.add(videoRateInfo);
                }

                rate.setParamList(videoRateInfos);
            }
            return rate;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<VideoRateInfo> getParamList() {
            return paramList;
        }

        public void setParamList(List<VideoRateInfo> paramList) {
            this.paramList = paramList;
        }
    }
}
