package com.teltaria.zqproto.hfsys;

import com.teltaria.zqproto.user.PLevelInfo;
import com.teltaria.zqproto.user.PLevelInfoOrBuilder;
import com.teltaria.zqproto.user.VipLevelInfo;
import com.teltaria.zqproto.user.VipLevelInfoOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

// 上麦下麦:
public final class DuoPumiceMemberInOutNotify extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify)
    DuoPumiceMemberInOutNotifyOrBuilder {
/**
 * A built notification is not changed afterwards: setters live only on Builder, and the cached
 * size, hash and initialization state rely on that.
 */
private static final long serialVersionUID = 0L;
  // Use DuoPumiceMemberInOutNotify.newBuilder() to construct.
  private DuoPumiceMemberInOutNotify(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Backs both the default instance and the parser. Strings start as "" and enums at number 0.
   */
  private DuoPumiceMemberInOutNotify() {
    battleType_ = 0;
    action_ = 0;
    nickname_ = "";
    duoNickname_ = "";
    cupName_ = "";
    avatar_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new DuoPumiceMemberInOutNotify();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private DuoPumiceMemberInOutNotify(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Checked before any input is read, so a null registry fails without consuming the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. 8 is field 1 as a varint (1<<3|0), 50 is field
        // 6 length-delimited (6<<3|2), and 98 is field 12 length-delimited (12<<3|2). A tag of 0
        // means the input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // The raw number is stored without checking it against the known constants. Numbers
            // this code does not know therefore survive a parse and a re-serialize unchanged.
            int rawValue = input.readEnum();

            battleType_ = rawValue;
            break;
          }
          case 16: {
            // A uint32 is held in a Java int, so values above 2147483647 read back negative. For
            // example, 4294967295 becomes -1.
            id_ = input.readUInt32();
            break;
          }
          case 24: {

            uid_ = input.readUInt32();
            break;
          }
          case 32: {

            pl_ = input.readUInt32();
            break;
          }
          case 40: {
            int rawValue = input.readEnum();

            action_ = rawValue;
            break;
          }
          case 50: {
            // Bytes that are not valid UTF-8 fail the parse with InvalidProtocolBufferException
            // instead of being stored.
            String s = input.readStringRequireUtf8();

            nickname_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            duoNickname_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            cupName_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            avatar_ = s;
            break;
          }
          case 82: {
            // If field 10 occurs more than once in the input, the later occurrence is merged into
            // the earlier one rather than replacing it.
            PLevelInfo.Builder subBuilder = null;
            if (plevel_ != null) {
              subBuilder = plevel_.toBuilder();
            }
            plevel_ = input.readMessage(PLevelInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(plevel_);
              plevel_ = subBuilder.buildPartial();
            }

            break;
          }
          case 90: {
            VipLevelInfo.Builder subBuilder = null;
            if (vlevel_ != null) {
              subBuilder = vlevel_.toBuilder();
            }
            vlevel_ = input.readMessage(VipLevelInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(vlevel_);
              vlevel_ = subBuilder.buildPartial();
            }

            break;
          }
          case 98: {
            // Bit 0x1 records that ext_ was created during this parse. The map is allocated on the
            // first entry only, and later entries add to it.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              ext_ = MapField.newMapField(
                  ExtDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000001;
            }
            MapEntry<String, String>
            ext__ = input.readMessage(
                ExtDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // When a key repeats, the last value seen in the input wins.
            ext_.getMutableMap().put(
                ext__.getKey(), ext__.getValue());
            break;
          }
          default: {
            // Field numbers not listed above are kept in unknownFields and written back by
            // writeTo. parseUnknownField returning false ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so that a caller, for example Builder.mergeFrom
      // below, can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped, so callers only ever see InvalidProtocolBufferException,
      // again with the partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails. The partial message attached to the exception therefore
      // still carries the unknown fields read so far and is finished like a complete one.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
public static final Descriptors.Descriptor
    getDescriptor() {
  return HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor;
}

@SuppressWarnings({"rawtypes"})
@Override
protected MapField internalGetMapField(
    int number) {
  // Field 12 is the only map field; any other number throws.
  switch (number) {
    case 12:
      return internalGetExt();
    default:
      throw new RuntimeException(
          "Invalid map field number: " + number);
  }
}
@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          DuoPumiceMemberInOutNotify.class, DuoPumiceMemberInOutNotify.Builder.class);
}

public static final int BATTLETYPE_FIELD_NUMBER = 1;
private int battleType_;
/**
 * <pre>
 * 对战类型
 * </pre>
 *
 * <code>.hfsys.battleTypes battleType = 1;</code>
 * @return The enum numeric value on the wire for battleType.
 */
@Override public int getBattleTypeValue() {
  return battleType_;
}
/**
 * <pre>
 * 对战类型
 * </pre>
 *
 * <code>.hfsys.battleTypes battleType = 1;</code>
 * @return The battleType.
 */
@Override public BattleTypes getBattleType() {
  // Numbers that BattleTypes does not define come back as UNRECOGNIZED. getBattleTypeValue still
  // returns the exact number.
  @SuppressWarnings("deprecation")
  BattleTypes result = BattleTypes.valueOf(battleType_);
  return result == null ? BattleTypes.UNRECOGNIZED : result;
}

public static final int ID_FIELD_NUMBER = 2;
private int id_;
/**
 * <pre>
 * id
 * </pre>
 *
 * <code>uint32 id = 2;</code>
 * @return The id.
 */
@Override
public int getId() {
  return id_;
}

public static final int UID_FIELD_NUMBER = 3;
private int uid_;
/**
 * <pre>
 * message所属的用户id
 * </pre>
 *
 * <code>uint32 uid = 3;</code>
 * @return The uid.
 */
@Override
public int getUid() {
  return uid_;
}

public static final int PL_FIELD_NUMBER = 4;
private int pl_;
/**
 * <code>uint32 pl = 4;</code>
 * @return The pl.
 */
@Override
public int getPl() {
  return pl_;
}

public static final int ACTION_FIELD_NUMBER = 5;
private int action_;
/**
 * <pre>
 * 上、下麦
 * </pre>
 *
 * <code>.hfsys.duoBattleMemberAction action = 5;</code>
 * @return The enum numeric value on the wire for action.
 */
@Override public int getActionValue() {
  return action_;
}
/**
 * <pre>
 * 上、下麦
 * </pre>
 *
 * <code>.hfsys.duoBattleMemberAction action = 5;</code>
 * @return The action.
 */
@Override public DuoBattleMemberAction getAction() {
  @SuppressWarnings("deprecation")
  DuoBattleMemberAction result = DuoBattleMemberAction.valueOf(action_);
  return result == null ? DuoBattleMemberAction.UNRECOGNIZED : result;
}

public static final int NICKNAME_FIELD_NUMBER = 6;
/**
 * Holds either a String or a ByteString. Each getter converts to the form it returns and stores
 * that back, so repeated calls to the same getter convert only once. Alternating between
 * getNickname and getNicknameBytes converts on every call.
 */
private volatile Object nickname_;
/**
 * <pre>
 * 昵称
 * </pre>
 *
 * <code>string nickname = 6;</code>
 * @return The nickname.
 */
@Override
public String getNickname() {
  // Reading the field once into a local keeps the type check and the cast on the same object, even
  // if another call swaps the cached form in between.
  Object ref = nickname_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    nickname_ = s;
    return s;
  }
}
/**
 * <pre>
 * 昵称
 * </pre>
 *
 * <code>string nickname = 6;</code>
 * @return The bytes for nickname.
 */
@Override
public ByteString
    getNicknameBytes() {
  Object ref = nickname_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    nickname_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int DUONICKNAME_FIELD_NUMBER = 7;
private volatile Object duoNickname_;
/**
 * <pre>
 * 双人赛昵称
 * </pre>
 *
 * <code>string duoNickname = 7;</code>
 * @return The duoNickname.
 */
@Override
public String getDuoNickname() {
  Object ref = duoNickname_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    duoNickname_ = s;
    return s;
  }
}
/**
 * <pre>
 * 双人赛昵称
 * </pre>
 *
 * <code>string duoNickname = 7;</code>
 * @return The bytes for duoNickname.
 */
@Override
public ByteString
    getDuoNicknameBytes() {
  Object ref = duoNickname_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    duoNickname_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int CUPNAME_FIELD_NUMBER = 8;
private volatile Object cupName_;
/**
 * <pre>
 * 杯名
 * </pre>
 *
 * <code>string cupName = 8;</code>
 * @return The cupName.
 */
@Override
public String getCupName() {
  Object ref = cupName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    cupName_ = s;
    return s;
  }
}
/**
 * <pre>
 * 杯名
 * </pre>
 *
 * <code>string cupName = 8;</code>
 * @return The bytes for cupName.
 */
@Override
public ByteString
    getCupNameBytes() {
  Object ref = cupName_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    cupName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int AVATAR_FIELD_NUMBER = 9;
private volatile Object avatar_;
/**
 * <pre>
 * 头像
 * </pre>
 *
 * <code>string avatar = 9;</code>
 * @return The avatar.
 */
@Override
public String getAvatar() {
  Object ref = avatar_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    avatar_ = s;
    return s;
  }
}
/**
 * <pre>
 * 头像
 * </pre>
 *
 * <code>string avatar = 9;</code>
 * @return The bytes for avatar.
 */
@Override
public ByteString
    getAvatarBytes() {
  Object ref = avatar_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    avatar_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int PLEVEL_FIELD_NUMBER = 10;
private PLevelInfo plevel_;
/**
 * <pre>
 * pLevel
 * </pre>
 *
 * <code>.PLevelInfo pLevel = 10;</code>
 * @return Whether the pLevel field is set.
 */
@Override
public boolean hasPlevel() {
  return plevel_ != null;
}
/**
 * <pre>
 * pLevel
 * </pre>
 *
 * <code>.PLevelInfo pLevel = 10;</code>
 * @return The pLevel.
 */
@Override
public PLevelInfo getPlevel() {
  // Never returns null; an unset field reads as PLevelInfo's default instance. Use hasPlevel to
  // tell unset from default.
  return plevel_ == null ? PLevelInfo.getDefaultInstance() : plevel_;
}
/**
 * <pre>
 * pLevel
 * </pre>
 *
 * <code>.PLevelInfo pLevel = 10;</code>
 */
@Override
public PLevelInfoOrBuilder getPlevelOrBuilder() {
  return getPlevel();
}

public static final int VLEVEL_FIELD_NUMBER = 11;
private VipLevelInfo vlevel_;
/**
 * <pre>
 * vLevel
 * </pre>
 *
 * <code>.VipLevelInfo vLevel = 11;</code>
 * @return Whether the vLevel field is set.
 */
@Override
public boolean hasVlevel() {
  return vlevel_ != null;
}
/**
 * <pre>
 * vLevel
 * </pre>
 *
 * <code>.VipLevelInfo vLevel = 11;</code>
 * @return The vLevel.
 */
@Override
public VipLevelInfo getVlevel() {
  return vlevel_ == null ? VipLevelInfo.getDefaultInstance() : vlevel_;
}
/**
 * <pre>
 * vLevel
 * </pre>
 *
 * <code>.VipLevelInfo vLevel = 11;</code>
 */
@Override
public VipLevelInfoOrBuilder getVlevelOrBuilder() {
  return getVlevel();
}

public static final int EXT_FIELD_NUMBER = 12;
/**
 * A holder class, so the entry prototype, with "" defaults for key and value, is created only when
 * the map is first used.
 */
private static final class ExtDefaultEntryHolder {
  static final MapEntry<
      String, String> defaultEntry =
          MapEntry.<String, String>newDefaultInstance(
              HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_descriptor,
              WireFormat.FieldType.STRING,
              "",
              WireFormat.FieldType.STRING,
              "");
}
private MapField<
    String, String> ext_;
private MapField<String, String>
internalGetExt() {
  // An unset map reads as a shared empty map field, so reads never allocate.
  if (ext_ == null) {
    return MapField.emptyMapField(
        ExtDefaultEntryHolder.defaultEntry);
  }
  return ext_;
}

public int getExtCount() {
  return internalGetExt().getMap().size();
}
/**
 * <pre>
 * 扩展字段
 * </pre>
 *
 * <code>map&lt;string, string&gt; ext = 12;</code>
 */

@Override
public boolean containsExt(
    String key) {
  // Null keys are refused here; putExt never stores one.
  if (key == null) { throw new NullPointerException(); }
  return internalGetExt().getMap().containsKey(key);
}
/**
 * Use {@link #getExtMap()} instead.
 */
@Override
@Deprecated
public Map<String, String> getExt() {
  return getExtMap();
}
/**
 * <pre>
 * 扩展字段
 * </pre>
 *
 * <code>map&lt;string, string&gt; ext = 12;</code>
 */
@Override

public Map<String, String> getExtMap() {
  return internalGetExt().getMap();
}
/**
 * <pre>
 * 扩展字段
 * </pre>
 *
 * <code>map&lt;string, string&gt; ext = 12;</code>
 */
@Override

public String getExtOrDefault(
    String key,
    String defaultValue) {
  if (key == null) { throw new NullPointerException(); }
  Map<String, String> map =
      internalGetExt().getMap();
  // defaultValue is returned only when the key is absent.
  return map.containsKey(key) ? map.get(key) : defaultValue;
}
/**
 * <pre>
 * 扩展字段
 * </pre>
 *
 * <code>map&lt;string, string&gt; ext = 12;</code>
 */
@Override

public String getExtOrThrow(
    String key) {
  if (key == null) { throw new NullPointerException(); }
  Map<String, String> map =
      internalGetExt().getMap();
  if (!map.containsKey(key)) {
    // An absent key throws IllegalArgumentException rather than returning null.
    throw new IllegalArgumentException();
  }
  return map.get(key);
}

private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  // Caches the result, with -1 meaning unchecked. This message has no required fields, so the code
  // here only ever stores 1 and returns true.
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Each field is written only when it differs from its default. getSerializedSize must use
  // exactly the same conditions, or the computed length will not match the bytes written.
  if (battleType_ != BattleTypes.REGEXP.getNumber()) {
    output.writeEnum(1, battleType_);
  }
  if (id_ != 0) {
    output.writeUInt32(2, id_);
  }
  if (uid_ != 0) {
    output.writeUInt32(3, uid_);
  }
  if (pl_ != 0) {
    output.writeUInt32(4, pl_);
  }
  // A value equal to BATTLE_IN's number is not written, so a reader falls back to the default and
  // sees that same number.
  if (action_ != DuoBattleMemberAction.BATTLE_IN.getNumber()) {
    output.writeEnum(5, action_);
  }
  // Calling getNicknameBytes here leaves the field cached in its encoded form after serializing.
  if (!getNicknameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 6, nickname_);
  }
  if (!getDuoNicknameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 7, duoNickname_);
  }
  if (!getCupNameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 8, cupName_);
  }
  if (!getAvatarBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 9, avatar_);
  }
  if (plevel_ != null) {
    output.writeMessage(10, getPlevel());
  }
  if (vlevel_ != null) {
    output.writeMessage(11, getVlevel());
  }
  // Each map entry is written as its own field-12 entry message. An empty map writes nothing.
  GeneratedMessageV3
    .serializeStringMapTo(
      output,
      internalGetExt(),
      ExtDefaultEntryHolder.defaultEntry,
      12);
  // Unknown fields go last, after all known fields.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // -1 means the size has not been computed yet. Caching is valid because a built message is not
  // changed afterwards.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (battleType_ != BattleTypes.REGEXP.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(1, battleType_);
  }
  if (id_ != 0) {
    size += CodedOutputStream
      .computeUInt32Size(2, id_);
  }
  if (uid_ != 0) {
    size += CodedOutputStream
      .computeUInt32Size(3, uid_);
  }
  if (pl_ != 0) {
    size += CodedOutputStream
      .computeUInt32Size(4, pl_);
  }
  if (action_ != DuoBattleMemberAction.BATTLE_IN.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(5, action_);
  }
  if (!getNicknameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(6, nickname_);
  }
  if (!getDuoNicknameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(7, duoNickname_);
  }
  if (!getCupNameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(8, cupName_);
  }
  if (!getAvatarBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(9, avatar_);
  }
  if (plevel_ != null) {
    size += CodedOutputStream
      .computeMessageSize(10, getPlevel());
  }
  if (vlevel_ != null) {
    size += CodedOutputStream
      .computeMessageSize(11, getVlevel());
  }
  // A temporary entry message is built per key just to measure it, so sizing costs one allocation
  // per map entry.
  for (Map.Entry<String, String> entry
       : internalGetExt().getMap().entrySet()) {
    MapEntry<String, String>
    ext__ = ExtDefaultEntryHolder.defaultEntry.newBuilderForType()
        .setKey(entry.getKey())
        .setValue(entry.getValue())
        .build();
    size += CodedOutputStream
        .computeMessageSize(12, ext__);
  }
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Objects of other types are handed to the superclass comparison instead of being rejected
  // outright.
  if (!(obj instanceof DuoPumiceMemberInOutNotify)) {
    return super.equals(obj);
  }
  DuoPumiceMemberInOutNotify other = (DuoPumiceMemberInOutNotify) obj;

  if (battleType_ != other.battleType_) return false;
  if (getId()
      != other.getId()) return false;
  if (getUid()
      != other.getUid()) return false;
  if (getPl()
      != other.getPl()) return false;
  if (action_ != other.action_) return false;
  if (!getNickname()
      .equals(other.getNickname())) return false;
  if (!getDuoNickname()
      .equals(other.getDuoNickname())) return false;
  if (!getCupName()
      .equals(other.getCupName())) return false;
  if (!getAvatar()
      .equals(other.getAvatar())) return false;
  // An unset pLevel and one explicitly set to an empty PLevelInfo are not equal, even though
  // getPlevel returns equal values for both.
  if (hasPlevel() != other.hasPlevel()) return false;
  if (hasPlevel()) {
    if (!getPlevel()
        .equals(other.getPlevel())) return false;
  }
  if (hasVlevel() != other.hasVlevel()) return false;
  if (hasVlevel()) {
    if (!getVlevel()
        .equals(other.getVlevel())) return false;
  }
  // Compares the map contents; the order of entries does not matter.
  if (!internalGetExt().equals(
      other.internalGetExt())) return false;
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 doubles as "not computed yet", so a message whose hash comes out as 0 is rehashed on every
  // call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + BATTLETYPE_FIELD_NUMBER;
  // Enum fields hash by their raw number, so unrecognized values still hash distinctly.
  hash = (53 * hash) + battleType_;
  hash = (37 * hash) + ID_FIELD_NUMBER;
  hash = (53 * hash) + getId();
  hash = (37 * hash) + UID_FIELD_NUMBER;
  hash = (53 * hash) + getUid();
  hash = (37 * hash) + PL_FIELD_NUMBER;
  hash = (53 * hash) + getPl();
  hash = (37 * hash) + ACTION_FIELD_NUMBER;
  hash = (53 * hash) + action_;
  hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
  hash = (53 * hash) + getNickname().hashCode();
  hash = (37 * hash) + DUONICKNAME_FIELD_NUMBER;
  hash = (53 * hash) + getDuoNickname().hashCode();
  hash = (37 * hash) + CUPNAME_FIELD_NUMBER;
  hash = (53 * hash) + getCupName().hashCode();
  hash = (37 * hash) + AVATAR_FIELD_NUMBER;
  hash = (53 * hash) + getAvatar().hashCode();
  // Sub-messages contribute only when set, matching equals, which treats an unset sub-message as
  // different from one set to its default value.
  if (hasPlevel()) {
    hash = (37 * hash) + PLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getPlevel().hashCode();
  }
  if (hasVlevel()) {
    hash = (37 * hash) + VLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getVlevel().hashCode();
  }
  if (!internalGetExt().getMap().isEmpty()) {
    hash = (37 * hash) + EXT_FIELD_NUMBER;
    hash = (53 * hash) + internalGetExt().hashCode();
  }
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static DuoPumiceMemberInOutNotify parseFrom(
    java.nio.ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    java.nio.ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static DuoPumiceMemberInOutNotify parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * IOExceptions from the stream reach the caller as they are, instead of being wrapped.
 */
public static DuoPumiceMemberInOutNotify parseFrom(java.io.InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    java.io.InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length first and then exactly that many bytes, so several messages can follow
 * each other on one stream.
 */
public static DuoPumiceMemberInOutNotify parseDelimitedFrom(java.io.InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static DuoPumiceMemberInOutNotify parseDelimitedFrom(
    java.io.InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static DuoPumiceMemberInOutNotify parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(DuoPumiceMemberInOutNotify prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so a plain new builder skips the merge.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // A builder with a parent notifies that parent when it changes, so edits reach the enclosing
  // message's builder.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * <pre>
 * 上麦下麦:
 * </pre>
 *
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify)
    DuoPumiceMemberInOutNotifyOrBuilder {
  /**
   * Collects field values for one DuoPumiceMemberInOutNotify. On build the map is frozen and
   * shared, and nested builders are built.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 12:
        return internalGetExt();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @SuppressWarnings({"rawtypes"})
  protected MapField internalGetMutableMapField(
      int number) {
    switch (number) {
      case 12:
        return internalGetMutableExt();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DuoPumiceMemberInOutNotify.class, DuoPumiceMemberInOutNotify.Builder.class);
  }

  // Construct using DuoPumiceMemberInOutNotify.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (DuoPumiceMemberInOutNotify.alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    super.clear();
    battleType_ = 0;

    id_ = 0;

    uid_ = 0;

    pl_ = 0;

    action_ = 0;

    nickname_ = "";

    duoNickname_ = "";

    cupName_ = "";

    avatar_ = "";

    // Dropping the nested builder detaches any builder returned earlier by getPlevelBuilder; later
    // edits to it no longer reach this builder.
    if (plevelBuilder_ == null) {
      plevel_ = null;
    } else {
      plevel_ = null;
      plevelBuilder_ = null;
    }
    if (vlevelBuilder_ == null) {
      vlevel_ = null;
    } else {
      vlevel_ = null;
      vlevelBuilder_ = null;
    }
    internalGetMutableExt().clear();
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return HfSys.internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor;
  }

  @Override
  public DuoPumiceMemberInOutNotify getDefaultInstanceForType() {
    return DuoPumiceMemberInOutNotify.getDefaultInstance();
  }

  @Override
  public DuoPumiceMemberInOutNotify build() {
    DuoPumiceMemberInOutNotify result = buildPartial();
    // Builder.isInitialized always returns true, so this never throws and build behaves like
    // buildPartial.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public DuoPumiceMemberInOutNotify buildPartial() {
    // Strings and sub-messages are handed over by reference. A nested builder, if one is in use,
    // is built at this point.
    DuoPumiceMemberInOutNotify result = new DuoPumiceMemberInOutNotify(this);
    result.battleType_ = battleType_;
    result.id_ = id_;
    result.uid_ = uid_;
    result.pl_ = pl_;
    result.action_ = action_;
    result.nickname_ = nickname_;
    result.duoNickname_ = duoNickname_;
    result.cupName_ = cupName_;
    result.avatar_ = avatar_;
    if (plevelBuilder_ == null) {
      result.plevel_ = plevel_;
    } else {
      result.plevel_ = plevelBuilder_.build();
    }
    if (vlevelBuilder_ == null) {
      result.vlevel_ = vlevel_;
    } else {
      result.vlevel_ = vlevelBuilder_.build();
    }
    // The built message shares this builder's map object. Marking it immutable here makes the
    // builder's next map edit copy it first (see internalGetMutableExt), so a message is not
    // changed after it has been returned.
    result.ext_ = internalGetExt();
    // Freezing happens on every buildPartial, so building twice in a row costs one map copy on the
    // next edit only.
    result.ext_.makeImmutable();
    onBuilt();
    return result;
  }

  @Override
  public Builder clone() {
    return super.clone();
  }
  @Override
  public Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public Builder mergeFrom(Message other) {
    if (other instanceof DuoPumiceMemberInOutNotify) {
      return mergeFrom((DuoPumiceMemberInOutNotify)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(DuoPumiceMemberInOutNotify other) {
    // An identity check: merging the shared default instance does nothing.
    if (other == DuoPumiceMemberInOutNotify.getDefaultInstance()) return this;
    // Scalars and strings are overwritten only when the other value is non-default, so a merge can
    // never reset a field to 0 or "". Use the clear methods for that. Unlike writeTo, the enum
    // fields are compared with a literal 0 here.
    if (other.battleType_ != 0) {
      setBattleTypeValue(other.getBattleTypeValue());
    }
    if (other.getId() != 0) {
      setId(other.getId());
    }
    if (other.getUid() != 0) {
      setUid(other.getUid());
    }
    if (other.getPl() != 0) {
      setPl(other.getPl());
    }
    if (other.action_ != 0) {
      setActionValue(other.getActionValue());
    }
    if (!other.getNickname().isEmpty()) {
      nickname_ = other.nickname_;
      onChanged();
    }
    if (!other.getDuoNickname().isEmpty()) {
      duoNickname_ = other.duoNickname_;
      onChanged();
    }
    if (!other.getCupName().isEmpty()) {
      cupName_ = other.cupName_;
      onChanged();
    }
    if (!other.getAvatar().isEmpty()) {
      avatar_ = other.avatar_;
      onChanged();
    }
    // Sub-messages are merged field by field, not replaced.
    if (other.hasPlevel()) {
      mergePlevel(other.getPlevel());
    }
    if (other.hasVlevel()) {
      mergeVlevel(other.getVlevel());
    }
    // Entries from other replace entries with the same key; all other keys are kept.
    internalGetMutableExt().mergeFrom(
        other.internalGetExt());
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    DuoPumiceMemberInOutNotify parsedMessage = null;
    try {
      // On failure, whatever was parsed before the error is still merged into this builder by the
      // finally block. The error is then rethrown, unwrapped to its underlying IOException where
      // there is one.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (DuoPumiceMemberInOutNotify) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private int battleType_ = 0;
  /**
   * <pre>
   * 对战类型
   * </pre>
   *
   * <code>.hfsys.battleTypes battleType = 1;</code>
   * @return The enum numeric value on the wire for battleType.
   */
  @Override public int getBattleTypeValue() {
    return battleType_;
  }
  /**
   * <pre>
   * 对战类型
   * </pre>
   *
   * <code>.hfsys.battleTypes battleType = 1;</code>
   * @param value The enum numeric value on the wire for battleType to set.
   * @return This builder for chaining.
   */
  public Builder setBattleTypeValue(int value) {
    
    // Any int is accepted, including numbers BattleTypes does not define; getBattleType then
    // returns UNRECOGNIZED.
    battleType_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 对战类型
   * </pre>
   *
   * <code>.hfsys.battleTypes battleType = 1;</code>
   * @return The battleType.
   */
  @Override
  public BattleTypes getBattleType() {
    @SuppressWarnings("deprecation")
    BattleTypes result = BattleTypes.valueOf(battleType_);
    return result == null ? BattleTypes.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 对战类型
   * </pre>
   *
   * <code>.hfsys.battleTypes battleType = 1;</code>
   * @param value The battleType to set.
   * @return This builder for chaining.
   */
  public Builder setBattleType(BattleTypes value) {
    // null is refused; clearBattleType is the way to go back to 0.
    if (value == null) {
      throw new NullPointerException();
    }
    
    battleType_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 对战类型
   * </pre>
   *
   * <code>.hfsys.battleTypes battleType = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearBattleType() {
    
    battleType_ = 0;
    onChanged();
    return this;
  }

  private int id_ ;
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>uint32 id = 2;</code>
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>uint32 id = 2;</code>
   * @param value The id to set.
   * @return This builder for chaining.
   */
  public Builder setId(int value) {
    
    id_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * id
   * </pre>
   *
   * <code>uint32 id = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearId() {
    
    id_ = 0;
    onChanged();
    return this;
  }

  private int uid_ ;
  /**
   * <pre>
   * message所属的用户id
   * </pre>
   *
   * <code>uint32 uid = 3;</code>
   * @return The uid.
   */
  @Override
  public int getUid() {
    return uid_;
  }
  /**
   * <pre>
   * message所属的用户id
   * </pre>
   *
   * <code>uint32 uid = 3;</code>
   * @param value The uid to set.
   * @return This builder for chaining.
   */
  public Builder setUid(int value) {
    
    uid_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * message所属的用户id
   * </pre>
   *
   * <code>uint32 uid = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearUid() {
    
    uid_ = 0;
    onChanged();
    return this;
  }

  private int pl_ ;
  /**
   * <code>uint32 pl = 4;</code>
   * @return The pl.
   */
  @Override
  public int getPl() {
    return pl_;
  }
  /**
   * <code>uint32 pl = 4;</code>
   * @param value The pl to set.
   * @return This builder for chaining.
   */
  public Builder setPl(int value) {
    
    pl_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>uint32 pl = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearPl() {
    
    pl_ = 0;
    onChanged();
    return this;
  }

  private int action_ = 0;
  /**
   * <pre>
   * 上、下麦
   * </pre>
   *
   * <code>.hfsys.duoBattleMemberAction action = 5;</code>
   * @return The enum numeric value on the wire for action.
   */
  @Override public int getActionValue() {
    return action_;
  }
  /**
   * <pre>
   * 上、下麦
   * </pre>
   *
   * <code>.hfsys.duoBattleMemberAction action = 5;</code>
   * @param value The enum numeric value on the wire for action to set.
   * @return This builder for chaining.
   */
  public Builder setActionValue(int value) {
    
    action_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 上、下麦
   * </pre>
   *
   * <code>.hfsys.duoBattleMemberAction action = 5;</code>
   * @return The action.
   */
  @Override
  public DuoBattleMemberAction getAction() {
    @SuppressWarnings("deprecation")
    DuoBattleMemberAction result = DuoBattleMemberAction.valueOf(action_);
    return result == null ? DuoBattleMemberAction.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 上、下麦
   * </pre>
   *
   * <code>.hfsys.duoBattleMemberAction action = 5;</code>
   * @param value The action to set.
   * @return This builder for chaining.
   */
  public Builder setAction(DuoBattleMemberAction value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    action_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 上、下麦
   * </pre>
   *
   * <code>.hfsys.duoBattleMemberAction action = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearAction() {
    
    action_ = 0;
    onChanged();
    return this;
  }

  private Object nickname_ = "";
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 6;</code>
   * @return The nickname.
   */
  public String getNickname() {
    Object ref = nickname_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      nickname_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 6;</code>
   * @return The bytes for nickname.
   */
  public ByteString
      getNicknameBytes() {
    Object ref = nickname_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      nickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 6;</code>
   * @param value The nickname to set.
   * @return This builder for chaining.
   */
  public Builder setNickname(
      String value) {
    if (value == null) {
  throw new NullPointerException();
}

    nickname_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearNickname() {
    
    // Resets to the default instance's value, which the no-argument constructor sets to "".
    nickname_ = getDefaultInstance().getNickname();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * <code>string nickname = 6;</code>
   * @param value The bytes for nickname to set.
   * @return This builder for chaining.
   */
  public Builder setNicknameBytes(
      ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
    // The same UTF-8 requirement as the parser applies; invalid bytes are rejected here with an
    // exception instead of being stored.
    checkByteStringIsUtf8(value);
    
    nickname_ = value;
    onChanged();
    return this;
  }

  private Object duoNickname_ = "";
  /**
   * <pre>
   * 双人赛昵称
   * </pre>
   *
   * <code>string duoNickname = 7;</code>
   * @return The duoNickname.
   */
  public String getDuoNickname() {
    Object ref = duoNickname_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      duoNickname_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 双人赛昵称
   * </pre>
   *
   * <code>string duoNickname = 7;</code>
   * @return The bytes for duoNickname.
   */
  public ByteString
      getDuoNicknameBytes() {
    Object ref = duoNickname_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      duoNickname_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 双人赛昵称
   * </pre>
   *
   * <code>string duoNickname = 7;</code>
   * @param value The duoNickname to set.
   * @return This builder for chaining.
   */
  public Builder setDuoNickname(
      String value) {
    if (value == null) {
  throw new NullPointerException();
}

    duoNickname_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 双人赛昵称
   * </pre>
   *
   * <code>string duoNickname = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearDuoNickname() {
    
    duoNickname_ = getDefaultInstance().getDuoNickname();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 双人赛昵称
   * </pre>
   *
   * <code>string duoNickname = 7;</code>
   * @param value The bytes for duoNickname to set.
   * @return This builder for chaining.
   */
  public Builder setDuoNicknameBytes(
      ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
    checkByteStringIsUtf8(value);
    
    duoNickname_ = value;
    onChanged();
    return this;
  }

  private Object cupName_ = "";
  /**
   * <pre>
   * 杯名
   * </pre>
   *
   * <code>string cupName = 8;</code>
   * @return The cupName.
   */
  public String getCupName() {
    Object ref = cupName_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      cupName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 杯名
   * </pre>
   *
   * <code>string cupName = 8;</code>
   * @return The bytes for cupName.
   */
  public ByteString
      getCupNameBytes() {
    Object ref = cupName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      cupName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 杯名
   * </pre>
   *
   * <code>string cupName = 8;</code>
   * @param value The cupName to set.
   * @return This builder for chaining.
   */
  public Builder setCupName(
      String value) {
    if (value == null) {
  throw new NullPointerException();
}

    cupName_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 杯名
   * </pre>
   *
   * <code>string cupName = 8;</code>
   * @return This builder for chaining.
   */
  public Builder clearCupName() {
    
    cupName_ = getDefaultInstance().getCupName();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 杯名
   * </pre>
   *
   * <code>string cupName = 8;</code>
   * @param value The bytes for cupName to set.
   * @return This builder for chaining.
   */
  public Builder setCupNameBytes(
      ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
    checkByteStringIsUtf8(value);
    
    cupName_ = value;
    onChanged();
    return this;
  }

  private Object avatar_ = "";
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 9;</code>
   * @return The avatar.
   */
  public String getAvatar() {
    Object ref = avatar_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      avatar_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 9;</code>
   * @return The bytes for avatar.
   */
  public ByteString
      getAvatarBytes() {
    Object ref = avatar_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      avatar_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 9;</code>
   * @param value The avatar to set.
   * @return This builder for chaining.
   */
  public Builder setAvatar(
      String value) {
    if (value == null) {
  throw new NullPointerException();
}

    avatar_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearAvatar() {
    
    avatar_ = getDefaultInstance().getAvatar();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * <code>string avatar = 9;</code>
   * @param value The bytes for avatar to set.
   * @return This builder for chaining.
   */
  public Builder setAvatarBytes(
      ByteString value) {
    if (value == null) {
  throw new NullPointerException();
}
    checkByteStringIsUtf8(value);
    
    avatar_ = value;
    onChanged();
    return this;
  }

  private PLevelInfo plevel_;
  private SingleFieldBuilderV3<
      PLevelInfo, PLevelInfo.Builder, PLevelInfoOrBuilder> plevelBuilder_;
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   * @return Whether the pLevel field is set.
   */
  public boolean hasPlevel() {
    // Once a nested builder exists it is the only holder of the value, because plevel_ is nulled
    // when the builder is created. Both must therefore be checked.
    return plevelBuilder_ != null || plevel_ != null;
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   * @return The pLevel.
   */
  public PLevelInfo getPlevel() {
    if (plevelBuilder_ == null) {
      return plevel_ == null ? PLevelInfo.getDefaultInstance() : plevel_;
    } else {
      return plevelBuilder_.getMessage();
    }
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public Builder setPlevel(PLevelInfo value) {
    if (plevelBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      plevel_ = value;
      onChanged();
    } else {
      plevelBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public Builder setPlevel(
      PLevelInfo.Builder builderForValue) {
    if (plevelBuilder_ == null) {
      // The given builder is built at once; later changes to it are not seen here.
      plevel_ = builderForValue.build();
      onChanged();
    } else {
      plevelBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public Builder mergePlevel(PLevelInfo value) {
    // With no current value the argument is stored as given. Otherwise the two are merged into a
    // new PLevelInfo.
    if (plevelBuilder_ == null) {
      if (plevel_ != null) {
        plevel_ =
          PLevelInfo.newBuilder(plevel_).mergeFrom(value).buildPartial();
      } else {
        plevel_ = value;
      }
      onChanged();
    } else {
      plevelBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public Builder clearPlevel() {
    if (plevelBuilder_ == null) {
      plevel_ = null;
      onChanged();
    } else {
      plevel_ = null;
      plevelBuilder_ = null;
    }

    return this;
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public PLevelInfo.Builder getPlevelBuilder() {
    
    // Asking for the nested builder marks the field as set: hasPlevel is true afterwards even if
    // nothing is written into it.
    onChanged();
    return getPlevelFieldBuilder().getBuilder();
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  public PLevelInfoOrBuilder getPlevelOrBuilder() {
    if (plevelBuilder_ != null) {
      return plevelBuilder_.getMessageOrBuilder();
    } else {
      return plevel_ == null ?
          PLevelInfo.getDefaultInstance() : plevel_;
    }
  }
  /**
   * <pre>
   * pLevel
   * </pre>
   *
   * <code>.PLevelInfo pLevel = 10;</code>
   */
  private SingleFieldBuilderV3<
      PLevelInfo, PLevelInfo.Builder, PLevelInfoOrBuilder> 
      getPlevelFieldBuilder() {
    // Moves the current value into a new nested builder and clears plevel_. From then on every
    // accessor goes through plevelBuilder_.
    if (plevelBuilder_ == null) {
      plevelBuilder_ = new SingleFieldBuilderV3<
          PLevelInfo, PLevelInfo.Builder, PLevelInfoOrBuilder>(
              getPlevel(),
              getParentForChildren(),
              isClean());
      plevel_ = null;
    }
    return plevelBuilder_;
  }

  private VipLevelInfo vlevel_;
  private SingleFieldBuilderV3<
      VipLevelInfo, VipLevelInfo.Builder, VipLevelInfoOrBuilder> vlevelBuilder_;
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   * @return Whether the vLevel field is set.
   */
  public boolean hasVlevel() {
    return vlevelBuilder_ != null || vlevel_ != null;
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   * @return The vLevel.
   */
  public VipLevelInfo getVlevel() {
    if (vlevelBuilder_ == null) {
      return vlevel_ == null ? VipLevelInfo.getDefaultInstance() : vlevel_;
    } else {
      return vlevelBuilder_.getMessage();
    }
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public Builder setVlevel(VipLevelInfo value) {
    if (vlevelBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      vlevel_ = value;
      onChanged();
    } else {
      vlevelBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public Builder setVlevel(
      VipLevelInfo.Builder builderForValue) {
    if (vlevelBuilder_ == null) {
      vlevel_ = builderForValue.build();
      onChanged();
    } else {
      vlevelBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public Builder mergeVlevel(VipLevelInfo value) {
    if (vlevelBuilder_ == null) {
      if (vlevel_ != null) {
        vlevel_ =
          VipLevelInfo.newBuilder(vlevel_).mergeFrom(value).buildPartial();
      } else {
        vlevel_ = value;
      }
      onChanged();
    } else {
      vlevelBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public Builder clearVlevel() {
    if (vlevelBuilder_ == null) {
      vlevel_ = null;
      onChanged();
    } else {
      vlevel_ = null;
      vlevelBuilder_ = null;
    }

    return this;
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public VipLevelInfo.Builder getVlevelBuilder() {
    
    onChanged();
    return getVlevelFieldBuilder().getBuilder();
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  public VipLevelInfoOrBuilder getVlevelOrBuilder() {
    if (vlevelBuilder_ != null) {
      return vlevelBuilder_.getMessageOrBuilder();
    } else {
      return vlevel_ == null ?
          VipLevelInfo.getDefaultInstance() : vlevel_;
    }
  }
  /**
   * <pre>
   * vLevel
   * </pre>
   *
   * <code>.VipLevelInfo vLevel = 11;</code>
   */
  private SingleFieldBuilderV3<
      VipLevelInfo, VipLevelInfo.Builder, VipLevelInfoOrBuilder> 
      getVlevelFieldBuilder() {
    if (vlevelBuilder_ == null) {
      vlevelBuilder_ = new SingleFieldBuilderV3<
          VipLevelInfo, VipLevelInfo.Builder, VipLevelInfoOrBuilder>(
              getVlevel(),
              getParentForChildren(),
              isClean());
      vlevel_ = null;
    }
    return vlevelBuilder_;
  }

  private MapField<
      String, String> ext_;
  private MapField<String, String>
  internalGetExt() {
    if (ext_ == null) {
      return MapField.emptyMapField(
          ExtDefaultEntryHolder.defaultEntry);
    }
    return ext_;
  }
  private MapField<String, String>
  internalGetMutableExt() {
    // This runs before any map mutation, even one that ends up changing nothing, so a parent
    // builder hears of every possible change to the map.
    onChanged();;
    if (ext_ == null) {
      ext_ = MapField.newMapField(
          ExtDefaultEntryHolder.defaultEntry);
    }
    // After buildPartial has handed ext_ to a message and frozen it, any later put, remove or
    // clear on this builder works on a fresh copy. Without this copy the built message would see
    // the change.
    if (!ext_.isMutable()) {
      ext_ = ext_.copy();
    }
    return ext_;
  }

  public int getExtCount() {
    return internalGetExt().getMap().size();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */

  @Override
  public boolean containsExt(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetExt().getMap().containsKey(key);
  }
  /**
   * Use {@link #getExtMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getExt() {
    return getExtMap();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */
  @Override

  public Map<String, String> getExtMap() {
    return internalGetExt().getMap();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */
  @Override

  public String getExtOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetExt().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */
  @Override

  public String getExtOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        internalGetExt().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public Builder clearExt() {
    internalGetMutableExt().getMutableMap()
        .clear();
    return this;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */

  public Builder removeExt(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    // Removing a key that is not present leaves the map unchanged.
    internalGetMutableExt().getMutableMap()
        .remove(key);
    return this;
  }
  /**
   * Use alternate mutation accessors instead.
   */
  @Deprecated
  public Map<String, String>
  getMutableExt() {
    return internalGetMutableExt().getMutableMap();
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */
  public Builder putExt(
      String key,
      String value) {
    // Neither the key nor the value may be null.
    if (key == null) { throw new NullPointerException(); }
    if (value == null) { throw new NullPointerException(); }
    internalGetMutableExt().getMutableMap()
        .put(key, value);
    return this;
  }
  /**
   * <pre>
   * 扩展字段
   * </pre>
   *
   * <code>map&lt;string, string&gt; ext = 12;</code>
   */

  public Builder putAllExt(
      Map<String, String> values) {
    internalGetMutableExt().getMutableMap()
        .putAll(values);
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }


  // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify)
}

// @@protoc_insertion_point(class_scope:com.teltaria.zqproto.hfsys.DuoPumiceMemberInOutNotify)
private static final DuoPumiceMemberInOutNotify DEFAULT_INSTANCE;
static {
  // The shared default has every field at its default, no sub-messages and an empty map.
  // newBuilder starts from it, and mergeFrom skips it by identity.
  DEFAULT_INSTANCE = new DuoPumiceMemberInOutNotify();
}

public static DuoPumiceMemberInOutNotify getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<DuoPumiceMemberInOutNotify>
    PARSER = new AbstractParser<DuoPumiceMemberInOutNotify>() {
  @Override
  public DuoPumiceMemberInOutNotify parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Every parse entry point ends here, and the stream constructor above does the decoding.
    return new DuoPumiceMemberInOutNotify(input, extensionRegistry);
  }
};

public static Parser<DuoPumiceMemberInOutNotify> parser() {
  return PARSER;
}

@Override
public Parser<DuoPumiceMemberInOutNotify> getParserForType() {
  return PARSER;
}

@Override
public DuoPumiceMemberInOutNotify getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
