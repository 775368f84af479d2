/*
 * Represents one chat conversation and keeps its in-memory state in step with the local IMDao
 * store. createP2P builds a P2P conversation whose id is the lowercase hex MD5 of the two uids
 * joined smaller-first with a dash, so both sides derive the same id. updateFromProto fills the
 * fields from a server OneConversation, stores its last message and any unknown contact, then
 * writes the conversation. updateByMessage moves the last message and unread count forward for a
 * new message and rewrites the row. getMessageManager lazily creates one IMMessageManager bound to
 * this conversation and its contact uid.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.OneConversation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

@SuppressWarnings("WeakerAccess")
public class IMConversation {

  public static final int TYPE_P2P = 0;

  public static final int TYPE_GROUP = 1;

  /**
   * Kept non-null by setId, which turns null into an empty string.
   */
  private String id = "";

  private int contactUid;

  private int type;

  private int lastMsgLocalId;

  private int unread = 0;

  /**
   * 1 means blocked; isBlocked tests for exactly 1, and updateFromProto writes only 0 or 1.
   */
  private int blocked;

  private IMContact contact;

  private IMMessage lastMessage;

  private IMMessageManager messageManager;

  IMConversation() {
  }

  static IMConversation createP2P(int contactUid) {
    IMConversation conversation = new IMConversation();
    conversation.setId(generateP2PConversationId(contactUid));
    conversation.setContactUid(contactUid);

    // Reuses a contact the data manager already knows; otherwise a bare contact carrying only the
    // uid is attached, and it is not added to the contact list or the database here.
    IMContact contact = IMCore.getInstance().getDataManager().findContact(contactUid);
    if (contact == null) {
      contact = new IMContact();
      contact.setUid(contactUid);
    }
    conversation.setContact(contact);
    conversation.setType(TYPE_P2P);
    return conversation;
  }

  void updateFromProto(OneConversation oneConversation) {
    IMDatabase database = IMDatabase.getInstance();
    IMDao imDao = database.imDao();
    // 填充conversation的其他的相关属性
    setId(oneConversation.getConversationId());
    setBlocked(oneConversation.getSocial() == OneConversation.Social.block ? 1 : 0);
    setUnread(oneConversation.getUnreadCount());
    setContactUid(oneConversation.getToUid());

    // Looks up the proto's last message by its remote id, so the same server message is not
    // inserted twice.
    IMMessage lastMessage = imDao.getMessageByRemoteId(oneConversation.getLastContent().getId());
    // 更新最后信息，插入message数据表
    if (lastMessage == null) {
      lastMessage = IMMessage.create(getId(), oneConversation.getLastContent());
      // A message with remote id 0 is not stored; if nothing else is stored under this
      // conversation id, the lookup below returns null and the previous last message is kept.
      if (lastMessage.getRemoteId() != 0) {
        imDao.insertMessage(lastMessage);
      }
    }

    // The last message comes from the database by conversation id rather than from the proto, so
    // it is whatever findLatestMessage picks among stored rows.
    lastMessage = imDao.findLatestMessage(id);
    if (lastMessage != null) {
      setLastMessage(lastMessage);
      setLastMsgLocalId(lastMessage.getLocalId());
    }

    // 更新contact数据
    IMContact contact = IMCore.getInstance().getDataManager().findContact(oneConversation.getToUid());
    // An unknown contact is built from the proto's user and added both to the in-memory contact
    // list and to the database; a known one is kept as is, even if the proto carries different
    // details.
    if (contact == null) {
      contact = new IMContact();
      contact.updateFromProto(oneConversation.getUser());
      IMCore.getInstance().getDataManager().getContactList().add(contact);
      imDao.insertContact(contact);
    }
    setContact(contact);
    // Written only after every field above has been set.
    imDao.insertConversation(this);
  }

  void updateByMessage(IMMessage message) {
    IMDatabase database = IMDatabase.getInstance();
    IMDao imDao = database.imDao();
    // The sender decides which side is the contact. For a message from self to uid 42, contactUid
    // becomes 42, and for a message from 42 it is also 42.
    boolean fromMe = (message.getFromUid() == IMCore.getInstance()
        .getDataManager().getSelfInfo().getUid());
    setContactUid(fromMe ? message.getToUid() : message.getFromUid());
    setLastMessage(message);
    setLastMsgLocalId(message.getLocalId());
    if (!fromMe) {
      // 非自己发出的消息unread认为未读，自己发出的消息未读不叠加
      setUnread(getUnreadCount() + 1);
    }
    imDao.insertConversation(this);
  }

  void setId(String id) {
    this.id = id == null ? "" : id;
  }

  void setType(int type) {
    this.type = type;
  }

  void setContactUid(int contactUid) {
    this.contactUid = contactUid;
  }

  int getLastMsgLocalId() {
    return lastMsgLocalId;
  }

  void setLastMsgLocalId(int lastMsgLocalId) {
    this.lastMsgLocalId = lastMsgLocalId;
  }

  int getUnread() {
    return unread;
  }

  void setUnread(int unread) {
    this.unread = unread;
  }

  int getBlocked() {
    return blocked;
  }

  void setBlocked(int blocked) {
    this.blocked = blocked;
  }

  void setContact(IMContact contact) {
    this.contact = contact;
  }

  /**
   * Null is ignored, so the previous last message and lastMsgLocalId stay in place.
   */
  void setLastMessage(IMMessage lastMessage) {
    if (lastMessage == null) {
      return;
    }
    this.lastMessage = lastMessage;
    lastMsgLocalId = lastMessage.getLocalId();
  }

  @Override
  public String toString() {
    return "IMConversation{" +
        "id='" + id + '\'' +
        ", contactUid=" + contactUid +
        ", lastMsgLocalId=" + lastMsgLocalId +
        ", unread=" + unread +
        ", blocked=" + blocked +
        ", contact=" + contact +
        ", lastMessage=" + lastMessage +
        '}';
  }

  public String getId() {
    return id;
  }

  public int getType() {
    return type;
  }

  public int getContactUid() {
    return contactUid;
  }

  public IMContact getContact() {
    return contact;
  }

  public int getUnreadCount() {
    return unread;
  }

  public IMMessage getLastMessage() {
    return lastMessage;
  }

  public boolean isBlocked() {
    return blocked == 1;
  }

  public IMMessageManager getMessageManager() {
    if (id == null) {
      return null;
    }
    // Created once and cached, so later calls return the same manager, bound to the contactUid
    // present at the first call.
    if (messageManager == null) {
      messageManager = new IMMessageManager(this, contactUid);
    }
    return messageManager;
  }

  /**
   * For self 7 and contact 3 the hashed string is "3-7" whichever side builds it, so both users
   * get the same id. The 16 digest bytes become 32 hex characters.
   */
  private static String generateP2PConversationId(int contactId) {
    int selfId = UserDataManager.getUidAsInteger();
    String convId = Math.min(selfId, contactId) + "-" + Math.max(selfId, contactId);
    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("MD5");
      md.reset();
      md.update(convId.getBytes("UTF-8"));
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    byte[] resultByte = md.digest();
    StringBuilder sb = new StringBuilder();
    for (byte aResultByte : resultByte) {
      int val = (aResultByte) & 0xff;
      // toHexString drops leading zeros, so values below 16 are padded: 0x0a gives "0a" rather
      // than "a", keeping two characters per byte.
      if (Integer.toHexString(val).length() == 1) {
        sb.append("0").append(Integer.toHexString(val));
      } else {
        sb.append(Integer.toHexString(val));
      }
    }
    return sb.toString().toLowerCase(Locale.getDefault());
  }
}
