/*
 * Holds a bound game account as Gson reads it: its id, the game and the account. It can travel
 * between screens as a Parcelable. Each of the three classes writes its fields in writeToParcel
 * and reads them back, in the same order, in its Parcel constructor. The outer class nests the two
 * inner ones with writeParcelable and readParcelable, passing each inner class's loader so that
 * their CREATOR can be found. A new field must go at the same place in both methods, or every
 * later value is read wrong.
 */
package com.ralvalor.esports.mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A game account the user has bound: the game and the account. Parcelable: the bind screen gets
 * it in its Intent.
 */
public class MyGame implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<MyGame> CREATOR = new Creator<MyGame>() {
        @Override
        public MyGame createFromParcel(Parcel in) {
            return new MyGame(in);
        }

        @Override
        public MyGame[] newArray(int size) {
            return new MyGame[size];
        }
    };

    @SerializedName("id")
    private int id;
    @SerializedName("game_info")
    private GameInfo gameInfo;
    @SerializedName("game_bind_account")
    private BindInfo bindInfo;

    /**
     * The no-arg constructor is used by Gson and by code that fills the object through the
     * setters.
     */
    public MyGame() {
    }

    protected MyGame(Parcel in) {
        id = in.readInt();
        // readParcelable returns null where null was written, so a missing gameInfo or bindInfo
        // comes back as null.
        gameInfo = in.readParcelable(GameInfo.class.getClassLoader());
        bindInfo = in.readParcelable(BindInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor: the int, then gameInfo, then bindInfo.
        dest.writeInt(id);
        dest.writeParcelable(gameInfo, flags);
        dest.writeParcelable(bindInfo, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public int getId() {
        return id;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public BindInfo getBindInfo() {
        return bindInfo;
    }

    public void setBindInfo(BindInfo bindInfo) {
        this.bindInfo = bindInfo;
    }

    public static class GameInfo implements Parcelable {

        public static final Creator<GameInfo> CREATOR = new Creator<GameInfo>() {
            @Override
            public GameInfo createFromParcel(Parcel in) {
                return new GameInfo(in);
            }

            @Override
            public GameInfo[] newArray(int size) {
                return new GameInfo[size];
            }
        };

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        protected GameInfo(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts a null name, and readString returns it as null.
            dest.writeInt(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class BindInfo implements Parcelable {

        public static final Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
            @Override
            public BindInfo createFromParcel(Parcel in) {
                return new BindInfo(in);
            }

            @Override
            public BindInfo[] newArray(int size) {
                return new BindInfo[size];
            }
        };

        @SerializedName("account")
        private String account;
        @SerializedName("nickname")
        private String nickName;
        @SerializedName("zone")
        private String zone;

        /**
         * Reads the three strings in the order writeToParcel writes them: account, nickname, zone.
         */
        protected BindInfo(Parcel in) {
            account = in.readString();
            nickName = in.readString();
            zone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(account);
            dest.writeString(nickName);
            dest.writeString(zone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public String getZone() {
            return zone;
        }
    }
}
