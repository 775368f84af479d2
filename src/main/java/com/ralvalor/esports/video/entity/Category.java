/*
 * Holds one video category and its sub-categories as a tree. parseCategory builds the tree from
 * JSON, recursing into "children" and dropping entries without an id. The Parcelable members write
 * and read id, name and the child list in that same order.
 */
package com.ralvalor.esports.video.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A video category with its sub-categories. Parcelable: the video page gets the list in its
 * arguments.
 */
public class Category implements Parcelable, Cloneable {

    /**
     * Used both to rebuild a single Category and, through createTypedArrayList, each child.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private int id;
    private String name;
    private List<Category> childCategories;

    public Category() {
    }

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Recurses through CREATOR for each child; a list written as null reads back as null.
        childCategories = in.createTypedArrayList(CREATOR);
    }

    /**
     * null for a missing object or one without an id.
     */
    public static Category parseCategory(JSONObject object) {
        // Only the presence of "id" is checked; optInt gives 0 if its value is not a number.
        if (object == null || !object.has("id")) {
            return null;
        }
        Category category = new Category();
        category.id = object.optInt("id");
        // A missing name becomes an empty string, not null.
        category.name = object.optString("name");
        // With no "children" array the list stays null; an empty array gives an empty list.
        JSONArray children = object.optJSONArray("children");
        if (children != null) {
            category.childCategories = new ArrayList<>();
            for (int i = 0; i < children.length(); i++) {
                // Children are parsed the same way, so an invalid child is dropped and its
                // siblings kept.
                Category child = parseCategory(children.optJSONObject(i));
                if (child != null) {
                    category.childCategories.add(child);
                }
            }
        }
        return category;
    }

    /**
     * A copy that shares the child list; null if it cannot be made.
     */
    @Override
    public Category clone() {
        try {
            return (Category) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, which reads id, name and children back
        // in sequence.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeTypedList(childCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Category> getChildCategories() {
        return childCategories;
    }

    public void setChildCategories(List<Category> childCategories) {
        this.childCategories = childCategories;
    }
}
