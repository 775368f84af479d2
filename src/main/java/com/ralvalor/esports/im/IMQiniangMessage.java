package com.ralvalor.esports.im;

import com.google.gson.annotations.SerializedName;

/**
 * One message of the official account; a message with a link opens it in the web view.
 */
public class IMQiniangMessage {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("link")
    private String link;
    @SerializedName("pic")
    private String pic;
    @SerializedName("created_date")
    private String createdDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getPic() {
        return pic;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
