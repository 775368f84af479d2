/*
 * Holds a request with four fields: a conversation id string, an unsigned 32-bit target id, a
 * conversation-type enum number and a trace id string. It converts this request to and from
 * protobuf binary form. Parsing goes through the static PARSER, which runs the stream constructor,
 * while building goes through the nested Builder, whose buildPartial copies its four fields into a
 * new instance. The two string fields hold either a String or a ByteString and switch form on
 * demand, caching the converted value. Empty strings, a zero target id and a type equal to P2P's
 * number are left off the wire, and size, hash and the initialization check are each computed once
 * and then cached.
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
 * Protobuf type {@code ZQProto.ImDelRequest}
 */
public final class ImDelRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:ZQProto.ImDelRequest)
        ImDelRequestOrBuilder {
    /**
     * Fixed version number for Java object serialization of this class.
     */
    private static final long serialVersionUID = 0L;

    // Use ImDelRequest.newBuilder() to construct.
    private ImDelRequest(GeneratedMessageV3.Builder<?> builder) {
        // Used by Builder.buildPartial, which assigns the four field values after this call
        // returns.
        super(builder);
    }

    /**
     * Sets every field to its proto default; used for DEFAULT_INSTANCE and as the starting state
     * of the stream constructor before tags overwrite fields.
     */
    private ImDelRequest() {
        conversationId_ = "";
        toUid_ = 0;
        conversationType_ = 0;
        traceid_ = "";
    }

    /**
     * Returns the shared empty set for every instance, so fields stepped over by the parsing
     * constructor are not visible here.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of input (tag 0) or an end-group tag; each tag is the field number
     * shifted left three bits plus the wire type. A field number seen twice overwrites the earlier
     * value, so the last occurrence wins.
     */
    private ImDelRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from defaults so fields absent from the input keep "" or 0.
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 << 3 | wire type 2 (length-delimited);
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                    // InvalidProtocolBufferException.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        conversationId_ = s;
                        break;
                    }
                    // Tag 16 is field 2 << 3 | wire type 0 (varint). A uint32 above
                    // Integer.MAX_VALUE lands in the int as a negative number, e.g. 4294967295
                    // reads back as -1.
                    case 16: {

                        toUid_ = input.readUInt32();
                        break;
                    }
                    // Tag 24 is field 3 with varint encoding; the raw number is kept even when no
                    // ConversationTypeEnum constant matches it, so getConversationType later
                    // reports UNRECOGNIZED instead of losing the value.
                    case 24: {
                        int rawValue = input.readEnum();

                        conversationType_ = rawValue;
                        break;
                    }
                    // Tag 34 is field 4 << 3 | wire type 2, read the same way as field 1.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        traceid_ = s;
                        break;
                    }
                    // Any other tag is stepped over; skipField returns false on an end-group tag,
                    // which ends the loop the same way as tag 0.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance so callers such as Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so every failure from this constructor surfaces as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }
    /**
     * The message and its Builder both return this same descriptor from ZQImProto.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ZQImProto.internal_static_ZQProto_ImDelRequest_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and Builder; ensureFieldAccessorsInitialized
        // does the setup on first use and reuses it afterwards.
        return ZQImProto.internal_static_ZQProto_ImDelRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ImDelRequest.class, Builder.class);
    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile so a form cached by one thread is seen whole
     * by others. Both forms encode the same text, so two threads converting at once only repeat
     * work.
     */
    private volatile Object conversationId_;
    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     * @return The conversationId.
     */
    public String getConversationId() {
        // A ByteString here came from setConversationIdBytes through the builder or from an
        // earlier getConversationIdBytes call; it is decoded once and the String cached in its
        // place.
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
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     * @return The bytes for conversationId.
     */
    public ByteString
    getConversationIdBytes() {
        // Mirror of getConversationId: encodes a String once and caches the ByteString, e.g. "abc"
        // becomes a 3-byte ByteString that writeTo and getSerializedSize then reuse.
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

    public static final int TO_UID_FIELD_NUMBER = 2;
    /**
     * Unsigned on the wire but held in a signed int; Integer.toUnsignedLong recovers the full 0 to
     * 4294967295 range.
     */
    private int toUid_;
    /**
     * <pre>
     * 对方uid(P2P)/群id(Group)/网校(School)
     * </pre>
     *
     * <code>uint32 to_uid = 2;</code>
     * @return The toUid.
     */
    public int getToUid() {
        return toUid_;
    }

    public static final int CONVERSATION_TYPE_FIELD_NUMBER = 3;
    /**
     * Raw wire number of the enum, not the constant, so numbers without a matching constant
     * survive a parse and re-serialize.
     */
    private int conversationType_;
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
     * @return The enum numeric value on the wire for conversationType.
     */
    @Override
    public int getConversationTypeValue() {
        return conversationType_;
    }
    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
     * @return The conversationType.
     */
    @Override
    public ConversationTypeEnum getConversationType() {
        // valueOf(int) yields null for numbers with no constant; that case is mapped to
        // UNRECOGNIZED so this getter never returns null.
        @SuppressWarnings("deprecation")
        ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
        return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }

    public static final int TRACEID_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString caching scheme as conversationId_.
     */
    private volatile Object traceid_;
    /**
     * <code>string traceid = 4;</code>
     * @return The traceid.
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
     * <code>string traceid = 4;</code>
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
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // With no required fields the check can only succeed, so the first call stores 1 and later
        // calls return early.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Calling getConversationIdBytes first caches the UTF-8 bytes that writeString then
        // reuses; an empty id writes nothing.
        if (!getConversationIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, conversationId_);
        }
        if (toUid_ != 0) {
            output.writeUInt32(2, toUid_);
        }
        // Compared against P2P's number, not a literal; a value equal to it is not written.
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            output.writeEnum(3, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, traceid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed; the message cannot change after building, so the first result
        // holds for good.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition here must match the one in writeTo; a field counted but not written, or
        // the reverse, would give delimited output a wrong length prefix.
        if (!getConversationIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, conversationId_);
        }
        if (toUid_ != 0) {
            // Tag byte plus varint, e.g. toUid 300 takes 1 tag byte and 2 varint bytes, 3 in all;
            // a negative int is sized as unsigned, so -1 takes 5 varint bytes, 6 in all.
            size += CodedOutputStream
                    .computeUInt32Size(2, toUid_);
        }
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, traceid_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Same reference short-circuits the field comparisons.
        if (obj == this) {
            return true;
        }
        // Objects of any other type go to the superclass comparison.
        if (!(obj instanceof ImDelRequest)) {
            return super.equals(obj);
        }
        ImDelRequest other = (ImDelRequest) obj;

        // Compares decoded Strings, so an instance holding a ByteString equals one holding the
        // same text as a String.
        if (!getConversationId()
                .equals(other.getConversationId())) return false;
        if (getToUid()
                != other.getToUid()) return false;
        // Compares raw numbers, so two different unrecognized values are not equal even though
        // both read as UNRECOGNIZED.
        if (conversationType_ != other.conversationType_) return false;
        if (!getTraceid()
                .equals(other.getTraceid())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that really comes out 0 is recomputed on each
        // call, which still returns the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number and value with fixed primes, so messages
        // equal per equals get equal hashes; the first step gives 19 * 41 plus the descriptor's
        // hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + CONVERSATION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getConversationId().hashCode();
        hash = (37 * hash) + TO_UID_FIELD_NUMBER;
        hash = (53 * hash) + getToUid();
        hash = (37 * hash) + CONVERSATION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + conversationType_;
        hash = (37 * hash) + TRACEID_FIELD_NUMBER;
        hash = (53 * hash) + getTraceid().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Byte-array and ByteString overloads throw InvalidProtocolBufferException for malformed
     * input.
     */
    public static ImDelRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImDelRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ImDelRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ImDelRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which lets I/O failures out as
     * IOException.
     */
    public static ImDelRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImDelRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * in turn from one stream; returns null when the stream is already at its end.
     */
    public static ImDelRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ImDelRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position.
     */
    public static ImDelRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ImDelRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the empty default instance, giving a Builder with all fields at their defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImDelRequest prototype) {
        // Copies only the non-default fields of prototype, as Builder.mergeFrom does.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance because merging it would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent link lets onChanged report edits to an enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code ZQProto.ImDelRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:ZQProto.ImDelRequest)
            ImDelRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ZQImProto.internal_static_ZQProto_ImDelRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZQImProto.internal_static_ZQProto_ImDelRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ImDelRequest.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.ImDelRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * There are no message-typed fields, so nothing is created even when
         * alwaysUseFieldBuilders is set.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets to the same defaults as the message's private no-arg constructor.
            super.clear();
            conversationId_ = "";

            toUid_ = 0;

            conversationType_ = 0;

            traceid_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ZQImProto.internal_static_ZQProto_ImDelRequest_descriptor;
        }

        @Override
        public ImDelRequest getDefaultInstanceForType() {
            return ImDelRequest.getDefaultInstance();
        }

        @Override
        public ImDelRequest build() {
            // result.isInitialized() returns true for every instance of this type, so this
            // exception is not reached.
            ImDelRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ImDelRequest buildPartial() {
            // Copies references, not contents; Strings and ByteStrings are immutable, so later
            // builder edits cannot reach the built message.
            ImDelRequest result = new ImDelRequest(this);
            result.conversationId_ = conversationId_;
            result.toUid_ = toUid_;
            result.conversationType_ = conversationType_;
            result.traceid_ = traceid_;
            // Tells the base builder that a message has been handed out.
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
            // Same-type messages use the typed merge; anything else falls back to reflective
            // merging in the base class.
            if (other instanceof ImDelRequest) {
                return mergeFrom((ImDelRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ImDelRequest other) {
            // The default instance holds nothing to copy.
            if (other == ImDelRequest.getDefaultInstance()) return this;
            // Only non-default values are copied, so a merge can set a field but never reset it;
            // e.g. merging a message with toUid 0 into a builder with toUid 7 leaves 7. The raw
            // object is copied, keeping whichever form, String or ByteString, other holds.
            if (!other.getConversationId().isEmpty()) {
                conversationId_ = other.conversationId_;
                onChanged();
            }
            if (other.getToUid() != 0) {
                setToUid(other.getToUid());
            }
            // Tests the raw number against 0, so unrecognized numbers are copied as well.
            if (other.conversationType_ != 0) {
                setConversationTypeValue(other.getConversationTypeValue());
            }
            if (!other.getTraceid().isEmpty()) {
                traceid_ = other.traceid_;
                onChanged();
            }
            // Called even when no field changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the builder always reports itself complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Merges whatever was parsed even when parsing throws: finally runs before the
            // exception leaves, so the builder keeps the fields read before the failure.
            ImDelRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ImDelRequest) e.getUnfinishedMessage();
                // unwrapIOException gives back the underlying IOException when the parse failure
                // wrapped one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the message field, starting from the empty string.
         */
        private Object conversationId_ = "";
        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
         * @return The conversationId.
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
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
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
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
         * @param value The conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationId(
                String value) {
            // Null is rejected here so build and serialization never meet a null field.
            if (value == null) {
                throw new NullPointerException();
            }

            conversationId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationId() {

            // The default instance's value, the empty string.
            conversationId_ = getDefaultInstance().getConversationId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
         * @param value The bytes for conversationId to set.
         * @return This builder for chaining.
         */
        public Builder setConversationIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, keeping the
            // String and ByteString forms interchangeable.
            checkByteStringIsUtf8(value);

            conversationId_ = value;
            onChanged();
            return this;
        }

        private int toUid_ ;
        /**
         * <pre>
         * 对方uid(P2P)/群id(Group)/网校(School)
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         * @return The toUid.
         */
        public int getToUid() {
            return toUid_;
        }
        /**
         * <pre>
         * 对方uid(P2P)/群id(Group)/网校(School)
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         * @param value The toUid to set.
         * @return This builder for chaining.
         */
        public Builder setToUid(int value) {

            // Any int is accepted; negative values stand for uint32 values above
            // Integer.MAX_VALUE.
            toUid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 对方uid(P2P)/群id(Group)/网校(School)
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearToUid() {

            toUid_ = 0;
            onChanged();
            return this;
        }

        private int conversationType_ = 0;
        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
         * @return The enum numeric value on the wire for conversationType.
         */
        public int getConversationTypeValue() {
            return conversationType_;
        }
        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
         * @param value The enum numeric value on the wire for conversationType to set.
         * @return This builder for chaining.
         */
        public Builder setConversationTypeValue(int value) {

            // No check against ConversationTypeEnum, so an unknown number is stored and read back
            // as UNRECOGNIZED by getConversationType.
            conversationType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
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
         * 会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
         * @param value The conversationType to set.
         * @return This builder for chaining.
         */
        public Builder setConversationType(ConversationTypeEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // UNRECOGNIZED has no wire number; getNumber on it throws IllegalArgumentException, so
            // only real constants reach the field this way.
            conversationType_ = value.getNumber();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 会话类型
         * </pre>
         *
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearConversationType() {

            // Zero is the field's initial value in both the message and the builder.
            conversationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as conversationId_.
         */
        private Object traceid_ = "";
        /**
         * <code>string traceid = 4;</code>
         * @return The traceid.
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
         * <code>string traceid = 4;</code>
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
         * <code>string traceid = 4;</code>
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
         * <code>string traceid = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTraceid() {

            traceid_ = getDefaultInstance().getTraceid();
            onChanged();
            return this;
        }
        /**
         * <code>string traceid = 4;</code>
         * @param value The bytes for traceid to set.
         * @return This builder for chaining.
         */
        public Builder setTraceidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setConversationIdBytes.
            checkByteStringIsUtf8(value);

            traceid_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored and the builder keeps its state.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Likewise ignored; nothing is merged.
            return this;
        }

        // @@protoc_insertion_point(builder_scope:ZQProto.ImDelRequest)
    }

    // @@protoc_insertion_point(class_scope:ZQProto.ImDelRequest)
    private static final ImDelRequest DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so all fields hold defaults; newBuilder, toBuilder
        // and the typed mergeFrom compare against this exact reference.
        DEFAULT_INSTANCE = new ImDelRequest();
    }

    public static ImDelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<ImDelRequest>
            PARSER = new AbstractParser<ImDelRequest>() {
        @Override
        public ImDelRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a new message through the stream constructor; the partial variant
            // skips the initialization check, which the parser's parseFrom methods apply
            // afterwards.
            return new ImDelRequest(input, extensionRegistry);
        }
    };

    public static Parser<ImDelRequest> parser() {
        // Same shared parser object that getParserForType returns.
        return PARSER;
    }

    @Override
    public Parser<ImDelRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ImDelRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
