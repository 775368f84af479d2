/*
 * Holds a reply with four optional sub-messages (a CommReply result, a DuoAccount, a TicketInfo
 * and a DuoTeamInfo) plus a string-keyed map of PropInfo values, and converts it to and from the
 * protobuf wire format. Parsing runs through PARSER into the private stream constructor, which
 * reads tags until end of input, merges repeated sub-messages and keeps unrecognised fields.
 * Writing emits fields 1 to 5 in number order and then the unknown fields, and the byte size and
 * hash code are cached on the instance after their first computation. The message has no setters,
 * so every change goes through the nested Builder. For each sub-message the Builder holds either a
 * plain value or a lazily created field builder, and it copies the map before editing it once that
 * map has been handed to a built message.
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

/**
 * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoCreateTeamReply}
 */
public final class DuoCreateTeamReply extends
        GeneratedMessageV3 implements
        DuoCreateTeamReplyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use DuoCreateTeamReply.newBuilder() to construct.
    private DuoCreateTeamReply(GeneratedMessageV3.Builder<?> builder) {
        // Called only from Builder.buildPartial, which assigns every field after this returns; the
        // superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    /**
     * Leaves every sub-message and the map reference null, which the getters read as unset; this
     * is the state of DEFAULT_INSTANCE and the starting point of the parsing constructor.
     */
    private DuoCreateTeamReply() {
    }

    @Override
    @SuppressWarnings( { "unused" })
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Used by the protobuf runtime when it needs a fresh empty instance of this type.
        return new DuoCreateTeamReply();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds the tags that the parser did not recognise, so writeTo can emit them again
        // unchanged.
        return this.unknownFields;
    }

    private DuoCreateTeamReply(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state so any field absent from the input stays null and reads as
        // unset.
        this();
        Objects.requireNonNull(extensionRegistry);
        // Bit 0x1 records whether propInfo_ has been created during this parse: the first map
        // entry allocates a fresh mutable MapField, and later entries are added to that same one.
        int mutable_bitField0_ = 0;
        // Unknown fields are gathered in a builder and frozen in the finally block, so even a
        // parse that fails keeps the unknown fields read before the error.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type. All
                // five fields are length-delimited (wire type 2), so field 1 gives 1*8+2 = 10,
                // field 2 gives 18, and so on up to 42 for field 5; readTag returns 0 at end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        CommReply.Builder subBuilder = null;
                        // If field 1 appears more than once, the earlier value becomes a builder
                        // and the new one is merged into it. A later occurrence therefore
                        // overrides the fields it sets while keeping the rest, following
                        // protobuf's rule for repeated singular message fields.
                        if (this.res_ != null) {
                            subBuilder = this.res_.toBuilder();
                        }
                        this.res_ = input.readMessage(CommReply.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.res_);
                            this.res_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        DuoAccount.Builder subBuilder = null;
                        // Same merge-on-repeat handling as for field 1, applied to the account
                        // sub-message.
                        if (this.account_ != null) {
                            subBuilder = this.account_.toBuilder();
                        }
                        this.account_ = input.readMessage(DuoAccount.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.account_);
                            this.account_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {
                        TicketInfo.Builder subBuilder = null;
                        // Same merge-on-repeat handling, applied to the ticket info sub-message.
                        if (this.ticketInfo_ != null) {
                            subBuilder = this.ticketInfo_.toBuilder();
                        }
                        this.ticketInfo_ = input.readMessage(TicketInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.ticketInfo_);
                            this.ticketInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 34: {
                        DuoTeamInfo.Builder subBuilder = null;
                        // Same merge-on-repeat handling, applied to the team info sub-message.
                        if (this.teamInfo_ != null) {
                            subBuilder = this.teamInfo_.toBuilder();
                        }
                        this.teamInfo_ = input.readMessage(DuoTeamInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.teamInfo_);
                            this.teamInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 42: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            this.propInfo_ = MapField.newMapField(
                                    PropInfoDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each map entry arrives as a small key/value message read with the
                        // default entry's parser. put replaces an earlier value for the same key,
                        // so with two entries keyed "x", only the second PropInfo remains.
                        MapEntry<String, PropInfo> propInfo__ = input.readMessage(
                                PropInfoDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        this.propInfo_.getMutableMap().put(propInfo__.getKey(), propInfo__.getValue());
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields; a false return ends the
                        // loop just as tag 0 does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can still merge whatever
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so every parse error leaves this constructor as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the HfSys outer class and drives reflection, the field
        // accessor table and hashCode.
        return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        // Field 5 is the only map field in this message, so any other number passed by the
        // reflective runtime throws.
        switch (number) {
            case 5:
                return internalGetPropInfo();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The shared accessor table is bound to this class and its Builder on first use, enabling
        // reflective get and set by field descriptor.
        return HfSys.internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DuoCreateTeamReply.class, DuoCreateTeamReply.Builder.class);
    }

    public static final int RES_FIELD_NUMBER = 1;
    /**
     * Null means unset; the public getters substitute CommReply's default instance, so callers
     * never receive null from them.
     */
    private CommReply res_;

    /**
     * <code>.CommReply res = 1;</code>
     *
     * @return Whether the res field is set.
     */
    @Override
    public boolean hasRes() {
        // Presence is a reference check, so a CommReply that was set but holds only default values
        // still counts as present and is serialised.
        return res_ != null;
    }

    /**
     * <code>.CommReply res = 1;</code>
     *
     * @return The res.
     */
    @Override
    public CommReply getRes() {
        return res_ == null ? CommReply.getDefaultInstance() : res_;
    }

    /**
     * <code>.CommReply res = 1;</code>
     */
    @Override
    public CommReplyOrBuilder getResOrBuilder() {
        // On the immutable message the OrBuilder view is simply the message itself.
        return getRes();
    }

    public static final int ACCOUNT_FIELD_NUMBER = 2;
    /**
     * Null means unset, with the same default-instance substitution as res_.
     */
    private DuoAccount account_;

    /**
     * <code>.DuoAccount account = 2;</code>
     *
     * @return Whether the account field is set.
     */
    @Override
    public boolean hasAccount() {
        // Presence is a reference check, so an explicitly set empty DuoAccount still counts as
        // present.
        return account_ != null;
    }

    /**
     * <code>.DuoAccount account = 2;</code>
     *
     * @return The account.
     */
    @Override
    public DuoAccount getAccount() {
        return account_ == null ? DuoAccount.getDefaultInstance() : account_;
    }

    /**
     * <code>.DuoAccount account = 2;</code>
     */
    @Override
    public DuoAccountOrBuilder getAccountOrBuilder() {
        return getAccount();
    }

    public static final int TICKETINFO_FIELD_NUMBER = 3;
    /**
     * Null means unset; getTicketInfo returns TicketInfo's default instance in that case.
     */
    private TicketInfo ticketInfo_;

    /**
     * <code>.TicketInfo ticketInfo = 3;</code>
     *
     * @return Whether the ticketInfo field is set.
     */
    @Override
    public boolean hasTicketInfo() {
        return ticketInfo_ != null;
    }

    /**
     * <code>.TicketInfo ticketInfo = 3;</code>
     *
     * @return The ticketInfo.
     */
    @Override
    public TicketInfo getTicketInfo() {
        return ticketInfo_ == null ? TicketInfo.getDefaultInstance() : ticketInfo_;
    }

    /**
     * <code>.TicketInfo ticketInfo = 3;</code>
     */
    @Override
    public TicketInfoOrBuilder getTicketInfoOrBuilder() {
        return getTicketInfo();
    }

    public static final int TEAMINFO_FIELD_NUMBER = 4;
    /**
     * Null means unset; getTeamInfo returns DuoTeamInfo's default instance in that case.
     */
    private DuoTeamInfo teamInfo_;

    /**
     * <code>.DuoTeamInfo teamInfo = 4;</code>
     *
     * @return Whether the teamInfo field is set.
     */
    @Override
    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }

    /**
     * <code>.DuoTeamInfo teamInfo = 4;</code>
     *
     * @return The teamInfo.
     */
    @Override
    public DuoTeamInfo getTeamInfo() {
        return teamInfo_ == null ? DuoTeamInfo.getDefaultInstance() : teamInfo_;
    }

    /**
     * <code>.DuoTeamInfo teamInfo = 4;</code>
     */
    @Override
    public DuoTeamInfoOrBuilder getTeamInfoOrBuilder() {
        return getTeamInfo();
    }

    public static final int PROPINFO_FIELD_NUMBER = 5;
    private static final class PropInfoDefaultEntryHolder {
        /**
         * Built once when the holder class is first touched; it describes the entry shape, with
         * string keys and PropInfo message values, and is used for parsing, serialising and
         * creating map fields.
         */
        static final MapEntry<String, PropInfo> defaultEntry =
                MapEntry.<String, PropInfo>newDefaultInstance(
                        HfSys.internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.MESSAGE,
                        PropInfo.getDefaultInstance());
    }
    /**
     * Stays null until a map entry is parsed or the Builder supplies a map; every reader goes
     * through internalGetPropInfo instead of this field.
     */
    private MapField<
            String, PropInfo> propInfo_;

    private MapField<String, PropInfo>
    internalGetPropInfo() {
        if (propInfo_ == null) {
            // Returns an empty map field instead of allocating one, so a message without entries
            // keeps propInfo_ null.
            return MapField.emptyMapField(
                    PropInfoDefaultEntryHolder.defaultEntry);
        }
        return propInfo_;
    }

    public int getPropInfoCount() {
        return internalGetPropInfo().getMap().size();
    }
    /**
     * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
     */

    @Override
    public boolean containsPropInfo(
            String key) {
        // A null key is rejected with NullPointerException instead of returning false.
        Objects.requireNonNull(key);
        return internalGetPropInfo().getMap().containsKey(key);
    }
    /**
     * Use {@link #getPropInfoMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, PropInfo> getPropInfo() {
        return getPropInfoMap();
    }
    /**
     * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
     */
    @Override

    public Map<String, PropInfo> getPropInfoMap() {
        return internalGetPropInfo().getMap();
    }
    /**
     * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
     */
    @Override

    public PropInfo getPropInfoOrDefault(
            String key,

            PropInfo defaultValue) {
        Objects.requireNonNull(key);
        Map<String, PropInfo> map =
                internalGetPropInfo().getMap();
        // Checks containsKey before get, so a present key returns its value and an absent key
        // returns defaultValue, which the caller may pass as null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
     */
    @Override

    public PropInfo getPropInfoOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, PropInfo> map =
                internalGetPropInfo().getMap();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message, in contrast to
            // getPropInfoOrDefault.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * A cached tri-state: -1 means not yet checked, 1 means initialized, 0 means not initialized.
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

        // No field in this message is required, so the first call has nothing to check; it stores
        // 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order and each null sub-message is skipped;
        // getRes here returns res_ itself because it was just found non-null.
        if (res_ != null) {
            output.writeMessage(1, getRes());
        }
        if (account_ != null) {
            output.writeMessage(2, getAccount());
        }
        if (ticketInfo_ != null) {
            output.writeMessage(3, getTicketInfo());
        }
        if (teamInfo_ != null) {
            output.writeMessage(4, getTeamInfo());
        }
        // Each map entry is written as its own field-5 record holding a key/value entry message;
        // an empty map writes nothing.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetPropInfo(),
                        PropInfoDefaultEntryHolder.defaultEntry,
                        5);
        // Unknown fields go last, so fields this schema does not know survive a parse-and-write
        // round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached size starts at -1. Because the message cannot change, a computed size stays
        // valid for its lifetime.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (res_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRes());
        }
        if (account_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAccount());
        }
        if (ticketInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getTicketInfo());
        }
        if (teamInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getTeamInfo());
        }
        // Builds the same entry message writeTo emits for each pair. With two entries, two field-5
        // records are added, each costing one tag byte (42 fits in a single varint byte), a length
        // varint and the entry bytes.
        for (Map.Entry<String, PropInfo> entry
                : internalGetPropInfo().getMap().entrySet()) {
            com.google.protobuf.MapEntry<String, PropInfo>
                    propInfo__ = PropInfoDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream.computeMessageSize(5, propInfo__);
        }
        size += unknownFields.getSerializedSize();
        // The total includes the unknown fields, so it matches exactly the bytes writeTo produces.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // The identity case returns at once without comparing fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DuoCreateTeamReply)) {
            // Any other type is passed to the superclass's comparison instead of being rejected
            // here.
            return super.equals(obj);
        }
        DuoCreateTeamReply other = (DuoCreateTeamReply) obj;

        // Presence is compared before values, so an unset field and a field set to its default
        // instance make the messages unequal.
        if (hasRes() != other.hasRes()) {
            return false;
        }
        if (hasRes()) {
            if (!getRes()
                    .equals(other.getRes())) {
                return false;
            }
        }
        if (hasAccount() != other.hasAccount()) {
            return false;
        }
        if (hasAccount()) {
            if (!getAccount()
                    .equals(other.getAccount())) {
                return false;
            }
        }
        if (hasTicketInfo() != other.hasTicketInfo()) {
            return false;
        }
        if (hasTicketInfo()) {
            if (!getTicketInfo()
                    .equals(other.getTicketInfo())) {
                return false;
            }
        }
        if (hasTeamInfo() != other.hasTeamInfo()) {
            return false;
        }
        if (hasTeamInfo()) {
            if (!getTeamInfo()
                    .equals(other.getTeamInfo())) {
                return false;
            }
        }
        // Both sides go through internalGetPropInfo, so a map that was never created compares
        // equal to an empty one.
        if (!internalGetPropInfo().equals(
                other.internalGetPropInfo())) {
            return false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unknown tags are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero is read as not yet computed; a message whose real hash is 0 recomputes it on each
        // call with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash. Each present field then folds in its field number and
        // its value hash with fixed multipliers, while absent fields add nothing, matching equals,
        // which skips fields unset on both sides.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasRes()) {
            hash = (37 * hash) + RES_FIELD_NUMBER;
            hash = (53 * hash) + getRes().hashCode();
        }
        if (hasAccount()) {
            hash = (37 * hash) + ACCOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAccount().hashCode();
        }
        if (hasTicketInfo()) {
            hash = (37 * hash) + TICKETINFO_FIELD_NUMBER;
            hash = (53 * hash) + getTicketInfo().hashCode();
        }
        if (hasTeamInfo()) {
            hash = (37 * hash) + TEAMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getTeamInfo().hashCode();
        }
        // An empty map adds nothing, consistent with equals treating a missing map and an empty
        // map alike.
        if (!internalGetPropInfo().getMap().isEmpty()) {
            hash = (37 * hash) + PROPINFO_FIELD_NUMBER;
            hash = (53 * hash) + internalGetPropInfo().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static DuoCreateTeamReply parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every byte-based parseFrom overload delegates to PARSER and reports malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DuoCreateTeamReply parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(java.io.InputStream input)
            throws IOException {
        // The stream-based overloads use the runtime helper, which passes an underlying
        // IOException through instead of wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static DuoCreateTeamReply parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Delimited parsing first reads a varint length and then exactly that many bytes, so
        // several messages can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DuoCreateTeamReply parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static DuoCreateTeamReply parseFrom(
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
        // The default instance's toBuilder returns a plain empty Builder, so this is a cheap way
        // to start a new message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            DuoCreateTeamReply prototype) {
        // Copies every present field of prototype into a fresh builder through Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped; any other instance
        // has all its present fields merged into the new builder.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent notifies that parent of changes; this path is used when the
        // message is edited as a nested field of another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.hfsys.DuoCreateTeamReply}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            DuoCreateTeamReplyOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(
                int number) {
            // Read-only reflective access to the map, returning the shared empty map field when
            // none exists yet.
            switch (number) {
                case 5:
                    return internalGetPropInfo();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(
                int number) {
            // Reflective edits go through the mutable getter, so a map shared with a built message
            // is copied before it is changed.
            switch (number) {
                case 5:
                    return internalGetMutablePropInfo();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DuoCreateTeamReply.class, DuoCreateTeamReply.Builder.class);
        }

        // Construct using com.teltaria.zqproto.hfsys.DuoCreateTeamReply.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (DuoCreateTeamReply.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Each sub-message drops both its plain value and its field builder, so the matching
            // has method returns false afterwards.
            super.clear();
            if (resBuilder_ == null) {
                res_ = null;
            } else {
                res_ = null;
                resBuilder_ = null;
            }
            if (accountBuilder_ == null) {
                account_ = null;
            } else {
                account_ = null;
                accountBuilder_ = null;
            }
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = null;
            } else {
                ticketInfo_ = null;
                ticketInfoBuilder_ = null;
            }
            if (teamInfoBuilder_ == null) {
                teamInfo_ = null;
            } else {
                teamInfo_ = null;
                teamInfoBuilder_ = null;
            }
            // Goes through the mutable getter, so a map already handed to a built message is
            // copied before clearing and that message is unaffected.
            internalGetMutablePropInfo().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HfSys.internal_static_hfsys_DuoCreateTeamReply_descriptor;
        }

        @Override
        public DuoCreateTeamReply getDefaultInstanceForType() {
            return DuoCreateTeamReply.getDefaultInstance();
        }

        @Override
        public DuoCreateTeamReply build() {
            DuoCreateTeamReply result = buildPartial();
            // Always passes for this type because isInitialized cannot return false, but the check
            // keeps build consistent with the general Message contract.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public DuoCreateTeamReply buildPartial() {
            // The private constructor only takes the unknown fields; every known field is copied
            // in below.
            DuoCreateTeamReply result = new DuoCreateTeamReply(this);
            // For each sub-message, a live field builder wins over the plain value because
            // getResFieldBuilder nulls res_ once it creates the field builder.
            if (resBuilder_ == null) {
                result.res_ = res_;
            } else {
                result.res_ = resBuilder_.build();
            }
            if (accountBuilder_ == null) {
                result.account_ = account_;
            } else {
                result.account_ = accountBuilder_.build();
            }
            if (ticketInfoBuilder_ == null) {
                result.ticketInfo_ = ticketInfo_;
            } else {
                result.ticketInfo_ = ticketInfoBuilder_.build();
            }
            if (teamInfoBuilder_ == null) {
                result.teamInfo_ = teamInfo_;
            } else {
                result.teamInfo_ = teamInfoBuilder_.build();
            }
            // The result shares this builder's MapField object, which is then frozen; the
            // builder's next map change copies it in internalGetMutablePropInfo, so the built
            // message keeps its entries.
            result.propInfo_ = internalGetPropInfo();
            result.propInfo_.makeImmutable();
            // Tells the builder framework that a message was built, so later changes are again
            // reported to any parent.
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
            // Messages of this exact type take the typed field-by-field merge; other messages use
            // the superclass's descriptor-based merge.
            if (other instanceof DuoCreateTeamReply) {
                return mergeFrom((DuoCreateTeamReply)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(DuoCreateTeamReply other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == DuoCreateTeamReply.getDefaultInstance()) {
                return this;
            }
            // Only present sub-messages are merged, and each is combined with any existing value
            // instead of replacing it.
            if (other.hasRes()) {
                mergeRes(other.getRes());
            }
            if (other.hasAccount()) {
                mergeAccount(other.getAccount());
            }
            if (other.hasTicketInfo()) {
                mergeTicketInfo(other.getTicketInfo());
            }
            if (other.hasTeamInfo()) {
                mergeTeamInfo(other.getTeamInfo());
            }
            // Copies other's entries into this map, so for a key in both maps, other's value
            // replaces this builder's.
            internalGetMutablePropInfo().mergeFrom(
                    other.internalGetPropInfo());
            this.mergeUnknownFields(other.unknownFields);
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
            DuoCreateTeamReply parsedMessage = null;
            try {
                // Parses into a temporary message and merges it. On failure the partly read
                // message is still merged in the finally block before the IOException is rethrown,
                // so the builder keeps what was read.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (DuoCreateTeamReply) e.getUnfinishedMessage();
                // Yields the underlying IOException when the parse failure came from I/O,
                // otherwise the parse exception itself.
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
         * Either res_ or resBuilder_ carries the value, never both: once the field builder exists,
         * res_ is set to null and the field builder becomes the source.
         */
        private CommReply res_;
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder> resBuilder_;
        /**
         * <code>.CommReply res = 1;</code>
         *
         * @return Whether the res field is set.
         */
        public boolean hasRes() {
            // True when a field builder exists even if nothing was set through it, because calling
            // getResBuilder creates one.
            return resBuilder_ != null || res_ != null;
        }
        /**
         * <code>.CommReply res = 1;</code>
         *
         * @return The res.
         */
        public CommReply getRes() {
            if (resBuilder_ == null) {
                return res_ == null ? CommReply.getDefaultInstance() : res_;
            } else {
                return resBuilder_.getMessage();
            }
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public Builder setRes(CommReply value) {
            if (resBuilder_ == null) {
                // The null check applies on the plain path; on the field-builder path the value
                // goes to the field builder's setMessage.
                Objects.requireNonNull(value);
                res_ = value;
                onChanged();
            } else {
                resBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public Builder setRes(
                CommReply.Builder builderForValue) {
            if (resBuilder_ == null) {
                // Takes a built snapshot, so later changes to builderForValue do not reach this
                // field.
                res_ = builderForValue.build();
                onChanged();
            } else {
                resBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public Builder mergeRes(CommReply value) {
            if (resBuilder_ == null) {
                // With an existing value, a builder seeded from it absorbs value, so fields set in
                // value override and all others are kept; with no existing value, value is stored
                // as given.
                if (res_ != null) {
                    res_ =
                            CommReply.newBuilder(res_).mergeFrom(value).buildPartial();
                } else {
                    res_ = value;
                }
                onChanged();
            } else {
                // With a live field builder the merge happens inside it, and it reports the change
                // to this builder itself.
                resBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public Builder clearRes() {
            if (resBuilder_ == null) {
                // Resets the plain value; the other branch also discards the field builder so
                // hasRes turns false.
                res_ = null;
                onChanged();
            } else {
                res_ = null;
                resBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public CommReply.Builder getResBuilder() {

            // Marks this builder changed before handing out the nested builder; after this call
            // hasRes is true even if the nested builder is never edited.
            onChanged();
            return getResFieldBuilder().getBuilder();
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        public CommReplyOrBuilder getResOrBuilder() {
            if (resBuilder_ != null) {
                // Returns the field builder's current view without building it, so reads do not
                // freeze the nested state.
                return resBuilder_.getMessageOrBuilder();
            } else {
                return res_ == null ?
                        CommReply.getDefaultInstance() : res_;
            }
        }
        /**
         * <code>.CommReply res = 1;</code>
         */
        private SingleFieldBuilderV3<
                CommReply, CommReply.Builder, CommReplyOrBuilder>
        getResFieldBuilder() {
            if (resBuilder_ == null) {
                // Seeds the field builder with the current value or the default instance, with
                // this builder as its parent so nested edits mark it dirty; isClean tells it
                // whether this builder has changed since it was last built.
                resBuilder_ = new SingleFieldBuilderV3<>(
                        getRes(),
                        getParentForChildren(),
                        isClean());
                // Clears the plain value because the field builder now holds the only copy.
                res_ = null;
            }
            return resBuilder_;
        }

        private DuoAccount account_;
        private SingleFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder> accountBuilder_;
        /**
         * <code>.DuoAccount account = 2;</code>
         *
         * @return Whether the account field is set.
         */
        public boolean hasAccount() {
            // Counts a created field builder as presence, just as hasRes does.
            return accountBuilder_ != null || account_ != null;
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         *
         * @return The account.
         */
        public DuoAccount getAccount() {
            if (accountBuilder_ == null) {
                return account_ == null ? DuoAccount.getDefaultInstance() : account_;
            } else {
                return accountBuilder_.getMessage();
            }
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public Builder setAccount(DuoAccount value) {
            if (accountBuilder_ == null) {
                Objects.requireNonNull(value);
                account_ = value;
                onChanged();
            } else {
                accountBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public Builder setAccount(
                DuoAccount.Builder builderForValue) {
            if (accountBuilder_ == null) {
                account_ = builderForValue.build();
                onChanged();
            } else {
                accountBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public Builder mergeAccount(DuoAccount value) {
            if (accountBuilder_ == null) {
                if (account_ != null) {
                    // Merges value into the existing account through a fresh builder; with no
                    // existing account, value is stored directly.
                    account_ =
                            DuoAccount.newBuilder(account_).mergeFrom(value).buildPartial();
                } else {
                    account_ = value;
                }
                onChanged();
            } else {
                accountBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public Builder clearAccount() {
            if (accountBuilder_ == null) {
                account_ = null;
                onChanged();
            } else {
                account_ = null;
                accountBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public DuoAccount.Builder getAccountBuilder() {

            // After this call hasAccount reports true, because the field builder now exists.
            onChanged();
            return getAccountFieldBuilder().getBuilder();
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        public DuoAccountOrBuilder getAccountOrBuilder() {
            if (accountBuilder_ != null) {
                return accountBuilder_.getMessageOrBuilder();
            } else {
                return account_ == null ?
                        DuoAccount.getDefaultInstance() : account_;
            }
        }
        /**
         * <code>.DuoAccount account = 2;</code>
         */
        private SingleFieldBuilderV3<
                DuoAccount, DuoAccount.Builder, DuoAccountOrBuilder>
        getAccountFieldBuilder() {
            if (accountBuilder_ == null) {
                // Same hand-off as for res: the field builder is seeded with the current account,
                // and account_ is set to null.
                accountBuilder_ = new SingleFieldBuilderV3<>(
                        getAccount(),
                        getParentForChildren(),
                        isClean());
                account_ = null;
            }
            return accountBuilder_;
        }

        private TicketInfo ticketInfo_;
        private SingleFieldBuilderV3<
                TicketInfo, TicketInfo.Builder, TicketInfoOrBuilder> ticketInfoBuilder_;
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         *
         * @return Whether the ticketInfo field is set.
         */
        public boolean hasTicketInfo() {
            // Counts a created field builder as presence, just as hasRes does.
            return ticketInfoBuilder_ != null || ticketInfo_ != null;
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         *
         * @return The ticketInfo.
         */
        public TicketInfo getTicketInfo() {
            if (ticketInfoBuilder_ == null) {
                return ticketInfo_ == null ? TicketInfo.getDefaultInstance() : ticketInfo_;
            } else {
                return ticketInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public Builder setTicketInfo(TicketInfo value) {
            if (ticketInfoBuilder_ == null) {
                Objects.requireNonNull(value);
                ticketInfo_ = value;
                onChanged();
            } else {
                ticketInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public Builder setTicketInfo(
                TicketInfo.Builder builderForValue) {
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = builderForValue.build();
                onChanged();
            } else {
                ticketInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public Builder mergeTicketInfo(TicketInfo value) {
            if (ticketInfoBuilder_ == null) {
                if (ticketInfo_ != null) {
                    // Merges value into the existing ticket info through a fresh builder, or
                    // stores value when none is set.
                    ticketInfo_ =
                            TicketInfo.newBuilder(ticketInfo_).mergeFrom(value).buildPartial();
                } else {
                    ticketInfo_ = value;
                }
                onChanged();
            } else {
                ticketInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public Builder clearTicketInfo() {
            if (ticketInfoBuilder_ == null) {
                ticketInfo_ = null;
                onChanged();
            } else {
                ticketInfo_ = null;
                ticketInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public TicketInfo.Builder getTicketInfoBuilder() {

            // After this call hasTicketInfo reports true, because the field builder now exists.
            onChanged();
            return getTicketInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        public TicketInfoOrBuilder getTicketInfoOrBuilder() {
            if (ticketInfoBuilder_ != null) {
                return ticketInfoBuilder_.getMessageOrBuilder();
            } else {
                return ticketInfo_ == null ?
                        TicketInfo.getDefaultInstance() : ticketInfo_;
            }
        }
        /**
         * <code>.TicketInfo ticketInfo = 3;</code>
         */
        private SingleFieldBuilderV3<
                TicketInfo, TicketInfo.Builder, TicketInfoOrBuilder>
        getTicketInfoFieldBuilder() {
            if (ticketInfoBuilder_ == null) {
                // Same hand-off: the field builder takes the current ticket info and ticketInfo_
                // is set to null.
                ticketInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTicketInfo(),
                        getParentForChildren(),
                        isClean());
                ticketInfo_ = null;
            }
            return ticketInfoBuilder_;
        }

        private DuoTeamInfo teamInfo_;
        private SingleFieldBuilderV3<
                DuoTeamInfo, DuoTeamInfo.Builder, DuoTeamInfoOrBuilder> teamInfoBuilder_;
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         *
         * @return Whether the teamInfo field is set.
         */
        public boolean hasTeamInfo() {
            // Counts a created field builder as presence, just as hasRes does.
            return teamInfoBuilder_ != null || teamInfo_ != null;
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         *
         * @return The teamInfo.
         */
        public DuoTeamInfo getTeamInfo() {
            if (teamInfoBuilder_ == null) {
                return teamInfo_ == null ? DuoTeamInfo.getDefaultInstance() : teamInfo_;
            } else {
                return teamInfoBuilder_.getMessage();
            }
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder setTeamInfo(DuoTeamInfo value) {
            if (teamInfoBuilder_ == null) {
                Objects.requireNonNull(value);
                teamInfo_ = value;
                onChanged();
            } else {
                teamInfoBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder setTeamInfo(
                DuoTeamInfo.Builder builderForValue) {
            if (teamInfoBuilder_ == null) {
                teamInfo_ = builderForValue.build();
                onChanged();
            } else {
                teamInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder mergeTeamInfo(DuoTeamInfo value) {
            if (teamInfoBuilder_ == null) {
                if (teamInfo_ != null) {
                    // Merges value into the existing team info through a fresh builder, or stores
                    // value when none is set.
                    teamInfo_ =
                            DuoTeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
                } else {
                    teamInfo_ = value;
                }
                onChanged();
            } else {
                teamInfoBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public Builder clearTeamInfo() {
            if (teamInfoBuilder_ == null) {
                teamInfo_ = null;
                onChanged();
            } else {
                teamInfo_ = null;
                teamInfoBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public DuoTeamInfo.Builder getTeamInfoBuilder() {

            // After this call hasTeamInfo reports true, because the field builder now exists.
            onChanged();
            return getTeamInfoFieldBuilder().getBuilder();
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        public DuoTeamInfoOrBuilder getTeamInfoOrBuilder() {
            if (teamInfoBuilder_ != null) {
                return teamInfoBuilder_.getMessageOrBuilder();
            } else {
                return teamInfo_ == null ?
                        DuoTeamInfo.getDefaultInstance() : teamInfo_;
            }
        }
        /**
         * <code>.DuoTeamInfo teamInfo = 4;</code>
         */
        private SingleFieldBuilderV3<
                DuoTeamInfo, DuoTeamInfo.Builder, DuoTeamInfoOrBuilder>
        getTeamInfoFieldBuilder() {
            if (teamInfoBuilder_ == null) {
                // Same hand-off: the field builder takes the current team info and teamInfo_ is
                // set to null.
                teamInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getTeamInfo(),
                        getParentForChildren(),
                        isClean());
                teamInfo_ = null;
            }
            return teamInfoBuilder_;
        }

        /**
         * Null until the first mutation, and may point at a MapField also held by a built message,
         * in which case it is frozen.
         */
        private MapField<
                String, PropInfo> propInfo_;
        private MapField<String, PropInfo>
        internalGetPropInfo() {
            if (propInfo_ == null) {
                return MapField.emptyMapField(
                        PropInfoDefaultEntryHolder.defaultEntry);
            }
            return propInfo_;
        }
        private MapField<String, PropInfo>
        internalGetMutablePropInfo() {
            // Reports the change before returning, because every caller of this method intends to
            // modify the map.
            onChanged();
            if (propInfo_ == null) {
                propInfo_ = MapField.newMapField(
                        PropInfoDefaultEntryHolder.defaultEntry);
            }
            // Copy-on-write. After build, putPropInfo("a", p) finds the shared map frozen, copies
            // it and adds "a" only to the copy, so the built message still lacks "a".
            if (!propInfo_.isMutable()) {
                propInfo_ = propInfo_.copy();
            }
            return propInfo_;
        }
        public int getPropInfoCount() {
            return internalGetPropInfo().getMap().size();
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public boolean containsPropInfo(
                String key) {
            Objects.requireNonNull(key);
            // Reads without copying; only mutating calls pay for the copy of a frozen map.
            return internalGetPropInfo().getMap().containsKey(key);
        }
        /**
         * Use {@link #getPropInfoMap()} instead.
         */
        @Deprecated
        public Map<String, PropInfo> getPropInfo() {
            return getPropInfoMap();
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public Map<String, PropInfo> getPropInfoMap() {
            return internalGetPropInfo().getMap();
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public PropInfo getPropInfoOrDefault(
                String key,

                PropInfo defaultValue) {
            Objects.requireNonNull(key);
            Map<String, PropInfo> map =
                    internalGetPropInfo().getMap();
            // Same lookup rule as on the message: an absent key yields defaultValue, which may be
            // null.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public PropInfo getPropInfoOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, PropInfo> map =
                    internalGetPropInfo().getMap();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearPropInfo() {
            // Empties the map through the mutable path, so a map shared with a built message is
            // copied first and that message keeps its entries.
            internalGetMutablePropInfo().getMutableMap()
                    .clear();
            return this;
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public Builder removePropInfo(
                String key) {
            Objects.requireNonNull(key);
            // Removing a key that is not present leaves the map unchanged, but the builder is
            // still reported as changed.
            internalGetMutablePropInfo().getMutableMap()
                    .remove(key);
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, PropInfo>
        getMutablePropInfo() {
            // Hands out the builder's own mutable map, so writes to it change this builder
            // directly and go around the checks in putPropInfo.
            return internalGetMutablePropInfo().getMutableMap();
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */
        public Builder putPropInfo(
                String key,
                PropInfo value) {
            // Both key and value must be non-null; an existing value for the key is replaced.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            internalGetMutablePropInfo().getMutableMap()
                    .put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, .PropInfo&gt; propInfo = 5;</code>
         */

        public Builder putAllPropInfo(
                Map<String, PropInfo> values) {
            // Copies every entry of values into the map, overwriting values of keys already
            // present.
            internalGetMutablePropInfo().getMutableMap()
                    .putAll(values);
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type for call chaining.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merges the given unknown fields into the builder's and returns this Builder type for
            // chaining.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    private static final DuoCreateTeamReply DEFAULT_INSTANCE;
    static {
        // The shared empty message: all sub-messages and the map are null, and it is returned by
        // getDefaultInstance and by Builder.getDefaultInstanceForType.
        DEFAULT_INSTANCE = new DuoCreateTeamReply();
    }

    public static DuoCreateTeamReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<DuoCreateTeamReply>
            PARSER = new AbstractParser<DuoCreateTeamReply>() {
        @Override
        public DuoCreateTeamReply parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse path ends here in the stream constructor. parsePartialFrom does not
            // check isInitialized, which cannot fail for this type anyway.
            return new DuoCreateTeamReply(input, extensionRegistry);
        }
    };

    public static Parser<DuoCreateTeamReply> parser() {
        // Also used by other messages' parsers when this type is embedded as a field, as this
        // class does with CommReply.parser().
        return PARSER;
    }

    @Override
    public Parser<DuoCreateTeamReply> getParserForType() {
        // Returns the same shared parser instance as parser().
        return PARSER;
    }

    @Override
    public DuoCreateTeamReply getDefaultInstanceForType() {
        // The same shared empty instance that getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
