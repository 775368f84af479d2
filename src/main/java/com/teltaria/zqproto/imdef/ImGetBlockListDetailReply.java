/*
 * Holds the reply to a request for block-list details as an immutable protobuf message with five
 * fields: a numeric error code, a text message, a list of UserInfo entries, an unsigned maximum
 * count, and a trace id. A message is produced in one of two ways. Bytes can pass through PARSER
 * into the private parsing constructor, or a caller can fill the nested Builder and call build or
 * buildPartial. Both string fields are stored as either a String or a UTF-8 ByteString and
 * converted lazily on first access. Serialized size and hash code are computed once and cached,
 * which relies on the message never changing after construction.
 */
package com.teltaria.zqproto.imdef;

import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.user.UserInfo;
import com.teltaria.zqproto.user.UserInfoOrBuilder;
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 * im.getBlockListDetail返回
 * </pre>
 *
 * Protobuf type {@code com.teltaria.zqproto.imdef.ImGetBlockListDetailReply}
 */
public final class ImGetBlockListDetailReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
        ImGetBlockListDetailReplyOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ImGetBlockListDetailReply.newBuilder() to construct.
    private ImGetBlockListDetailReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets each field to its empty value. DEFAULT_INSTANCE is built with this constructor, and the
     * parsing constructor calls it first so that fields absent from the input keep these values.
     */
    private ImGetBlockListDetailReply() {
        code_ = 0;
        message_ = "";
        blockList_ = Collections.emptyList();
        traceId_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new ImGetBlockListDetailReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until the input ends (tag 0) or parseUnknownField reports an end-group
     * tag. A field that appears twice takes its last value, while repeated block_list entries
     * accumulate in wire order.
     */
    private ImGetBlockListDetailReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The parser always passes a registry, so a null here fails at once instead of failing
        // later inside readMessage.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0 records that blockList_ has been replaced by a private ArrayList. Without it, the
        // first entry would be added to the immutable empty list set by this().
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type. For example,
                // field 2 with wire type 2 (length-delimited) gives 2*8+2 = 18.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = input.readEnum();

                        // The raw number is stored without checking it against ErrorType. An
                        // unknown number survives a parse and re-serialize round trip, and getCode
                        // maps it to UNRECOGNIZED.
                        code_ = rawValue;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        message_ = s;
                        break;
                    }
                    // 26 = 3<<3|2: each occurrence is one length-delimited UserInfo, appended in
                    // the order it arrives.
                    case 26: {
                        if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                            blockList_ = new ArrayList<UserInfo>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        blockList_.add(
                                input.readMessage(UserInfo.parser(), extensionRegistry));
                        break;
                    }
                    // 32 = 4<<3|0, a varint. A uint32 above Integer.MAX_VALUE lands in the int as
                    // a negative number; for example, 4294967295 reads back as -1.
                    case 32: {

                        maxCount_ = input.readUInt32();
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        traceId_ = s;
                        break;
                    }
                    // Unrecognized tags are kept in unknownFields so they are written back out
                    // unchanged by writeTo.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message exposes a read-only
            // block list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                blockList_ = Collections.unmodifiableList(blockList_);
            }
            // The unknown-field set is built here, and assigning it in the finally block means it
            // is also present on a partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
    }

    /**
     * Backs reflective access such as getField and setField. The table is initialized lazily on
     * first use.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ImDef.internal_static_imdef_ImGetBlockListDetailReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ImGetBlockListDetailReply.class, ImGetBlockListDetailReply.Builder.class);
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the ErrorType, kept as an int so that values unknown to this build are
     * preserved.
     */
    private int code_;

    /**
     * <code>.comm.ErrorType code = 1;</code>
     * @return The enum numeric value on the wire for code.
     */
    @Override
    public int getCodeValue() {
        return code_;
    }

    /**
     * <code>.comm.ErrorType code = 1;</code>
     * @return The code.
     */
    @Override
    public ErrorType getCode() {
        // valueOf returns null for a number with no matching constant, and that case is reported
        // as UNRECOGNIZED instead of null.
        ErrorType result = ErrorType.valueOf(code_);
        return result == null ? ErrorType.UNRECOGNIZED : result;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString, whichever form was last produced. It is volatile so that the
     * cached conversion written by one thread is seen whole by another.
     */
    private volatile Object message_;

    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        // A parsed message starts with a String (readStringRequireUtf8). If the field holds a
        // ByteString, the decoded String replaces it so later calls skip decoding.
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

    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @Override
    public ByteString
    getMessageBytes() {
        // The reverse of getMessage: the String is encoded once and the ByteString is cached.
        // writeTo and getSerializedSize use this method for their emptiness check.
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

    public static final int BLOCK_LIST_FIELD_NUMBER = 3;
    /**
     * After parsing, this is either the immutable empty list or an unmodifiable ArrayList. After
     * buildPartial, it is whatever list the builder handed over.
     */
    private List<UserInfo> blockList_;

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .user.UserInfo block_list = 3;</code>
     */
    @Override
    public List<UserInfo> getBlockListList() {
        // Returns the held list itself rather than a copy, so both list getters return the same
        // object.
        return blockList_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .user.UserInfo block_list = 3;</code>
     */
    @Override
    public List<? extends UserInfoOrBuilder>
    getBlockListOrBuilderList() {
        return blockList_;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .user.UserInfo block_list = 3;</code>
     */
    @Override
    public int getBlockListCount() {
        // Zero when the field was absent from the input or never set.
        return blockList_.size();
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .user.UserInfo block_list = 3;</code>
     */
    @Override
    public UserInfo getBlockList(int index) {
        // Delegates to List.get, so an index outside 0 to count-1 throws
        // IndexOutOfBoundsException.
        return blockList_.get(index);
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>repeated .user.UserInfo block_list = 3;</code>
     */
    @Override
    public UserInfoOrBuilder getBlockListOrBuilder(
            int index) {
        return blockList_.get(index);
    }

    public static final int MAX_COUNT_FIELD_NUMBER = 4;
    /**
     * Unsigned on the wire but signed in Java. Compare it with Integer.compareUnsigned or widen it
     * with Integer.toUnsignedLong when values may exceed Integer.MAX_VALUE.
     */
    private int maxCount_;

    /**
     * <pre>
     *最多屏蔽数量
     * </pre>
     *
     * <code>uint32 max_count = 4;</code>
     * @return The maxCount.
     */
    @Override
    public int getMaxCount() {
        return maxCount_;
    }

    public static final int TRACEID_FIELD_NUMBER = 5;
    /**
     * Same dual String/ByteString storage and lazy conversion as message_.
     */
    private volatile Object traceId_;

    /**
     * <code>string traceId = 5;</code>
     * @return The traceId.
     */
    @Override
    public String getTraceId() {
        Object ref = traceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            traceId_ = s;
            return s;
        }
    }

    /**
     * <code>string traceId = 5;</code>
     * @return The bytes for traceId.
     */
    @Override
    public ByteString
    getTraceIdBytes() {
        Object ref = traceId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            traceId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed and 1 means initialized; the methods shown here never store any
     * other value.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so there is nothing to check: the first call records
        // 1 and later calls return from the cache.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default are skipped to keep the output compact. For code, the
        // default compared against is the number of ErrorType.Norm.
        if (code_ != ErrorType.Norm.getNumber()) {
            output.writeEnum(1, code_);
        }
        // The check goes through getMessageBytes, which caches the encoded form; writeString then
        // reuses the stored object whether it is a String or a ByteString.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, message_);
        }
        // Each entry is written as its own field-3 record in list order, which is the order a
        // reader will rebuild.
        for (int i = 0; i < blockList_.size(); i++) {
            output.writeMessage(3, blockList_.get(i));
        }
        if (maxCount_ != 0) {
            output.writeUInt32(4, maxCount_);
        }
        if (!getTraceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, traceId_);
        }
        // Unknown fields read during parsing are appended after the known ones, so round-tripping
        // keeps them.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Because the message is immutable, the cached
        // value stays correct for its lifetime.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Every condition below must mirror the matching one in writeTo. Otherwise the computed
        // size would disagree with the bytes actually written.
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
        if (!getTraceIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, traceId_);
        }
        size += unknownFields.getSerializedSize();
        // A later writeTo on a CodedOutputStream for a nested message can reuse this value without
        // walking the fields again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field, including unknown fields. Strings are compared in decoded form,
        // so a String and a ByteString holding the same text compare equal.
        if (obj == this) {
            return true;
        }
        // Other kinds of Message are handed to the superclass, which compares by descriptor and
        // field values instead of returning false outright.
        if (!(obj instanceof ImGetBlockListDetailReply)) {
            return super.equals(obj);
        }
        ImGetBlockListDetailReply other = (ImGetBlockListDetailReply) obj;

        // Compares raw numbers, so two different unrecognized codes count as unequal even though
        // both map to UNRECOGNIZED.
        if (code_ != other.code_) {
            return false;
        }
        if (!getMessage()
                .equals(other.getMessage())) {
            return false;
        }
        if (!getBlockListList()
                .equals(other.getBlockListList())) {
            return false;
        }
        if (getMaxCount()
                != other.getMaxCount()) {
            return false;
        }
        if (!getTraceId()
                .equals(other.getTraceId())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not computed. If the real hash happens to be 0, it is simply recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field contributes its field number and its value. An empty block list adds nothing,
        // which keeps the hash consistent with equals for messages that differ only in how an
        // empty list is stored.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CODE_FIELD_NUMBER;
        hash = (53 * hash) + code_;
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        if (getBlockListCount() > 0) {
            hash = (37 * hash) + BLOCK_LIST_FIELD_NUMBER;
            hash = (53 * hash) + getBlockListList().hashCode();
        }
        hash = (37 * hash) + MAX_COUNT_FIELD_NUMBER;
        hash = (53 * hash) + getMaxCount();
        hash = (37 * hash) + TRACEID_FIELD_NUMBER;
        hash = (53 * hash) + getTraceId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * These overloads all go through PARSER. On malformed bytes they throw
     * InvalidProtocolBufferException, and the overloads without a registry parse with the empty
     * registry.
     */
    public static ImGetBlockListDetailReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ImGetBlockListDetailReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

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
     * The stream variants let a plain IOException from the stream pass through unwrapped instead
     * of converting it to InvalidProtocolBufferException.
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
     * Reads a varint length prefix first and parses exactly that many bytes. This allows several
     * messages to be read one after another from the same stream.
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starting from DEFAULT_INSTANCE.toBuilder yields a fresh Builder with every field at its
     * default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImGetBlockListDetailReply prototype) {
        // Copies only the fields of the prototype that differ from their defaults, plus its
        // unknown fields, through Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is nested in another builder; the parent is notified through
        // onChanged when this builder is modified.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static ImGetBlockListDetailReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty message returned by getDefaultInstance, used as the starting point for builders
     * and as the value clearMessage and clearTraceId copy from.
     */
    private static final ImGetBlockListDetailReply DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ImGetBlockListDetailReply();
    }

    /**
     * Every parse entry point in this class ends here. parsePartialFrom runs the parsing
     * constructor, and the library's parseFrom then checks isInitialized on the result.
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

    /**
     * <pre>
     * im.getBlockListDetail返回
     * </pre>
     *
     * Protobuf type {@code com.teltaria.zqproto.imdef.ImGetBlockListDetailReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
            ImGetBlockListDetailReplyOrBuilder {
        /**
         * Bit 0 set means blockList_ is an ArrayList owned by this builder and may be changed in
         * place. When it is clear, the list may be shared with a built message or the empty list
         * and must be copied before any change.
         */
        private int bitField0_;
        private int code_ = 0;
        private Object message_ = "";
        /**
         * Used only while blockListBuilder_ is null. Once the field builder exists, this is set to
         * null and every access goes through blockListBuilder_.
         */
        private List<UserInfo> blockList_ =
                Collections.emptyList();
        /**
         * Created on demand by getBlockListFieldBuilder. It takes ownership of the entries and
         * supports per-entry nested builders.
         */
        private RepeatedFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder> blockListBuilder_;
        private int maxCount_;
        private Object traceId_ = "";

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ImGetBlockListDetailReply.class, ImGetBlockListDetailReply.Builder.class);
        }

        // Construct using com.teltaria.zqproto.imdef.ImGetBlockListDetailReply.newBuilder()
        private Builder() {
            // Called from both constructors so that a builder always starts in the list mode the
            // library flag asks for.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, the field builder is created
         * immediately instead of on first nested-builder access.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getBlockListFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            code_ = 0;

            message_ = "";

            // Dropping bit 0 together with assigning the empty list keeps the rule that the list
            // is copied before the next change.
            if (blockListBuilder_ == null) {
                blockList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                blockListBuilder_.clear();
            }
            maxCount_ = 0;

            traceId_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ImDef.internal_static_imdef_ImGetBlockListDetailReply_descriptor;
        }

        @Override
        public ImGetBlockListDetailReply getDefaultInstanceForType() {
            return ImGetBlockListDetailReply.getDefaultInstance();
        }

        @Override
        public ImGetBlockListDetailReply build() {
            // isInitialized always returns true for this type, so in practice build returns the
            // same result as buildPartial.
            ImGetBlockListDetailReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public ImGetBlockListDetailReply buildPartial() {
            // The result receives the builder's current values. String fields are passed over in
            // whichever form (String or ByteString) they currently have.
            ImGetBlockListDetailReply result = new ImGetBlockListDetailReply(this);
            result.code_ = code_;
            result.message_ = message_;
            if (blockListBuilder_ == null) {
                // The list is wrapped as read-only and the bit is cleared, so the next change on
                // this builder copies the list. Without this, later edits would show through in
                // the built message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    blockList_ = Collections.unmodifiableList(blockList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.blockList_ = blockList_;
            } else {
                // RepeatedFieldBuilderV3.build gives the result an immutable list of built
                // entries.
                result.blockList_ = blockListBuilder_.build();
            }
            result.maxCount_ = maxCount_;
            result.traceId_ = traceId_;
            // Marks the builder as handed off, so that a later change notifies a parent builder
            // again.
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

        /**
         * A message of this same type takes the field-by-field path below. Any other Message is
         * merged reflectively by the superclass.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ImGetBlockListDetailReply) {
                return mergeFrom((ImGetBlockListDetailReply) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Follows protobuf merge rules. A scalar or string in other replaces the current value
         * only when it is not its default; block list entries are appended after the current ones;
         * unknown fields are merged.
         */
        public Builder mergeFrom(ImGetBlockListDetailReply other) {
            // Merging the default instance changes nothing, so it returns early.
            if (other == ImGetBlockListDetailReply.getDefaultInstance()) {
                return this;
            }
            // A raw code of 0 in other is treated as unset and leaves this builder's code
            // unchanged.
            if (other.code_ != 0) {
                setCodeValue(other.getCodeValue());
            }
            // The stored object is shared as is, so no String/ByteString conversion is forced
            // during the merge.
            if (!other.getMessage().isEmpty()) {
                message_ = other.message_;
                onChanged();
            }
            if (blockListBuilder_ == null) {
                if (!other.blockList_.isEmpty()) {
                    // If this builder's list is empty, other's list is adopted without copying.
                    // Bit 0 is cleared, so the shared list is copied before any later change.
                    if (blockList_.isEmpty()) {
                        blockList_ = other.blockList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private first, and other's entries are
                        // appended after the existing ones. For example, [a, b] merged with [c]
                        // gives [a, b, c].
                        ensureBlockListIsMutable();
                        blockList_.addAll(other.blockList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.blockList_.isEmpty()) {
                    // An empty field builder is discarded so that other's list can be adopted
                    // directly. It is recreated right away only if the library flag demands field
                    // builders.
                    if (blockListBuilder_.isEmpty()) {
                        blockListBuilder_.dispose();
                        blockListBuilder_ = null;
                        blockList_ = other.blockList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        blockListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getBlockListFieldBuilder() : null;
                    } else {
                        blockListBuilder_.addAllMessages(other.blockList_);
                    }
                }
            }
            // Zero counts as unset, so merging a message with maxCount 0 never clears a value
            // already set here.
            if (other.getMaxCount() != 0) {
                setMaxCount(other.getMaxCount());
            }
            if (!other.getTraceId().isEmpty()) {
                traceId_ = other.traceId_;
                onChanged();
            }
            // The final onChanged runs even when only unknown fields were merged, so a parent
            // builder is always notified.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a temporary message and then merges it. Repeated fields therefore append and
         * other fields follow the merge rules above, rather than replacing the builder's content.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ImGetBlockListDetailReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the failure are still merged in the finally block, and
                // then the cause is rethrown, unwrapped to IOException where the failure came from
                // the stream.
                parsedMessage = (ImGetBlockListDetailReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // parsedMessage is null only if the parser threw without attaching a partial
                    // message; in that case nothing is merged.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * <code>.comm.ErrorType code = 1;</code>
         * @return The enum numeric value on the wire for code.
         */
        @Override
        public int getCodeValue() {
            return code_;
        }

        /**
         * <code>.comm.ErrorType code = 1;</code>
         * @param value The enum numeric value on the wire for code to set.
         * @return This builder for chaining.
         */
        public Builder setCodeValue(int value) {

            // No range or enum check is made, so any int can be stored, including numbers that
            // getCode will report as UNRECOGNIZED.
            code_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.comm.ErrorType code = 1;</code>
         * @return The code.
         */
        @Override
        public ErrorType getCode() {
            ErrorType result = ErrorType.valueOf(code_);
            return result == null ? ErrorType.UNRECOGNIZED : result;
        }

        /**
         * <code>.comm.ErrorType code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(ErrorType value) {
            // Null is rejected here. Otherwise the constant's wire number is stored.
            Objects.requireNonNull(value);

            code_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.comm.ErrorType code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {

            code_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string message = 2;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            Object ref = message_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string message = 2;</code>
         * @return The bytes for message.
         */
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

        /**
         * <code>string message = 2;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            Objects.requireNonNull(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string message = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            // Copies the default instance's value instead of a literal, so the cleared state
            // matches what a fresh builder holds.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        /**
         * <code>string message = 2;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, so they cannot later fail when
            // decoded.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write: the current list, which may be shared or immutable, is copied into a new
         * ArrayList only once. Bit 0 then marks the copy as owned.
         */
        private void ensureBlockListIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                blockList_ = new ArrayList<UserInfo>(blockList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        @Override
        public List<UserInfo> getBlockListList() {
            // Returns a read-only view, so callers cannot bypass onChanged by editing the list
            // directly.
            if (blockListBuilder_ == null) {
                return Collections.unmodifiableList(blockList_);
            } else {
                return blockListBuilder_.getMessageList();
            }
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        @Override
        public int getBlockListCount() {
            if (blockListBuilder_ == null) {
                return blockList_.size();
            } else {
                return blockListBuilder_.getCount();
            }
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        @Override
        public UserInfo getBlockList(int index) {
            if (blockListBuilder_ == null) {
                return blockList_.get(index);
            } else {
                return blockListBuilder_.getMessage(index);
            }
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder setBlockList(
                int index, UserInfo value) {
            // Replaces the entry at an existing index. An index outside 0 to count-1 throws, as
            // List.set does.
            if (blockListBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                blockList_.set(index, value);
                onChanged();
            } else {
                blockListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder setBlockList(
                int index, UserInfo.Builder builderForValue) {
            if (blockListBuilder_ == null) {
                // The builder is built at the time of this call; later changes to builderForValue
                // do not reach the stored entry.
                ensureBlockListIsMutable();
                blockList_.set(index, builderForValue.build());
                onChanged();
            } else {
                blockListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(UserInfo value) {
            if (blockListBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                blockList_.add(value);
                onChanged();
            } else {
                blockListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder addBlockList(
                int index, UserInfo value) {
            if (blockListBuilder_ == null) {
                Objects.requireNonNull(value);
                ensureBlockListIsMutable();
                // Inserts before the given position, shifting later entries up. An index equal to
                // the count appends.
                blockList_.add(index, value);
                onChanged();
            } else {
                blockListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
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

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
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

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder addAllBlockList(
                Iterable<? extends UserInfo> values) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                // Values are appended in iteration order after the existing entries.
                AbstractMessageLite.Builder.addAll(
                        values, blockList_);
                onChanged();
            } else {
                blockListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder clearBlockList() {
            // In list mode the list is replaced by the shared empty list rather than emptied in
            // place, because the old list may still belong to a built message.
            if (blockListBuilder_ == null) {
                blockList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                blockListBuilder_.clear();
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public Builder removeBlockList(int index) {
            if (blockListBuilder_ == null) {
                ensureBlockListIsMutable();
                // The private copy is made before the removal, so a list shared with a built
                // message is left untouched.
                blockList_.remove(index);
                onChanged();
            } else {
                blockListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder getBlockListBuilder(
                int index) {
            // Switches this builder to field-builder mode for good; from then on every block list
            // method uses blockListBuilder_.
            return getBlockListFieldBuilder().getBuilder(index);
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        @Override
        public UserInfoOrBuilder getBlockListOrBuilder(
                int index) {
            if (blockListBuilder_ == null) {
                return blockList_.get(index);
            } else {
                return blockListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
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
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder addBlockListBuilder() {
            // Appends a new empty entry and returns its builder. Changes made to that builder
            // appear in the next build.
            return getBlockListFieldBuilder().addBuilder(
                    UserInfo.getDefaultInstance());
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public UserInfo.Builder addBlockListBuilder(
                int index) {
            return getBlockListFieldBuilder().addBuilder(
                    index, UserInfo.getDefaultInstance());
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>repeated .user.UserInfo block_list = 3;</code>
         */
        public List<UserInfo.Builder>
        getBlockListBuilderList() {
            return getBlockListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                UserInfo, UserInfo.Builder, UserInfoOrBuilder>
        getBlockListFieldBuilder() {
            if (blockListBuilder_ == null) {
                // The current list and its ownership bit are handed to the field builder. isClean
                // tells it whether changes must be reported to a parent.
                blockListBuilder_ = new RepeatedFieldBuilderV3<>(
                        blockList_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // Nulling the list ensures nothing reads the stale list once the field builder
                // owns the entries.
                blockList_ = null;
            }
            return blockListBuilder_;
        }

        /**
         * <pre>
         *最多屏蔽数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @return The maxCount.
         */
        @Override
        public int getMaxCount() {
            return maxCount_;
        }

        /**
         * <pre>
         *最多屏蔽数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @param value The maxCount to set.
         * @return This builder for chaining.
         */
        public Builder setMaxCount(int value) {

            // Negative ints are written as large unsigned values. For example, -1 is sent as
            // 4294967295.
            maxCount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *最多屏蔽数量
         * </pre>
         *
         * <code>uint32 max_count = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearMaxCount() {

            maxCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * <code>string traceId = 5;</code>
         * @return The traceId.
         */
        @Override
        public String getTraceId() {
            Object ref = traceId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                traceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string traceId = 5;</code>
         * @return The bytes for traceId.
         */
        @Override
        public ByteString
        getTraceIdBytes() {
            Object ref = traceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                traceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string traceId = 5;</code>
         * @param value The traceId to set.
         * @return This builder for chaining.
         */
        public Builder setTraceId(
                String value) {
            Objects.requireNonNull(value);

            traceId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string traceId = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTraceId() {

            // Uses the default instance's value, matching clearMessage.
            traceId_ = getDefaultInstance().getTraceId();
            onChanged();
            return this;
        }

        /**
         * <code>string traceId = 5;</code>
         * @param value The bytes for traceId to set.
         * @return This builder for chaining.
         */
        public Builder setTraceIdBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as setMessageBytes, applied before the bytes are stored.
            checkByteStringIsUtf8(value);

            traceId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, any unknown fields collected so far;
            // mergeUnknownFields below combines them instead.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.imdef.ImGetBlockListDetailReply)
    }

}
