package com.teltaria.zqproto.imdef;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.imdef.UploadTokenRequest}
 */
public final class UploadTokenRequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.teltaria.zqproto.imdef.UploadTokenRequest)
        UploadTokenRequestOrBuilder {
    /**
     * Instances are immutable once built: every list is either the shared empty list or a
     * read-only view.
     */
    private static final long serialVersionUID = 0L;

    // Use UploadTokenRequest.newBuilder() to construct.
    private UploadTokenRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * The fields start as the shared empty lists, so no getter ever sees null.
     */
    private UploadTokenRequest() {
        file_ = LazyStringArrayList.EMPTY;
        image_ = LazyStringArrayList.EMPTY;
        audio_ = LazyStringArrayList.EMPTY;
        video_ = LazyStringArrayList.EMPTY;
    }

    /**
     * The protobuf runtime uses this to create a blank instance, with empty lists, without going
     * through a builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        return new UploadTokenRequest();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    private UploadTokenRequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Start from the shared empty lists, so any field missing from the input reads as an empty
        // list rather than null.
        this();
        Objects.requireNonNull(extensionRegistry);
        // Each bit records that this parse has replaced a shared empty list with its own mutable
        // one: 0x1 file, 0x2 image, 0x4 audio, 0x8 video. The finally block reads the same bits to
        // freeze only those lists.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // The tag packs the field number and wire type as (number << 3) | type, so 10 =
                // 1<<3|2, 18 = 2<<3|2, 26 = 3<<3|2 and 34 = 4<<3|2, all length-delimited. A tag of
                // 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // Fields declared as string must be valid UTF-8; bad bytes make this throw
                        // InvalidProtocolBufferException instead of storing a mangled string.
                        String s = input.readStringRequireUtf8();
                        // On the first occurrence of a field, the shared empty list is replaced
                        // before anything is added, because that list must never be modified.
                        // Later occurrences append in wire order, and duplicate strings are kept.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            file_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        file_.add(s);
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            image_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        image_.add(s);
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x00000004) == 0) {
                            audio_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        audio_.add(s);
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 0x00000008) == 0) {
                            video_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        video_.add(s);
                        break;
                    }
                    // Unrecognised fields are kept in unknownFields so that writeTo emits them
                    // again. A false return ends the loop early on an end-group tag.
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                               extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so a caller such as
            // Builder.mergeFrom can still merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so a partly parsed message also exposes read-only lists.
            // Lists still holding the shared empty value need no freezing.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                file_ = file_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                image_ = image_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 0x00000004) != 0) {
                audio_ = audio_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 0x00000008) != 0) {
                video_ = video_.getUnmodifiableView();
            }
            // The unknown fields are built in the finally block as well, so even a message
            // attached to an exception has a non-null set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
    }

    /**
     * The accessor table links the field descriptors to the getters and setters of this class and
     * of Builder, for reflection-based access.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ImDef.internal_static_imdef_UploadTokenRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UploadTokenRequest.class, Builder.class);
    }

    public static final int FILE_FIELD_NUMBER = 1;
    private LazyStringList file_;

    /**
     * <code>repeated string file = 1;</code>
     *
     * @return A list containing the file.
     */
    public ProtocolStringList getFileList() {
        return file_;
    }

    /**
     * <code>repeated string file = 1;</code>
     *
     * @return The count of file.
     */
    public int getFileCount() {
        return file_.size();
    }

    /**
     * <code>repeated string file = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The file at the given index.
     */
    public String getFile(int index) {
        return file_.get(index);
    }

    /**
     * <code>repeated string file = 1;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the file at the given index.
     */
    public ByteString
    getFileBytes(int index) {
        return file_.getByteString(index);
    }

    public static final int IMAGE_FIELD_NUMBER = 2;
    private LazyStringList image_;

    /**
     * <code>repeated string image = 2;</code>
     *
     * @return A list containing the image.
     */
    public ProtocolStringList
    getImageList() {
        return image_;
    }

    /**
     * <code>repeated string image = 2;</code>
     *
     * @return The count of image.
     */
    public int getImageCount() {
        return image_.size();
    }

    /**
     * <code>repeated string image = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The image at the given index.
     */
    public String getImage(int index) {
        return image_.get(index);
    }

    /**
     * <code>repeated string image = 2;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the image at the given index.
     */
    public ByteString
    getImageBytes(int index) {
        return image_.getByteString(index);
    }

    public static final int AUDIO_FIELD_NUMBER = 3;
    private LazyStringList audio_;

    /**
     * <code>repeated string audio = 3;</code>
     *
     * @return A list containing the audio.
     */
    public ProtocolStringList
    getAudioList() {
        return audio_;
    }

    /**
     * <code>repeated string audio = 3;</code>
     *
     * @return The count of audio.
     */
    public int getAudioCount() {
        return audio_.size();
    }

    /**
     * <code>repeated string audio = 3;</code>
     *
     * @param index The index of the element to return.
     * @return The audio at the given index.
     */
    public String getAudio(int index) {
        return audio_.get(index);
    }

    /**
     * <code>repeated string audio = 3;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the audio at the given index.
     */
    public ByteString
    getAudioBytes(int index) {
        return audio_.getByteString(index);
    }

    public static final int VIDEO_FIELD_NUMBER = 4;
    private LazyStringList video_;

    /**
     * <code>repeated string video = 4;</code>
     *
     * @return A list containing the video.
     */
    public ProtocolStringList
    getVideoList() {
        return video_;
    }

    /**
     * <code>repeated string video = 4;</code>
     *
     * @return The count of video.
     */
    public int getVideoCount() {
        return video_.size();
    }

    /**
     * <code>repeated string video = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The video at the given index.
     */
    public String getVideo(int index) {
        return video_.get(index);
    }

    /**
     * <code>repeated string video = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the video at the given index.
     */
    public ByteString
    getVideoBytes(int index) {
        return video_.getByteString(index);
    }

    /**
     * -1 means not yet checked, 0 means false, 1 means true. This message has no required fields,
     * so the check always ends with 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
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

    /**
     * Fields are written in number order. Each string carries its own tag, so a list of n entries
     * writes n tagged records. getRaw writes whichever form, String or bytes, is already held.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < file_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, file_.getRaw(i));
        }
        for (int i = 0; i < image_.size(); i++) {
            GeneratedMessageV3.writeString(output, 2, image_.getRaw(i));
        }
        for (int i = 0; i < audio_.size(); i++) {
            GeneratedMessageV3.writeString(output, 3, audio_.getRaw(i));
        }
        for (int i = 0; i < video_.size(); i++) {
            GeneratedMessageV3.writeString(output, 4, video_.getRaw(i));
        }
        // Unknown fields go last, after every known field.
        unknownFields.writeTo(output);
    }

    /**
     * The size is cached in memoizedSize, where -1 means not yet computed. The cache is valid
     * because a built message cannot change.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < file_.size(); i++) {
                dataSize += computeStringSizeNoTag(file_.getRaw(i));
            }
            size += dataSize;
            // Field numbers 1 to 4 fit in a one-byte tag, so each element costs one tag byte.
            // Example: file = ["ab"] gives 1 length byte + 2 data bytes + 1 tag byte = 4 bytes.
            size += 1 * getFileList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < image_.size(); i++) {
                dataSize += computeStringSizeNoTag(image_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getImageList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < audio_.size(); i++) {
                dataSize += computeStringSizeNoTag(audio_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getAudioList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < video_.size(); i++) {
                dataSize += computeStringSizeNoTag(video_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getVideoList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Lists compare element by element in order, and unknown fields must match too. Objects of any
     * other type are passed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UploadTokenRequest)) {
            // Objects of other types are handed to the superclass, which can still compare them by
            // descriptor and field values.
            return super.equals(obj);
        }
        UploadTokenRequest other = (UploadTokenRequest) obj;

        if (!getFileList()
                .equals(other.getFileList())) {
            return false;
        }
        if (!getImageList()
                .equals(other.getImageList())) {
            return false;
        }
        if (!getAudioList()
                .equals(other.getAudioList())) {
            return false;
        }
        if (!getVideoList()
                .equals(other.getVideoList())) {
            return false;
        }
        // Two messages with the same lists but different unknown fields are not equal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is cached, with 0 meaning not yet computed; a hash that really comes out as 0 is
     * simply recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Empty lists are left out of the hash, matching equals, where two empty lists compare
        // equal. Mixing in the field number keeps the same strings in different fields from
        // hashing alike.
        if (getFileCount() > 0) {
            hash = (37 * hash) + FILE_FIELD_NUMBER;
            hash = (53 * hash) + getFileList().hashCode();
        }
        if (getImageCount() > 0) {
            hash = (37 * hash) + IMAGE_FIELD_NUMBER;
            hash = (53 * hash) + getImageList().hashCode();
        }
        if (getAudioCount() > 0) {
            hash = (37 * hash) + AUDIO_FIELD_NUMBER;
            hash = (53 * hash) + getAudioList().hashCode();
        }
        if (getVideoCount() > 0) {
            hash = (37 * hash) + VIDEO_FIELD_NUMBER;
            hash = (53 * hash) + getVideoList().hashCode();
        }
        // Unknown fields count toward the hash, matching equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Invalid data throws InvalidProtocolBufferException; nothing is returned for bad input.
     */
    public static UploadTokenRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UploadTokenRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UploadTokenRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UploadTokenRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UploadTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UploadTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Unlike the byte-array and ByteString forms, this one can throw a plain IOException raised by
     * the stream.
     */
    public static UploadTokenRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UploadTokenRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The input starts with a varint length, and exactly that many bytes are read as one message,
     * so several messages can follow one another in one stream.
     */
    public static UploadTokenRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static UploadTokenRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UploadTokenRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static UploadTokenRequest parseFrom(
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

    public static Builder newBuilder() {
        // The default instance holds only empty lists, so this yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UploadTokenRequest prototype) {
        // The result starts with the entries of the prototype, which also shares the prototype's
        // read-only lists until the first edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance has nothing to copy, so a plain new builder is enough; any other
     * message is merged into a fresh builder.
     */
    @Override
    public Builder toBuilder() {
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
     * Protobuf type {@code com.teltaria.zqproto.imdef.UploadTokenRequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.teltaria.zqproto.imdef.UploadTokenRequest)
            UploadTokenRequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ImDef.internal_static_imdef_UploadTokenRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UploadTokenRequest.class, Builder.class);
        }

        // Construct using com.teltaria.zqproto.imdef.UploadTokenRequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * This message has no message-typed fields, so there are no nested field builders to
         * create and the body does nothing.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Every list goes back to the shared empty value, and its bit is cleared so the next add
         * makes a fresh copy rather than writing into the shared list.
         */
        @Override
        public Builder clear() {
            super.clear();
            file_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            image_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            audio_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            video_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return ImDef.internal_static_imdef_UploadTokenRequest_descriptor;
        }

        @Override
        public UploadTokenRequest
        getDefaultInstanceForType() {
            return UploadTokenRequest.getDefaultInstance();
        }

        /**
         * isInitialized always returns true here, so build never throws and gives the same result
         * as buildPartial.
         */
        @Override
        public UploadTokenRequest build() {
            UploadTokenRequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Each list the builder owns is frozen and its ownership bit cleared before the message
         * gets it. The next edit on the builder then copies the list first, so a built message
         * never changes afterwards.
         */
        @Override
        public UploadTokenRequest buildPartial() {
            UploadTokenRequest result = new UploadTokenRequest(this);
            if (((bitField0_ & 0x00000001) != 0)) {
                file_ = file_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.file_ = file_;
            if (((bitField0_ & 0x00000002) != 0)) {
                image_ = image_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.image_ = image_;
            if (((bitField0_ & 0x00000004) != 0)) {
                audio_ = audio_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.audio_ = audio_;
            if (((bitField0_ & 0x00000008) != 0)) {
                video_ = video_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.video_ = video_;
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
            if (other instanceof UploadTokenRequest) {
                return mergeFrom((UploadTokenRequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * An empty list on this builder simply takes the other message's list, which is already
         * read-only, with no copy; its bit is cleared so the first later edit copies it. A
         * non-empty list gets the other's entries appended after its own, duplicates included.
         */
        public Builder mergeFrom(UploadTokenRequest other) {
            // Merging the default instance adds nothing and is skipped, which also avoids an
            // onChanged call.
            if (other == UploadTokenRequest.getDefaultInstance()) {
                return this;
            }
            if (!other.file_.isEmpty()) {
                if (file_.isEmpty()) {
                    file_ = other.file_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureFileIsMutable();
                    file_.addAll(other.file_);
                }
                onChanged();
            }
            if (!other.image_.isEmpty()) {
                if (image_.isEmpty()) {
                    image_ = other.image_;
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    ensureImageIsMutable();
                    image_.addAll(other.image_);
                }
                onChanged();
            }
            if (!other.audio_.isEmpty()) {
                if (audio_.isEmpty()) {
                    audio_ = other.audio_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    ensureAudioIsMutable();
                    audio_.addAll(other.audio_);
                }
                onChanged();
            }
            if (!other.video_.isEmpty()) {
                if (video_.isEmpty()) {
                    video_ = other.video_;
                    bitField0_ = (bitField0_ & ~0x00000008);
                } else {
                    ensureVideoIsMutable();
                    video_.addAll(other.video_);
                }
                onChanged();
            }
            this.mergeUnknownFields(other.unknownFields);
            // This notifies any parent builder even when every list in other was empty.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, whatever was read before the error is still merged in the finally
         * block, and only then is the exception thrown. unwrapIOException rethrows the underlying
         * IOException when the error came from the stream itself.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            UploadTokenRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message, which may be null, is picked up here so the finally
                // block can merge it before the error is rethrown.
                parsedMessage = (UploadTokenRequest)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * A set bit means the builder holds its own mutable copy of that list: 0x1 file, 0x2
         * image, 0x4 audio, 0x8 video. A clear bit means the list may be shared (the empty list or
         * one taken from a message) and must be copied before it is written.
         */
        private int bitField0_;

        private LazyStringList file_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: the shared list is copied once, and further edits go straight to the copy
         * until buildPartial or clearFile gives up ownership.
         */
        private void ensureFileIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                file_ = new LazyStringArrayList(file_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @return A list containing the file.
         */
        public ProtocolStringList
        getFileList() {
            // Callers get a read-only view, so the list can only be changed through the builder
            // methods that keep bitField0_ correct.
            return file_.getUnmodifiableView();
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @return The count of file.
         */
        public int getFileCount() {
            return file_.size();
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The file at the given index.
         */
        public String getFile(int index) {
            return file_.get(index);
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the file at the given index.
         */
        public ByteString
        getFileBytes(int index) {
            return file_.getByteString(index);
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param index The index to set the value at.
         * @param value The file to set.
         * @return This builder for chaining.
         */
        public Builder setFile(
                int index, String value) {
            // Null is rejected before ensureFileIsMutable runs, so a failed call leaves the list
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFileIsMutable();
            file_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param value The file to add.
         * @return This builder for chaining.
         */
        public Builder addFile(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFileIsMutable();
            file_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param values The file to add.
         * @return This builder for chaining.
         */
        public Builder addAllFile(
                Iterable<String> values) {
            // The list is made mutable before anything is added, so the added values never reach a
            // list shared with a built message.
            ensureFileIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, file_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearFile() {
            // Reusing the shared empty list allocates nothing. The cleared bit forces a copy on
            // the next add.
            file_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string file = 1;</code>
         *
         * @param value The bytes of the file to add.
         * @return This builder for chaining.
         */
        public Builder addFileBytes(
                ByteString value) {
            // The null check comes first so that a null value changes nothing.
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are refused before the list is copied or changed,
            // which keeps the rule that field 1 holds only UTF-8 strings.
            checkByteStringIsUtf8(value);
            ensureFileIsMutable();
            file_.add(value);
            onChanged();
            return this;
        }

        private LazyStringList image_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write for the image list, using bit 0x2.
         */
        private void ensureImageIsMutable() {
            if (!((bitField0_ & 0x00000002) != 0)) {
                image_ = new LazyStringArrayList(image_);
                bitField0_ |= 0x00000002;
            }
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @return A list containing the image.
         */
        public ProtocolStringList
        getImageList() {
            return image_.getUnmodifiableView();
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @return The count of image.
         */
        public int getImageCount() {
            return image_.size();
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The image at the given index.
         */
        public String getImage(int index) {
            return image_.get(index);
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the image at the given index.
         */
        public ByteString
        getImageBytes(int index) {
            return image_.getByteString(index);
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param index The index to set the value at.
         * @param value The image to set.
         * @return This builder for chaining.
         */
        public Builder setImage(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param value The image to add.
         * @return This builder for chaining.
         */
        public Builder addImage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureImageIsMutable();
            image_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param values The image to add.
         * @return This builder for chaining.
         */
        public Builder addAllImage(
                Iterable<String> values) {
            ensureImageIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, image_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImage() {
            // Same as clearFile, but for the image list and bit 0x2.
            image_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string image = 2;</code>
         *
         * @param value The bytes of the image to add.
         * @return This builder for chaining.
         */
        public Builder addImageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 is stored, matching the check made when parsing.
            checkByteStringIsUtf8(value);
            ensureImageIsMutable();
            image_.add(value);
            onChanged();
            return this;
        }

        private LazyStringList audio_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write for the audio list, using bit 0x4.
         */
        private void ensureAudioIsMutable() {
            if (!((bitField0_ & 0x00000004) != 0)) {
                audio_ = new LazyStringArrayList(audio_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @return A list containing the audio.
         */
        public ProtocolStringList
        getAudioList() {
            return audio_.getUnmodifiableView();
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @return The count of audio.
         */
        public int getAudioCount() {
            return audio_.size();
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The audio at the given index.
         */
        public String getAudio(int index) {
            return audio_.get(index);
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the audio at the given index.
         */
        public ByteString
        getAudioBytes(int index) {
            return audio_.getByteString(index);
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The audio to set.
         * @return This builder for chaining.
         */
        public Builder setAudio(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAudioIsMutable();
            audio_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param value The audio to add.
         * @return This builder for chaining.
         */
        public Builder addAudio(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureAudioIsMutable();
            audio_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param values The audio to add.
         * @return This builder for chaining.
         */
        public Builder addAllAudio(
                Iterable<String> values) {
            ensureAudioIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, audio_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAudio() {
            // Same as clearFile, but for the audio list and bit 0x4.
            audio_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string audio = 3;</code>
         *
         * @param value The bytes of the audio to add.
         * @return This builder for chaining.
         */
        public Builder addAudioBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 is stored, matching the check made when parsing.
            checkByteStringIsUtf8(value);
            ensureAudioIsMutable();
            audio_.add(value);
            onChanged();
            return this;
        }

        private LazyStringList video_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write for the video list, using bit 0x8.
         */
        private void ensureVideoIsMutable() {
            if (!((bitField0_ & 0x00000008) != 0)) {
                video_ = new LazyStringArrayList(video_);
                bitField0_ |= 0x00000008;
            }
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @return A list containing the video.
         */
        public ProtocolStringList
        getVideoList() {
            return video_.getUnmodifiableView();
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @return The count of video.
         */
        public int getVideoCount() {
            return video_.size();
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The video at the given index.
         */
        public String getVideo(int index) {
            return video_.get(index);
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the video at the given index.
         */
        public ByteString
        getVideoBytes(int index) {
            return video_.getByteString(index);
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The video to set.
         * @return This builder for chaining.
         */
        public Builder setVideo(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoIsMutable();
            video_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param value The video to add.
         * @return This builder for chaining.
         */
        public Builder addVideo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureVideoIsMutable();
            video_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param values The video to add.
         * @return This builder for chaining.
         */
        public Builder addAllVideo(
                Iterable<String> values) {
            ensureVideoIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, video_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVideo() {
            // Same as clearFile, but for the video list and bit 0x8.
            video_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000008);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string video = 4;</code>
         *
         * @param value The bytes of the video to add.
         * @return This builder for chaining.
         */
        public Builder addVideoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 is stored, matching the check made when parsing.
            checkByteStringIsUtf8(value);
            ensureVideoIsMutable();
            video_.add(value);
            onChanged();
            return this;
        }

        /**
         * This only delegates. It is final so the builder's handling of unknown fields cannot be
         * overridden.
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

        // @@protoc_insertion_point(builder_scope:com.teltaria.zqproto.imdef.UploadTokenRequest)
    }

    // @@protoc_insertion_point(class_scope:com.teltaria.zqproto.imdef.UploadTokenRequest)
    private static final UploadTokenRequest DEFAULT_INSTANCE;

    static {
        // The default instance holds four empty lists. It is shared by every caller, and
        // newBuilder and the merge short-cut compare against it.
        DEFAULT_INSTANCE = new UploadTokenRequest();
    }

    public static UploadTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor. A message is never reused
     * between parses.
     */
    private static final Parser<UploadTokenRequest>
            PARSER = new AbstractParser<UploadTokenRequest>() {
        @Override
        public UploadTokenRequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Errors during parsing come out of the constructor with the partly parsed message
            // attached.
            return new UploadTokenRequest(input, extensionRegistry);
        }
    };

    public static Parser<UploadTokenRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<UploadTokenRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public UploadTokenRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
