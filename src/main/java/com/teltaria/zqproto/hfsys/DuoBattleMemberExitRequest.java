/*
 * Holds one read-only message of nine proto3 scalar fields plus any unrecognised fields, and
 * converts it to and from the protobuf binary format. Incoming bytes go through the static PARSER,
 * which runs the private stream constructor to fill fields tag by tag. Outgoing bytes are written
 * by writeTo and sized by getSerializedSize, and both skip every field equal to its zero default.
 * Values are assembled in the nested Builder, whose buildPartial copies each field into a new
 * message, while toBuilder and mergeFrom copy values back into a builder. The shared
 * DEFAULT_INSTANCE backs newBuilder and getDefaultInstance, and descriptor and reflection access
 * come from tables held in HfSys.
 */
package com.teltaria.zqproto.hfsys;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest}
 */
public final class DuoBattleMemberExitRequest extends GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
    DuoBattleMemberExitRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Used by Builder.buildPartial, which assigns every field right after this call; the superclass
   * constructor takes the builder's unknown fields.
   */
  private DuoBattleMemberExitRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts the string field as an empty String so its getters never meet null; the numeric and
   * boolean fields keep Java defaults, which match the proto3 defaults. Used for DEFAULT_INSTANCE,
   * newInstance and the parsing constructor.
   */
  private DuoBattleMemberExitRequest() {
    nextMatchName_ = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new DuoBattleMemberExitRequest();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
   * on an end-group tag. A tag is the field number shifted left three bits, ORed with the wire
   * type: 8 is field 1 as a varint (1<<3|0), and 50 is field 6 as length-delimited (6<<3|2). If a
   * field number appears twice, the later value overwrites the earlier one. Any tag without a
   * case, including a known field sent with another wire type, falls to default and is kept in
   * unknownFields.
   */
  private DuoBattleMemberExitRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before any input is read.
    Objects.requireNonNull(extensionRegistry);
    final UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // uint32 values land in a signed Java int, so 4294967295 on the wire reads as -1. The
            // same holds for every readUInt32 field below.
            uid_ = input.readUInt32();
            break;
          }
          case 16: {

            matchBattleId_ = input.readUInt32();
            break;
          }
          case 24: {

            levelUp_ = input.readBool();
            break;
          }
          case 32: {

            score_ = input.readUInt32();
            break;
          }
          case 40: {

            rank_ = input.readUInt32();
            break;
          }
          case 50: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so this field only ever holds decodable text.
            String s = input.readStringRequireUtf8();

            nextMatchName_ = s;
            break;
          }
          case 56: {

            // int32 is read as signed, so a negative value that was written as a ten-byte varint
            // comes back as the same negative int.
            nextMatchTime_ = input.readInt32();
            break;
          }
          case 64: {

            currentBo_ = input.readUInt32();
            break;
          }
          case 72: {

            sumBo_ = input.readUInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so callers such as
      // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped into the protobuf exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unknown fields gathered so far are always
      // stored on the message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and its Builder on first use. Reflection calls
    // such as getField and setField depend on this binding.
    return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DuoBattleMemberExitRequest.class, Builder.class);
  }

  public static final int UID_FIELD_NUMBER = 1;
  private int uid_;
  /**
   * <pre>
   *    用户ID
   * </pre>
   *
   * <code>uint32 uid = 1;</code>
   * @return The uid.
   */
  @Override
  public int getUid() {
    return uid_;
  }

  public static final int MATCHBATTLEID_FIELD_NUMBER = 2;
  private int matchBattleId_;
  /**
   * <pre>
   * 匹配局id
   * </pre>
   *
   * <code>uint32 matchBattleId = 2;</code>
   * @return The matchBattleId.
   */
  @Override
  public int getMatchBattleId() {
    return matchBattleId_;
  }

  public static final int LEVELUP_FIELD_NUMBER = 3;
  private boolean levelUp_;
  /**
   * <pre>
   * 是否升级
   * </pre>
   *
   * <code>bool levelUp = 3;</code>
   * @return The levelUp.
   */
  @Override
  public boolean getLevelUp() {
    return levelUp_;
  }

  public static final int SCORE_FIELD_NUMBER = 4;
  private int score_;
  /**
   * <pre>
   * 最终游戏币
   * </pre>
   *
   * <code>uint32 score = 4;</code>
   * @return The score.
   */
  @Override
  public int getScore() {
    return score_;
  }

  public static final int RANK_FIELD_NUMBER = 5;
  private int rank_;
  /**
   * <pre>
   * 排名
   * </pre>
   *
   * <code>uint32 rank = 5;</code>
   * @return The rank.
   */
  @Override
  public int getRank() {
    return rank_;
  }

  public static final int NEXTMATCHNAME_FIELD_NUMBER = 6;
  /**
   * Holds either a String or a ByteString. The two getters below convert between these forms and
   * cache the result here. volatile makes a cached conversion written by one thread visible to
   * others, and a race only repeats an equal conversion.
   */
  private volatile Object nextMatchName_;
  /**
   * <pre>
   * 下场比赛名字 谁对谁
   * </pre>
   *
   * <code>string nextMatchName = 6;</code>
   * @return The nextMatchName.
   */
  @Override
  public String getNextMatchName() {
    // After parsing, the field is already a String. After a builder was given bytes through
    // setNextMatchNameBytes, the first call decodes them once and stores the String, so later
    // calls skip decoding.
    Object ref = nextMatchName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      nextMatchName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 下场比赛名字 谁对谁
   * </pre>
   *
   * <code>string nextMatchName = 6;</code>
   * @return The bytes for nextMatchName.
   */
  @Override
  public ByteString
      getNextMatchNameBytes() {
    // Encodes to UTF-8 once and caches the ByteString. writeTo and getSerializedSize both call
    // this, so the text is encoded only a single time for both.
    Object ref = nextMatchName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      nextMatchName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NEXTMATCHTIME_FIELD_NUMBER = 7;
  /**
   * Because the type is int32, a negative value costs ten bytes on the wire.
   */
  private int nextMatchTime_;
  /**
   * <pre>
   * 下场比赛时间 秒级时间戳，下场比赛不确定 时间为0
   * </pre>
   *
   * <code>int32 nextMatchTime = 7;</code>
   * @return The nextMatchTime.
   */
  @Override
  public int getNextMatchTime() {
    return nextMatchTime_;
  }

  public static final int CURRENTBO_FIELD_NUMBER = 8;
  private int currentBo_;
  /**
   * <pre>
   * 当前第几局
   * </pre>
   *
   * <code>uint32 currentBo = 8;</code>
   * @return The currentBo.
   */
  @Override
  public int getCurrentBo() {
    return currentBo_;
  }

  public static final int SUMBO_FIELD_NUMBER = 9;
  private int sumBo_;
  /**
   * <pre>
   * 全部局数
   * </pre>
   *
   * <code>uint32 sumBo = 9;</code>
   * @return The sumBo.
   */
  @Override
  public int getSumBo() {
    return sumBo_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. This message has no required
   * fields, so the check always settles at 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips any field at its default (0, false or
   * empty string). Unknown fields are appended last. Example: a message with only uid set to 5
   * writes the two bytes 0x08 0x05, and the default instance writes nothing beyond its unknown
   * fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (uid_ != 0) {
      output.writeUInt32(1, uid_);
    }
    if (matchBattleId_ != 0) {
      output.writeUInt32(2, matchBattleId_);
    }
    if (levelUp_ != false) {
      output.writeBool(3, levelUp_);
    }
    if (score_ != 0) {
      output.writeUInt32(4, score_);
    }
    if (rank_ != 0) {
      output.writeUInt32(5, rank_);
    }
    // Tests emptiness on the byte form, which also leaves the cached ByteString for writeString to
    // reuse.
    if (!getNextMatchNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, nextMatchName_);
    }
    if (nextMatchTime_ != 0) {
      output.writeInt32(7, nextMatchTime_);
    }
    if (currentBo_ != 0) {
      output.writeUInt32(8, currentBo_);
    }
    if (sumBo_ != 0) {
      output.writeUInt32(9, sumBo_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize starts at -1 for "not computed". Caching is valid because a built message's
   * fields are never reassigned. Example: uid 5 alone gives computeUInt32Size(1, 5) = 1 tag byte +
   * 1 value byte = 2, and uid 300 gives 1 + 2 = 3.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (uid_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(1, uid_);
    }
    if (matchBattleId_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, matchBattleId_);
    }
    if (levelUp_ != false) {
      size += CodedOutputStream
        .computeBoolSize(3, levelUp_);
    }
    if (score_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(4, score_);
    }
    if (rank_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(5, rank_);
    }
    if (!getNextMatchNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, nextMatchName_);
    }
    if (nextMatchTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, nextMatchTime_);
    }
    if (currentBo_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(8, currentBo_);
    }
    if (sumBo_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(9, sumBo_);
    }
    // Unknown fields count toward the size because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all nine fields and then the unknown fields. The string field is compared as decoded
   * text, so one message holding it as a String and another holding it as a ByteString are equal
   * when the text matches. An argument of another type falls back to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof DuoBattleMemberExitRequest)) {
      return super.equals(obj);
    }
    DuoBattleMemberExitRequest other = (DuoBattleMemberExitRequest) obj;

    if (getUid()
        != other.getUid()) return false;
    if (getMatchBattleId()
        != other.getMatchBattleId()) return false;
    if (getLevelUp()
        != other.getLevelUp()) return false;
    if (getScore()
        != other.getScore()) return false;
    if (getRank()
        != other.getRank()) return false;
    if (!getNextMatchName()
        .equals(other.getNextMatchName())) return false;
    if (getNextMatchTime()
        != other.getNextMatchTime()) return false;
    if (getCurrentBo()
        != other.getCurrentBo()) return false;
    if (getSumBo()
        != other.getSumBo()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that truly works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number with factor 37 and each value with factor
    // 53, and finally the unknown fields with factor 29. Only fields that equals compares are
    // used, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid();
    hash = (37 * hash) + MATCHBATTLEID_FIELD_NUMBER;
    hash = (53 * hash) + getMatchBattleId();
    hash = (37 * hash) + LEVELUP_FIELD_NUMBER;
    // hashBoolean maps true to 1231 and false to 1237, the same values as Boolean.hashCode.
    hash = (53 * hash) + Internal.hashBoolean(
        getLevelUp());
    hash = (37 * hash) + SCORE_FIELD_NUMBER;
    hash = (53 * hash) + getScore();
    hash = (37 * hash) + RANK_FIELD_NUMBER;
    hash = (53 * hash) + getRank();
    hash = (37 * hash) + NEXTMATCHNAME_FIELD_NUMBER;
    hash = (53 * hash) + getNextMatchName().hashCode();
    hash = (37 * hash) + NEXTMATCHTIME_FIELD_NUMBER;
    hash = (53 * hash) + getNextMatchTime();
    hash = (37 * hash) + CURRENTBO_FIELD_NUMBER;
    hash = (53 * hash) + getCurrentBo();
    hash = (37 * hash) + SUMBO_FIELD_NUMBER;
    hash = (53 * hash) + getSumBo();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload passes the whole input to PARSER, which runs the parsing constructor.
   * Malformed data raises InvalidProtocolBufferException. The overloads that take a registry pass
   * it through, and it must not be null.
   */
  public static DuoBattleMemberExitRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms use parseWithIOException, which rethrows an
   * underlying stream IOException as itself rather than wrapped.
   */
  public static DuoBattleMemberExitRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream. It returns null when the stream is already at its end.
   */
  public static DuoBattleMemberExitRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static DuoBattleMemberExitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DuoBattleMemberExitRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh Builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DuoBattleMemberExitRequest prototype) {
    // Copies only the prototype's non-default fields and its unknown fields into a fresh builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips mergeFrom, because all of its fields are defaults and merging
    // would change nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
      DuoBattleMemberExitRequestOrBuilder {
    /**
     * Builder keeps its own mutable copy of each of the nine fields. Setters and clear methods
     * call onChanged so a parent builder learns of edits. build and buildPartial copy the current
     * values into a new message and leave the builder's values in place.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DuoBattleMemberExitRequest.class, Builder.class);
    }

    // Construct using com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DuoBattleMemberExitRequest.alwaysUseFieldBuilders) {
      }
    }
    /**
     * super.clear also drops any unknown fields; each field below returns to the same default the
     * no-arg message constructor gives.
     */
    @Override
    public Builder clear() {
      super.clear();
      uid_ = 0;

      matchBattleId_ = 0;

      levelUp_ = false;

      score_ = 0;

      rank_ = 0;

      nextMatchName_ = "";

      nextMatchTime_ = 0;

      currentBo_ = 0;

      sumBo_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HfSys.internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
    }

    @Override
    public DuoBattleMemberExitRequest getDefaultInstanceForType() {
      return DuoBattleMemberExitRequest.getDefaultInstance();
    }

    @Override
    public DuoBattleMemberExitRequest build() {
      // The message's isInitialized always returns true, so this never throws and behaves like
      // buildPartial.
      DuoBattleMemberExitRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DuoBattleMemberExitRequest buildPartial() {
      // The string reference is shared as-is. Both String and ByteString are immutable, so later
      // edits on this builder replace the reference and leave the built message unchanged.
      DuoBattleMemberExitRequest result = new DuoBattleMemberExitRequest(this);
      result.uid_ = uid_;
      result.matchBattleId_ = matchBattleId_;
      result.levelUp_ = levelUp_;
      result.score_ = score_;
      result.rank_ = rank_;
      result.nextMatchName_ = nextMatchName_;
      result.nextMatchTime_ = nextMatchTime_;
      result.currentBo_ = currentBo_;
      result.sumBo_ = sumBo_;
      // onBuilt lets the superclass record that a message was built from this builder.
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
      if (other instanceof DuoBattleMemberExitRequest) {
        return mergeFrom((DuoBattleMemberExitRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Uses proto3 merge rules: a field is copied only when it is non-default in other, so a zero,
     * false or empty value there never clears a value here. Example: this builder has uid 7, other
     * has uid 0 and score 3, and the result keeps uid 7 with score 3. Unknown fields are merged,
     * not replaced.
     */
    public Builder mergeFrom(DuoBattleMemberExitRequest other) {
      // The default instance holds only defaults, so merging it is skipped entirely.
      if (other == DuoBattleMemberExitRequest.getDefaultInstance()) return this;
      if (other.getUid() != 0) {
        setUid(other.getUid());
      }
      if (other.getMatchBattleId() != 0) {
        setMatchBattleId(other.getMatchBattleId());
      }
      if (other.getLevelUp() != false) {
        setLevelUp(other.getLevelUp());
      }
      if (other.getScore() != 0) {
        setScore(other.getScore());
      }
      if (other.getRank() != 0) {
        setRank(other.getRank());
      }
      if (!other.getNextMatchName().isEmpty()) {
        // Copies the raw String or ByteString without decoding, because the other message already
        // passed UTF-8 checks.
        nextMatchName_ = other.nextMatchName_;
        onChanged();
      }
      if (other.getNextMatchTime() != 0) {
        setNextMatchTime(other.getNextMatchTime());
      }
      if (other.getCurrentBo() != 0) {
        setCurrentBo(other.getCurrentBo());
      }
      if (other.getSumBo() != 0) {
        setSumBo(other.getSumBo());
      }
      this.mergeUnknownFields(other.unknownFields);
      // Signals a change even when every field of other was a default.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * On a parse error, the finally block still merges the partial message taken from the
     * exception. The builder therefore keeps every field read before the failure, and the error is
     * then rethrown.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DuoBattleMemberExitRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DuoBattleMemberExitRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the protobuf exception wraps
        // one, and otherwise rethrows the protobuf exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int uid_ ;
    /**
     * <pre>
     *    用户ID
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @return The uid.
     */
    @Override
    public int getUid() {
      return uid_;
    }
    /**
     * <pre>
     *    用户ID
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(int value) {
      
      // Takes a signed int for a uint32 field, so passing -1 sends 4294967295 on the wire. The
      // other uint32 setters follow the same mapping.
      uid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *    用户ID
     * </pre>
     *
     * <code>uint32 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      
      uid_ = 0;
      onChanged();
      return this;
    }

    private int matchBattleId_ ;
    /**
     * <pre>
     * 匹配局id
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @return The matchBattleId.
     */
    @Override
    public int getMatchBattleId() {
      return matchBattleId_;
    }
    /**
     * <pre>
     * 匹配局id
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @param value The matchBattleId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchBattleId(int value) {
      
      matchBattleId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 匹配局id
     * </pre>
     *
     * <code>uint32 matchBattleId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMatchBattleId() {
      
      matchBattleId_ = 0;
      onChanged();
      return this;
    }

    private boolean levelUp_ ;
    /**
     * <pre>
     * 是否升级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @return The levelUp.
     */
    @Override
    public boolean getLevelUp() {
      return levelUp_;
    }
    /**
     * <pre>
     * 是否升级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @param value The levelUp to set.
     * @return This builder for chaining.
     */
    public Builder setLevelUp(boolean value) {
      
      levelUp_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否升级
     * </pre>
     *
     * <code>bool levelUp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLevelUp() {
      
      levelUp_ = false;
      onChanged();
      return this;
    }

    private int score_ ;
    /**
     * <pre>
     * 最终游戏币
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @return The score.
     */
    @Override
    public int getScore() {
      return score_;
    }
    /**
     * <pre>
     * 最终游戏币
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @param value The score to set.
     * @return This builder for chaining.
     */
    public Builder setScore(int value) {
      
      score_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 最终游戏币
     * </pre>
     *
     * <code>uint32 score = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearScore() {
      
      score_ = 0;
      onChanged();
      return this;
    }

    private int rank_ ;
    /**
     * <pre>
     * 排名
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @return The rank.
     */
    @Override
    public int getRank() {
      return rank_;
    }
    /**
     * <pre>
     * 排名
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @param value The rank to set.
     * @return This builder for chaining.
     */
    public Builder setRank(int value) {
      
      rank_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 排名
     * </pre>
     *
     * <code>uint32 rank = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRank() {
      
      rank_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, like the message field. The getters below swap and cache the
     * form in the same way.
     */
    private Object nextMatchName_ = "";
    /**
     * <pre>
     * 下场比赛名字 谁对谁
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return The nextMatchName.
     */
    @Override
    public String getNextMatchName() {
      Object ref = nextMatchName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        nextMatchName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 下场比赛名字 谁对谁
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return The bytes for nextMatchName.
     */
    @Override
    public ByteString
        getNextMatchNameBytes() {
      Object ref = nextMatchName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        nextMatchName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 下场比赛名字 谁对谁
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @param value The nextMatchName to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchName(
        String value) {
      // Null is rejected. clearNextMatchName resets the field to the empty default instead.
      if (value == null) { throw new NullPointerException(); }
      nextMatchName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 下场比赛名字 谁对谁
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextMatchName() {
      
      // The default instance's value is the empty string set by the no-arg constructor.
      nextMatchName_ = getDefaultInstance().getNextMatchName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 下场比赛名字 谁对谁
     * </pre>
     *
     * <code>string nextMatchName = 6;</code>
     * @param value The bytes for nextMatchName to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the field never
      // holds text that cannot be decoded.
      checkByteStringIsUtf8(value);
      
      nextMatchName_ = value;
      onChanged();
      return this;
    }

    private int nextMatchTime_ ;
    /**
     * <pre>
     * 下场比赛时间 秒级时间戳，下场比赛不确定 时间为0
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @return The nextMatchTime.
     */
    @Override
    public int getNextMatchTime() {
      return nextMatchTime_;
    }
    /**
     * <pre>
     * 下场比赛时间 秒级时间戳，下场比赛不确定 时间为0
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @param value The nextMatchTime to set.
     * @return This builder for chaining.
     */
    public Builder setNextMatchTime(int value) {
      
      // Any int is accepted here, including negatives, which writeTo encodes as ten-byte varints.
      nextMatchTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 下场比赛时间 秒级时间戳，下场比赛不确定 时间为0
     * </pre>
     *
     * <code>int32 nextMatchTime = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextMatchTime() {
      
      nextMatchTime_ = 0;
      onChanged();
      return this;
    }

    private int currentBo_ ;
    /**
     * <pre>
     * 当前第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @return The currentBo.
     */
    @Override
    public int getCurrentBo() {
      return currentBo_;
    }
    /**
     * <pre>
     * 当前第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @param value The currentBo to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentBo(int value) {
      
      currentBo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 当前第几局
     * </pre>
     *
     * <code>uint32 currentBo = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentBo() {
      
      currentBo_ = 0;
      onChanged();
      return this;
    }

    private int sumBo_ ;
    /**
     * <pre>
     * 全部局数
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @return The sumBo.
     */
    @Override
    public int getSumBo() {
      return sumBo_;
    }
    /**
     * <pre>
     * 全部局数
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @param value The sumBo to set.
     * @return This builder for chaining.
     */
    public Builder setSumBo(int value) {
      
      sumBo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 全部局数
     * </pre>
     *
     * <code>uint32 sumBo = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearSumBo() {
      
      sumBo_ = 0;
      onChanged();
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


    // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
  }

  // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitRequest)
  private static final DuoBattleMemberExitRequest DEFAULT_INSTANCE;
  static {
    // Built once at class load with every field at its default. It is shared by newBuilder,
    // getDefaultInstance, toBuilder's shortcut and mergeFrom's early return.
    DEFAULT_INSTANCE = new DuoBattleMemberExitRequest();
  }

  public static DuoBattleMemberExitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds a message straight from the stream through the parsing constructor.
   * The parseFrom methods of AbstractParser add an isInitialized check, which always passes for
   * this type.
   */
  private static final Parser<DuoBattleMemberExitRequest>
      PARSER = new AbstractParser<DuoBattleMemberExitRequest>() {
    @Override
    public DuoBattleMemberExitRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DuoBattleMemberExitRequest(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER instance that backs every static parse method above.
   */
  public static Parser<DuoBattleMemberExitRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<DuoBattleMemberExitRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public DuoBattleMemberExitRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
