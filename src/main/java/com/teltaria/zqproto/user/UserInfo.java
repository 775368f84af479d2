/*
 * Holds one user record as an immutable protocol buffer message with eleven fields (uid, nickname,
 * avatar, gender, ident, plevel, anchor, mobile, invite_code, vlevel and a string-to-string ext
 * map), and converts it to and from the protobuf wire format. Bytes come in through the static
 * parseFrom methods or a Builder's mergeFrom. All of these reach PARSER and the private parsing
 * constructor. writeTo and getSerializedSize walk the same fields in field-number order and skip
 * any field at its default. Edits go through the nested Builder, whose buildPartial copies its
 * state into a new message and freezes the ext map it shares with that message. String fields are
 * stored as either String or ByteString and swapped lazily on first access, and the serialized
 * size and hash are computed once and cached.
 */
package com.teltaria.zqproto.user;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

/**
 * No public method of the message changes a field's value. After construction, the only writes are
 * the lazy String/ByteString swaps in the string getters, and those keep the same text.
 */
public final class UserInfo extends
        GeneratedMessageV3 implements
        UserInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use UserInfo.newBuilder() to construct.
    private UserInfo(GeneratedMessageV3.Builder<?> builder) {
        // Every field starts at its Java default here. Builder.buildPartial assigns each one right
        // after this call returns.
        super(builder);
    }

    /**
     * Strings are set to empty and ident to 0. uid_, gender_ and anchor_ stay at Java's 0 or
     * false, plevel_ and vlevel_ stay null (reported as absent), and ext_ stays null, which
     * internalGetExt treats as an empty map.
     */
    private UserInfo() {
        nickname_ = "";
        avatar_ = "";
        ident_ = 0;
        mobile_ = "";
        inviteCode_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Returns a fresh instance with every field at its default, built by the no-argument
        // constructor above.
        return new UserInfo();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds the tags the parsing constructor could not match. writeTo emits them again after
        // the known fields, so a parse-then-write round trip keeps them.
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. A field seen more than once follows protobuf rules: scalars and strings keep
     * the last value, plevel and vlevel merge each new copy into the earlier one, and ext entries
     * accumulate, with a repeated key replacing its earlier value. Any failure is rethrown as
     * InvalidProtocolBufferException carrying this partly filled message.
     */
    private UserInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 0 records whether ext_ has been created during this parse, so the map is allocated
        // only when the first entry arrives.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each tag is (field number << 3) | wire type. For example, 18 is field 2 with
                // wire type 2 (length-delimited), and 8 is field 1 with wire type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {

                        uid_ = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so a
                        // malformed nickname makes the whole parse fail.
                        String s = input.readStringRequireUtf8();

                        nickname_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        avatar_ = s;
                        break;
                    }
                    case 32: {

                        // gender is read as an unsigned 32-bit value but stored in a Java int, so
                        // wire values above 2147483647 show up as negative numbers.
                        gender_ = input.readUInt32();
                        break;
                    }
                    case 40: {
                        // The raw enum number is stored even when UserIdent has no constant for
                        // it. getIdent then maps it to UNRECOGNIZED, while getIdentValue and
                        // writeTo keep the exact number.
                        int rawValue = input.readEnum();

                        ident_ = rawValue;
                        break;
                    }
                    case 50: {
                        // If plevel already appeared earlier in the stream, the old value is
                        // turned into a builder and the newly read copy is merged over it. Fields
                        // set in the first copy but absent from the second therefore survive.
                        PLevelInfo.Builder subBuilder = null;
                        if (plevel_ != null) {
                            subBuilder = plevel_.toBuilder();
                        }
                        plevel_ = input.readMessage(PLevelInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(plevel_);
                            plevel_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 56: {

                        anchor_ = input.readBool();
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        mobile_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        inviteCode_ = s;
                        break;
                    }
                    case 82: {
                        // Same merge-on-repeat handling as plevel, applied to field 10.
                        VipLevelInfo.Builder subBuilder = null;
                        if (vlevel_ != null) {
                            subBuilder = vlevel_.toBuilder();
                        }
                        vlevel_ = input.readMessage(VipLevelInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(vlevel_);
                            vlevel_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 90: {
                        // On the first map entry the backing MapField is created; later entries
                        // reuse it.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            ext_ = MapField.newMapField(
                                    ExtDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each map entry arrives as its own length-delimited key/value message,
                        // parsed with the default entry's parser. A key or value missing from the
                        // entry takes the default empty string.
                        MapEntry<String, String>
                                ext__ = input.readMessage(
                                ExtDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                        // A key sent twice keeps the value from its later entry, because put
                        // overwrites.
                        ext_.getMutableMap().put(
                                ext__.getKey(), ext__.getValue());
                        break;
                    }
                    default: {
                        // Unrecognised tags are copied into unknownFields. A false return (an
                        // end-group tag) stops the loop just as tag 0 does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message carries the
            // unknown fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Descriptor for user.UserInfo, held by the User class. Reflective access and hashCode
        // both rely on it.
        return User.internal_static_user_UserInfo_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
            int number) {
        // Reflection hook for map fields. 11 (ext) is the only map field; any other number throws
        // RuntimeException.
        switch (number) {
            case 11:
                return internalGetExt();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its Builder the first time it is
        // needed. This is what lets fields be read and set by descriptor.
        return User.internal_static_user_UserInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        UserInfo.class, UserInfo.Builder.class);
    }

    public static final int UID_FIELD_NUMBER = 1;
    /**
     * A uint32 is held in a Java int, so a wire value of 4294967295 reads back as -1.
     * Integer.toUnsignedLong recovers the unsigned number.
     */
    private int uid_;

    /**
     * <code>uint32 uid = 1;</code>
     */
    public int getUid() {
        return uid_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString, and both forms encode the same text. The field
     * is volatile so that the swapped form written by one thread is seen by others.
     */
    private volatile Object nickname_;

    /**
     * <code>string nickname = 2;</code>
     */
    public String getNickname() {
        // While the field still holds the parsed ByteString, it is decoded once and the String is
        // stored back in its place, so later calls take the fast branch.
        Object ref = nickname_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            nickname_ = s;
            return s;
        }
    }

    /**
     * <code>string nickname = 2;</code>
     */
    public ByteString
    getNicknameBytes() {
        // The reverse swap: a String is encoded to UTF-8 once and the ByteString cached. writeTo
        // and getSerializedSize call this, so they reuse the bytes instead of encoding each time.
        Object ref = nickname_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            nickname_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    private volatile Object avatar_;

    /**
     * <code>string avatar = 3;</code>
     */
    public String getAvatar() {
        // Same decode-once-and-cache behaviour as getNickname, for field 3.
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    /**
     * <code>string avatar = 3;</code>
     */
    public ByteString
    getAvatarBytes() {
        // Same encode-once-and-cache behaviour as getNicknameBytes, for field 3.
        Object ref = avatar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GENDER_FIELD_NUMBER = 4;
    private int gender_;

    /**
     * <code>uint32 gender = 4;</code>
     */
    public int getGender() {
        return gender_;
    }

    public static final int IDENT_FIELD_NUMBER = 5;
    /**
     * Holds the raw enum number rather than a UserIdent, so numbers without a matching constant
     * survive parsing and re-serialization unchanged.
     */
    private int ident_;

    /**
     * <code>.user.UserIdent ident = 5;</code>
     */
    public int getIdentValue() {
        return ident_;
    }

    /**
     * <code>.user.UserIdent ident = 5;</code>
     */
    public UserIdent getIdent() {
        // valueOf yields null for a number with no constant, and that case is reported as
        // UNRECOGNIZED instead of null.
        UserIdent result = UserIdent.valueOf(ident_);
        return result == null ? UserIdent.UNRECOGNIZED : result;
    }

    public static final int PLEVEL_FIELD_NUMBER = 6;
    /**
     * null means the field was not present. getPlevel substitutes the default instance so callers
     * never see null, while hasPlevel reports real presence.
     */
    private PLevelInfo plevel_;

    /**
     * <code>.user.PLevelInfo plevel = 6;</code>
     */
    public boolean hasPlevel() {
        return plevel_ != null;
    }

    /**
     * <code>.user.PLevelInfo plevel = 6;</code>
     */
    public PLevelInfo getPlevel() {
        return plevel_ == null ? PLevelInfo.getDefaultInstance() : plevel_;
    }

    /**
     * <code>.user.PLevelInfo plevel = 6;</code>
     */
    public PLevelInfoOrBuilder getPlevelOrBuilder() {
        // A built message cannot be edited, so the message itself serves as the read-only view.
        return getPlevel();
    }

    public static final int ANCHOR_FIELD_NUMBER = 7;
    private boolean anchor_;

    /**
     * <code>bool anchor = 7;</code>
     */
    public boolean getAnchor() {
        return anchor_;
    }

    public static final int MOBILE_FIELD_NUMBER = 8;
    /**
     * Same String/ByteString dual storage and lazy swap as nickname_, for field 8.
     */
    private volatile Object mobile_;

    /**
     * <code>string mobile = 8;</code>
     */
    public String getMobile() {
        Object ref = mobile_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            mobile_ = s;
            return s;
        }
    }

    /**
     * <code>string mobile = 8;</code>
     */
    public ByteString
    getMobileBytes() {
        Object ref = mobile_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            mobile_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int INVITE_CODE_FIELD_NUMBER = 9;
    /**
     * Same String/ByteString dual storage and lazy swap as nickname_, for field 9.
     */
    private volatile Object inviteCode_;

    /**
     * <code>string invite_code = 9;</code>
     */
    public String getInviteCode() {
        Object ref = inviteCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            inviteCode_ = s;
            return s;
        }
    }

    /**
     * <code>string invite_code = 9;</code>
     */
    public ByteString
    getInviteCodeBytes() {
        Object ref = inviteCode_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            inviteCode_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VLEVEL_FIELD_NUMBER = 10;
    /**
     * Same presence rule as plevel_: null means absent, and getVlevel then returns VipLevelInfo's
     * default instance.
     */
    private VipLevelInfo vlevel_;

    /**
     * <code>.user.VipLevelInfo vlevel = 10;</code>
     */
    public boolean hasVlevel() {
        return vlevel_ != null;
    }

    /**
     * <code>.user.VipLevelInfo vlevel = 10;</code>
     */
    public VipLevelInfo getVlevel() {
        return vlevel_ == null ? VipLevelInfo.getDefaultInstance() : vlevel_;
    }

    /**
     * <code>.user.VipLevelInfo vlevel = 10;</code>
     */
    public VipLevelInfoOrBuilder getVlevelOrBuilder() {
        return getVlevel();
    }

    public static final int EXT_FIELD_NUMBER = 11;

    /**
     * Template entry for ext, with an empty-string default key and value, both of wire type
     * STRING. It supplies the parser for incoming entries and the builder used when sizing. Being
     * a nested class, it is initialized on first use of the map rather than when UserInfo loads.
     */
    private static final class ExtDefaultEntryHolder {
        static final MapEntry<
                String, String> defaultEntry =
                MapEntry.newDefaultInstance(
                        User.internal_static_user_UserInfo_ExtEntry_descriptor,
                        WireFormat.FieldType.STRING,
                        "",
                        WireFormat.FieldType.STRING,
                        "");
    }

    /**
     * Stays null until the parsing constructor or buildPartial assigns it. Readers go through
     * internalGetExt, so null behaves as an empty map.
     */
    private MapField<
            String, String> ext_;

    private MapField<String, String>
    internalGetExt() {
        if (ext_ == null) {
            // Returns a shared empty MapField instead of allocating one for each message that has
            // no ext entries.
            return MapField.emptyMapField(
                    ExtDefaultEntryHolder.defaultEntry);
        }
        return ext_;
    }

    public int getExtCount() {
        return internalGetExt().getMap().size();
    }

    /**
     * <code>map&lt;string, string&gt; ext = 11;</code>
     */

    public boolean containsExt(
            String key) {
        // A null key throws NullPointerException rather than returning false.
        Objects.requireNonNull(key);
        return internalGetExt().getMap().containsKey(key);
    }

    /**
     * Use {@link #getExtMap()} instead.
     */
    @Deprecated
    public Map<String, String> getExt() {
        return getExtMap();
    }

    /**
     * <code>map&lt;string, string&gt; ext = 11;</code>
     */

    public Map<String, String> getExtMap() {
        return internalGetExt().getMap();
    }

    /**
     * <code>map&lt;string, string&gt; ext = 11;</code>
     */

    public String getExtOrDefault(
            String key,

            String defaultValue) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetExt().getMap();
        // The key is looked up with containsKey first, so an absent key gives defaultValue. For
        // example, with ext {"a":"1"}, getExtOrDefault("b", "x") returns "x" and
        // getExtOrDefault("a", "x") returns "1".
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; ext = 11;</code>
     */

    public String getExtOrThrow(
            String key) {
        Objects.requireNonNull(key);
        Map<String, String> map =
                internalGetExt().getMap();
        if (!map.containsKey(key)) {
            // A missing key throws IllegalArgumentException with no message. Use containsExt or
            // getExtOrDefault when absence is expected.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // UserInfo has no required fields, so the check always succeeds. The first call records 1,
        // and later calls return at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and any field at its default (0, empty, false
        // or null) is not written at all. A reader then sees the same default without spending
        // bytes on it.
        if (uid_ != 0) {
            output.writeUInt32(1, uid_);
        }
        // getNicknameBytes both tests for emptiness and leaves the encoded bytes in nickname_, so
        // writeString reuses them instead of encoding again.
        if (!getNicknameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, nickname_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, avatar_);
        }
        if (gender_ != 0) {
            output.writeUInt32(4, gender_);
        }
        // ident is skipped when its raw number equals UserIdent.normal's number. Any other number,
        // including an unrecognized one, is written as is.
        if (ident_ != UserIdent.normal.getNumber()) {
            output.writeEnum(5, ident_);
        }
        // Presence decides, not content. A plevel explicitly set to the default instance is still
        // written, as its tag with a zero-length body.
        if (plevel_ != null) {
            output.writeMessage(6, getPlevel());
        }
        if (anchor_ != false) {
            output.writeBool(7, anchor_);
        }
        if (!getMobileBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, mobile_);
        }
        if (!getInviteCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, inviteCode_);
        }
        if (vlevel_ != null) {
            output.writeMessage(10, getVlevel());
        }
        // Each ext entry is written as a separate field-11 key/value sub-message; an empty map
        // writes nothing.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetExt(),
                        ExtDefaultEntryHolder.defaultEntry,
                        11);
        // Unknown fields are written last, after every known field.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. The message never changes afterwards, so
        // the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition here must mirror writeTo exactly, or the length prefix written for an
        // enclosing message would disagree with the bytes actually written. Example: uid 150 costs
        // computeUInt32Size(1, 150) = 1 tag byte + 2 varint bytes = 3.
        if (uid_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(1, uid_);
        }
        if (!getNicknameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, nickname_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, avatar_);
        }
        if (gender_ != 0) {
            size += CodedOutputStream
                    .computeUInt32Size(4, gender_);
        }
        if (ident_ != UserIdent.normal.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(5, ident_);
        }
        if (plevel_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getPlevel());
        }
        if (anchor_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, anchor_);
        }
        if (!getMobileBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, mobile_);
        }
        if (!getInviteCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, inviteCode_);
        }
        if (vlevel_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getVlevel());
        }
        // Map entries are sized by building a temporary entry message per pair, the same shape
        // serializeStringMapTo writes. Example: key "k" with value "v" is a 6-byte entry (tag,
        // length and one byte for each), so the field costs 1 tag byte + 1 length byte + 6 = 8.
        for (Map.Entry<String, String> entry
                : internalGetExt().getMap().entrySet()) {
            MapEntry<String, String>
                    ext__ = ExtDefaultEntryHolder.defaultEntry.newBuilderForType()
                    .setKey(entry.getKey())
                    .setValue(entry.getValue())
                    .build();
            size += CodedOutputStream
                    .computeMessageSize(11, ext__);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a UserInfo is handed to the base class's equals.
        if (!(obj instanceof UserInfo)) {
            return super.equals(obj);
        }
        UserInfo other = (UserInfo) obj;

        if (getUid()
                != other.getUid()) return false;
        // Strings are compared as decoded text through the getters, which may convert and cache
        // either side's ByteString along the way.
        if (!getNickname()
                .equals(other.getNickname())) return false;
        if (!getAvatar()
                .equals(other.getAvatar())) return false;
        if (getGender()
                != other.getGender()) return false;
        // ident is compared by raw number, so two different unrecognized values are unequal even
        // though both read as UNRECOGNIZED.
        if (ident_ != other.ident_) return false;
        // Presence must match first. An absent plevel and one set to the default instance compare
        // unequal, consistent with writeTo writing the latter.
        if (hasPlevel() != other.hasPlevel()) return false;
        if (hasPlevel()) {
            if (!getPlevel()
                    .equals(other.getPlevel())) return false;
        }
        if (getAnchor()
                != other.getAnchor()) return false;
        if (!getMobile()
                .equals(other.getMobile())) return false;
        if (!getInviteCode()
                .equals(other.getInviteCode())) return false;
        if (hasVlevel() != other.hasVlevel()) return false;
        if (hasVlevel()) {
            if (!getVlevel()
                    .equals(other.getVlevel())) return false;
        }
        // The ext maps compare entry by entry, independent of insertion order.
        if (!internalGetExt().equals(
                other.internalGetExt())) return false;
        // Unknown fields count too, so two messages with the same known fields but different
        // unrecognized data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to work out to 0 is therefore recomputed
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41, the descriptor's hash is mixed in with factor 19. Then each field
        // mixes in its number (factor 37) and its value (factor 53). plevel, vlevel and ext
        // contribute only when present or non-empty, matching the presence rules in equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid();
        hash = (37 * hash) + NICKNAME_FIELD_NUMBER;
        hash = (53 * hash) + getNickname().hashCode();
        hash = (37 * hash) + AVATAR_FIELD_NUMBER;
        hash = (53 * hash) + getAvatar().hashCode();
        hash = (37 * hash) + GENDER_FIELD_NUMBER;
        hash = (53 * hash) + getGender();
        hash = (37 * hash) + IDENT_FIELD_NUMBER;
        hash = (53 * hash) + ident_;
        if (hasPlevel()) {
            hash = (37 * hash) + PLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getPlevel().hashCode();
        }
        hash = (37 * hash) + ANCHOR_FIELD_NUMBER;
        // Internal.hashBoolean turns the flag into a fixed int, the same values Boolean.hashCode
        // uses.
        hash = (53 * hash) + Internal.hashBoolean(
                getAnchor());
        hash = (37 * hash) + MOBILE_FIELD_NUMBER;
        hash = (53 * hash) + getMobile().hashCode();
        hash = (37 * hash) + INVITE_CODE_FIELD_NUMBER;
        hash = (53 * hash) + getInviteCode().hashCode();
        if (hasVlevel()) {
            hash = (37 * hash) + VLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getVlevel().hashCode();
        }
        if (!internalGetExt().getMap().isEmpty()) {
            hash = (37 * hash) + EXT_FIELD_NUMBER;
            hash = (53 * hash) + internalGetExt().hashCode();
        }
        // Unknown fields are folded in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static UserInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each byte-source overload delegates to PARSER, which runs the parsing constructor and
        // then checks initialization. Malformed input throws InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static UserInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static UserInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static UserInfo parseFrom(InputStream input)
            throws IOException {
        // The stream overloads use parseWithIOException, so a plain IOException from the stream
        // escapes as itself rather than wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UserInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses exactly that many bytes, so several
        // messages can be read in turn from one stream. Returns null if the stream is already at
        // its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static UserInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static UserInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static UserInfo parseFrom(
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
        // toBuilder on the default instance skips merging and returns a blank Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserInfo prototype) {
        // Starts blank, then merges prototype, which copies its non-default fields, its present
        // nested messages, its ext entries and its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Comparing with DEFAULT_INSTANCE by identity avoids a pointless merge of an all-default
        // message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder created with a parent notifies that parent when it changes, as when it edits a
        // UserInfo nested inside another message's builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.teltaria.zqproto.user.UserInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            UserInfoOrBuilder {

        /**
         * Same descriptor as the message's getDescriptor, so reflection on a builder and on a
         * message agree.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return User.internal_static_user_UserInfo_descriptor;
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 11:
                    return internalGetExt();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @SuppressWarnings({"rawtypes"})
        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            // Used when reflection changes ext. internalGetMutableExt copies the map first if a
            // built message still shares it.
            switch (number) {
                case 11:
                    return internalGetMutableExt();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return User.internal_static_user_UserInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserInfo.class, UserInfo.Builder.class);
        }

        // Construct using UserInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Returns every field to its default and drops any nested sub-builders, so a later
            // getPlevelBuilder or getVlevelBuilder starts fresh. The ext map is emptied through
            // the mutable path, which copies it first if a built message still shares it.
            super.clear();
            uid_ = 0;

            nickname_ = "";

            avatar_ = "";

            gender_ = 0;

            ident_ = 0;

            if (plevelBuilder_ == null) {
                plevel_ = null;
            } else {
                plevel_ = null;
                plevelBuilder_ = null;
            }
            anchor_ = false;

            mobile_ = "";

            inviteCode_ = "";

            if (vlevelBuilder_ == null) {
                vlevel_ = null;
            } else {
                vlevel_ = null;
                vlevelBuilder_ = null;
            }
            internalGetMutableExt().clear();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return User.internal_static_user_UserInfo_descriptor;
        }

        @Override
        public UserInfo getDefaultInstanceForType() {
            return UserInfo.getDefaultInstance();
        }

        @Override
        public UserInfo build() {
            // isInitialized is always true for UserInfo, so this check never throws and build
            // behaves like buildPartial.
            UserInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public UserInfo buildPartial() {
            // String or ByteString objects and nested plevel/vlevel messages are assigned by
            // reference, not copied.
            UserInfo result = new UserInfo(this);
            result.uid_ = uid_;
            result.nickname_ = nickname_;
            result.avatar_ = avatar_;
            result.gender_ = gender_;
            result.ident_ = ident_;
            if (plevelBuilder_ == null) {
                result.plevel_ = plevel_;
            } else {
                // With an active sub-builder, the nested value is built from it. The sub-builder
                // stays attached to this builder for further edits.
                result.plevel_ = plevelBuilder_.build();
            }
            result.anchor_ = anchor_;
            result.mobile_ = mobile_;
            result.inviteCode_ = inviteCode_;
            if (vlevelBuilder_ == null) {
                result.vlevel_ = vlevel_;
            } else {
                result.vlevel_ = vlevelBuilder_.build();
            }
            // The builder's MapField is handed to the message and frozen, while the builder keeps
            // the same reference. The builder's next write goes through internalGetMutableExt,
            // sees the map is no longer mutable, and copies it, leaving the built message
            // unchanged. If ext_ is null, the shared empty MapField is used.
            result.ext_ = internalGetExt();
            result.ext_.makeImmutable();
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
            // A UserInfo takes the typed field-by-field path; any other Message goes through the
            // reflective merge in the base class.
            if (other instanceof UserInfo) {
                return mergeFrom((UserInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance is a no-op, checked by identity. Otherwise each scalar or
         * string in other that is not at its default overwrites this builder's value, plevel and
         * vlevel merge recursively, ext entries from other replace same-key entries here, and
         * unknown fields are merged. Example: builder uid 5 and nickname "a", merged with other
         * uid 0 and nickname "b", ends with uid 5 and nickname "b".
         */
        public Builder mergeFrom(UserInfo other) {
            if (other == UserInfo.getDefaultInstance()) return this;
            if (other.getUid() != 0) {
                setUid(other.getUid());
            }
            if (!other.getNickname().isEmpty()) {
                // The raw stored object is copied to avoid a decode. getNickname just above has
                // already cached a String there.
                nickname_ = other.nickname_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (other.getGender() != 0) {
                setGender(other.getGender());
            }
            // Tests the raw number against 0, so a nonzero unrecognized number is carried over
            // unchanged.
            if (other.ident_ != 0) {
                setIdentValue(other.getIdentValue());
            }
            if (other.hasPlevel()) {
                mergePlevel(other.getPlevel());
            }
            if (other.getAnchor() != false) {
                setAnchor(other.getAnchor());
            }
            if (!other.getMobile().isEmpty()) {
                mobile_ = other.mobile_;
                onChanged();
            }
            if (!other.getInviteCode().isEmpty()) {
                inviteCode_ = other.inviteCode_;
                onChanged();
            }
            if (other.hasVlevel()) {
                mergeVlevel(other.getVlevel());
            }
            internalGetMutableExt().mergeFrom(
                    other.internalGetExt());
            this.mergeUnknownFields(other.unknownFields);
            // onChanged runs even when other contributed nothing.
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
            UserInfo parsedMessage = null;
            try {
                // On a parse error, the partial message recovered from the exception is still
                // merged in the finally block, so fields read before the error stay in this
                // builder. The error is then rethrown, with any wrapped IOException unwrapped.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (UserInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int bitField0_;

        private int uid_;

        /**
         * <code>uint32 uid = 1;</code>
         */
        public int getUid() {
            return uid_;
        }

        /**
         * <code>uint32 uid = 1;</code>
         */
        public Builder setUid(int value) {

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 uid = 1;</code>
         */
        public Builder clearUid() {

            uid_ = 0;
            onChanged();
            return this;
        }

        /**
         * The builder's copy of the dual String/ByteString storage. It starts as the empty string
         * and, unlike the message field, is not volatile.
         */
        private Object nickname_ = "";

        /**
         * <code>string nickname = 2;</code>
         */
        public String getNickname() {
            Object ref = nickname_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                nickname_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string nickname = 2;</code>
         */
        public ByteString
        getNicknameBytes() {
            Object ref = nickname_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                nickname_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string nickname = 2;</code>
         */
        public Builder setNickname(
                String value) {
            // null is rejected with NullPointerException. To unset the field, use clearNickname,
            // which stores the empty default.
            Objects.requireNonNull(value);

            nickname_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string nickname = 2;</code>
         */
        public Builder clearNickname() {

            // Takes the default instance's empty string, so a later build writes no field 2.
            nickname_ = getDefaultInstance().getNickname();
            onChanged();
            return this;
        }

        /**
         * <code>string nickname = 2;</code>
         */
        public Builder setNicknameBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are refused before being stored, giving the same
            // guarantee that parsing gives.
            checkByteStringIsUtf8(value);

            nickname_ = value;
            onChanged();
            return this;
        }

        private Object avatar_ = "";

        /**
         * <code>string avatar = 3;</code>
         */
        public String getAvatar() {
            // Same decode-once-and-cache behaviour as the builder's getNickname, for field 3.
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string avatar = 3;</code>
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string avatar = 3;</code>
         */
        public Builder setAvatar(
                String value) {
            // Same null rule as setNickname; clearAvatar restores the empty default.
            Objects.requireNonNull(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 3;</code>
         */
        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 3;</code>
         */
        public Builder setAvatarBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Same UTF-8 check as setNicknameBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        private int gender_;

        /**
         * <code>uint32 gender = 4;</code>
         */
        public int getGender() {
            return gender_;
        }

        /**
         * <code>uint32 gender = 4;</code>
         */
        public Builder setGender(int value) {

            gender_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 gender = 4;</code>
         */
        public Builder clearGender() {

            gender_ = 0;
            onChanged();
            return this;
        }

        private int ident_ = 0;

        /**
         * <code>.user.UserIdent ident = 5;</code>
         */
        public int getIdentValue() {
            return ident_;
        }

        /**
         * <code>.user.UserIdent ident = 5;</code>
         */
        public Builder setIdentValue(int value) {

            // Accepts any int, including numbers UserIdent has no constant for. getIdent then
            // reports UNRECOGNIZED, while the number is kept for writing.
            ident_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.user.UserIdent ident = 5;</code>
         */
        public UserIdent getIdent() {
            UserIdent result = UserIdent.valueOf(ident_);
            return result == null ? UserIdent.UNRECOGNIZED : result;
        }

        /**
         * <code>.user.UserIdent ident = 5;</code>
         */
        public Builder setIdent(UserIdent value) {
            Objects.requireNonNull(value);

            // Stores the constant's number, not the constant itself, matching the raw int storage
            // used throughout.
            ident_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.user.UserIdent ident = 5;</code>
         */
        public Builder clearIdent() {

            // Resets to 0, the same value the message's no-argument constructor uses.
            ident_ = 0;
            onChanged();
            return this;
        }

        /**
         * The nested value lives in one of two places: plevel_ while no sub-builder exists, or
         * plevelBuilder_ once getPlevelFieldBuilder has run, which sets plevel_ to null. At most
         * one of the two is non-null, and every accessor checks plevelBuilder_ first to pick the
         * right one.
         */
        private PLevelInfo plevel_;
        private SingleFieldBuilderV3<
                PLevelInfo, PLevelInfo.Builder, PLevelInfoOrBuilder> plevelBuilder_;

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public boolean hasPlevel() {
            // Once a sub-builder exists the field counts as present, even if nothing was ever set
            // in it.
            return plevelBuilder_ != null || plevel_ != null;
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public PLevelInfo getPlevel() {
            if (plevelBuilder_ == null) {
                return plevel_ == null ? PLevelInfo.getDefaultInstance() : plevel_;
            } else {
                // Builds the sub-builder's current state into a message.
                return plevelBuilder_.getMessage();
            }
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public Builder setPlevel(PLevelInfo value) {
            if (plevelBuilder_ == null) {
                Objects.requireNonNull(value);
                // The given value replaces any earlier one outright; use mergePlevel to combine
                // them instead.
                plevel_ = value;
                onChanged();
            } else {
                plevelBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public Builder setPlevel(
                PLevelInfo.Builder builderForValue) {
            if (plevelBuilder_ == null) {
                // builderForValue is built immediately, so later edits to it do not reach this
                // field.
                plevel_ = builderForValue.build();
                onChanged();
            } else {
                plevelBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public Builder mergePlevel(PLevelInfo value) {
            // With an existing value, a copy of it is merged with value, and value's set fields
            // win. With no existing value, value is adopted as is. Example: an existing plevel
            // with one field set, merged with a value setting only a different field, ends with
            // both set.
            if (plevelBuilder_ == null) {
                if (plevel_ != null) {
                    plevel_ =
                            PLevelInfo.newBuilder(plevel_).mergeFrom(value).buildPartial();
                } else {
                    plevel_ = value;
                }
                onChanged();
            } else {
                plevelBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public Builder clearPlevel() {
            // Clearing in either mode leaves both plevel_ and plevelBuilder_ null, so hasPlevel is
            // false afterwards.
            if (plevelBuilder_ == null) {
                plevel_ = null;
                onChanged();
            } else {
                plevel_ = null;
                plevelBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public PLevelInfo.Builder getPlevelBuilder() {

            // Switches the field to sub-builder mode. The returned builder edits this field in
            // place and marks it present, and later getPlevel calls build from it.
            onChanged();
            return getPlevelFieldBuilder().getBuilder();
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        public PLevelInfoOrBuilder getPlevelOrBuilder() {
            if (plevelBuilder_ != null) {
                return plevelBuilder_.getMessageOrBuilder();
            } else {
                return plevel_ == null ?
                        PLevelInfo.getDefaultInstance() : plevel_;
            }
        }

        /**
         * <code>.user.PLevelInfo plevel = 6;</code>
         */
        private SingleFieldBuilderV3<
                PLevelInfo, PLevelInfo.Builder, PLevelInfoOrBuilder>
        getPlevelFieldBuilder() {
            // Seeds the sub-builder with the current value (the default instance if absent) and
            // links it to this builder so nested edits reach onChanged here. It then nulls plevel_
            // to keep a single source for the value.
            if (plevelBuilder_ == null) {
                plevelBuilder_ = new SingleFieldBuilderV3<>(
                        getPlevel(),
                        getParentForChildren(),
                        isClean());
                plevel_ = null;
            }
            return plevelBuilder_;
        }

        private boolean anchor_;

        /**
         * <code>bool anchor = 7;</code>
         */
        public boolean getAnchor() {
            return anchor_;
        }

        /**
         * <code>bool anchor = 7;</code>
         */
        public Builder setAnchor(boolean value) {

            anchor_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool anchor = 7;</code>
         */
        public Builder clearAnchor() {

            anchor_ = false;
            onChanged();
            return this;
        }

        private Object mobile_ = "";

        /**
         * <code>string mobile = 8;</code>
         */
        public String getMobile() {
            Object ref = mobile_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                mobile_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string mobile = 8;</code>
         */
        public ByteString
        getMobileBytes() {
            Object ref = mobile_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                mobile_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string mobile = 8;</code>
         */
        public Builder setMobile(
                String value) {
            // Same null rule as setNickname, for field 8.
            Objects.requireNonNull(value);

            mobile_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string mobile = 8;</code>
         */
        public Builder clearMobile() {

            mobile_ = getDefaultInstance().getMobile();
            onChanged();
            return this;
        }

        /**
         * <code>string mobile = 8;</code>
         */
        public Builder setMobileBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            // Stored only after the UTF-8 check above, as with setNicknameBytes.
            mobile_ = value;
            onChanged();
            return this;
        }

        private Object inviteCode_ = "";

        /**
         * <code>string invite_code = 9;</code>
         */
        public String getInviteCode() {
            Object ref = inviteCode_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                inviteCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string invite_code = 9;</code>
         */
        public ByteString
        getInviteCodeBytes() {
            Object ref = inviteCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                inviteCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string invite_code = 9;</code>
         */
        public Builder setInviteCode(
                String value) {
            // Same null rule as setNickname, for field 9.
            Objects.requireNonNull(value);

            inviteCode_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string invite_code = 9;</code>
         */
        public Builder clearInviteCode() {

            inviteCode_ = getDefaultInstance().getInviteCode();
            onChanged();
            return this;
        }

        /**
         * <code>string invite_code = 9;</code>
         */
        public Builder setInviteCodeBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);

            inviteCode_ = value;
            onChanged();
            return this;
        }

        /**
         * Same two-place storage as plevel_: either vlevel_ or vlevelBuilder_ holds the value,
         * never both.
         */
        private VipLevelInfo vlevel_;
        private SingleFieldBuilderV3<
                VipLevelInfo, VipLevelInfo.Builder, VipLevelInfoOrBuilder> vlevelBuilder_;

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public boolean hasVlevel() {
            return vlevelBuilder_ != null || vlevel_ != null;
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public VipLevelInfo getVlevel() {
            if (vlevelBuilder_ == null) {
                return vlevel_ == null ? VipLevelInfo.getDefaultInstance() : vlevel_;
            } else {
                return vlevelBuilder_.getMessage();
            }
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public Builder setVlevel(VipLevelInfo value) {
            if (vlevelBuilder_ == null) {
                Objects.requireNonNull(value);
                vlevel_ = value;
                onChanged();
            } else {
                vlevelBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public Builder setVlevel(
                VipLevelInfo.Builder builderForValue) {
            if (vlevelBuilder_ == null) {
                vlevel_ = builderForValue.build();
                onChanged();
            } else {
                vlevelBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public Builder mergeVlevel(VipLevelInfo value) {
            // Same merge rule as mergePlevel: an existing value is merged with value, otherwise
            // value is adopted.
            if (vlevelBuilder_ == null) {
                if (vlevel_ != null) {
                    vlevel_ =
                            VipLevelInfo.newBuilder(vlevel_).mergeFrom(value).buildPartial();
                } else {
                    vlevel_ = value;
                }
                onChanged();
            } else {
                vlevelBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public Builder clearVlevel() {
            if (vlevelBuilder_ == null) {
                vlevel_ = null;
                onChanged();
            } else {
                vlevel_ = null;
                vlevelBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public VipLevelInfo.Builder getVlevelBuilder() {

            // Switches field 10 to sub-builder mode and marks it present, as getPlevelBuilder does
            // for field 6.
            onChanged();
            return getVlevelFieldBuilder().getBuilder();
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        public VipLevelInfoOrBuilder getVlevelOrBuilder() {
            if (vlevelBuilder_ != null) {
                return vlevelBuilder_.getMessageOrBuilder();
            } else {
                return vlevel_ == null ?
                        VipLevelInfo.getDefaultInstance() : vlevel_;
            }
        }

        /**
         * <code>.user.VipLevelInfo vlevel = 10;</code>
         */
        private SingleFieldBuilderV3<
                VipLevelInfo, VipLevelInfo.Builder, VipLevelInfoOrBuilder>
        getVlevelFieldBuilder() {
            if (vlevelBuilder_ == null) {
                // Seeds the sub-builder with the current value or the default instance, then nulls
                // vlevel_ so only the sub-builder holds it.
                vlevelBuilder_ = new SingleFieldBuilderV3<>(
                        getVlevel(),
                        getParentForChildren(),
                        isClean());
                vlevel_ = null;
            }
            return vlevelBuilder_;
        }

        private MapField<
                String, String> ext_;

        private MapField<String, String>
        internalGetExt() {
            // Read path: never allocates, and returns the shared empty MapField while ext_ is
            // null.
            if (ext_ == null) {
                return MapField.emptyMapField(
                        ExtDefaultEntryHolder.defaultEntry);
            }
            return ext_;
        }

        private MapField<String, String>
        internalGetMutableExt() {
            // Marks the builder changed before any write to ext can happen.
            onChanged();
            ;
            if (ext_ == null) {
                ext_ = MapField.newMapField(
                        ExtDefaultEntryHolder.defaultEntry);
            }
            // After buildPartial the map is frozen and shared with the built message, so copying
            // here gives the builder its own mutable map. Example: build(), then putExt("k", "v")
            // copies first, so the built message still lacks "k".
            if (!ext_.isMutable()) {
                ext_ = ext_.copy();
            }
            return ext_;
        }

        public int getExtCount() {
            return internalGetExt().getMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public boolean containsExt(
                String key) {
            Objects.requireNonNull(key);
            return internalGetExt().getMap().containsKey(key);
        }

        /**
         * Use {@link #getExtMap()} instead.
         */
        @Deprecated
        public Map<String, String> getExt() {
            return getExtMap();
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public Map<String, String> getExtMap() {
            return internalGetExt().getMap();
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public String getExtOrDefault(
                String key,

                String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetExt().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public String getExtOrThrow(
                String key) {
            Objects.requireNonNull(key);
            Map<String, String> map =
                    internalGetExt().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearExt() {
            // Goes through the mutable path, so a map shared with a built message is copied before
            // being emptied.
            internalGetMutableExt().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public Builder removeExt(
                String key) {
            Objects.requireNonNull(key);
            // Removing an absent key changes no entry but still marks the builder changed.
            internalGetMutableExt().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, String>
        getMutableExt() {
            // Returns the live backing map, so writes to it change this builder directly. A map
            // obtained before buildPartial belongs to the MapField the built message now holds, so
            // fetch it again after building.
            return internalGetMutableExt().getMutableMap();
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */
        public Builder putExt(
                String key,
                String value) {
            // Both key and value must be non-null; an existing key has its value replaced.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            internalGetMutableExt().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; ext = 11;</code>
         */

        public Builder putAllExt(
                Map<String, String> values) {
            // Adds every entry of values, replacing equal keys, after the map has been copied if
            // it was shared.
            internalGetMutableExt().getMutableMap()
                    .putAll(values);
            return this;
        }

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

    }

    /**
     * The all-default message, created once when the class initializes. getDefaultInstance,
     * newBuilder, toBuilder and the merge no-op check all refer to it.
     */
    private static final UserInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UserInfo();
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Creates each message through the parsing constructor. The base parser's parseFrom methods
     * add the initialization check and exception handling around it.
     */
    private static final Parser<UserInfo>
            PARSER = new AbstractParser<UserInfo>() {
        @Override
        public UserInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new UserInfo(input, extensionRegistry);
        }
    };

    public static Parser<UserInfo> parser() {
        // Exposes the same PARSER used by the static parseFrom methods, the way
        // PLevelInfo.parser() is used for field 6 above.
        return PARSER;
    }

    @Override
    public Parser<UserInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public UserInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
