/*
 * Holds one chat contact's uid, nickname, avatar, identity code and anchor flag, filled through
 * package-private setters. updateFromProto copies all five fields from a UserInfo proto. isSame
 * compares four of them against a proto, and isComplete reports whether nickname and avatar are
 * both non-empty.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

import com.teltaria.zqproto.user.UserInfo;

@SuppressWarnings("WeakerAccess")
public class IMContact {

  private static final int FOLLOWED = 1;

  private static final int UNFOLLOW = 0;

  /**
   * isOfficial and isSystem compare identity against the values 1 and 2, so any other code,
   * including 0, counts as neither.
   */
  public static final int IDEN_NORMAL = 0;

  public static final int IDEN_OFFICIAL = 1;

  public static final int IDEN_SYSTEM = 2;

  private int uid;

  private String nickname;

  private String avatar;

  private int identity;

  private boolean anchor;

  void setUid(int uid) {
    this.uid = uid;
  }

  void setNickname(String nickname) {
    this.nickname = nickname;
  }

  void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  void setIdentity(int identity) {
    this.identity = identity;
  }

  void setAnchor(boolean anchor) {
    this.anchor = anchor;
  }

  public int getUid() {
    return uid;
  }

  public String getNickname() {
    return nickname;
  }

  public String getAvatar() {
    return avatar;
  }

  public int getIdentity() {
    return identity;
  }

  public boolean isOfficial() {
    return identity == IDEN_OFFICIAL;
  }

  public boolean isSystem() {
    return identity == IDEN_SYSTEM;
  }

  public boolean isAnchor() {
    return anchor;
  }

  void updateFromProto(UserInfo oneUserInfo) {
    setUid(oneUserInfo.getUid());
    setNickname(oneUserInfo.getNickname());
    setAvatar(oneUserInfo.getAvatar());
    // identity stores the integer from getIdentValue, which is what the IDEN_ constants are
    // compared with.
    setIdentity(oneUserInfo.getIdentValue());
    setAnchor(oneUserInfo.getAnchor());
  }

  /**
   * True only when uid, nickname, avatar and identity all match; anchor is not compared, so a
   * change to the anchor flag alone still reports the same. TextUtils.equals treats two nulls as
   * equal.
   */
  boolean isSame(UserInfo oneUserInfo) {
    return uid == oneUserInfo.getUid()
        && TextUtils.equals(nickname, oneUserInfo.getNickname())
        && TextUtils.equals(avatar, oneUserInfo.getAvatar())
        && identity == oneUserInfo.getIdentValue();
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so a contact holding only a uid, as createP2P may
   * build, is incomplete.
   */
  boolean isComplete() {
    return !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(avatar);
  }

  @Override
  public String toString() {
    return "IMContact{" +
        "uid=" + uid +
        ", nickname='" + nickname + '\'' +
        ", avatar='" + avatar + '\'' +
        ", identity=" + identity +
        '}';
  }
}
