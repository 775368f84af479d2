/*
 * Defines the request message with six fields: a conversation id, a last id, a count, a target
 * uid, a conversation type and a trace id. It converts the message to and from the protobuf wire
 * format. Messages are immutable once built: the parsing constructor fills a fresh instance from a
 * CodedInputStream, and the nested Builder collects values and copies them into a new instance in
 * buildPartial. Each static parseFrom variant routes through the shared PARSER into that
 * constructor. Fields still at their default value are skipped when writing and when merging.
 * Unknown fields are never kept.
 */
package com.teltaria.zqproto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code ZQProto.ImGetRequest}
 */
public  final class ImGetRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:ZQProto.ImGetRequest)
        ImGetRequestOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ImGetRequest.newBuilder() to construct.
  private ImGetRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts every field at its proto3 default: empty strings and zero numbers. DEFAULT_INSTANCE
   * uses this state, and so does the parsing constructor before it reads any tags.
   */
  private ImGetRequest() {
    conversationId_ = "";
    lastId_ = 0;
    count_ = 0;
    toUid_ = 0;
    conversationType_ = 0;
    traceid_ = "";
  }

  /**
   * Always returns the empty set, whatever the input held, because the parsing loop below skips
   * unrecognised tags instead of storing them.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag after tag until readTag returns 0 at end of input. Each recognised tag overwrites
   * its field, so if a field appears twice, the later value wins.
   */
  private ImGetRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (fieldNumber << 3) | wireType. For example, 10 is field 1 with wire type 2
        // (length-delimited), and 16 is field 2 with wire type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField returns false when it meets an end-group tag, and the loop stops there.
            // Any other unknown tag is skipped, and its data is lost.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws on invalid UTF-8, so a String parsed here always came
            // from valid bytes.
            String s = input.readStringRequireUtf8();

            conversationId_ = s;
            break;
          }
          case 16: {

            // A uint32 is read into a signed int. A wire value above 2147483647 therefore shows up
            // negative, and callers must use Integer.toUnsignedLong to see its real size.
            lastId_ = input.readUInt32();
            break;
          }
          case 24: {

            count_ = input.readUInt32();
            break;
          }
          case 32: {

            toUid_ = input.readUInt32();
            break;
          }
          case 40: {
            // The raw number is stored without checking it against the enum, so numbers that no
            // constant matches survive a round trip.
            int rawValue = input.readEnum();

            conversationType_ = rawValue;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            traceid_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that callers such as Builder.mergeFrom can still get
      // at the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return ZQImProto.internal_static_ZQProto_ImGetRequest_descriptor;
  }

  /**
   * Used by the reflective accessors (getField, setField) of the message. The table is set up on
   * first use against this class and Builder.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ZQImProto.internal_static_ZQProto_ImGetRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ImGetRequest.class, Builder.class);
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. Whichever getter runs converts the value and caches the
   * result, so repeated calls of one kind avoid re-encoding. It is volatile so that a cached form
   * written by one thread is seen by others.
   */
  private volatile Object conversationId_;
  /**
   * <code>string conversation_id = 1;</code>
   */
  public String getConversationId() {
    // If the field holds a ByteString (for example, after a builder used setConversationIdBytes),
    // it is decoded once and the String replaces the ByteString.
    Object ref = conversationId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      conversationId_ = s;
      return s;
    }
  }
  /**
   * <code>string conversation_id = 1;</code>
   */
  public ByteString
      getConversationIdBytes() {
    Object ref = conversationId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      conversationId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_ID_FIELD_NUMBER = 2;
  private int lastId_;
  /**
   * <code>uint32 last_id = 2;</code>
   */
  public int getLastId() {
    return lastId_;
  }

  public static final int COUNT_FIELD_NUMBER = 3;
  private int count_;
  /**
   * <code>uint32 count = 3;</code>
   */
  public int getCount() {
    return count_;
  }

  public static final int TO_UID_FIELD_NUMBER = 4;
  private int toUid_;
  /**
   * <code>uint32 to_uid = 4;</code>
   */
  public int getToUid() {
    return toUid_;
  }

  public static final int CONVERSATION_TYPE_FIELD_NUMBER = 5;
  private int conversationType_;
  /**
   * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
   */
  public int getConversationTypeValue() {
    return conversationType_;
  }
  /**
   * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
   */
  public ConversationTypeEnum getConversationType() {
    // valueOf returns null for numbers no constant matches. The stored number, such as 99, then
    // reads as UNRECOGNIZED, while getConversationTypeValue still returns 99.
    ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
    return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
  }

  public static final int TRACEID_FIELD_NUMBER = 6;
  private volatile Object traceid_;
  /**
   * <code>string traceid = 6;</code>
   */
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
  /**
   * <code>string traceid = 6;</code>
   */
  public ByteString
      getTraceidBytes() {
    Object ref = traceid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      traceid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses -1 for not yet computed and 1 for true. The message has no required fields, so the check
   * has nothing to test and stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending field-number order, and only those that differ from their
   * default, so an all-default message writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Calling getConversationIdBytes caches the ByteString form in conversationId_, so writeString
    // gets the encoded bytes without converting a second time.
    if (!getConversationIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, conversationId_);
    }
    if (lastId_ != 0) {
      output.writeUInt32(2, lastId_);
    }
    if (count_ != 0) {
      output.writeUInt32(3, count_);
    }
    if (toUid_ != 0) {
      output.writeUInt32(4, toUid_);
    }
    // The enum field is left out when it equals the number of P2P.
    if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
      output.writeEnum(5, conversationType_);
    }
    if (!getTraceidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, traceid_);
    }
  }

  /**
   * The result is cached in memoizedSize, where -1 means not computed. Example: lastId_ = 5 alone
   * gives a 1-byte tag plus a 1-byte varint, so 2. A negative int stored as uint32 always takes a
   * 5-byte varint.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getConversationIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, conversationId_);
    }
    if (lastId_ != 0) {
      size += CodedOutputStream.computeUInt32Size(2, lastId_);
    }
    if (count_ != 0) {
      size += CodedOutputStream.computeUInt32Size(3, count_);
    }
    if (toUid_ != 0) {
      size += CodedOutputStream.computeUInt32Size(4, toUid_);
    }
    if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
      size += CodedOutputStream.computeEnumSize(5, conversationType_);
    }
    if (!getTraceidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, traceid_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type goes to the base class comparison.
    if (!(obj instanceof ImGetRequest)) {
      return super.equals(obj);
    }
    ImGetRequest other = (ImGetRequest) obj;

    boolean result = true;
    result = result && getConversationId()
        .equals(other.getConversationId());
    result = result && (getLastId()
        == other.getLastId());
    result = result && (getCount()
        == other.getCount());
    result = result && (getToUid()
        == other.getToUid());
    // Compares raw numbers, so two unrecognised enum values are equal only when their numbers
    // match.
    result = result && conversationType_ == other.conversationType_;
    result = result && getTraceid()
        .equals(other.getTraceid());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really works out to 0 is therefore recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor and each field number with its value. The primes 37 and 53 keep
    // field order and values from cancelling out.
    int hash = 779;
    hash = (37 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + CONVERSATION_ID_FIELD_NUMBER;
    hash = (53 * hash) + getConversationId().hashCode();
    hash = (37 * hash) + LAST_ID_FIELD_NUMBER;
    hash = (53 * hash) + getLastId();
    hash = (37 * hash) + COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getCount();
    hash = (37 * hash) + TO_UID_FIELD_NUMBER;
    hash = (53 * hash) + getToUid();
    hash = (37 * hash) + CONVERSATION_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + conversationType_;
    hash = (37 * hash) + TRACEID_FIELD_NUMBER;
    hash = (53 * hash) + getTraceid().hashCode();
    // unknownFields comes from the base class. It is never filled from parsing here.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte[] and ByteString forms throw InvalidProtocolBufferException, while the stream forms
   * below wrap errors so that they can throw a plain IOException.
   */
  public static ImGetRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ImGetRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ImGetRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ImGetRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ImGetRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ImGetRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes. The library returns null
   * when the stream is already at its end.
   */
  public static ImGetRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ImGetRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ImGetRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ImGetRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which gives a Builder with every field at its default.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ImGetRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Only the shared default instance skips the merge, since merging it would copy nothing
    // anyway.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent gets change notices when this builder is nested inside another message builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code ZQProto.ImGetRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:ZQProto.ImGetRequest)
      ImGetRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ZQImProto.internal_static_ZQProto_ImGetRequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ZQImProto.internal_static_ZQProto_ImGetRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ImGetRequest.class, Builder.class);
    }

    // Construct using com.teltaria.zqproto.ImGetRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ImGetRequest.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults as the no-arg message constructor, so a cleared
     * builder builds a message equal to DEFAULT_INSTANCE.
     */
    public Builder clear() {
      super.clear();
      conversationId_ = "";

      lastId_ = 0;

      count_ = 0;

      toUid_ = 0;

      conversationType_ = 0;

      traceid_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ZQImProto.internal_static_ZQProto_ImGetRequest_descriptor;
    }

    public ImGetRequest getDefaultInstanceForType() {
      return ImGetRequest.getDefaultInstance();
    }

    /**
     * isInitialized is always true for this message, so build never throws here and acts just like
     * buildPartial.
     */
    public ImGetRequest build() {
      ImGetRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies field values straight across, including whatever String or ByteString form each
     * string field holds at that moment. Later setter calls on the builder replace the builder's
     * fields, not the built message's.
     */
    public ImGetRequest buildPartial() {
      ImGetRequest result = new ImGetRequest(this);
      result.conversationId_ = conversationId_;
      result.lastId_ = lastId_;
      result.count_ = count_;
      result.toUid_ = toUid_;
      result.conversationType_ = conversationType_;
      result.traceid_ = traceid_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    /**
     * Any other Message type goes to the reflective merge in the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ImGetRequest) {
        return mergeFrom((ImGetRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields that are not at their default. For example, merging a message with count
     * 0 into a builder with count 7 leaves 7, and a field can never be reset to its default by
     * merging.
     */
    public Builder mergeFrom(ImGetRequest other) {
      if (other == ImGetRequest.getDefaultInstance()) return this;
      if (!other.getConversationId().isEmpty()) {
        // Takes the other message's stored object as it is, String or ByteString, without
        // converting it.
        conversationId_ = other.conversationId_;
        onChanged();
      }
      if (other.getLastId() != 0) {
        setLastId(other.getLastId());
      }
      if (other.getCount() != 0) {
        setCount(other.getCount());
      }
      if (other.getToUid() != 0) {
        setToUid(other.getToUid());
      }
      if (other.conversationType_ != 0) {
        setConversationTypeValue(other.getConversationTypeValue());
      }
      if (!other.getTraceid().isEmpty()) {
        traceid_ = other.traceid_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * In the finally block, whatever was parsed, even a partial message taken from the exception,
     * is merged in before the error spreads. The builder can therefore hold part of the input
     * after a failure.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ImGetRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ImGetRequest) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error wraps one, and otherwise
        // rethrows the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Shares the String-or-ByteString caching scheme of the message field. This field is not
     * volatile, since a builder is used by one thread.
     */
    private Object conversationId_ = "";
    /**
     * <code>string conversation_id = 1;</code>
     */
    public String getConversationId() {
      Object ref = conversationId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        conversationId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string conversation_id = 1;</code>
     */
    public ByteString
        getConversationIdBytes() {
      Object ref = conversationId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string conversation_id = 1;</code>
     */
    public Builder setConversationId(
        String value) {
      // A null is rejected, so the field never holds null, and every getter and writeTo can call
      // methods on it.
      if (value == null) {
    throw new NullPointerException();
  }
  
      conversationId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string conversation_id = 1;</code>
     */
    public Builder clearConversationId() {
      
      // Reads the default instance's value, which is the empty string.
      conversationId_ = getDefaultInstance().getConversationId();
      onChanged();
      return this;
    }
    /**
     * <code>string conversation_id = 1;</code>
     */
    public Builder setConversationIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8. This keeps
  // getConversationId able to decode any stored ByteString.
  checkByteStringIsUtf8(value);
      
      conversationId_ = value;
      onChanged();
      return this;
    }

    private int lastId_ ;
    /**
     * <code>uint32 last_id = 2;</code>
     */
    public int getLastId() {
      return lastId_;
    }
    /**
     * <code>uint32 last_id = 2;</code>
     */
    public Builder setLastId(int value) {
      
      // The setter takes any int, including negative ones, which stand for uint32 values above
      // 2147483647.
      lastId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 last_id = 2;</code>
     */
    public Builder clearLastId() {
      
      lastId_ = 0;
      onChanged();
      return this;
    }

    private int count_ ;
    /**
     * <code>uint32 count = 3;</code>
     */
    public int getCount() {
      return count_;
    }
    /**
     * <code>uint32 count = 3;</code>
     */
    public Builder setCount(int value) {
      
      count_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 count = 3;</code>
     */
    public Builder clearCount() {
      
      count_ = 0;
      onChanged();
      return this;
    }

    private int toUid_ ;
    /**
     * <code>uint32 to_uid = 4;</code>
     */
    public int getToUid() {
      return toUid_;
    }
    /**
     * <code>uint32 to_uid = 4;</code>
     */
    public Builder setToUid(int value) {
      
      toUid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 to_uid = 4;</code>
     */
    public Builder clearToUid() {
      
      toUid_ = 0;
      onChanged();
      return this;
    }

    private int conversationType_ = 0;
    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
     */
    public int getConversationTypeValue() {
      return conversationType_;
    }
    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
     */
    public Builder setConversationTypeValue(int value) {
      // No check against the enum: any int is stored and later written to the wire as it is.
      conversationType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
     */
    public ConversationTypeEnum getConversationType() {
      ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
      return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }
    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
     */
    public Builder setConversationType(ConversationTypeEnum value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores only the number, so getConversationType maps it back through valueOf.
      conversationType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 5;</code>
     */
    public Builder clearConversationType() {
      
      conversationType_ = 0;
      onChanged();
      return this;
    }

    private Object traceid_ = "";
    /**
     * <code>string traceid = 6;</code>
     */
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
    /**
     * <code>string traceid = 6;</code>
     */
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
    /**
     * <code>string traceid = 6;</code>
     */
    public Builder setTraceid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      traceid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string traceid = 6;</code>
     */
    public Builder clearTraceid() {
      
      // Resets to the empty string held by the default instance.
      traceid_ = getDefaultInstance().getTraceid();
      onChanged();
      return this;
    }
    /**
     * <code>string traceid = 6;</code>
     */
    public Builder setTraceidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setConversationIdBytes. It keeps getTraceid decodable.
  checkByteStringIsUtf8(value);
      
      traceid_ = value;
      onChanged();
      return this;
    }
    /**
     * The argument is dropped and the builder keeps no unknown fields. This matches
     * getUnknownFields on the message, which is always empty.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:ZQProto.ImGetRequest)
  }

  // @@protoc_insertion_point(class_scope:ZQProto.ImGetRequest)
  private static final ImGetRequest DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor. newBuilder, toBuilder and mergeFrom check against it by
    // identity, so it must stay a single shared instance.
    DEFAULT_INSTANCE = new ImGetRequest();
  }

  public static ImGetRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every static parseFrom and parseDelimitedFrom call and Builder.mergeFrom reach the parsing
   * constructor through this parser. parsePartialFrom skips the isInitialized check, which could
   * never fail here.
   */
  private static final Parser<ImGetRequest>
      PARSER = new AbstractParser<ImGetRequest>() {
    public ImGetRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ImGetRequest(input, extensionRegistry);
    }
  };

  public static Parser<ImGetRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<ImGetRequest> getParserForType() {
    return PARSER;
  }

  public ImGetRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
