/*
 * Read-only accessors shared by a protobuf message and its builder, describing one member's action
 * plus profile details such as names, avatar, levels, battle type and cup name. Callers read
 * fields here without caring whether they hold a built message or a builder.
 */
package com.teltaria.zqproto.hfsys;

public interface DuoPumiceMemberInOutNotifyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Raw wire number of the action, kept even when the enum defines no constant for it.
   */
  int getActionValue();

  com.teltaria.zqproto.hfsys.DuoBattleMemberAction getAction();

  /**
   * <pre>
   * 拓展字段
   * </pre>
   */
  int getExtCount();

  boolean containsExt(
      String key);

  /**
   * Same map as getExtMap, kept only for older callers.
   */
  @Deprecated
  java.util.Map<String, String>
  getExt();

  java.util.Map<String, String>
  getExtMap();

  String getExtOrDefault(
      String key,
      String defaultValue);

  /**
   * Throws IllegalArgumentException when the key is absent, unlike getExtOrDefault.
   */
  String getExtOrThrow(
      String key);

  int getId();

  /**
   * <pre>
   * 昵称
   * </pre>
   */
  String getNickname();

  /**
   * UTF-8 bytes of the nickname, for callers needing raw encoding.
   */
  com.google.protobuf.ByteString
      getNicknameBytes();

  /**
   * <pre>
   * 头像
   * </pre>
   */
  String getAvatar();

  com.google.protobuf.ByteString
      getAvatarBytes();

  int getPl();

  /**
   * <pre>
   * p等级
   * </pre>
   */
  boolean hasPlevel();

  /**
   * Returns the default instance when unset, so check hasPlevel to tell unset from empty.
   */
  com.teltaria.zqproto.user.PLevelInfo getPlevel();

  com.teltaria.zqproto.user.PLevelInfoOrBuilder getPlevelOrBuilder();

  /**
   * <pre>
   * v等级
   * </pre>
   */
  boolean hasVlevel();

  com.teltaria.zqproto.user.VipLevelInfo getVlevel();

  com.teltaria.zqproto.user.VipLevelInfoOrBuilder getVlevelOrBuilder();

  /**
   * <pre>
   * 战队昵称
   * </pre>
   */
  String getDuoNickname();

  com.google.protobuf.ByteString
      getDuoNicknameBytes();

  /**
   * <pre>
   * 用户id
   * </pre>
   */
  int getUid();

  /**
   * <pre>
   * 赛事类型
   * </pre>
   */
  int getBattleTypeValue();

  /**
   * Enum view of getBattleTypeValue.
   */
  BattleTypes getBattleType();

  /**
   * <pre>
   * 杯赛名字
   * </pre>
   */
  String getCupName();

  com.google.protobuf.ByteString
      getCupNameBytes();
}
