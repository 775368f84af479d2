/*
 * Room database for IM conversations, messages and contacts, with one file per logged-in uid.
 * getInstance closes and reopens the database when the uid changes, so callers must fetch it on
 * each use rather than keep a reference.
 */
package com.teltaria.framework.im;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.user.UserDataManager;

/**
 * IM 的本地数据库（表结构见 IMDatabase_Impl）。每个登录用户一个库文件，换了用户就换库。
 * 调用方会在主线程读写，所以允许主线程查询。
 */
@Database(entities = {IMConversation.class, IMMessage.class, IMContact.class}, version = 2, exportSchema = false)
public abstract class IMDatabase extends RoomDatabase {
    private static IMDatabase sInstance;
    private static int sUid;

    abstract IMDao imDao();

    public static synchronized IMDatabase getInstance() {
        int uid = UserDataManager.getUidAsInteger();
        // If the uid changes from 42 to 57, the im_42.db file is closed and im_57.db is opened.
        if (sInstance == null || sUid != uid) {
            if (sInstance != null) {
                sInstance.close();
            }
            sInstance = Room.databaseBuilder(ContextProvider.get(), IMDatabase.class, "im_" + uid + ".db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            sUid = uid;
        }
        return sInstance;
    }
}
