/*
 * Holds one conversation record of eight protocol-buffer fields (conversation id, peer uid, unread
 * count, last message, user record, block state, conversation type and traceid) and converts it to
 * and from the protobuf wire format. Bytes enter through the static parseFrom methods or
 * Builder.mergeFrom; both go through PARSER to the private stream constructor, which fills fields
 * by tag and skips tags it does not know. The message has no setters. Changes go through Builder,
 * whose setters and merges call onChanged and whose buildPartial copies its fields into a new
 * instance. writeTo and getSerializedSize leave out fields holding their default values, and the
 * size and hash are cached after first use.
 */
package com.teltaria.zqproto;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code ZQProto.OneConversation}
 */
public final class OneConversation extends
        GeneratedMessageV3 implements
        OneConversationOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use OneConversation.newBuilder() to construct.
    private OneConversation(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns every field right after
        // construction, so no field is set here.
        super(builder);
    }

    /**
     * Sets the defaults: empty strings and zero numbers. The two message fields stay null, which
     * hasLastContent and hasUser read as absent. DEFAULT_INSTANCE uses this, and the parsing
     * constructor calls it first.
     */
    private OneConversation() {
        conversationId_ = "";
        toUid_ = 0;
        unreadCount_ = 0;
        social_ = 0;
        conversationType_ = 0;
        traceid_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always returns the empty set, so this message never exposes unknown fields. The parsing
        // constructor skips them instead of storing them, and Builder ignores any set it is given.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until readTag gives 0 or skipField reports an end-group tag. A tag is
     * the field number shifted left three bits, OR'd with the wire type. Field 1 as
     * length-delimited is 1<<3|2 = 10, and field 2 as varint is 2<<3|0 = 16. A field sent with an
     * unexpected wire type, such as field 1 as a varint (tag 8), falls to default and is skipped.
     */
    private OneConversation(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults, so fields absent from the input keep empty or zero values.
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown fields are skipped and discarded rather than kept, which matches
                        // getUnknownFields returning an empty set. skipField returns false on an
                        // end-group tag, and that also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException. If field 1 appears more than once, only
                        // the last value is kept.
                        String s = input.readStringRequireUtf8();

                        conversationId_ = s;
                        break;
                    }
                    case 16: {

                        // A uint32 on the wire is held in a signed Java int, so values above
                        // 2147483647 read back negative; for example 4294967295 becomes -1.
                        toUid_ = input.readUInt32();
                        break;
                    }
                    case 24: {

                        unreadCount_ = input.readUInt32();
                        break;
                    }
                    case 34: {
                        // If field 4 appears more than once, the later copy is merged into the
                        // earlier one instead of replacing it. Fields set in the second copy win,
                        // and fields set only in the first are kept.
                        OneMessage.Builder subBuilder = null;
                        if (lastContent_ != null) {
                            subBuilder = lastContent_.toBuilder();
                        }
                        lastContent_ = input.readMessage(OneMessage.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(lastContent_);
                            lastContent_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        // Same merge rule as field 4: a second user record on the wire is merged
                        // into the first rather than replacing it.
                        UserInfo.Builder subBuilder = null;
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {
                        // The raw number is stored without checking it against Social. Numbers
                        // other than 0 and 1 therefore survive a parse and a re-serialization, and
                        // getSocial reports them as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        social_ = rawValue;
                        break;
                    }
                    case 56: {
                        // Stored raw as for field 6, so getConversationType reports numbers
                        // unknown to ConversationTypeEnum as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        conversationType_ = rawValue;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        traceid_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so callers of parsePartialFrom only see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, before the message is handed to anyone.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in ZQImProto. Reflection, Builder and the nested Social enum's
        // getDescriptor all reach it through this method.
        return ZQImProto.internal_static_ZQProto_OneConversation_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared accessor table to this class and
        // Builder on first reflective use.
        return ZQImProto.internal_static_ZQProto_OneConversation_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OneConversation.class, OneConversation.Builder.class);
    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters below convert on demand and store the
     * converted form back. volatile publishes the swapped reference to other threads; both forms
     * are immutable, so a race only repeats a conversion.
     */
    private volatile Object conversationId_;

    /**
     * <pre>
     * 会话ID
     * </pre>
     *
     * <code>string conversation_id = 1;</code>
     */
    public String getConversationId() {
        // A ByteString gets here only through Builder.setConversationIdBytes, which checks UTF-8
        // first. It is decoded once and the String is cached for later calls.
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
     */
    public ByteString
    getConversationIdBytes() {
        Object ref = conversationId_;
        if (ref instanceof String) {
            // Encodes and caches the bytes. writeTo and getSerializedSize call this for their
            // emptiness test, so after serializing, the field holds a ByteString and the next
            // getConversationId decodes it again.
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
     * Holds the raw bits of an unsigned 32-bit value. Zero means writeTo leaves field 2 out.
     */
    private int toUid_;

    /**
     * <pre>
     * 对方id
     * </pre>
     *
     * <code>uint32 to_uid = 2;</code>
     */
    public int getToUid() {
        return toUid_;
    }

    public static final int UNREAD_COUNT_FIELD_NUMBER = 3;
    /**
     * Unsigned on the wire like toUid_. Zero means the field is left out when written.
     */
    private int unreadCount_;

    /**
     * <pre>
     * 未读消息数量
     * </pre>
     *
     * <code>uint32 unread_count = 3;</code>
     */
    public int getUnreadCount() {
        return unreadCount_;
    }

    public static final int LAST_CONTENT_FIELD_NUMBER = 4;
    /**
     * null means absent. The getters substitute the default OneMessage, so callers never receive
     * null.
     */
    private OneMessage lastContent_;

    /**
     * <pre>
     * 最后一条消息
     * </pre>
     *
     * <code>.ZQProto.OneMessage last_content = 4;</code>
     */
    public boolean hasLastContent() {
        // Presence is just non-null. A set but empty OneMessage still counts as present and is
        // written as an empty field 4.
        return lastContent_ != null;
    }

    /**
     * <pre>
     * 最后一条消息
     * </pre>
     *
     * <code>.ZQProto.OneMessage last_content = 4;</code>
     */
    public OneMessage getLastContent() {
        return lastContent_ == null ? OneMessage.getDefaultInstance() : lastContent_;
    }

    /**
     * <pre>
     * 最后一条消息
     * </pre>
     *
     * <code>.ZQProto.OneMessage last_content = 4;</code>
     */
    public OneMessageOrBuilder getLastContentOrBuilder() {
        // The built message itself serves as the read-only view.
        return getLastContent();
    }

    public static final int USER_FIELD_NUMBER = 5;
    /**
     * Same rule as lastContent_: null means absent, and getUser returns the default UserInfo in
     * that case.
     */
    private UserInfo user_;

    /**
     * <pre>
     * user_id 对方用户信息
     * </pre>
     *
     * <code>.ZQProto.UserInfo user = 5;</code>
     */
    public boolean hasUser() {
        // A present but empty UserInfo still counts and is written as field 5.
        return user_ != null;
    }

    /**
     * <pre>
     * user_id 对方用户信息
     * </pre>
     *
     * <code>.ZQProto.UserInfo user = 5;</code>
     */
    public UserInfo getUser() {
        return user_ == null ? UserInfo.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * user_id 对方用户信息
     * </pre>
     *
     * <code>.ZQProto.UserInfo user = 5;</code>
     */
    public UserInfoOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int SOCIAL_FIELD_NUMBER = 6;
    /**
     * Raw enum number, which may be one that Social does not define.
     */
    private int social_;

    /**
     * <pre>
     * 是否屏蔽
     * </pre>
     *
     * <code>.ZQProto.OneConversation.Social social = 6;</code>
     */
    public int getSocialValue() {
        // Returns the number even when getSocial would give UNRECOGNIZED, so use this when unknown
        // values must be kept.
        return social_;
    }

    /**
     * <pre>
     * 是否屏蔽
     * </pre>
     *
     * <code>.ZQProto.OneConversation.Social social = 6;</code>
     */
    public Social getSocial() {
        Social result = Social.valueOf(social_);
        // valueOf returns null for numbers other than 0 and 1; that case becomes UNRECOGNIZED,
        // whose getNumber throws.
        return result == null ? Social.UNRECOGNIZED : result;
    }

    public static final int CONVERSATION_TYPE_FIELD_NUMBER = 7;
    /**
     * Raw number of a ConversationTypeEnum value, handled like social_.
     */
    private int conversationType_;

    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
     */
    public int getConversationTypeValue() {
        return conversationType_;
    }

    /**
     * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
     */
    public ConversationTypeEnum getConversationType() {
        ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
        // Unknown numbers come back as UNRECOGNIZED instead of null.
        return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
    }

    public static final int TRACEID_FIELD_NUMBER = 8;
    /**
     * Same String-or-ByteString storage as conversationId_, with the same lazy conversion in both
     * getters.
     */
    private volatile Object traceid_;

    /**
     * <pre>
     * 消息traceid
     * </pre>
     *
     * <code>string traceid = 8;</code>
     */
    public String getTraceid() {
        // Decodes a ByteString once and caches the String. Such a value only arrives through
        // Builder.setTraceidBytes, which checks UTF-8.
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
     * <pre>
     * 消息traceid
     * </pre>
     *
     * <code>string traceid = 8;</code>
     */
    public ByteString
    getTraceidBytes() {
        Object ref = traceid_;
        // Caches the encoded bytes; writeTo relies on this to avoid encoding twice.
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
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so the first call stores 1 and every later call returns
        // true from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default are left out: the empty string, zero integers and, for social,
        // enum number 0. Testing through the bytes form caches the encoded ByteString, so
        // writeString does not encode the text a second time.
        if (!getConversationIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, conversationId_);
        }
        if (toUid_ != 0) {
            output.writeUInt32(2, toUid_);
        }
        if (unreadCount_ != 0) {
            output.writeUInt32(3, unreadCount_);
        }
        // Message fields are written whenever they are non-null, even if every field inside them
        // is default.
        if (lastContent_ != null) {
            output.writeMessage(4, getLastContent());
        }
        if (user_ != null) {
            output.writeMessage(5, getUser());
        }
        // Social.normal is 0, so only block or an unknown number is written.
        if (social_ != Social.normal.getNumber()) {
            output.writeEnum(6, social_);
        }
        // conversation_type is left out when it equals P2P's number; every other number,
        // recognized or not, is written.
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            output.writeEnum(7, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, traceid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The first call computes and stores it, which holds
        // because the message's fields are never reassigned after building.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each condition must mirror writeTo exactly. If one changed without the other, the
        // reported size and the written bytes would disagree and length-prefixed output would be
        // corrupt.
        size = 0;
        if (!getConversationIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, conversationId_);
        }
        if (toUid_ != 0) {
            // For example, toUid_ = 300 adds one tag byte plus a two-byte varint, 3 bytes in all.
            size += CodedOutputStream
                    .computeUInt32Size(2, toUid_);
        }
        if (unreadCount_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, unreadCount_);
        }
        if (lastContent_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getLastContent());
        }
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getUser());
        }
        if (social_ != Social.normal.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(6, social_);
        }
        if (conversationType_ != ConversationTypeEnum.P2P.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(7, conversationType_);
        }
        if (!getTraceidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, traceid_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the superclass equals.
        if (!(obj instanceof OneConversation)) {
            return super.equals(obj);
        }
        OneConversation other = (OneConversation) obj;

        boolean result = true;
        // Strings compare by decoded text, so a String-held and a ByteString-held value with the
        // same content are equal.
        result = result && getConversationId()
                .equals(other.getConversationId());
        result = result && (getToUid()
                == other.getToUid());
        result = result && (getUnreadCount()
                == other.getUnreadCount());
        // Presence must match first. An absent last_content and a present but empty one are
        // unequal, even though both getters return equal default-looking messages.
        result = result && (hasLastContent() == other.hasLastContent());
        if (hasLastContent()) {
            result = result && getLastContent()
                    .equals(other.getLastContent());
        }
        result = result && (hasUser() == other.hasUser());
        if (hasUser()) {
            result = result && getUser()
                    .equals(other.getUser());
        }
        // Enums compare by raw number, so two different unrecognized numbers are unequal even
        // though both read as UNRECOGNIZED.
        result = result && social_ == other.social_;
        result = result && conversationType_ == other.conversationType_;
        result = result && getTraceid()
                .equals(other.getTraceid());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is recomputed on each
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Seeds with the descriptor, then mixes each field number and value with the factors 37
        // and 53. Message fields join only when present, matching equals.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + CONVERSATION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getConversationId().hashCode();
        hash = (37 * hash) + TO_UID_FIELD_NUMBER;
        hash = (53 * hash) + getToUid();
        hash = (37 * hash) + UNREAD_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getUnreadCount();
        if (hasLastContent()) {
            hash = (37 * hash) + LAST_CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getLastContent().hashCode();
        }
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + SOCIAL_FIELD_NUMBER;
        hash = (53 * hash) + social_;
        hash = (37 * hash) + CONVERSATION_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + conversationType_;
        hash = (37 * hash) + TRACEID_FIELD_NUMBER;
        hash = (53 * hash) + getTraceid().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static OneConversation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse method ends in PARSER, which runs the stream constructor. These ByteString
        // and byte array forms report bad input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static OneConversation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OneConversation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static OneConversation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OneConversation parseFrom(InputStream input)
            throws IOException {
        // The InputStream forms let plain IOExceptions from the stream pass through instead of
        // wrapping them.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OneConversation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OneConversation parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static OneConversation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static OneConversation parseFrom(
            CodedInputStream input)
            throws IOException {
        // The CodedInputStream forms read from the stream's current position and leave it after
        // the message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OneConversation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the short path and returns an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(OneConversation prototype) {
        // Starts empty and merges the prototype, so only the prototype's non-default fields and
        // present messages are copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so that case is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent passed here receives this builder's change notices when it is nested inside
        // another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code ZQProto.OneConversation}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            OneConversationOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's getDescriptor, reachable without a message
            // instance.
            return ZQImProto.internal_static_ZQProto_OneConversation_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ZQImProto.internal_static_ZQProto_OneConversation_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OneConversation.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.OneConversation.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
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
            super.clear();
            // Resets every field to the same defaults as the message's no-arg constructor. Nested
            // field builders are dropped, so builders handed out earlier by getLastContentBuilder
            // or getUserBuilder no longer affect this one.
            conversationId_ = "";

            toUid_ = 0;

            unreadCount_ = 0;

            if (lastContentBuilder_ == null) {
                lastContent_ = null;
            } else {
                lastContent_ = null;
                lastContentBuilder_ = null;
            }
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            social_ = 0;

            conversationType_ = 0;

            traceid_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ZQImProto.internal_static_ZQProto_OneConversation_descriptor;
        }

        @Override
        public OneConversation getDefaultInstanceForType() {
            return OneConversation.getDefaultInstance();
        }

        @Override
        public OneConversation build() {
            OneConversation result = buildPartial();
            // isInitialized in this Builder always returns true, so this check never throws and
            // build returns the same as buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public OneConversation buildPartial() {
            // Copies field references into a fresh message. Setters here replace references rather
            // than mutating the objects, so later builder edits do not reach the built message.
            OneConversation result = new OneConversation(this);
            result.conversationId_ = conversationId_;
            result.toUid_ = toUid_;
            result.unreadCount_ = unreadCount_;
            if (lastContentBuilder_ == null) {
                result.lastContent_ = lastContent_;
            } else {
                // A live nested builder is built now, so later edits made through it do not reach
                // this result.
                result.lastContent_ = lastContentBuilder_.build();
            }
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                result.user_ = userBuilder_.build();
            }
            result.social_ = social_;
            result.conversationType_ = conversationType_;
            result.traceid_ = traceid_;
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
            // These reflective overrides, down to addRepeatedField, only narrow the return type to
            // Builder; the work is done in the superclass through the field accessor table.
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
            // A OneConversation takes the typed path below. Any other Message goes through the
            // superclass's reflective merge, which requires the same descriptor.
            if (other instanceof OneConversation) {
                return mergeFrom((OneConversation) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(OneConversation other) {
            // Merging the default instance is a no-op, detected by identity.
            if (other == OneConversation.getDefaultInstance()) return this;
            // Only non-default scalars overwrite, so a merge cannot reset a field to empty or
            // zero. For example, merging a message with unread_count 0 into one with 5 leaves 5.
            // The raw String or ByteString is copied as it is.
            if (!other.getConversationId().isEmpty()) {
                conversationId_ = other.conversationId_;
                onChanged();
            }
            if (other.getToUid() != 0) {
                setToUid(other.getToUid());
            }
            if (other.getUnreadCount() != 0) {
                setUnreadCount(other.getUnreadCount());
            }
            // Present sub-messages are merged field by field rather than replaced.
            if (other.hasLastContent()) {
                mergeLastContent(other.getLastContent());
            }
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            // Raw enum numbers are copied, so unrecognized values are kept.
            if (other.social_ != 0) {
                setSocialValue(other.getSocialValue());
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

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder can always be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            OneConversation parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor. On failure, the exception carries
                // the fields read so far.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message is kept so the finally block still merges what was parsed.
                // unwrapIOException rethrows the underlying IOException if one caused the failure.
                parsedMessage = (OneConversation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // The merge runs on success and on failure; on success, parsedMessage is the
                // complete message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Same String-or-ByteString scheme as the message's field, here without volatile.
         */
        private Object conversationId_ = "";

        /**
         * <pre>
         * 会话ID
         * </pre>
         *
         * <code>string conversation_id = 1;</code>
         */
        public String getConversationId() {
            Object ref = conversationId_;
            // Decodes a ByteString held here and caches the String for later reads.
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
         */
        public ByteString
        getConversationIdBytes() {
            Object ref = conversationId_;
            // Encodes a held String and caches the ByteString for later reads.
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
         */
        public Builder setConversationId(
                String value) {
            // Null is rejected; clearConversationId is the way to return to the empty default.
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
         */
        public Builder clearConversationId() {

            // Resets to the default instance's value, the empty string, which writeTo leaves out.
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
         */
        public Builder setConversationIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not UTF-8 with IllegalArgumentException, so the String
            // getters can decode later without failing.
            checkByteStringIsUtf8(value);

            conversationId_ = value;
            onChanged();
            return this;
        }

        private int toUid_;

        /**
         * <pre>
         * 对方id
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         */
        public int getToUid() {
            return toUid_;
        }

        /**
         * <pre>
         * 对方id
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         */
        public Builder setToUid(int value) {

            // Any int is accepted; negative ints stand for uint32 values above 2147483647.
            toUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 对方id
         * </pre>
         *
         * <code>uint32 to_uid = 2;</code>
         */
        public Builder clearToUid() {

            // Zero makes the built message leave field 2 out.
            toUid_ = 0;
            onChanged();
            return this;
        }

        private int unreadCount_;

        /**
         * <pre>
         * 未读消息数量
         * </pre>
         *
         * <code>uint32 unread_count = 3;</code>
         */
        public int getUnreadCount() {
            return unreadCount_;
        }

        /**
         * <pre>
         * 未读消息数量
         * </pre>
         *
         * <code>uint32 unread_count = 3;</code>
         */
        public Builder setUnreadCount(int value) {

            // Accepted without range checks, like setToUid.
            unreadCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 未读消息数量
         * </pre>
         *
         * <code>uint32 unread_count = 3;</code>
         */
        public Builder clearUnreadCount() {

            // Zero makes the built message leave field 3 out.
            unreadCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Only one of these two holds the value at a time. Once getLastContentFieldBuilder creates
         * lastContentBuilder_, lastContent_ is nulled and the nested builder holds the value.
         */
        private OneMessage lastContent_ = null;
        private SingleFieldBuilderV3<
                OneMessage, OneMessage.Builder, OneMessageOrBuilder> lastContentBuilder_;

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public boolean hasLastContent() {
            // True while a nested builder exists, even if nothing was set through it. Calling
            // getLastContentBuilder alone therefore makes field 4 present, and it is written as an
            // empty message.
            return lastContentBuilder_ != null || lastContent_ != null;
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public OneMessage getLastContent() {
            if (lastContentBuilder_ == null) {
                return lastContent_ == null ? OneMessage.getDefaultInstance() : lastContent_;
            } else {
                // getMessage returns the nested builder's current state as a message.
                return lastContentBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public Builder setLastContent(OneMessage value) {
            // Without a nested builder the value is stored directly. With one, it is pushed into
            // that builder, so handles from getLastContentBuilder see it.
            if (lastContentBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lastContent_ = value;
                onChanged();
            } else {
                lastContentBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public Builder setLastContent(
                OneMessage.Builder builderForValue) {
            if (lastContentBuilder_ == null) {
                // The given builder is built at call time, so later changes to it are not seen
                // here.
                lastContent_ = builderForValue.build();
                onChanged();
            } else {
                lastContentBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public Builder mergeLastContent(OneMessage value) {
            // If nothing is set yet, value is stored unchanged. Otherwise value's set fields are
            // merged over the current ones: if the current message sets two fields and value sets
            // only the second, the first is kept and the second comes from value.
            if (lastContentBuilder_ == null) {
                if (lastContent_ != null) {
                    lastContent_ =
                            OneMessage.newBuilder(lastContent_).mergeFrom(value).buildPartial();
                } else {
                    lastContent_ = value;
                }
                onChanged();
            } else {
                lastContentBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public Builder clearLastContent() {
            // Dropping the nested builder detaches any handle returned earlier by
            // getLastContentBuilder from this builder.
            if (lastContentBuilder_ == null) {
                lastContent_ = null;
                onChanged();
            } else {
                lastContent_ = null;
                lastContentBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public OneMessage.Builder getLastContentBuilder() {

            // Reports a change before handing out the nested builder. From this call on,
            // hasLastContent is true.
            onChanged();
            return getLastContentFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        public OneMessageOrBuilder getLastContentOrBuilder() {
            if (lastContentBuilder_ != null) {
                // Returns the live nested builder when one exists, so reads reflect edits still in
                // progress.
                return lastContentBuilder_.getMessageOrBuilder();
            } else {
                return lastContent_ == null ?
                        OneMessage.getDefaultInstance() : lastContent_;
            }
        }

        /**
         * <pre>
         * 最后一条消息
         * </pre>
         *
         * <code>.ZQProto.OneMessage last_content = 4;</code>
         */
        private SingleFieldBuilderV3<
                OneMessage, OneMessage.Builder, OneMessageOrBuilder>
        getLastContentFieldBuilder() {
            if (lastContentBuilder_ == null) {
                // Created lazily and seeded with the current value, or with the default message
                // when absent. getParentForChildren routes its change notices back to this
                // builder.
                lastContentBuilder_ = new SingleFieldBuilderV3<
                        OneMessage, OneMessage.Builder, OneMessageOrBuilder>(
                        getLastContent(),
                        getParentForChildren(),
                        isClean());
                // From here on the nested builder is the only holder of the value.
                lastContent_ = null;
            }
            return lastContentBuilder_;
        }

        /**
         * Same one-holder rule as lastContent_ and lastContentBuilder_, applied to field 5.
         */
        private UserInfo user_ = null;
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder> userBuilder_;

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public boolean hasUser() {
            // As with field 4, a nested builder that was created but never touched counts as
            // present.
            return userBuilder_ != null || user_ != null;
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public UserInfo getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? UserInfo.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public Builder setUser(UserInfo value) {
            // Same handling as setLastContent: stored directly, or pushed into an existing nested
            // builder.
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public Builder setUser(
                UserInfo.Builder builderForValue) {
            if (userBuilder_ == null) {
                // The given builder is built at call time; later edits to it do not reach this
                // field.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public Builder mergeUser(UserInfo value) {
            // Merges over any current user record, or stores value unchanged when none is set.
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            UserInfo.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public Builder clearUser() {
            // Also detaches any handle returned earlier by getUserBuilder.
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public UserInfo.Builder getUserBuilder() {

            // Creates the nested builder if needed; hasUser is true afterwards.
            onChanged();
            return getUserFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        public UserInfoOrBuilder getUserOrBuilder() {
            if (userBuilder_ != null) {
                // Reads go through the live nested builder when one exists.
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        UserInfo.getDefaultInstance() : user_;
            }
        }

        /**
         * <pre>
         * user_id 对方用户信息
         * </pre>
         *
         * <code>.ZQProto.UserInfo user = 5;</code>
         */
        private SingleFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                // Seeds the nested builder from getUser, then clears user_ so only the builder
                // holds the value.
                userBuilder_ = new SingleFieldBuilderV3<
                        UserInfo, UserInfo.Builder, UserInfoOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        /**
         * Raw enum number; 0 is normal.
         */
        private int social_ = 0;

        /**
         * <pre>
         * 是否屏蔽
         * </pre>
         *
         * <code>.ZQProto.OneConversation.Social social = 6;</code>
         */
        public int getSocialValue() {
            return social_;
        }

        /**
         * <pre>
         * 是否屏蔽
         * </pre>
         *
         * <code>.ZQProto.OneConversation.Social social = 6;</code>
         */
        public Builder setSocialValue(int value) {
            // Accepts any number without checking it against Social, so unknown values can be kept
            // and sent on.
            social_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否屏蔽
         * </pre>
         *
         * <code>.ZQProto.OneConversation.Social social = 6;</code>
         */
        public Social getSocial() {
            Social result = Social.valueOf(social_);
            // Numbers other than 0 and 1 read as UNRECOGNIZED.
            return result == null ? Social.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 是否屏蔽
         * </pre>
         *
         * <code>.ZQProto.OneConversation.Social social = 6;</code>
         */
        public Builder setSocial(Social value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // getNumber throws IllegalArgumentException for UNRECOGNIZED, so only normal and block
            // can be set this way.
            social_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否屏蔽
         * </pre>
         *
         * <code>.ZQProto.OneConversation.Social social = 6;</code>
         */
        public Builder clearSocial() {

            // 0 is normal, which writeTo leaves out.
            social_ = 0;
            onChanged();
            return this;
        }

        private int conversationType_ = 0;

        /**
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
         */
        public int getConversationTypeValue() {
            return conversationType_;
        }

        /**
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
         */
        public Builder setConversationTypeValue(int value) {
            // Unchecked, like setSocialValue, so numbers unknown to ConversationTypeEnum are kept.
            conversationType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
         */
        public ConversationTypeEnum getConversationType() {
            ConversationTypeEnum result = ConversationTypeEnum.valueOf(conversationType_);
            return result == null ? ConversationTypeEnum.UNRECOGNIZED : result;
        }

        /**
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
         */
        public Builder setConversationType(ConversationTypeEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // getNumber throws for UNRECOGNIZED, so that constant cannot be stored through this
            // setter.
            conversationType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.ZQProto.ConversationTypeEnum conversation_type = 7;</code>
         */
        public Builder clearConversationType() {

            // 0 is the same value the no-arg constructor and clear use.
            conversationType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as conversationId_.
         */
        private Object traceid_ = "";

        /**
         * <pre>
         * 消息traceid
         * </pre>
         *
         * <code>string traceid = 8;</code>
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
         * <pre>
         * 消息traceid
         * </pre>
         *
         * <code>string traceid = 8;</code>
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
         * <pre>
         * 消息traceid
         * </pre>
         *
         * <code>string traceid = 8;</code>
         */
        public Builder setTraceid(
                String value) {
            // Null is rejected; clearTraceid is the way to return to the empty default.
            if (value == null) {
                throw new NullPointerException();
            }

            traceid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息traceid
         * </pre>
         *
         * <code>string traceid = 8;</code>
         */
        public Builder clearTraceid() {

            // Resets to the default instance's empty string, which writeTo leaves out.
            traceid_ = getDefaultInstance().getTraceid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 消息traceid
         * </pre>
         *
         * <code>string traceid = 8;</code>
         */
        public Builder setTraceidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not UTF-8 with IllegalArgumentException before storing them.
            checkByteStringIsUtf8(value);

            traceid_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored and nothing is stored, in line with the message never
            // exposing unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignored, so unknown fields do not pass through a merge into this builder.
            return this;
        }
    }

    /**
     * Shared empty message. newBuilder, toBuilder and Builder.mergeFrom compare against it by
     * identity.
     */
    private static final OneConversation DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default.
        DEFAULT_INSTANCE = new OneConversation();
    }

    public static OneConversation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The one parser used by every parseFrom overload and by Builder.mergeFrom.
     */
    private static final Parser<OneConversation>
            PARSER = new AbstractParser<OneConversation>() {
        @Override
        public OneConversation parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a new message through the stream constructor; nothing carries
            // over between parses.
            return new OneConversation(input, extensionRegistry);
        }
    };

    public static Parser<OneConversation> parser() {
        return PARSER;
    }

    @Override
    public Parser<OneConversation> getParserForType() {
        return PARSER;
    }

    @Override
    public OneConversation getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code ZQProto.OneConversation.Social}
     */
    public enum Social
            implements ProtocolMessageEnum {
        /**
         * <code>normal = 0;</code>
         */
        normal(0),
        /**
         * <code>block = 1;</code>
         */
        block(1),
        /**
         * UNRECOGNIZED is what getSocial returns for numbers Social does not define; it has no
         * number of its own on the wire.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>normal = 0;</code>
         */
        public static final int normal_VALUE = 0;
        /**
         * <code>block = 1;</code>
         */
        public static final int block_VALUE = 1;


        public final int getNumber() {
            // UNRECOGNIZED holds -1 internally but refuses to report it, so it cannot be written
            // through setSocial.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Social valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for unknown numbers; the getters in this file turn that null into
         * UNRECOGNIZED.
         */
        public static Social forNumber(int value) {
            switch (value) {
                case 0:
                    return normal;
                case 1:
                    return block;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Social>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Number-to-constant map returned by internalGetValueMap. It delegates to forNumber, so it
         * also returns null for unknown numbers.
         */
        private static final Internal.EnumLiteMap<
                Social> internalValueMap =
                new Internal.EnumLiteMap<Social>() {
                    @Override
                    public Social findValueByNumber(int number) {
                        return Social.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // The ordinal indexes the descriptor's value list, so normal and block must stay in
            // the same order as the descriptor's values.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Social is the first enum nested in OneConversation's descriptor, hence index 0.
            return OneConversation.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() copies the array on each call.
         */
        private static final Social[] VALUES = values();

        public static Social valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Descriptors belonging to another enum type are rejected.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // A value descriptor with index -1 maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Otherwise the descriptor index equals the constant's ordinal, so the cached array
            // gives the constant directly.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number: 0 for normal, 1 for block, and -1 only for UNRECOGNIZED.
         */
        private final int value;

        private Social(int value) {
            this.value = value;
        }
    }

}
