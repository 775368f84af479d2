package com.unicom.xiaowo.inner.tools.qos;

import android.text.TextUtils;

import com.unicom.xiaowo.inner.core.auth.AuthUtils;

/**
 * decrypt the data saved in database
 */
public final class QosCacheDataManager {

    private static QosCacheDataManager instance;
    private QosCacheDataDb dataDb;

    private QosCacheDataManager() {
        dataDb = QosCacheDataDb.getInstance();
    }

    /**
     * get singleton instance of this class
     *
     * @return QosCacheDataManager instance
     */

    public static synchronized QosCacheDataManager getInstance() {
        if (instance == null) {
            instance = new QosCacheDataManager();
        }
        return instance;
    }

    /**
     * insert a row into qos database<br/>
     *
     * @param data the QosData to be saved
     * @return void
     */

    public void insertQosData(QosData data) {
        // The row id from the database layer is dropped, so a failed insert is not reported.
        dataDb.insertQosData(data);
    }

    /**
     * get phone pseudo code
     *
     * @param imsi the sim card
     * @return String
     */

    public String getPhonePseudoCode(String imsi) {
        String phonePseudoCode = dataDb.queryField(imsi,
                "phonePseudoCode");
        // Mode 1 on read pairs with the mode 0 that savePhonePseudoCode and insertQosData use on
        // write.
        phonePseudoCode = AuthUtils.desedeMix(phonePseudoCode, 1);
        if (TextUtils.isEmpty(phonePseudoCode)) {
            // A null or empty result becomes "", so callers never get null.
            return "";
        }
        return phonePseudoCode;
    }

    /**
     * save phone pseudo code to qos data db
     *
     * @param imsi the sim card
     * @param value the value need to save
     * @return boolean true means is ok
     */

    public boolean savePhonePseudoCode(String imsi, String value) {
        // Encrypted with mode 0 so that getPhonePseudoCode can read it back with mode 1.
        dataDb.updateField(imsi, "phonePseudoCode",
                AuthUtils.desedeMix(value, 0));
        // Always true, even when no row matched or the update failed, because the database layer
        // swallows exceptions.
        return true;
    }

    /**
     * get the cached qos data of a sim card
     *
     * @param imsi the sim card
     * @return QosData instance
     */

    public QosData getQosData(String imsi) {
        // The cast cannot fail: queryQosData returns only a QosData or null.
        return (QosData) dataDb.queryQosData(imsi);
    }

    /**
     * save licence to qos data db
     *
     * @param imsi the sim card
     * @param value the value need to update
     * @return boolean true means is ok
     */
    public boolean saveLicence(String imsi, String value) {
        QosData qosData = new QosData();
        // Encrypted with mode 0, the same way insertQosData writes the licence column.
        dataDb.updateField(imsi, "licence",
                AuthUtils.desedeMix(value, 0));
        return true;
    }

}
