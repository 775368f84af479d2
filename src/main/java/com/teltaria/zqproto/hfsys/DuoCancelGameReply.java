/*
 * Defines a protobuf message with one optional field, `res` (a `CommReply` at field number 1),
 * together with its mutable `Builder`. Parsing goes through `PARSER` into the stream constructor.
 * That constructor reads tags until the end of input or an end-group tag, merges repeated
 * occurrences of field 1 and keeps unrecognized fields in `unknownFields`. Serialization writes
 * field 1 only when it is present, then the unknown fields; size and hash are memoized in
 * inherited fields. The `Builder` holds the field either as a plain message in `res_` or, after
 * `getResBuilder`, inside a `SingleFieldBuilderV3`, and `buildPartial` copies whichever is in use
 * into a new message.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DuoCancelGameReply extends GeneratedMessageV3 implements DuoCancelGameReplyOrBuilder {
    /**
     * Wire field number of `res`; the parser's tag 10 is (1 << 3) | 2, that is field 1 with the
     * length-delimited wire type.
     */
    public static final int RES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by `getDefaultInstance`; `toBuilder` and `Builder.mergeFrom`
     * compare against it by identity to skip needless merging.
     */
    private static final DuoCancelGameReply DEFAULT_INSTANCE = new DuoCancelGameReply();
    /**
     * Every static `parseFrom` and `parseDelimitedFrom` overload goes through this parser, whose
     * `parsePartialFrom` simply runs the stream constructor.
     */
    private static final Parser<DuoCancelGameReply> PARSER = new AbstractParser<DuoCancelGameReply>() {
        public DuoCancelGameReply parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new DuoCancelGameReply(input, extensionRegistry);
        }
    };
    /**
     * Memo for `isInitialized`: -1 means not yet computed, 1 means true and 0 means false; with no
     * required fields it only ever becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the field is absent; the getters substitute `CommReply`'s default instance, so
     * callers get a non-null value either way.
     */
    private CommReply res_;

    private DuoCancelGameReply(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private DuoCancelGameReply() {
    }

    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DuoCancelGameReply();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private DuoCancelGameReply(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here, before any input is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // `readTag` returns 0 at the end of the input, which the case below turns into
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If field 1 occurs more than once, the later occurrence is merged into
                        // the earlier one instead of replacing it. For example, if the first copy
                        // sets one sub-field and the second sets another, both survive.
                        CommReply.Builder subBuilder = null;
                        if (this.res_ != null) {
                            subBuilder = this.res_.toBuilder();
                        }
                        this.res_ = input.readMessage(CommReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.res_);
                            this.res_ = subBuilder.buildPartial();
                        }
                        break;
                    default:
                        // `parseUnknownField` stores the field in `unknownFields` and returns
                        // false on an end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached so a caller such as `Builder.mergeFrom` can
            // still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so an unfinished message still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return HfSys.internal_static_hfsys_DuoCancelGameReply_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoCancelGameReply_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoCancelGameReply.class, Builder.class);
    }

    public boolean hasRes() {
        return (this.res_ != null);
    }

    public CommReply getRes() {
        return (this.res_ == null) ? CommReply.getDefaultInstance() : this.res_;
    }

    public CommReplyOrBuilder getResOrBuilder() {
        return getRes();
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence, not content, decides whether the field is written: an explicitly set empty
        // `CommReply` is still written as a zero-length entry.
        if (this.res_ != null)
            output.writeMessage(1, getRes());
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // The size is computed once and cached, because the message's fields are not reassigned
        // after construction; -1 marks "not computed".
        int size = this.memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (this.res_ != null)
            size += CodedOutputStream.computeMessageSize(1, getRes());
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Objects of another type fall back to the superclass comparison instead of simply
        // returning false.
        if (!(obj instanceof DuoCancelGameReply))
            return super.equals(obj);
        DuoCancelGameReply other = (DuoCancelGameReply) obj;
        // Presence is compared first, so a message with an empty `res` set is unequal to one with
        // `res` absent.
        if (hasRes() != other.hasRes())
            return false;
        if (hasRes() && !getRes().equals(other.getRes()))
            return false;
        if (!this.unknownFields.equals(other.unknownFields))
            return false;
        return true;
    }

    public int hashCode() {
        // 0 marks "not computed", so a hash that happens to equal 0 is recomputed on every call.
        if (this.memoizedHashCode != 0)
            return this.memoizedHashCode;
        int hash = 41;
        hash = hash * 19 + getDescriptor().hashCode();
        if (hasRes()) {
            // The field number is mixed in before the field's hash, so the same value under a
            // different field would hash differently.
            hash = hash * 37 + 1;
            hash = hash * 53 + getRes().hashCode();
        }
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static DuoCancelGameReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCancelGameReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCancelGameReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCancelGameReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCancelGameReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCancelGameReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCancelGameReply parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoCancelGameReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, allowing several messages
     * to sit back to back in one stream.
     */
    public static DuoCancelGameReply parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoCancelGameReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoCancelGameReply parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DuoCancelGameReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Calling `toBuilder` on the default instance takes its shortcut and yields an empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DuoCancelGameReply prototype) {
        // Starting from the empty default and merging `prototype` gives a builder holding a copy
        // of `prototype`'s fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge.
        return (this == DEFAULT_INSTANCE) ?
                new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static DuoCancelGameReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DuoCancelGameReply> parser() {
        return PARSER;
    }

    public Parser<DuoCancelGameReply> getParserForType() {
        return PARSER;
    }

    public DuoCancelGameReply getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message. `res_` holds a plain value until `getResBuilder` moves
     * the field into `resBuilder_`. When `resBuilder_` is non-null, `res_` is null.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DuoCancelGameReplyOrBuilder {
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        private CommReply res_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HfSys.internal_static_hfsys_DuoCancelGameReply_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoCancelGameReply_fieldAccessorTable.ensureFieldAccessorsInitialized(DuoCancelGameReply.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The `if` guards an empty statement, so this method has no effect.
            if (DuoCancelGameReply.alwaysUseFieldBuilders) ;
        }

        public Builder clear() {
            super.clear();
            // Both branches leave the field absent; the second also drops any nested builder, so
            // later edits start from the plain-value path again.
            if (this.resBuilder_ == null) {
                this.res_ = null;
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoCancelGameReply_descriptor;
        }

        public DuoCancelGameReply getDefaultInstanceForType() {
            return DuoCancelGameReply.getDefaultInstance();
        }

        public DuoCancelGameReply build() {
            DuoCancelGameReply result = buildPartial();
            // Because `isInitialized` is always true for this type, this check never throws and
            // `build` returns the same result as `buildPartial`.
            if (!result.isInitialized())
                throw newUninitializedMessageException(result);
            return result;
        }

        public DuoCancelGameReply buildPartial() {
            // The superclass constructor takes the builder's unknown fields; the `res` field is
            // copied separately below.
            DuoCancelGameReply result = new DuoCancelGameReply(this);
            if (this.resBuilder_ == null) {
                result.res_ = this.res_;
            } else {
                // Builds the nested builder's current state, so edits made through `getResBuilder`
                // appear in the result.
                result.res_ = this.resBuilder_.build();
            }
            onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(Message other) {
            // A generic `Message` of this same type takes the typed field-by-field merge; any
            // other message goes to the reflection-based superclass merge.
            if (other instanceof DuoCancelGameReply)
                return mergeFrom((DuoCancelGameReply) other);
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(DuoCancelGameReply other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling `onChanged`.
            if (other == DuoCancelGameReply.getDefaultInstance())
                return this;
            // Field 1 is merged into any existing value, not replaced.
            if (other.hasRes())
                mergeRes(other.getRes());
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DuoCancelGameReply parsedMessage = null;
            try {
                // If parsing fails, the `finally` block still merges the partial message into this
                // builder before the underlying IOException is rethrown.
                parsedMessage = DuoCancelGameReply.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoCancelGameReply) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        public boolean hasRes() {
            // The field is present if either representation holds it, because only one is in use
            // at a time.
            return (this.resBuilder_ != null || this.res_ != null);
        }

        public CommReply getRes() {
            if (this.resBuilder_ == null)
                return (this.res_ == null) ? CommReply.getDefaultInstance() : this.res_;
            return this.resBuilder_.getMessage();
        }

        public Builder setRes(CommReply value) {
            if (this.resBuilder_ == null) {
                // On the plain-value path, a null value is rejected here before the field is
                // touched.
                Objects.requireNonNull(value);
                this.res_ = value;
                onChanged();
            } else {
                this.resBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setRes(CommReply.Builder builderForValue) {
            if (this.resBuilder_ == null) {
                // The given builder is built immediately, so later changes to `builderForValue` do
                // not reach this message.
                this.res_ = builderForValue.build();
                onChanged();
            } else {
                this.resBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeRes(CommReply value) {
            if (this.resBuilder_ == null) {
                // With an existing value, `value`'s set sub-fields override and the others are
                // kept. With none, `value` is stored as is.
                if (this.res_ != null) {
                    this.res_ =
                            CommReply.newBuilder(this.res_).mergeFrom(value).buildPartial();
                } else {
                    this.res_ = value;
                }
                onChanged();
            } else {
                this.resBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearRes() {
            // Like `clear`, the builder branch drops the nested builder entirely rather than
            // emptying it.
            if (this.resBuilder_ == null) {
                this.res_ = null;
                onChanged();
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }
            return this;
        }

        public CommReply.Builder getResBuilder() {
            // Once this is called, the field stays in nested-builder mode until `clear` or
            // `clearRes`, and edits to the returned builder show up in later `getRes` and `build`
            // calls.
            onChanged();
            return (CommReply.Builder) getResFieldBuilder().getBuilder();
        }

        public CommReplyOrBuilder getResOrBuilder() {
            // In nested-builder mode this returns a live view of the builder's state, not a built
            // snapshot.
            if (this.resBuilder_ != null)
                return this.resBuilder_.getMessageOrBuilder();
            return (this.res_ == null) ? CommReply.getDefaultInstance() : this.res_;
        }

        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> getResFieldBuilder() {
            if (this.resBuilder_ == null) {
                // The nested builder is seeded with the current value (or the default) and given
                // this builder as its parent. `res_` is then nulled, so only one representation
                // remains live.
                this.resBuilder_ = new SingleFieldBuilderV3<>(getRes(), getParentForChildren(), isClean());
                this.res_ = null;
            }
            return this.resBuilder_;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Replaces, rather than merges, the unknown fields that `buildPartial` will hand to
            // the new message.
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Unlike `setUnknownFields`, this combines the given fields with those already held;
            // `mergeFrom` uses it to carry another message's unknown fields across.
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
