/*
 * Defines an immutable protobuf message with five fields (a repeated unsigned id list, a
 * conversation id string, a target uid, a conversation type enum and a trace id string) and its
 * mutable Builder. Bytes enter through the static parseFrom/parseDelimitedFrom methods or
 * Builder.mergeFrom, all of which route through PARSER into the private stream constructor, which
 * fills the fields tag by tag. Values leave through getSerializedSize and writeTo, which must run
 * in that order because writeTo relies on sizes cached by getSerializedSize. Builder.buildPartial
 * hands its field values to a new message, and the Builder tracks with a bit flag whether it owns
 * a private copy of the id list. Fields not named in this message are skipped during parsing and
 * never kept.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code ZQProto.ImReadRequest}
 */
public  final class ImReadRequest extends
        GeneratedMessageV3 implements
        ImReadRequestOrBuilder {
    /**
     * The value is fixed at zero, so serialized Java forms carry no per-class version number.
     */
    private static final long serialVersionUID = 0L;
    // Use ImReadRequest.newBuilder() to construct.
    private ImReadRequest(GeneratedMessageV3.Builder<?> builder) {
        // The base class records the builder for change notification; field values are copied in
        // afterwards by Builder.buildPartial, not here.
        super(builder);
    }
    /**
     * Sets the proto3 defaults (empty list, empty strings, zero numbers); the parsing constructor
     * calls this first so that absent fields keep these values.
     */
    private ImReadRequest() {
        idRange_ = Collections.emptyList();
        conversationId_ = "";
        toUid_ = 0;
        conversationType_ = 0;
        traceid_ = "";
    }

    /**
     * Always returns the empty set because the parser drops unknown fields instead of storing
     * them, so re-serializing a message never reproduces fields it did not recognize.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads fields until the stream ends or an end-group tag appears; a field seen more than once
     * keeps its last value, except the id list, which grows on each occurrence.
     */
    private ImReadRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 1 set means idRange_ now holds a private ArrayList; until then it is the shared
        // immutable empty list from this(), which cannot be added to.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three bits, ORed with the wire type;
                // for example field 2 as a length-delimited string is (2 << 3) | 2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a single varint, the unpacked form; each occurrence
                    // appends one value.
                    case 8: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            idRange_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        idRange_.add(input.readUInt32());
                        break;
                    }
                    // Tag 10 is field 1 in packed form: one length prefix followed by back-to-back
                    // varints. pushLimit stops reads at the end of that block, so the inner loop
                    // cannot consume the fields after it.
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The list is allocated only when the packed block holds bytes, so an
                        // empty block of length zero leaves the shared empty list in place.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                            idRange_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            idRange_.add(input.readUInt32());
                        }
                        // Restores the outer limit so reading continues over the rest of the
                        // message.
                        input.popLimit(limit);
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                        // InvalidProtocolBufferException instead of storing them.
                        String s = input.readStringRequireUtf8();

                        conversationId_ = s;
                        break;
                    }
                    case 24: {

                        toUid_ = input.readUInt32();
                        break;
                    }
                    case 32: {
                        // The raw number is kept even if it matches no enum constant, so values
                        // from newer senders survive; getConversationType reports those as
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        conversationType_ = rawValue;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        traceid_ = s;
                        break;
                    }
                    // skipField consumes the value of an unrecognized tag according to its wire
                    // type; it returns false on an end-group tag, which ends this message.
                    default: {
                        // Unknown fields are skipped, not kept
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so that callers such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that every parse failure surfaces as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message exposes an id list that
            // cannot be modified.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                idRange_ = Collections.unmodifiableList(idRange_);
            }
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // Field layout and names come from the descriptor held by ZQImProto; reflection-based APIs
        // use it, while the hand-written paths in this class do not.
        return ZQImProto.internal_static_ZQProto_ImReadRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective getters and setters to this class and its Builder on first use; later
        // calls reuse the initialized table.
        return ZQImProto.internal_static_ZQProto_ImReadRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ImReadRequest.class, ImReadRequest.Builder.class);
    }

    private int bitField0_;
    /**
     * Each FIELD_NUMBER constant matches the field number encoded in the tags read by the parsing
     * constructor and written by writeTo.
     */
    public static final int ID_RANGE_FIELD_NUMBER = 1;
    /**
     * Holds unsigned 32-bit values in Java ints, so values above 2147483647 appear negative here
     * while still being encoded as unsigned varints.
     */
    private List<Integer> idRange_;
    /**
     * <code>repeated uint32 id_range = 1;</code>
     * @return A list containing the idRange.
     */
    @Override
    public java.util.List<Integer>
    getIdRangeList() {
        // Returns the stored list itself; after parsing or buildPartial it is an unmodifiable list
        // or the shared empty list.
        return idRange_;
    }
    /**
     * <code>repeated uint32 id_range = 1;</code>
     * @return The count of idRange.
     */
    @Override
    public int getIdRangeCount() {
        return idRange_.size();
    }
    /**
     * <code>repeated uint32 id_range = 1;</code>
     * @param index The index of the element to return.
     * @return The idRange at the given index.
     */
    @Override
    public int getIdRange(int index) {
        // Unboxes the stored Integer; an index outside 0..count-1 throws IndexOutOfBoundsException
        // from the list.
        return idRange_.get(index);
    }
    /**
     * Byte length of the packed id values alone, without tag or length prefix; getSerializedSize
     * sets it and writeTo reads it as the length prefix, and -1 means not yet computed.
     */
    private int idRangeMemoizedSerializedSize = -1;

    public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or its UTF-8 ByteString; the getters convert between the two on demand
     * and cache the result here, which is why the field is volatile.
     */
    private volatile Object conversationId_;
    /**
     * <code>string conversation_id = 2;</code>
     * @return The conversationId.
     */
    @Override
    public String getConversationId() {
        // When the field still holds the raw bytes, they are decoded once and the String replaces
        // them, so later calls skip the decoding.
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
     * <code>string conversation_id = 2;</code>
     * @return The bytes for conversationId.
     */
    @Override
    public ByteString
    getConversationIdBytes() {
        // Encodes the String to UTF-8 once and caches the bytes, which writeTo and
        // getSerializedSize use to test emptiness and write the field.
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

    public static final int TO_UID_FIELD_NUMBER = 3;
    /**
     * Unsigned 32-bit value in a Java int; zero is the default and is not written to the wire.
     */
    private int toUid_;
    /**
     * <code>uint32 to_uid = 3;</code>
     * @return The toUid.
     */
    @Override
    public int getToUid() {
        return toUid_;
    }

    public static final int CONVERSATION_TYPE_FIELD_NUMBER = 4;
    /**
     * Raw enum number as read from the wire or set through the Builder, which may lie outside the
     * known constants.
     */
    private int conversationType_;
    /**
     * <pre>
     *      会话类型
     * </pre>
     *
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
     * @return The enum numeric value on the wire for conversationType.
     */
    @Override public int getConversationTypeValue() {
        return conversationType_;
    }
    /**
     * <pre>
     *      会话类型
     * </pre>
     *
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
     * @return The conversationType.
     */
    @Override public ConversationTypeEnum getConversationType() {
        // valueOf(int) yields null for a number with no constant; that case is mapped to
        // UNRECOGNIZED instead of returning null.
        @SuppressWarnings("deprecation")
        ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
        return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }

    public static final int TRACEID_FIELD_NUMBER = 5;
    private volatile Object traceid_;
    /**
     * <code>string traceid = 5;</code>
     * @return The traceid.
     */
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
    /**
     * <code>string traceid = 5;</code>
     * @return The bytes for traceid.
     */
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

    /**
     * Caches the result of isInitialized: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every later call returns true from
        // the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills idRangeMemoizedSerializedSize, which the length
        // prefix below needs, so the call must come before any write.
        getSerializedSize();
        // Writes the packed form: tag 10 and the byte length of the values once, then each value
        // bare. For ids [1, 300] this writes 10, then 3, then the one-byte varint for 1 and the
        // two-byte varint for 300.
        if (getIdRangeList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(idRangeMemoizedSerializedSize);
        }
        // For an empty list the loop writes nothing, matching the missing tag above, so the field
        // is absent from the output.
        for (int i = 0; i < idRange_.size(); i++) {
            output.writeUInt32NoTag(idRange_.get(i));
        }
        // Scalar fields are written only when they differ from the default, so a message holding
        // only defaults encodes to zero bytes.
        if (!getConversationIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, conversationId_);
        }
        if (toUid_ != 0) {
            output.writeUInt32(3, toUid_);
        }
        // The enum is omitted when its number equals P2P's number, the value this method treats as
        // the default.
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            output.writeEnum(4, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, traceid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize -1 means not computed; the message cannot change after construction, so the
        // first result stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            // Worked example: ids [1, 300] give dataSize 1 + 2 = 3, and adding 1 byte for tag 10
            // and 1 byte for the length prefix 3 brings the field to 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < idRange_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(idRange_.get(i));
            }
            size += dataSize;
            // An empty list adds neither tag nor length prefix, mirroring writeTo.
            if (!getIdRangeList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty (as 0) so writeTo always finds a computed value
            // once this method has run.
            idRangeMemoizedSerializedSize = dataSize;
        }
        // Each optional field adds its tag plus payload size only under the same default test used
        // by writeTo, which keeps the computed size equal to the bytes written.
        if (!getConversationIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, conversationId_);
        }
        if (toUid_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, toUid_);
        }
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, traceid_);
        }
        // Cached so that repeated writeTo calls and nested size computations do not walk the list
        // again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are compared by the base class instead of returning false here.
        if (!(obj instanceof ImReadRequest)) {
            return super.equals(obj);
        }
        ImReadRequest other = (ImReadRequest) obj;

        if (!getIdRangeList()
                .equals(other.getIdRangeList())) return false;
        if (!getConversationId()
                .equals(other.getConversationId())) return false;
        if (getToUid()
                != other.getToUid()) return false;
        // Compares raw enum numbers, so two messages with different unrecognized numbers are not
        // equal even though both report UNRECOGNIZED.
        if (conversationType_ != other.conversationType_) return false;
        if (!getTraceid()
                .equals(other.getTraceid())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed; if the computed hash happens to be zero it is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash separates messages of different types that hold equal
        // field values.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (getIdRangeCount() > 0) {
            hash = (37 * hash) + ID_RANGE_FIELD_NUMBER;
            hash = (53 * hash) + getIdRangeList().hashCode();
        }
        hash = (37 * hash) + CONVERSATION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getConversationId().hashCode();
        hash = (37 * hash) + TO_UID_FIELD_NUMBER;
        hash = (53 * hash) + getToUid();
        hash = (37 * hash) + CONVERSATION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + conversationType_;
        hash = (37 * hash) + TRACEID_FIELD_NUMBER;
        hash = (53 * hash) + getTraceid().hashCode();
        // Each field contributes its number and value with multipliers 37 and 53, so equal values
        // in different fields yield different hashes.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER, whose parsePartialFrom runs the stream
     * constructor; the extension registry variants pass the registry along but this message reads
     * no extensions.
     */
    public static ImReadRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImReadRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImReadRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImReadRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream variants let a plain IOException from the stream propagate instead of
     * wrapping it as a protobuf parse error.
     */
    public static ImReadRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImReadRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static ImReadRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ImReadRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses straight from an existing CodedInputStream, reading until its end or current limit.
     */
    public static ImReadRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImReadRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from the default instance makes toBuilder return a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a new Builder via mergeFrom.
     */
    public static Builder newBuilder(ImReadRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance holds only defaults, so merging it would add nothing; an empty
        // Builder is returned instead.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes made through this Builder, as used when it is nested
        // inside an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code ZQProto.ImReadRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ImReadRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZQImProto.internal_static_ZQProto_ImReadRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZQImProto.internal_static_ZQProto_ImReadRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ImReadRequest.class, ImReadRequest.Builder.class);
        }

        // Construct using com.teltaria.zqproto.ImReadRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its proto3 default; the base clear runs first.
            super.clear();
            idRange_ = Collections.emptyList();
            // Clearing the ownership bit is required because idRange_ is now the shared immutable
            // empty list, and the next add must copy it first.
            bitField0_ = (bitField0_ & ~0x00000001);
            conversationId_ = "";

            toUid_ = 0;

            conversationType_ = 0;

            traceid_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ZQImProto.internal_static_ZQProto_ImReadRequest_descriptor;
        }

        @Override
        public ImReadRequest getDefaultInstanceForType() {
            return ImReadRequest.getDefaultInstance();
        }

        @Override
        public ImReadRequest build() {
            // isInitialized is always true for this message, so build returns the same result as
            // buildPartial.
            ImReadRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ImReadRequest buildPartial() {
            // The constructor only registers the builder; field values are copied into the result
            // below.
            ImReadRequest result = new ImReadRequest(this);
            // Wraps an owned list as unmodifiable and drops ownership, so the built message and
            // the Builder share one list that neither can change; a later add on the Builder
            // copies it first through ensureIdRangeIsMutable.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                idRange_ = Collections.unmodifiableList(idRange_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            // String fields are passed as stored, either String or ByteString, and the message
            // converts them lazily in its own getters.
            result.idRange_ = idRange_;
            result.conversationId_ = conversationId_;
            result.toUid_ = toUid_;
            result.conversationType_ = conversationType_;
            result.traceid_ = traceid_;
            // The message's own bit field is reset to zero; ownership of the list is tracked only
            // by the Builder.
            result.bitField0_ = 0;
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
            // Messages of this exact type take the typed merge path below; any other Message is
            // merged by the reflective base class.
            if (other instanceof ImReadRequest) {
                return mergeFrom((ImReadRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ImReadRequest other) {
            // The default instance holds nothing to merge, so the Builder is returned unchanged.
            if (other == ImReadRequest.getDefaultInstance()) return this;
            if (!other.idRange_.isEmpty()) {
                // An empty Builder list simply adopts the other message's unmodifiable list and
                // clears ownership, avoiding a copy until the Builder changes it.
                if (idRange_.isEmpty()) {
                    idRange_ = other.idRange_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // A non-empty Builder list is copied if shared and then extended, so ids from
                    // both sides are kept in order, this side first.
                    ensureIdRangeIsMutable();
                    idRange_.addAll(other.idRange_);
                }
                onChanged();
            }
            if (!other.getConversationId().isEmpty()) {
                conversationId_ = other.conversationId_;
                onChanged();
            }
            if (other.getToUid() != 0) {
                setToUid(other.getToUid());
            }
            // Only non-zero enum numbers are merged; unrecognized numbers are copied as raw
            // values.
            if (other.conversationType_ != 0) {
                setConversationTypeValue(other.getConversationTypeValue());
            }
            if (!other.getTraceid().isEmpty()) {
                traceid_ = other.traceid_;
                onChanged();
            }
            // Signals a change even when no field was merged.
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
            // Parses into a separate message first and then merges it, so fields already set in
            // this Builder are overwritten or extended only by fields present in the input.
            ImReadRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the fields read before the error are recovered from the exception and
                // merged in the finally block before the error is rethrown.
                parsedMessage = (ImReadRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The value is null only if no message, not even a partial one, was obtained.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        private int bitField0_;

        /**
         * Starts as the shared immutable empty list; it must not be added to until
         * ensureIdRangeIsMutable has made a private copy.
         */
        private List<Integer> idRange_ = Collections.emptyList();
        /**
         * Copies the current list into a new ArrayList the first time it is changed and sets bit
         * 1, so lists shared with built messages or taken from mergeFrom are never altered.
         */
        private void ensureIdRangeIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                idRange_ = new ArrayList<Integer>(idRange_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @return A list containing the idRange.
         */
        public java.util.List<Integer>
        getIdRangeList() {
            // Returns a read-only view so callers cannot bypass ensureIdRangeIsMutable and alter a
            // list that is shared.
            return Collections.unmodifiableList(idRange_);
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @return The count of idRange.
         */
        public int getIdRangeCount() {
            return idRange_.size();
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @param index The index of the element to return.
         * @return The idRange at the given index.
         */
        public int getIdRange(int index) {
            return idRange_.get(index);
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @param index The index to set the value at.
         * @param value The idRange to set.
         * @return This builder for chaining.
         */
        public Builder setIdRange(
                int index, int value) {
            // Copies the list if it is shared; an index outside 0..count-1 throws
            // IndexOutOfBoundsException from set.
            ensureIdRangeIsMutable();
            idRange_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @param value The idRange to add.
         * @return This builder for chaining.
         */
        public Builder addIdRange(int value) {
            ensureIdRangeIsMutable();
            idRange_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @param values The idRange to add.
         * @return This builder for chaining.
         */
        public Builder addAllIdRange(
                Iterable<? extends Integer> values) {
            ensureIdRangeIsMutable();
            // The library helper appends every element; null elements are rejected.
            AbstractMessageLite.Builder.addAll(
                    values, idRange_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated uint32 id_range = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearIdRange() {
            // Goes back to the shared empty list and drops ownership instead of clearing in place,
            // because the current list may be shared with a built message.
            idRange_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Holds either a String or a validated UTF-8 ByteString, converted lazily by the getters
         * like the message's field.
         */
        private Object conversationId_ = "";
        /**
         * <code>string conversation_id = 2;</code>
         * @return The conversationId.
         */
        public String getConversationId() {
            Object ref = conversationId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                conversationId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string conversation_id = 2;</code>
         * @return The bytes for conversationId.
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
         * <code>string conversation_id = 2;</code>
         * @param value The conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationId(
                String value) {
            // Null is rejected because proto3 strings have no null value; clearConversationId is
            // the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            conversationId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string conversation_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {

            // The default instance's value is the empty string, which writeTo treats as absent.
            conversationId_ = getDefaultInstance().getConversationId();
            onChanged();
            return this;
        }
        /**
         * <code>string conversation_id = 2;</code>
         * @param value The bytes for conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here so that the later String getter never decodes
            // malformed bytes.
            checkByteStringIsUtf8(value);

            conversationId_ = value;
            onChanged();
            return this;
        }

        private int toUid_ ;
        /**
         * <code>uint32 to_uid = 3;</code>
         * @return The toUid.
         */
        @Override
        public int getToUid() {
            return toUid_;
        }
        /**
         * <code>uint32 to_uid = 3;</code>
         * @param value The toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUid(int value) {

            // No range check: any int is stored and written as an unsigned 32-bit value.
            toUid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 to_uid = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearToUid() {

            toUid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Raw enum number; setConversationTypeValue can store numbers that match no constant.
         */
        private int conversationType_ = 0;
        /**
         * <pre>
         *      会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
         * @return The enum numeric value on the wire for conversationType.
         */
        @Override public int getConversationTypeValue() {
            return conversationType_;
        }
        /**
         * <pre>
         *      会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
         * @param value The enum numeric value on the wire for conversationType to set.
         * @return This builder for chaining.
         */
        public Builder setConversationTypeValue(int value) {

            // The value is not checked against the enum constants; getConversationType then
            // returns UNRECOGNIZED for an unknown number.
            conversationType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *      会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
         * @return The conversationType.
         */
        @Override
        public ConversationTypeEnum getConversationType() {
            @SuppressWarnings("deprecation")
            ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
            return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
        }
        /**
         * <pre>
         *      会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
         * @param value The conversationType to set.
         * @return This builder for chaining.
         */
        public Builder setConversationType(ConversationTypeEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Storing UNRECOGNIZED is not possible through this setter because getNumber throws
            // for that constant; raw numbers go through setConversationTypeValue.
            conversationType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *      会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationType() {

            // Resets to number 0, the same default used by the message constructor and by clear.
            conversationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like conversationId_, holds either a String or its UTF-8 bytes, cached by whichever
         * getter ran last.
         */
        private Object traceid_ = "";
        /**
         * <code>string traceid = 5;</code>
         * @return The traceid.
         */
        public String getTraceid() {
            Object ref = traceid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                traceid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string traceid = 5;</code>
         * @return The bytes for traceid.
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
         * <code>string traceid = 5;</code>
         * @param value The traceid to set.
         * @return This builder for chaining.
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
         * <code>string traceid = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTraceid() {

            // Resets to the default instance's trace id, the empty string, which is omitted on the
            // wire.
            traceid_ = getDefaultInstance().getTraceid();
            onChanged();
            return this;
        }
        /**
         * <code>string traceid = 5;</code>
         * @param value The bytes for traceid to set.
         * @return This builder for chaining.
         */
        public Builder setTraceidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before storing, the same as setConversationIdBytes.
            checkByteStringIsUtf8(value);

            traceid_ = value;
            onChanged();
            return this;
        }
        /**
         * Returns the Builder unchanged, so unknown fields passed here are not kept, matching the
         * message's getUnknownFields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Ignores the given set for the same reason; merged messages therefore never carry unknown
         * fields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    private static final ImReadRequest DEFAULT_INSTANCE;
    static {
        // Built through the private no-argument constructor, so it holds only defaults;
        // newBuilder, clearConversationId and clearTraceid read from it.
        DEFAULT_INSTANCE = new ImReadRequest();
    }

    public static ImReadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser shared by every parse entry point; parsePartialFrom skips the
     * initialization check, which this message never fails.
     */
    private static final Parser<ImReadRequest>
            PARSER = new AbstractParser<ImReadRequest>() {
        @Override
        public ImReadRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call creates a new message from the stream; the registry is passed to the
            // constructor but no extension fields are read.
            return new ImReadRequest(input, extensionRegistry);
        }
    };

    /**
     * Exposes the same PARSER instance used by the static parseFrom methods and getParserForType.
     */
    public static Parser<ImReadRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<ImReadRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ImReadRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
