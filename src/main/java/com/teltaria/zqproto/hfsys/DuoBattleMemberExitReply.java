/*
 * Holds one reply message with a nested CommReply result, six unsigned 32-bit numbers, one boolean
 * and two text fields, and converts it to and from the protobuf wire format. Parsing runs through
 * the static PARSER, which calls the private stream constructor, while writeTo and
 * getSerializedSize serialize it and skip any field left at its default value. The nested Builder
 * collects values, merges other instances field by field and produces new instances through
 * buildPartial, which copies its fields into a fresh object. The shared DEFAULT_INSTANCE seeds new
 * builders and short-circuits merges. Size and hash are cached on each instance because its field
 * values do not change once built.
 */
package com.teltaria.zqproto.hfsys;

import com.teltaria.zqproto.comm.CommReply;
import com.teltaria.zqproto.comm.CommReplyOrBuilder;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply}
 */
public final class DuoBattleMemberExitReply extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply)
        DuoBattleMemberExitReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DuoBattleMemberExitReply.newBuilder() to construct.
    private DuoBattleMemberExitReply(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this; buildPartial then copies every field value into
        // the new object, so this constructor sets none of them itself.
        super(builder);
    }

    /**
     * Backs the default instance, newInstance and the first step of parsing; the text fields start
     * as empty strings, numbers stay 0, levelUp stays false and res_ stays null, meaning the
     * result is absent.
     */
    private DuoBattleMemberExitReply() {
        nextMatchName_ = "";
        nextMatchTime_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Reflective creation path used by the library; it yields an empty message with the same
        // defaults as DEFAULT_INSTANCE.
        return new DuoBattleMemberExitReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields kept from parsing or merging; writeTo, getSerializedSize, equals and
        // hashCode all include them.
        return this.unknownFields;
    }

    /**
     * Reads one message tag by tag until readTag reports end of input with 0 or the unknown-field
     * handler meets an end-group tag. A field seen more than once keeps its last value, except
     * res, whose occurrences are merged. On any failure the partly filled message rides on the
     * exception so callers can recover what was read.
     */
    private DuoBattleMemberExitReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is consumed.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number*8 + type; readTag returns 0 at
                // end of input, and 0 is never a valid tag.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited nested
                    // message. If res already arrived earlier in the stream, the new copy is
                    // merged onto the old one instead of replacing it, so fields set in either
                    // occurrence survive and the later value wins where both set the same field.
                    case 10: {
                        CommReply.Builder subBuilder = null;
                        if (res_ != null) {
                            subBuilder = res_.toBuilder();
                        }
                        res_ = input.readMessage(CommReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(res_);
                            res_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 as a varint (2*8+0); the 32 bits land in a Java int, so an
                    // encoded 4294967295 reads back as -1.
                    case 16: {

                        uid_ = input.readUInt32();
                        break;
                    }
                    // Tags 24, 40, 48, 72 and 80 follow the same varint rule for fields 3, 5, 6, 9
                    // and 10; a repeated occurrence simply overwrites the earlier value.
                    case 24: {

                        matchBattleId_ = input.readUInt32();
                        break;
                    }
                    // Tag 32 is field 4 as a varint boolean; readBool treats any nonzero value as
                    // true.
                    case 32: {

                        levelUp_ = input.readBool();
                        break;
                    }
                    case 40: {

                        score_ = input.readUInt32();
                        break;
                    }
                    case 48: {

                        rank_ = input.readUInt32();
                        break;
                    }
                    // Tag 58 is field 7, length-delimited (7*8+2); readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, and the
                    // text is decoded once here and stored as a String.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        nextMatchName_ = s;
                        break;
                    }
                    // Tag 66 is field 8 and follows the same rule as field 7.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        nextMatchTime_ = s;
                        break;
                    }
                    case 72: {

                        sumBo_ = input.readUInt32();
                        break;
                    }
                    case 80: {

                        currentBo_ = input.readUInt32();
                        break;
                    }
                    // Any other tag, including fields this type does not declare, is stored in
                    // unknownFields so it survives re-serialization; parseUnknownField returns
                    // false on an end-group tag, which ends the loop like end of input.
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
            // Attaching this partly filled message lets Builder.mergeFrom merge whatever was read
            // before the error is rethrown.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers see one exception type, with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the partial message attached to an exception
            // also holds the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Schema descriptor held by HfSys; reflection goes through it and hashCode mixes in its hash.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its Builder on first use; later
        // calls get the same table back.
        return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoBattleMemberExitReply.class, Builder.class);
    }

    /**
     * Field-number constants match the tags the parser switches on and are mixed into hashCode.
     */
    public static final int RES_FIELD_NUMBER = 1;
    /**
     * null means the result was never set; hasRes reports that, while getRes substitutes
     * CommReply's default instance so callers never receive null.
     */
    private CommReply res_;
    /**
     * <code>.comm.CommReply res = 1;</code>
     *
     * @return Whether the res field is set.
     */
    @Override
    public boolean hasRes() {
        return res_ != null;
    }
    /**
     * <code>.comm.CommReply res = 1;</code>
     *
     * @return The res.
     */
    @Override
    public CommReply getRes() {
        return res_ == null ? CommReply.getDefaultInstance() : res_;
    }
    /**
     * <code>.comm.CommReply res = 1;</code>
     */
    @Override
    public CommReplyOrBuilder getResOrBuilder() {
        // The message is immutable, so it serves as its own read-only view of res.
        return getRes();
    }

    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Unsigned 32-bit on the wire but held in a signed int; values from 2^31 up appear negative
     * here and are written back with the same bits.
     */
    private int uid_;
    /**
     * <code>uint32 uid = 2;</code>
     *
     * @return The uid.
     */
    @Override
    public int getUid() {
        return uid_;
    }

    public static final int MATCHBATTLEID_FIELD_NUMBER = 3;
    private int matchBattleId_;
    /**
     * <code>uint32 matchBattleId = 3;</code>
     *
     * @return The matchBattleId.
     */
    @Override
    public int getMatchBattleId() {
        return matchBattleId_;
    }

    public static final int LEVELUP_FIELD_NUMBER = 4;
    private boolean levelUp_;
    /**
     * <code>bool levelUp = 4;</code>
     *
     * @return The levelUp.
     */
    @Override
    public boolean getLevelUp() {
        return levelUp_;
    }

    public static final int SCORE_FIELD_NUMBER = 5;
    private int score_;
    /**
     * <code>uint32 score = 5;</code>
     *
     * @return The score.
     */
    @Override
    public int getScore() {
        return score_;
    }

    public static final int RANK_FIELD_NUMBER = 6;
    private int rank_;
    /**
     * <code>uint32 rank = 6;</code>
     *
     * @return The rank.
     */
    @Override
    public int getRank() {
        return rank_;
    }

    public static final int NEXTMATCHNAME_FIELD_NUMBER = 7;
    /**
     * Holds either a String or a ByteString with UTF-8 text; each getter converts on demand and
     * caches its own form. volatile makes the cached object visible to other threads, and two
     * threads racing only repeat the conversion with equal results.
     */
    private volatile Object nextMatchName_;
    /**
     * <code>string nextMatchName = 7;</code>
     *
     * @return The nextMatchName.
     */
    @Override
    public String getNextMatchName() {
        // Returns the cached String when present; otherwise it decodes the ByteString and stores
        // the String, so a later getNextMatchNameBytes encodes again. Parsed instances start with
        // a String, so the decode path runs after getNextMatchNameBytes has cached bytes or after
        // a builder supplied bytes.
        Object ref = nextMatchName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nextMatchName_ = s;
            return s;
        }
    }
    /**
     * <code>string nextMatchName = 7;</code>
     *
     * @return The bytes for nextMatchName.
     */
    @Override
    public ByteString
    getNextMatchNameBytes() {
        // Encodes the String form to UTF-8 once and caches it; writeTo and getSerializedSize call
        // this to test for empty text, which leaves the encoded bytes ready for writing.
        Object ref = nextMatchName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            nextMatchName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NEXTMATCHTIME_FIELD_NUMBER = 8;
    /**
     * Same dual String or ByteString storage and caching as nextMatchName_.
     */
    private volatile Object nextMatchTime_;
    /**
     * <code>string nextMatchTime = 8;</code>
     *
     * @return The nextMatchTime.
     */
    @Override
    public String getNextMatchTime() {
        // Same decode-and-cache rule as getNextMatchName.
        Object ref = nextMatchTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nextMatchTime_ = s;
            return s;
        }
    }
    /**
     * <code>string nextMatchTime = 8;</code>
     *
     * @return The bytes for nextMatchTime.
     */
    @Override
    public ByteString
    getNextMatchTimeBytes() {
        Object ref = nextMatchTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            nextMatchTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SUMBO_FIELD_NUMBER = 9;
    private int sumBo_;
    /**
     * <code>uint32 sumBo = 9;</code>
     *
     * @return The sumBo.
     */
    @Override
    public int getSumBo() {
        return sumBo_;
    }

    public static final int CURRENTBO_FIELD_NUMBER = 10;
    private int currentBo_;
    /**
     * <code>uint32 currentBo = 10;</code>
     *
     * @return The currentBo.
     */
    @Override
    public int getCurrentBo() {
        return currentBo_;
    }

    /**
     * -1 means not checked yet, 0 false and 1 true. No field here is required, so the first call
     * stores 1 and the method always returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, then the unknown fields. Numbers equal to 0, a
        // false levelUp and empty text are skipped, so they read back as defaults; res is written
        // whenever it is set, even as an empty CommReply, which keeps hasRes true after a round
        // trip.
        if (res_ != null) {
            output.writeMessage(1, getRes());
        }
        if (uid_ != 0) {
            output.writeUInt32(2, uid_);
        }
        if (matchBattleId_ != 0) {
            output.writeUInt32(3, matchBattleId_);
        }
        if (levelUp_ != false) {
            output.writeBool(4, levelUp_);
        }
        if (score_ != 0) {
            output.writeUInt32(5, score_);
        }
        if (rank_ != 0) {
            output.writeUInt32(6, rank_);
        }
        // The bytes form is cached by this check, and writeString writes whichever of String or
        // ByteString the field holds.
        if (!getNextMatchNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, nextMatchName_);
        }
        if (!getNextMatchTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, nextMatchTime_);
        }
        if (sumBo_ != 0) {
            output.writeUInt32(9, sumBo_);
        }
        if (currentBo_ != 0) {
            output.writeUInt32(10, currentBo_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the cached value stays valid because field values
        // do not change after construction. Example: with only uid_ = 300 set, the result is 1 tag
        // byte (16) plus a 2-byte varint, so 3 bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (res_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRes());
        }
        if (uid_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(2, uid_);
        }
        if (matchBattleId_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(3, matchBattleId_);
        }
        if (levelUp_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, levelUp_);
        }
        if (score_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(5, score_);
        }
        if (rank_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(6, rank_);
        }
        if (!getNextMatchNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, nextMatchName_);
        }
        if (!getNextMatchTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, nextMatchTime_);
        }
        if (sumBo_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(9, sumBo_);
        }
        if (currentBo_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(10, currentBo_);
        }
        // Unknown fields count too, matching exactly what writeTo emits.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field: res first by presence and then by content, text by decoded String
     * so a String and a ByteString holding the same text match, and finally the unknown fields.
     * Objects of another type fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoBattleMemberExitReply)) {
            return super.equals(obj);
        }
        DuoBattleMemberExitReply other = (DuoBattleMemberExitReply) obj;

        if (hasRes() != other.hasRes()) return false;
        if (hasRes()) {
            if (!getRes()
                    .equals(other.getRes())) return false;
        }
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
        if (!getNextMatchTime()
                .equals(other.getNextMatchTime())) return false;
        if (getSumBo()
                != other.getSumBo()) return false;
        if (getCurrentBo()
                != other.getCurrentBo()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not computed yet; a hash that itself comes out as 0 is simply recomputed on
        // every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with the descriptor hash, then mixes each field number with its value; res
        // contributes only when set, in line with equals, which also ignores an absent res.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasRes()) {
            hash = (37 * hash) + RES_FIELD_NUMBER;
            hash = (53 * hash) + getRes().hashCode();
        }
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid();
        hash = (37 * hash) + MATCHBATTLEID_FIELD_NUMBER;
        hash = (53 * hash) + getMatchBattleId();
        hash = (37 * hash) + LEVELUP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getLevelUp());
        hash = (37 * hash) + SCORE_FIELD_NUMBER;
        hash = (53 * hash) + getScore();
        hash = (37 * hash) + RANK_FIELD_NUMBER;
        hash = (53 * hash) + getRank();
        hash = (37 * hash) + NEXTMATCHNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNextMatchName().hashCode();
        hash = (37 * hash) + NEXTMATCHTIME_FIELD_NUMBER;
        hash = (53 * hash) + getNextMatchTime().hashCode();
        hash = (37 * hash) + SUMBO_FIELD_NUMBER;
        hash = (53 * hash) + getSumBo();
        hash = (37 * hash) + CURRENTBO_FIELD_NUMBER;
        hash = (53 * hash) + getCurrentBo();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each byte-based overload hands the data to PARSER, which builds the message through the
     * stream constructor and throws InvalidProtocolBufferException for malformed input.
     */
    public static DuoBattleMemberExitReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMemberExitReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DuoBattleMemberExitReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMemberExitReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DuoBattleMemberExitReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static DuoBattleMemberExitReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, so an I/O failure surfaces as the
     * IOException itself rather than wrapped in InvalidProtocolBufferException.
     */
    public static DuoBattleMemberExitReply parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DuoBattleMemberExitReply parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream; it returns null when the stream is already at its end.
     */
    public static DuoBattleMemberExitReply parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static DuoBattleMemberExitReply parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static DuoBattleMemberExitReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static DuoBattleMemberExitReply parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    /**
     * Starts from an empty builder; toBuilder on the default instance skips any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields, a set res and its unknown fields into a fresh
     * builder through mergeFrom.
     */
    public static Builder newBuilder(DuoBattleMemberExitReply prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Any other instance is copied by merging, which carries every non-default field, a set
        // res and the unknown fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builder tied to an enclosing builder, used when this message is edited as a nested
        // field; changes are reported to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply)
            DuoBattleMemberExitReplyOrBuilder {
        /**
         * The Builder keeps its own copy of every field; res lives either in res_ or, once a
         * nested builder exists, in resBuilder_, never in both. Descriptor access mirrors the
         * message class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoBattleMemberExitReply.class, Builder.class);
        }

        // Construct using DuoBattleMemberExitReply.newBuilder()
        private Builder() {
            // Builder created by newBuilder or toBuilder, without a parent.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (DuoBattleMemberExitReply.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to the values the message's no-arg constructor uses. Dropping
            // resBuilder_ detaches any CommReply.Builder handed out earlier, so later edits on it
            // no longer reach this builder.
            super.clear();
            if (resBuilder_ == null) {
                res_ = null;
            } else {
                res_ = null;
                resBuilder_ = null;
            }
            uid_ = 0;

            matchBattleId_ = 0;

            levelUp_ = false;

            score_ = 0;

            rank_ = 0;

            nextMatchName_ = "";

            nextMatchTime_ = "";

            sumBo_ = 0;

            currentBo_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
        }

        @Override
        public DuoBattleMemberExitReply getDefaultInstanceForType() {
            return DuoBattleMemberExitReply.getDefaultInstance();
        }

        @Override
        public DuoBattleMemberExitReply build() {
            // Since isInitialized on this type always returns true, build never throws here and
            // gives the same result as buildPartial.
            DuoBattleMemberExitReply result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoBattleMemberExitReply buildPartial() {
            // Copies values into a new message without validation; text fields are shared in
            // whichever String or ByteString form the builder holds. With an active nested
            // builder, res is built from it so the result gets a finished CommReply. The builder
            // stays usable afterwards.
            DuoBattleMemberExitReply result = new DuoBattleMemberExitReply(this);
            if (resBuilder_ == null) {
                result.res_ = res_;
            } else {
                result.res_ = resBuilder_.build();
            }
            result.uid_ = uid_;
            result.matchBattleId_ = matchBattleId_;
            result.levelUp_ = levelUp_;
            result.score_ = score_;
            result.rank_ = rank_;
            result.nextMatchName_ = nextMatchName_;
            result.nextMatchTime_ = nextMatchTime_;
            result.sumBo_ = sumBo_;
            result.currentBo_ = currentBo_;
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
            // A message of this exact type takes the typed field-by-field merge; any other Message
            // goes through the descriptor-based merge of the superclass.
            if (other instanceof DuoBattleMemberExitReply) {
                return mergeFrom((DuoBattleMemberExitReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoBattleMemberExitReply other) {
            // Merging the shared default instance changes nothing, so it returns at once.
            if (other == DuoBattleMemberExitReply.getDefaultInstance()) return this;
            // res merges recursively through mergeRes rather than replacing the current value.
            if (other.hasRes()) {
                mergeRes(other.getRes());
            }
            // Scalar fields are copied only when nonzero or true in other, so a merge can never
            // reset a value: with uid 5 here, merging uid 0 keeps 5, while merging uid 7 yields 7.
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
            // Text is copied in its stored form, String or ByteString, which skips a conversion;
            // emptiness is tested on the decoded String.
            if (!other.getNextMatchName().isEmpty()) {
                nextMatchName_ = other.nextMatchName_;
                onChanged();
            }
            if (!other.getNextMatchTime().isEmpty()) {
                nextMatchTime_ = other.nextMatchTime_;
                onChanged();
            }
            if (other.getSumBo() != 0) {
                setSumBo(other.getSumBo());
            }
            if (other.getCurrentBo() != 0) {
                setCurrentBo(other.getCurrentBo());
            }
            // Unknown fields from other are added to those already held.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and merges it in afterwards. On a parse error the
            // partial message recovered from the exception is still merged in the finally block
            // before the error is rethrown, unwrapped to its IOException when it has one, so a
            // failed call can leave some fields changed.
            DuoBattleMemberExitReply parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoBattleMemberExitReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain storage for res while no nested builder exists; getResFieldBuilder moves the value
         * into resBuilder_ and nulls this field.
         */
        private CommReply res_;
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        /**
         * <code>.comm.CommReply res = 1;</code>
         *
         * @return Whether the res field is set.
         */
        public boolean hasRes() {
            // Set when either storage holds a value; a nested builder counts as set even if
            // nothing was written to it yet.
            return resBuilder_ != null || res_ != null;
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         *
         * @return The res.
         */
        public CommReply getRes() {
            // Reads whichever storage is active; an unset res yields CommReply's default instance.
            if (resBuilder_ == null) {
                return res_ == null ? CommReply.getDefaultInstance() : res_;
            } else {
                return resBuilder_.getMessage();
            }
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply value) {
            // Without a nested builder, null is rejected here with NullPointerException; otherwise
            // the value is handed to the nested builder.
            if (resBuilder_ == null) {
                Objects.requireNonNull(value);
                res_ = value;
                onChanged();
            } else {
                resBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(
                CommReply.Builder builderForValue) {
            // The value is built at once, so later edits to builderForValue do not reach this
            // field.
            if (resBuilder_ == null) {
                res_ = builderForValue.build();
                onChanged();
            } else {
                resBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder mergeRes(CommReply value) {
            // If res already holds a value, fields set in value are merged over it, so a res with
            // one field set merged with a value setting another ends up with both. With res unset,
            // value is adopted as it is. buildPartial keeps the merge from validating.
            if (resBuilder_ == null) {
                if (res_ != null) {
                    res_ =
                            CommReply.newBuilder(res_).mergeFrom(value).buildPartial();
                } else {
                    res_ = value;
                }
                onChanged();
            } else {
                resBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder clearRes() {
            // Drops both storages; a CommReply.Builder obtained earlier no longer affects this
            // builder.
            if (resBuilder_ == null) {
                res_ = null;
                onChanged();
            } else {
                res_ = null;
                resBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReply.Builder getResBuilder() {

            // Switches res to nested-builder mode, creating the nested builder if needed, and
            // marks this builder changed because the caller may now edit res in place.
            onChanged();
            return getResFieldBuilder().getBuilder();
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        @Override
        public CommReplyOrBuilder getResOrBuilder() {
            if (resBuilder_ != null) {
                return resBuilder_.getMessageOrBuilder();
            } else {
                return res_ == null ?
                        CommReply.getDefaultInstance() : res_;
            }
        }
        /**
         * <code>.comm.CommReply res = 1;</code>
         */
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder>
        getResFieldBuilder() {
            // Created lazily and seeded with getRes, which is the default instance when res is
            // unset, so getResBuilder makes hasRes true even then. This builder's parent hook
            // makes nested edits mark it changed, and res_ is cleared so the nested builder is the
            // one place res lives.
            if (resBuilder_ == null) {
                resBuilder_ = new SingleFieldBuilderV3<
                        CommReply, CommReply.Builder, CommReplyOrBuilder>(
                        getRes(),
                        getParentForChildren(),
                        isClean());
                res_ = null;
            }
            return resBuilder_;
        }

        /**
         * Stored as given in a signed int with no range check; every setter and clearer marks the
         * builder changed so a parent builder sees the edit.
         */
        private int uid_;
        /**
         * <code>uint32 uid = 2;</code>
         *
         * @return The uid.
         */
        @Override
        public int getUid() {
            return uid_;
        }
        /**
         * <code>uint32 uid = 2;</code>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(int value) {

            uid_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 uid = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {

            // Clearing restores 0, which writeTo omits, so the field reads back as 0 after
            // serialization.
            uid_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same storage and setter rules as uid_.
         */
        private int matchBattleId_;
        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @return The matchBattleId.
         */
        @Override
        public int getMatchBattleId() {
            return matchBattleId_;
        }
        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @param value The matchBattleId to set.
         * @return This builder for chaining.
         */
        public Builder setMatchBattleId(int value) {

            matchBattleId_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 matchBattleId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMatchBattleId() {

            matchBattleId_ = 0;
            onChanged();
            return this;
        }

        /**
         * false is the default and is not written by writeTo, so clearing and never setting look
         * the same after serialization.
         */
        private boolean levelUp_;
        /**
         * <code>bool levelUp = 4;</code>
         *
         * @return The levelUp.
         */
        @Override
        public boolean getLevelUp() {
            return levelUp_;
        }
        /**
         * <code>bool levelUp = 4;</code>
         *
         * @param value The levelUp to set.
         * @return This builder for chaining.
         */
        public Builder setLevelUp(boolean value) {

            levelUp_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>bool levelUp = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLevelUp() {

            levelUp_ = false;
            onChanged();
            return this;
        }

        /**
         * Same storage and setter rules as uid_.
         */
        private int score_;
        /**
         * <code>uint32 score = 5;</code>
         *
         * @return The score.
         */
        @Override
        public int getScore() {
            return score_;
        }
        /**
         * <code>uint32 score = 5;</code>
         *
         * @param value The score to set.
         * @return This builder for chaining.
         */
        public Builder setScore(int value) {

            score_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 score = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScore() {

            score_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same storage and setter rules as uid_.
         */
        private int rank_;
        /**
         * <code>uint32 rank = 6;</code>
         *
         * @return The rank.
         */
        @Override
        public int getRank() {
            return rank_;
        }
        /**
         * <code>uint32 rank = 6;</code>
         *
         * @param value The rank to set.
         * @return This builder for chaining.
         */
        public Builder setRank(int value) {

            rank_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 rank = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRank() {

            rank_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message field; buildPartial passes whichever is
         * present straight to the new message.
         */
        private Object nextMatchName_ = "";
        /**
         * <code>string nextMatchName = 7;</code>
         *
         * @return The nextMatchName.
         */
        public String getNextMatchName() {
            // Decodes a ByteString set through setNextMatchNameBytes and caches the resulting
            // String.
            Object ref = nextMatchName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nextMatchName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string nextMatchName = 7;</code>
         *
         * @return The bytes for nextMatchName.
         */
        @Override
        public ByteString
        getNextMatchNameBytes() {
            // Encodes the String form once and caches the bytes in place of the String.
            Object ref = nextMatchName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                nextMatchName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nextMatchName = 7;</code>
         *
         * @param value The nextMatchName to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchName(
                String value) {
            // Null is rejected with NullPointerException before the field changes.
            Objects.requireNonNull(value);

            nextMatchName_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nextMatchName = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextMatchName() {

            // Clearing takes the default instance's value, the empty string, which writeTo omits.
            nextMatchName_ = getDefaultInstance().getNextMatchName();
            onChanged();
            return this;
        }
        /**
         * <code>string nextMatchName = 7;</code>
         *
         * @param value The bytes for nextMatchName to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchNameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here before the field changes, so the
            // stored bytes always decode as text.
            checkByteStringIsUtf8(value);

            nextMatchName_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual String or ByteString storage as nextMatchName_.
         */
        private Object nextMatchTime_ = "";
        /**
         * <code>string nextMatchTime = 8;</code>
         *
         * @return The nextMatchTime.
         */
        public String getNextMatchTime() {
            Object ref = nextMatchTime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nextMatchTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>string nextMatchTime = 8;</code>
         *
         * @return The bytes for nextMatchTime.
         */
        @Override
        public ByteString
        getNextMatchTimeBytes() {
            Object ref = nextMatchTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                nextMatchTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>string nextMatchTime = 8;</code>
         *
         * @param value The nextMatchTime to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchTime(
                String value) {
            // Same null rule as setNextMatchName.
            Objects.requireNonNull(value);

            nextMatchTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string nextMatchTime = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearNextMatchTime() {

            // Same clearing rule as clearNextMatchName, restoring the empty string.
            nextMatchTime_ = getDefaultInstance().getNextMatchTime();
            onChanged();
            return this;
        }
        /**
         * <code>string nextMatchTime = 8;</code>
         *
         * @param value The bytes for nextMatchTime to set.
         * @return This builder for chaining.
         */
        public Builder setNextMatchTimeBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as setNextMatchNameBytes.
            checkByteStringIsUtf8(value);

            nextMatchTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Same storage and setter rules as uid_.
         */
        private int sumBo_;
        /**
         * <code>uint32 sumBo = 9;</code>
         *
         * @return The sumBo.
         */
        @Override
        public int getSumBo() {
            return sumBo_;
        }
        /**
         * <code>uint32 sumBo = 9;</code>
         *
         * @param value The sumBo to set.
         * @return This builder for chaining.
         */
        public Builder setSumBo(int value) {

            sumBo_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 sumBo = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSumBo() {

            sumBo_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same storage and setter rules as uid_.
         */
        private int currentBo_;
        /**
         * <code>uint32 currentBo = 10;</code>
         *
         * @return The currentBo.
         */
        @Override
        public int getCurrentBo() {
            return currentBo_;
        }
        /**
         * <code>uint32 currentBo = 10;</code>
         *
         * @param value The currentBo to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentBo(int value) {

            currentBo_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>uint32 currentBo = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrentBo() {

            currentBo_ = 0;
            onChanged();
            return this;
        }
        /**
         * Replaces the whole unknown-field set, unlike mergeUnknownFields, which adds to the set
         * already held.
         */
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


        // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply)
    }

    // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.hfsys.DuoBattleMemberExitReply)
    private static final DuoBattleMemberExitReply DEFAULT_INSTANCE;
    static {
        // Created once when the class loads; it backs getDefaultInstance, newBuilder and the
        // empty-message shortcuts in toBuilder and mergeFrom.
        DEFAULT_INSTANCE = new DuoBattleMemberExitReply();
    }

    public static DuoBattleMemberExitReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by every parseFrom overload and by Builder.mergeFrom;
     * parsePartialFrom reads through the stream constructor.
     */
    private static final Parser<DuoBattleMemberExitReply>
            PARSER = new AbstractParser<DuoBattleMemberExitReply>() {
        @Override
        public DuoBattleMemberExitReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoBattleMemberExitReply(input, extensionRegistry);
        }
    };

    public static Parser<DuoBattleMemberExitReply> parser() {
        return PARSER;
    }

    @Override
    public Parser<DuoBattleMemberExitReply> getParserForType() {
        return PARSER;
    }

    @Override
    public DuoBattleMemberExitReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
