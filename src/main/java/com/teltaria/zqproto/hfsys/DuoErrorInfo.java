/*
 * Defines the protocol buffer message DuoErrorInfo, whose only declared field is an optional
 * CommReply message named res with field number 1, along with its parser and mutable Builder.
 * Bytes enter through the static parseFrom overloads, which all go to PARSER and from there to the
 * stream constructor that reads tags until the end. A Builder holds the res value either as a
 * plain CommReply or through a lazily created nested field builder, and buildPartial copies
 * whichever is active into a new message. Messages memoize their size and hash, which relies on
 * them not changing once built.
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

/**
 * Immutable message read through the DuoErrorInfoOrBuilder view; an unset res is held as null, not
 * as an empty CommReply.
 */
public final class DuoErrorInfo extends GeneratedMessageV3 implements DuoErrorInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    public static final int RES_FIELD_NUMBER = 1;

    /**
     * Shared empty message returned by getDefaultInstance; toBuilder and the Builder's mergeFrom
     * compare against it by reference to skip needless copying.
     */
    private static final DuoErrorInfo DEFAULT_INSTANCE = new DuoErrorInfo();

    /**
     * Every parseFrom and parseDelimitedFrom overload ends here, so the stream constructor is the
     * only place bytes are decoded into fields.
     */
    private static final Parser<DuoErrorInfo> PARSER =
            new AbstractParser<>() {
                public DuoErrorInfo parsePartialFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new DuoErrorInfo(input, extensionRegistry);
                }
            };
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Null means the field was absent on the wire or never set, which hasRes reports as false.
     */
    private CommReply res_;

    private DuoErrorInfo(Builder builder) {
        super(builder);
    }

    private DuoErrorInfo() {
    }

    public static DuoErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Descriptors.Descriptor getDescriptor() {
        return HfSys.internal_static_hfsys_DuoErrorInfo_descriptor;
    }

    public static DuoErrorInfo parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoErrorInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoErrorInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoErrorInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoErrorInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoErrorInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoErrorInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoErrorInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoErrorInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoErrorInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoErrorInfo parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoErrorInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<DuoErrorInfo> parser() {
        return PARSER;
    }

    protected Object newInstance(UnusedPrivateParameter unused) {
        return new DuoErrorInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag after tag until the end of input or a stop reported for an unknown field, keeping
     * res and gathering unrecognised fields so they can be written back out unchanged.
     */
    private DuoErrorInfo(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();

        // A null registry fails here with a NullPointerException before any bytes are consumed.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type, and readTag
                // returns 0 once the input is used up.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    case 10:
                        // If res already appeared earlier in the same input, its builder is kept
                        // so the new occurrence is merged into it rather than replacing it; for
                        // example two res entries each setting a different CommReply field yield
                        // one CommReply with both set.
                        CommReply.Builder subBuilder =  (this.res_ != null) ? this.res_.toBuilder() : null;
                        this.res_ = input.readMessage(
                                CommReply.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.res_);
                            this.res_ = subBuilder.buildPartial();
                        }
                        break;
                    default:
                        // Unrecognised tags are stored in unknownFields, so writeTo emits them
                        // again; a false result from parseUnknownField ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                            break;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the half-read message lets Builder.mergeFrom recover the fields parsed
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see only InvalidProtocolBufferException,
            // again carrying the partial message.
            throw (new InvalidProtocolBufferException(e))
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message has a non-null
            // unknownFields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return HfSys.internal_static_hfsys_DuoErrorInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoErrorInfo.class, Builder.class);
    }

    /**
     * <pre>
     * 应用回包
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     */
    public boolean hasRes() {
        return this.res_ != null;
    }

    /**
     * <pre>
     * 应用回包
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     */
    public CommReply getRes() {
        // Returns the default CommReply rather than null when unset, so callers must use hasRes to
        // tell unset from an empty value.
        return this.res_ == null ? CommReply.getDefaultInstance() : this.res_;
    }

    /**
     * <pre>
     * 应用回包
     * </pre>
     *
     * <code>.comm.CommReply res = 1;</code>
     */
    public CommReplyOrBuilder getResOrBuilder() {
        return getRes();
    }

    /**
     * The message declares no required fields, so the check only records 1 in the cache and
     * returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An unset res writes nothing at all, not an empty field 1, keeping unset distinct from
        // empty after a round trip.
        if (this.res_ != null) {
            output.writeMessage(1, getRes());
        }
        // Unknown fields go after the known field, in the order they were gathered while parsing.
        this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
        // -1 marks the size as not yet computed; caching is valid only because a built message
        // never changes.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.res_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRes());
        }
        // Must include the unknown fields so that the size matches exactly what writeTo emits.
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoErrorInfo)) {
            // A non-DuoErrorInfo argument is passed to the base class comparison instead of
            // returning false directly.
            return super.equals(obj);
        }
        DuoErrorInfo other = (DuoErrorInfo) obj;

        // Presence is compared first, so an unset res and a res set to the empty CommReply are not
        // equal.
        if (hasRes() != other.hasRes()) return false;
        if (hasRes() &&
                !getRes()
                        .equals(other.getRes())) return false;
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    public int hashCode() {
        // 0 stands for not yet computed; a hash that really comes out to 0 is just recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 19;
        // Mixing in the descriptor hash separates this message from other message types that have
        // the same field contents.
        hash = hash * 41 + getDescriptor().hashCode();
        if (hasRes()) {
            // Mixing the field number 1 before the value ties the contribution to field 1 and not
            // merely to the value.
            hash = 37 * hash + 1;
            hash = 53 * hash + getRes().hashCode();
        }
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Produces an empty Builder, because toBuilder on the default instance skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DuoErrorInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder is returned; any other
        // message is merged into a new one.
        return (this == DEFAULT_INSTANCE) ? new Builder() :
                (new Builder())
                        .mergeFrom(this);
    }

    protected Builder newBuilderForType(BuilderParent parent) {
        return new Builder(parent);
    }

    public Parser<DuoErrorInfo> getParserForType() {
        return PARSER;
    }

    public DuoErrorInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of DuoErrorInfo; at any moment res is held either in res_ or in
     * resBuilder_, never in both.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements DuoErrorInfoOrBuilder {
        /**
         * Used only while resBuilder_ is null; getResFieldBuilder moves its value into the nested
         * builder and nulls this.
         */
        private CommReply res_;
        /**
         * Created lazily by getResFieldBuilder when a caller asks for a nested CommReply.Builder,
         * so edits made through it reach this Builder.
         */
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HfSys.internal_static_hfsys_DuoErrorInfo_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoErrorInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoErrorInfo.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);

            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (alwaysUseFieldBuilders) ;
        }

        public Builder clear() {
            super.clear();
            // Both branches null res_; the else branch also drops the nested builder so that later
            // calls go back to plain-value mode.
            if (this.resBuilder_ == null) {
                this.res_ = null;
            } else {
                this.res_ = null;
                this.resBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoErrorInfo_descriptor;
        }

        public DuoErrorInfo getDefaultInstanceForType() {
            return DuoErrorInfo.getDefaultInstance();
        }

        /**
         * Throws only if the result reports itself uninitialized, which isInitialized for this
         * message never does.
         */
        public DuoErrorInfo build() {
            DuoErrorInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public DuoErrorInfo buildPartial() {
            DuoErrorInfo result = new DuoErrorInfo(this);
            // Takes the value from whichever holder is active; the nested builder is built here,
            // so later edits to it do not touch this result.
            if (this.resBuilder_ == null) {
                result.res_ = this.res_;
            } else {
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
            // A DuoErrorInfo takes the typed path, while any other Message goes through the
            // reflective descriptor-based merge.
            if (other instanceof DuoErrorInfo) return mergeFrom((DuoErrorInfo) other);
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(DuoErrorInfo other) {
            // Merging the shared default instance changes nothing, so it returns at once without
            // marking the Builder changed.
            if (other == DuoErrorInfo.getDefaultInstance()) return this;
            if (other.hasRes()) mergeRes(other.getRes());
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message first and then merges it, so fields in the input override or
         * merge into those already set here.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            DuoErrorInfo parsedMessage = null;
            try {
                parsedMessage = DuoErrorInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partial message from the failed parse is kept so the finally block still
                // merges the fields read before the error.
                parsedMessage = (DuoErrorInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs even while an exception is propagating, so the Builder holds every field
                // that was decoded before the failure.
                if (parsedMessage != null) mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public boolean hasRes() {
            // True in field-builder mode even if nothing was set on the nested builder, so calling
            // getResBuilder alone makes res present.
            return (this.resBuilder_ != null || this.res_ != null);
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReply getRes() {
            // Reads from the nested builder when one exists, because res_ has been nulled in that
            // mode.
            if (this.resBuilder_ == null) {
                return (this.res_ == null) ? CommReply.getDefaultInstance() : this.res_;
            } else {
                return this.resBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply value) {
            if (this.resBuilder_ == null) {
                // A null value is rejected with a NullPointerException in plain-value mode.
                Objects.requireNonNull(value);
                this.res_ = value;
                onChanged();
            } else {
                // In field-builder mode the nested builder takes the new value and reports the
                // change to this Builder itself.
                this.resBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply.Builder builderForValue) {
            if (this.resBuilder_ == null) {
                // Only a built snapshot of builderForValue is stored, so later changes to that
                // builder are not seen here.
                this.res_ = builderForValue.build();
                onChanged();
            } else {
                this.resBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder mergeRes(CommReply value) {
            // Merges instead of replacing: singular fields set in value overwrite, repeated ones
            // are appended, and unset ones keep the current contents.
            if (this.resBuilder_ == null) {
                if (this.res_ != null) {
                    // Builds a merged copy rather than changing the existing res_, which may be
                    // shared with messages that were already built.
                    this.res_ =
                            CommReply.newBuilder(this.res_)
                                    .mergeFrom(value)
                                    .buildPartial();
                } else {
                    // With nothing to merge into, the given value is kept as it is.
                    this.res_ = value;
                }
                onChanged();
            } else {
                this.resBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public Builder clearRes() {
            if (this.resBuilder_ == null) {
                this.res_ = null;
                onChanged();
            } else {
                // In field-builder mode both holders are dropped, so hasRes turns false and the
                // next access starts in plain-value mode.
                this.res_ = null;
                this.resBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        public CommReply.Builder getResBuilder() {
            // Marks the Builder changed up front, since the caller will probably edit through the
            // returned builder.
            onChanged();

            return getResFieldBuilder().getBuilder();
        }

        /**
         * Gives a read-only view without forcing the switch to field-builder mode that
         * getResBuilder makes.
         */
        public CommReplyOrBuilder getResOrBuilder() {
            if (this.resBuilder_ != null) {
                return this.resBuilder_.getMessageOrBuilder();
            }
            return (this.res_ == null) ?
                    CommReply.getDefaultInstance() : this.res_;
        }

        /**
         * <pre>
         * 应用回包
         * </pre>
         *
         * <code>.comm.CommReply res = 1;</code>
         */
        private SingleFieldBuilderV3<CommReply, CommReply.Builder, CommReplyOrBuilder> getResFieldBuilder() {
            // The nested builder starts from the current value, or from the default CommReply if
            // unset, and is given this Builder as parent so its edits mark this one changed.
            if (this.resBuilder_ == null) {
                this.resBuilder_ = new SingleFieldBuilderV3<>(
                        getRes(),
                        getParentForChildren(),
                        isClean());

                // Nulled so that resBuilder_ is the only holder from here on, which keeps the
                // two-holder invariant.
                this.res_ = null;
            }
            return this.resBuilder_;
        }

        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
