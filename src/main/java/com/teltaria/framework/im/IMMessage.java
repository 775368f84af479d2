/*
 * Local record of one chat message, built from a protobuf OneMessage or filled through setters,
 * and stored as a row of the IMMessage table. create gives the message a local id that is unique
 * within a run, sets its conversation and copies the proto fields. Copying the proto fields also
 * resolves the author through IMCore's data manager. The raw ext string and the parsed extInfo
 * object are kept side by side, and setExt and setExtInfo rebuild one from the other. isSame
 * decides identity by remote id when both messages have one, and otherwise by local id.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

import com.teltaria.zqproto.imdef.OneMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessage {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_TIP = 2;
    public static final int TYPE_IMAGE = 3;
    public static final int TYPE_LINK = 4;

    // 消息状态
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SEND_FAILED = 2;
    public static final int STATUS_BAD_WORD = 3;
    public static final int STATUS_REFUSED = 4;

    private int localId;
    private int remoteId;
    private String conversationId;
    private int fromUid;    // 消息发送方
    private int toUid;    // 消息接收方

    private long time;
    private int type;
    private int localSign;  // 本地的消息标志，用来区分是否是本地发出
    private int status;
    private String content;
    private String ext;
    /**
     * Starts as an empty object, so getExtInfo returns an object even before setExt is called.
     */
    private JSONObject extInfo = new JSONObject();

    /**
     * Not a column of the IMMessage table; initAuthorInfo fills it.
     */
    private IMContact author;

    IMMessage() {
    }

    // ========== Business Logic ==========

    private static int lastLocalId;

    void generateLocalId() {
        long currentTime = System.currentTimeMillis();
        // Keeps the last eight decimal digits of the millisecond clock, so the value always fits
        // in an int. Example: 1700000012345 gives 12345. It repeats every 100000000 ms. An id not
        // above the last one this run gave becomes that one plus 1, so no two messages of a run
        // share an id.
        int id = (int) (currentTime - currentTime / 100000000 * 100000000);
        // The lock is on the class because lastLocalId is static and shared by every instance and
        // thread.
        synchronized (IMMessage.class) {
            localId = lastLocalId = id > lastLocalId ? id : lastLocalId + 1;
        }
    }

    /**
     * The local id and conversation id are set here because updateFromProto sets neither of them.
     */
    static IMMessage create(String convId, OneMessage protoMsg) {
        IMMessage msg = new IMMessage();
        msg.generateLocalId();
        msg.setConversationId(convId);
        msg.updateFromProto(protoMsg);
        return msg;
    }

    void initAuthorInfo() {
        // When the sender is the current user, the self profile becomes the author; otherwise
        // whatever findContact returns for the sender's uid does.
        if (fromUid == IMCore.getInstance().getDataManager().getSelfInfo().getUid()) {
            setAuthor(IMCore.getInstance().getDataManager().getSelfInfo());
        } else {
            setAuthor(IMCore.getInstance().getDataManager().findContact(fromUid));
        }
    }

    void updateFromProto(OneMessage oneMessage) {
        setRemoteId(oneMessage.getId());
        setFromUid(oneMessage.getFromUid());
        setToUid(oneMessage.getToUid());
        // The proto send time is divided by 10^9 to give seconds, which getTimeSec returns
        // unchanged; for example, 1700000000123456789 becomes 1700000000.
        setTime(oneMessage.getSendTime() / 1000 / 1000 / 1000);
        setType(oneMessage.getTypeValue());
        setContent(oneMessage.getContent());
        // A message copied from the proto counts as normal, overwriting any sending or failed
        // status.
        setStatus(IMMessage.STATUS_NORMAL);
        initAuthorInfo();
    }

    // ========== Getter & Setter ==========

    void setAuthor(IMContact author) {
        this.author = author;
    }

    int getLocalId() {
        return localId;
    }

    void setLocalId(int localId) {
        this.localId = localId;
    }

    int getRemoteId() {
        return remoteId;
    }

    void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    String getConversationId() {
        return conversationId;
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    void setToUid(int toUid) {
        this.toUid = toUid;
    }

    long getTime() {
        return time;
    }

    void setTime(long time) {
        this.time = time;
    }

    void setType(int type) {
        this.type = type;
    }

    int getLocalSign() {
        return localSign;
    }

    void setLocalSign(int localSign) {
        this.localSign = localSign;
    }

    void setStatus(int status) {
        this.status = status;
    }

    void setContent(String content) {
        this.content = content;
    }

    String getExt() {
        return ext;
    }

    /**
     * If the text is not valid JSON, the exception is printed and extInfo keeps its previous
     * object, so ext and extInfo can disagree afterwards.
     */
    void setExt(String ext) {
        this.ext = ext;
        if (TextUtils.isEmpty(ext)) {
            extInfo = new JSONObject();  // 处理扩展字段为空的情况
        } else {
            try {
                extInfo = new JSONObject(ext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setExtInfo(String key, Object value) {
        try {
            if (extInfo == null) {
                extInfo = new JSONObject(ext);
            }
            extInfo.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ext is rebuilt from extInfo after the put, so the stored string carries the new key.
        ext = extInfo.toString();
    }

    void setIsLocal(boolean isLocal) {
        // isLocalMessage counts only the value 1 as local.
        localSign = isLocal ? 1 : 0;
    }

    /**
     * When both messages have a remote id, only the remote ids decide. A remoteId of 0 never
     * matches, so a message without a remote id is the same only by localId.
     */
    boolean isSame(IMMessage other) {
        if (getRemoteId() != 0
                && other.getRemoteId() != 0) {
            return getRemoteId() == other.getRemoteId();
        } else if (getLocalId() == other.getLocalId()) {
            return true;
        } else {
            return false;
        }
    }

    // ========== Public API ==========

    public int getToUid() {
        return toUid;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTimeSec() {
        return time;
    }

    /**
     * The value is seconds times 1000, so the sub-second part is always zero: 1700000000 gives
     * 1700000000000.
     */
    public long getTimeMills() {
        return time * 1000;
    }

    public boolean isLocalMessage() {
        return localSign == 1;
    }

    public IMContact getAuthor() {
        return author;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Bad-word and refused messages count as failed too; sending and normal messages do not.
     */
    public boolean isSendFailed() {
        return getStatus() == STATUS_BAD_WORD
                || getStatus() == STATUS_REFUSED
                || getStatus() == STATUS_SEND_FAILED;
    }

    public JSONObject getExtInfo() {
        if (extInfo == null) {
            try {
                extInfo = new JSONObject(ext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extInfo;
    }

    public boolean isSelf(){
        // The uid is compared with the self info current at the time of the call, not at the time
        // the message was created.
        return fromUid == IMCore.getInstance().getDataManager().getSelfInfo().getUid();
    }

    /**
     * ext, extInfo and author are left out of the text.
     */
    @Override
    public String toString() {
        return "IMMessage{" +
                "localId=" + localId +
                ", remoteId=" + remoteId +
                ", conversationId='" + conversationId + '\'' +
                ", fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", time=" + time +
                ", type=" + type +
                ", localSign=" + localSign +
                ", status=" + status +
                ", content='" + content + '\'' +
                '}';
    }
}
