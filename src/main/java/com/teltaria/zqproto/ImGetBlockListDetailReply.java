/*
 * Holds a reply made of a numeric result code, a text message, a list of UserInfo entries, a count
 * and a trace id, and converts it to and from the protocol buffer wire format. Every parse entry
 * point ends in PARSER, which runs the private stream constructor; every build goes through
 * Builder, whose buildPartial copies its fields into a new instance. The block list passes between
 * builders and messages as a shared read-only list, and bit 0x00000004 in a builder's bitField0_
 * records whether that builder owns a private ArrayList it may change. Unknown fields met while
 * parsing are skipped and not kept. Builder methods return the builder so calls can be chained,
 * and a message does not change after it is built or parsed.
 */
package com.teltaria.zqproto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message fields are assigned only by the constructors and by Builder.buildPartial, so readers can
 * treat an instance as fixed. The string fields hold either a String or a UTF-8 ByteString,
 * whichever form was last needed.
 */
public final class ImGetBlockListDetailReply extends GeneratedMessageV3 implements ImGetBlockListDetailReplyOrBuilder { private static final long serialVersionUID = 0L;
  private int bitField0_;
  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;

  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * The accessors swap this between its String and ByteString forms as a cache. The field is
   * volatile so that a swap made by one thread is seen whole by another.
   */
  private volatile Object message_;

  public static final int BLOCK_LIST_FIELD_NUMBER = 3;
  /**
   * After construction this is an empty list, an unmodifiable wrapper, or a list taken from a
   * builder or another message. It is never changed in place, so builders may share it.
   */
  private List<UserInfo> blockList_;

  public static final int MAX_COUNT_FIELD_NUMBER = 4;
  private int maxCount_;

  public static final int TRACEID_FIELD_NUMBER = 5;
  private volatile Object traceid_;

  /**
   * -1 means not yet checked and 1 means initialized. No field here needs a check, so 0 is never
   * stored.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Used only by buildPartial, which then assigns every field of the new instance directly.
   */
  private ImGetBlockListDetailReply(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the empty values. DEFAULT_INSTANCE uses this constructor, and the parsing constructor
   * calls it first so that fields missing from the input keep these values.
   */
  private ImGetBlockListDetailReply() {
    code_ = 0;
    message_ = "";
    blockList_ = Collections.emptyList();
    maxCount_ = 0;
    traceid_ = "";
  }

  /**
   * Always returns an empty set, because the parsing constructor drops unknown tags and the
   * builder ignores unknown-field calls.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the input ends. Each tag is the field number shifted left by three bits, ORed
   * with the wire type. For example, 26 is 3<<3 | 2: field 3, length-delimited.
   */
  private ImGetBlockListDetailReply(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop at case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are consumed and discarded. skipField returns false on an end-group
            // tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint. The raw number is stored even when no ErrorType constant
          // matches it, so it can be written back unchanged.
          case 8: {
            int rawValue = input.readEnum();
            code_ = rawValue;
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8. If field 2 appears more than once, the last value wins.
            String s = input.readStringRequireUtf8();

            message_ = s;
            break;
          }
          case 26: {
            // The first field-3 record replaces the shared empty list with a fresh ArrayList, and
            // the local bit records that this happened so later records append to it. For example,
            // three field-3 records give one list of three entries, in input order.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              blockList_ = new ArrayList<UserInfo>();
              mutable_bitField0_ |= 0x00000004;
            }
            blockList_.add(
                input.readMessage(UserInfo.parser(), extensionRegistry));
            break;
          }
          case 32: {

            // readUInt32 returns an int, so wire values above Integer.MAX_VALUE come back negative
            // with the same 32 bits.
            maxCount_ = input.readUInt32();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            traceid_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance so that a caller such as Builder.mergeFrom can recover
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message exposes its block list only
      // as an unmodifiable view.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        blockList_ = Collections.unmodifiableList(blockList_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ZQImProto.internal_static_ZQProto_ImGetBlockListDetailReply_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ZQImProto.internal_static_ZQProto_ImGetBlockListDetailReply_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ImGetBlockListDetailReply.class, Builder.class);
  }


  @Override
  public int getCodeValue() {
    return code_;
  }

  @Override
  public ErrorType getCode() {
    // valueOf(int) yields null for numbers that are not in the enum. That case is reported as
    // UNRECOGNIZED, while getCodeValue still returns the raw number.
    @SuppressWarnings("deprecation")
    ErrorType result = ErrorType.valueOf(code_);
    return result == null ? ErrorType.UNRECOGNIZED : result;
  }

  @Override
  public String getMessage() {
    // Decodes a cached ByteString once and stores the String, so later calls return it without
    // decoding again.
    Object ref = message_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      message_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getMessageBytes() {
    // The reverse of getMessage: encodes to UTF-8 once and keeps the bytes for writeTo and
    // getSerializedSize.
    Object ref = message_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      message_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Returns the stored list itself. Both OrBuilder views below return that same list.
   */
  @Override
  public List<UserInfo> getBlockListList() {
    return blockList_;
  }
  @Override
  public List<? extends UserInfoOrBuilder>
      getBlockListOrBuilderList() {
    return blockList_;
  }
  @Override
  public int getBlockListCount() {
    return blockList_.size();
  }
  @Override
  public UserInfo getBlockList(int index) {
    return blockList_.get(index);
  }
  @Override
  public UserInfoOrBuilder getBlockListOrBuilder(
      int index) {
    return blockList_.get(index);
  }

  @Override
  public int getMaxCount() {
    return maxCount_;
  }

  @Override
  public String getTraceid() {
    Object ref = traceid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      traceid_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getTraceidBytes() {
    Object ref = traceid_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      traceid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean isInitialized() {
    // The memo check returns early after the first call. Because no field needs validation, the
    // result is always true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding their empty value are not written. That means a code equal to the Norm
    // number, empty strings, an empty list and a zero count. Fields go out in field-number order.
    if (code_ != ErrorType.Norm.getNumber()) {
      output.writeEnum(1, code_);
    }
    // The isEmpty test goes through getMessageBytes, which leaves message_ in ByteString form, so
    // writeString reuses those bytes instead of encoding again.
    if (!getMessageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, message_);
    }
    // Each entry is written as its own length-delimited field-3 record. The parsing constructor
    // appends them back in the same order.
    for (int i = 0; i < blockList_.size(); i++) {
      output.writeMessage(3, blockList_.get(i));
    }
    if (maxCount_ != 0) {
      output.writeUInt32(4, maxCount_);
    }
    if (!getTraceidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, traceid_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is possible because the message does not change after it
    // is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (code_ != ErrorType.Norm.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, code_);
    }
    if (!getMessageBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, message_);
    }
    for (int i = 0; i < blockList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, blockList_.get(i));
    }
    if (maxCount_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(4, maxCount_);
    }
    if (!getTraceidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, traceid_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the raw code number, both strings, the lists element by element, and the count.
   * Objects of another type are passed to the superclass equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ImGetBlockListDetailReply)) {
      return super.equals(obj);
    }
    ImGetBlockListDetailReply other = (ImGetBlockListDetailReply) obj;

    if (code_ != other.code_) return false;
    if (!getMessage()
        .equals(other.getMessage())) return false;
    if (!getBlockListList()
        .equals(other.getBlockListList())) return false;
    if (getMaxCount()
        != other.getMaxCount()) return false;
    if (!getTraceid()
        .equals(other.getTraceid())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is computed again on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes each field as hash = 37*hash + fieldNumber, then hash = 53*hash + valueHash, starting
    // from 41 and the descriptor's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + code_;
    hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
    hash = (53 * hash) + getMessage().hashCode();
    // The list is mixed in only when it has entries, so an empty list adds nothing to the hash.
    if (getBlockListCount() > 0) {
      hash = (37 * hash) + BLOCK_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getBlockListList().hashCode();
    }
    hash = (37 * hash) + MAX_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getMaxCount();
    hash = (37 * hash) + TRACEID_FIELD_NUMBER;
    hash = (53 * hash) + getTraceid().hashCode();
    // unknownFields comes from the superclass. It is mixed in last with multiplier 29.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * All parseFrom overloads delegate to PARSER. A malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static ImGetBlockListDetailReply parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ImGetBlockListDetailReply parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ImGetBlockListDetailReply parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ImGetBlockListDetailReply parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException rethrows a read failure from the underlying stream as a plain IOException
   * instead of a protobuf exception.
   */
  public static ImGetBlockListDetailReply parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ImGetBlockListDetailReply parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read in turn from one stream.
   */
  public static ImGetBlockListDetailReply parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ImGetBlockListDetailReply parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ImGetBlockListDetailReply parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ImGetBlockListDetailReply parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Goes through DEFAULT_INSTANCE.toBuilder, which yields an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImGetBlockListDetailReply prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped and a fresh builder is
    // returned.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Keeps the block list in one of two modes. In list mode it uses blockList_, with bit 0x00000004
   * set when the builder owns a private copy. In field-builder mode, entered by
   * getBlockListFieldBuilder, blockList_ is null and every list method goes through
   * blockListBuilder_.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ImGetBlockListDetailReplyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZQImProto.internal_static_ZQProto_ImGetBlockListDetailReply_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZQImProto.internal_static_ZQProto_ImGetBlockListDetailReply_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ImGetBlockListDetailReply.class, Builder.class);
    }
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the protobuf alwaysUseFieldBuilders flag is set, the builder starts in field-builder
     * mode.
     */
    private void maybeForceBuilderInitialization() {
      if (alwaysUseFieldBuilders) {
        getBlockListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      code_ = 0;

      message_ = "";

      // In list mode, dropping the list and the ownership bit is enough. In field-builder mode,
      // the nested builder is emptied instead.
      if (blockListBuilder_ == null) {
        blockList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        blockListBuilder_.clear();
      }
      maxCount_ = 0;

      traceid_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ZQImProto.internal_static_ZQProto_ImGetBlockListDetailReply_descriptor;
    }

    @Override
    public ImGetBlockListDetailReply getDefaultInstanceForType() {
      return ImGetBlockListDetailReply.getDefaultInstance();
    }

    @Override
    public ImGetBlockListDetailReply build() {
      ImGetBlockListDetailReply result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ImGetBlockListDetailReply buildPartial() {
      ImGetBlockListDetailReply result = new ImGetBlockListDetailReply(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      result.code_ = code_;
      result.message_ = message_;
      if (blockListBuilder_ == null) {
        // An owned list is wrapped as unmodifiable and the bit is cleared. The message and the
        // builder then share it, and the next builder edit copies it first through
        // ensureBlockListIsMutable, so the built message does not change.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          blockList_ = Collections.unmodifiableList(blockList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.blockList_ = blockList_;
      } else {
        result.blockList_ = blockListBuilder_.build();
      }
      result.maxCount_ = maxCount_;
      result.traceid_ = traceid_;
      result.bitField0_ = to_bitField0_;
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
      // Messages of other types are merged field by field through the descriptor-based superclass
      // code.
      if (other instanceof ImGetBlockListDetailReply) {
        return mergeFrom((ImGetBlockListDetailReply)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ImGetBlockListDetailReply other) {
      // Merging the default instance changes nothing, so the method returns at once.
      if (other == ImGetBlockListDetailReply.getDefaultInstance()) return this;
      // Scalars and strings are copied only when the other value is not empty. As a result a merge
      // never resets a field: if other.maxCount is 0, this builder's count stays as it was.
      if (other.code_ != 0) {
        setCodeValue(other.getCodeValue());
      }
      if (!other.getMessage().isEmpty()) {
        // Copies the stored form, String or ByteString, without converting it.
        message_ = other.message_;
        onChanged();
      }
      if (blockListBuilder_ == null) {
        if (!other.blockList_.isEmpty()) {
          // An empty list adopts the other message's read-only list without copying it. Clearing
          // the bit makes the next edit copy it first. A non-empty list appends the other entries
          // after its own.
          if (blockList_.isEmpty()) {
            blockList_ = other.blockList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureBlockListIsMutable();
            blockList_.addAll(other.blockList_);
          }
          onChanged();
        }
      } else {
        if (!other.blockList_.isEmpty()) {
          // An empty field builder is discarded so the other list can be adopted directly. It is
          // recreated only when alwaysUseFieldBuilders is set.
          if (blockListBuilder_.isEmpty()) {
            blockListBuilder_.dispose();
            blockListBuilder_ = null;
            blockList_ = other.blockList_;
            bitField0_ = (bitField0_ & ~0x00000004);
            blockListBuilder_ =
              alwaysUseFieldBuilders ? getBlockListFieldBuilder() : null;
          } else {
            blockListBuilder_.addAllMessages(other.blockList_);
          }
        }
      }
      if (other.getMaxCount() != 0) {
        setMaxCount(other.getMaxCount());
      }
      if (!other.getTraceid().isEmpty()) {
        traceid_ = other.traceid_;
        onChanged();
      }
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
      // If parsing fails, the partly read message is still merged in the finally block before the
      // unwrapped IOException is rethrown. Fields read before the error therefore stay in this
      // builder.
      ImGetBlockListDetailReply parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ImGetBlockListDetailReply) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * Holds the raw enum number, so values that no ErrorType constant matches are kept as they
     * are.
     */
    private int code_ = 0;
    @Override
    public int getCodeValue() {
      return code_;
    }
    public Builder setCodeValue(int value) {
      code_ = value;
      onChanged();
      return this;
    }
    @Override
    public ErrorType getCode() {
      @SuppressWarnings("deprecation")
      ErrorType result = ErrorType.valueOf(code_);
      return result == null ? ErrorType.UNRECOGNIZED : result;
    }
    public Builder setCode(ErrorType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      code_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearCode() {

      code_ = 0;
      onChanged();
      return this;
    }

    private Object message_ = "";
    @Override
    public String getMessage() {
      Object ref = message_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        message_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getMessageBytes() {
      Object ref = message_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        message_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setMessage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      message_ = value;
      onChanged();
      return this;
    }
    public Builder clearMessage() {

      // Resets to the default instance's value, the empty string set by the no-arg constructor.
      message_ = getDefaultInstance().getMessage();
      onChanged();
      return this;
    }
    public Builder setMessageBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so getMessage can always
  // decode what is stored.
  checkByteStringIsUtf8(value);

      message_ = value;
      onChanged();
      return this;
    }

    private List<UserInfo> blockList_ =
      Collections.emptyList();
    /**
     * Copy on write. Without the bit, blockList_ may be shared with a built or merged message, so
     * it is copied into a new ArrayList before any change. For example, after a build with two
     * entries, addBlockList copies those two and then adds a third.
     */
    private void ensureBlockListIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        blockList_ = new ArrayList<UserInfo>(blockList_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        UserInfo, UserInfo.Builder, UserInfoOrBuilder> blockListBuilder_;

    @Override
    public List<UserInfo> getBlockListList() {
      if (blockListBuilder_ == null) {
        // Wraps the list so that callers cannot change it without going through
        // ensureBlockListIsMutable.
        return Collections.unmodifiableList(blockList_);
      } else {
        return blockListBuilder_.getMessageList();
      }
    }
    @Override
    public int getBlockListCount() {
      if (blockListBuilder_ == null) {
        return blockList_.size();
      } else {
        return blockListBuilder_.getCount();
      }
    }
    @Override
    public UserInfo getBlockList(int index) {
      if (blockListBuilder_ == null) {
        return blockList_.get(index);
      } else {
        return blockListBuilder_.getMessage(index);
      }
    }
    /**
     * In list mode the null check happens here. In field-builder mode RepeatedFieldBuilderV3
     * handles the value.
     */
    public Builder setBlockList(
        int index, UserInfo value) {
      if (blockListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlockListIsMutable();
        blockList_.set(index, value);
        onChanged();
      } else {
        blockListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setBlockList(
        int index, UserInfo.Builder builderForValue) {
      if (blockListBuilder_ == null) {
        ensureBlockListIsMutable();
        blockList_.set(index, builderForValue.build());
        onChanged();
      } else {
        blockListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addBlockList(UserInfo value) {
      if (blockListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlockListIsMutable();
        blockList_.add(value);
        onChanged();
      } else {
        blockListBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addBlockList(
        int index, UserInfo value) {
      if (blockListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBlockListIsMutable();
        blockList_.add(index, value);
        onChanged();
      } else {
        blockListBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addBlockList(
        UserInfo.Builder builderForValue) {
      if (blockListBuilder_ == null) {
        ensureBlockListIsMutable();
        blockList_.add(builderForValue.build());
        onChanged();
      } else {
        blockListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addBlockList(
        int index, UserInfo.Builder builderForValue) {
      if (blockListBuilder_ == null) {
        ensureBlockListIsMutable();
        blockList_.add(index, builderForValue.build());
        onChanged();
      } else {
        blockListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllBlockList(
        Iterable<? extends UserInfo> values) {
      if (blockListBuilder_ == null) {
        ensureBlockListIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, blockList_);
        onChanged();
      } else {
        blockListBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearBlockList() {
      if (blockListBuilder_ == null) {
        blockList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        blockListBuilder_.clear();
      }
      return this;
    }
    public Builder removeBlockList(int index) {
      if (blockListBuilder_ == null) {
        ensureBlockListIsMutable();
        blockList_.remove(index);
        onChanged();
      } else {
        blockListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Calling this switches the builder to field-builder mode, and it stays there. Edits made
     * through the returned builder show up when buildPartial runs.
     */
    public UserInfo.Builder getBlockListBuilder(
        int index) {
      return getBlockListFieldBuilder().getBuilder(index);
    }
    @Override
    public UserInfoOrBuilder getBlockListOrBuilder(
        int index) {
      if (blockListBuilder_ == null) {
        return blockList_.get(index);  } else {
        return blockListBuilder_.getMessageOrBuilder(index);
      }
    }
    @Override
    public List<? extends UserInfoOrBuilder>
         getBlockListOrBuilderList() {
      if (blockListBuilder_ != null) {
        return blockListBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(blockList_);
      }
    }
    /**
     * Appends a new empty entry and returns its builder, also switching to field-builder mode.
     */
    public UserInfo.Builder addBlockListBuilder() {
      return getBlockListFieldBuilder().addBuilder(
          UserInfo.getDefaultInstance());
    }
    public UserInfo.Builder addBlockListBuilder(
        int index) {
      return getBlockListFieldBuilder().addBuilder(
          index, UserInfo.getDefaultInstance());
    }
    public List<UserInfo.Builder>
         getBlockListBuilderList() {
      return getBlockListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getBlockListFieldBuilder() {
      // Passes the current list and whether this builder owns it, so the field builder knows if it
      // must copy. blockList_ is then set to null, so only the builder branches stay in use.
      if (blockListBuilder_ == null) {
        blockListBuilder_ = new RepeatedFieldBuilderV3<
            UserInfo, UserInfo.Builder, UserInfoOrBuilder>(
                blockList_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        blockList_ = null;
      }
      return blockListBuilder_;
    }

    private int maxCount_ ;
    @Override
    public int getMaxCount() {
      return maxCount_;
    }
    /**
     * Any int is accepted. It is written as uint32, so a negative value travels as the same 32
     * bits and parses back to the same int.
     */
    public Builder setMaxCount(int value) {

      maxCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearMaxCount() {

      maxCount_ = 0;
      onChanged();
      return this;
    }

    private Object traceid_ = "";
    @Override
    public String getTraceid() {
      Object ref = traceid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        traceid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getTraceidBytes() {
      Object ref = traceid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        traceid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setTraceid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      traceid_ = value;
      onChanged();
      return this;
    }
    public Builder clearTraceid() {

      // Resets to the default instance's value, the empty string.
      traceid_ = getDefaultInstance().getTraceid();
      onChanged();
      return this;
    }
    public Builder setTraceidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, as setMessageBytes does.
  checkByteStringIsUtf8(value);

      traceid_ = value;
      onChanged();
      return this;
    }
    /**
     * Both unknown-field methods return without storing anything, which matches getUnknownFields
     * always being empty.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }
  }


  /**
   * The shared empty message, created once when the class loads. mergeFrom and toBuilder recognise
   * it by identity.
   */
  private static final ImGetBlockListDetailReply DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ImGetBlockListDetailReply();
  }

  public static ImGetBlockListDetailReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here. parsePartialFrom runs the stream constructor, which throws
   * InvalidProtocolBufferException carrying the partly read message on bad input.
   */
  private static final Parser<ImGetBlockListDetailReply>
      PARSER = new AbstractParser<ImGetBlockListDetailReply>() {
    @Override
    public ImGetBlockListDetailReply parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ImGetBlockListDetailReply(input, extensionRegistry);
    }
  };

  public static Parser<ImGetBlockListDetailReply> parser() {
    return PARSER;
  }

  @Override
  public Parser<ImGetBlockListDetailReply> getParserForType() {
    return PARSER;
  }

  @Override
  public ImGetBlockListDetailReply getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
