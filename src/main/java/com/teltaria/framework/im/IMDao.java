/*
 * Declares the package-private storage operations for IM conversations, messages and contacts, so
 * only code in this package can use them. Insert, update and delete take varargs, so one call may
 * pass any number of records, including none.
 */
package com.teltaria.framework.im;

import java.util.List;

/* package */ interface IMDao {
    void insertConversation(IMConversation... conversation);

    void updateConversation(IMConversation... conversation);

    void deleteConversation(IMConversation... conversation);

    List<IMConversation> getAllConversations();

    void insertMessage(IMMessage... message);

    void updateMessage(IMMessage... message);

    void deleteMessage(IMMessage... message);

    /**
     * Messages can be found by a local or a remote integer id; what comes back when none matches
     * is left to the implementation.
     */
    IMMessage getMessageByLocalId(int localId);

    IMMessage getMessageByRemoteId(int remoteId);

    IMMessage findLatestMessage(String conversationId);

    List<IMMessage> getMessageList(String conversationId);

    List<IMMessage> pageLoadMessageList(String conversationId, int pageSize, long lastTimeStamp);

    List<IMMessage> loadNewInsertedMessages(String conversationId, long lastTimeStamp);

    void clearMessages(String conversationId);

    List<IMContact> getAllContacts();

    IMContact getContact(int uid);

    void insertContact(IMContact... contacts);

    void updateContact(IMContact... contacts);

    void deleteContact(IMContact... contacts);
}
