/*
 * Holds one article image, built from JSON by the package-private parse and carried through a
 * Parcel between screens. The Parcel constructor reads the six fields in exactly the order
 * writeToParcel writes them: four strings, then width and height. Changing one order without the
 * other would put values into the wrong fields.
 */
package com.ralvalor.esports.information.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * An image in an article; ref is the placeholder in the content that it replaces. Parcelable so
 * the image viewer gets the list in its arguments.
 */
public class Image implements Parcelable {

    /**
     * Parcelable needs this CREATOR to rebuild single images and arrays of them from a Parcel.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    private String ref;
    private String src;
    private String webpSrc;
    private String alt;
    private int width;
    private int height;

    Image() {
    }

    private Image(Parcel in) {
        ref = in.readString();
        src = in.readString();
        webpSrc = in.readString();
        alt = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * object must not be null. A missing key gives an empty string or 0 instead of an error.
     */
    static Image parse(JSONObject object) {
        Image image = new Image();
        image.ref = object.optString("ref");
        image.src = object.optString("src");
        // Without a webp copy the original is loaded.
        image.webpSrc = object.optString("webp_src", image.src);
        image.alt = object.optString("alt");
        image.width = object.optInt("width");
        image.height = object.optInt("height");
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ref);
        dest.writeString(src);
        dest.writeString(webpSrc);
        dest.writeString(alt);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // The image carries no file descriptors, so no special content flags are reported.
        return 0;
    }

    public String getRef() {
        return ref;
    }

    public String getSrc() {
        return src;
    }

    public String getWebpSrc() {
        return webpSrc;
    }

    public String getAlt() {
        return alt;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
