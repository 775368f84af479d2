/*
 * Builds a protobuf file descriptor once, when the class loads, and caches a descriptor and a
 * field accessor table for each of its 42 message types. The static block parses serialized
 * descriptor data and links it against the descriptors of ZQCommonProto and ZQUserProto. A
 * callback stores the built result in the private descriptor field, and that has to happen before
 * anything else runs, because every later lookup reads it through getDescriptor(). Each message
 * pair is then filled by the message's position in the file's message list. The pairs are
 * package-private, set once during class initialization, and read-only after that.
 */
package com.teltaria.zqproto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Has only static members; being final with a private constructor means it cannot be subclassed or
 * instantiated, so all of its state comes from class initialization.
 */
public final class ZQImProto {

    // Descriptor
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Assigned once in the static block from message position 0 and never reassigned. Like every
     * descriptor here, it is null until class initialization finishes; if that initialization
     * throws, the class cannot be used at all, so it is never left half-filled.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImError_descriptor;
    /**
     * Maps the names Code and Message to the message's accessor methods by position. Building the
     * table does no reflection: the library binds it to concrete message and builder classes only
     * when ensureFieldAccessorsInitialized is first called on it.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImError_fieldAccessorTable;
    /**
     * Position 1 in the file's message list; the table below is built from this same descriptor,
     * so each pair describes one type.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImSendRequest_descriptor;
    /**
     * Holds seven names, one per field, in the descriptor's field order. A name with no matching
     * accessor method does not fail at class load; it fails later, when the table is bound.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSendRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImSendReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSendReply_fieldAccessorTable;
    /**
     * Its table is one of only three of the 42 that do not end with Traceid; the other two belong
     * to ImError and ImSystemMessageReply.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImSystemMessageRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSystemMessageRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImSystemMessageReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSystemMessageReply_fieldAccessorTable;
    /**
     * Position 5. The pattern of its table (a Traceid after the payload names) is shared by 39 of
     * the 42 tables.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetRequest_fieldAccessorTable;
    /**
     * Position 6; its table has eight names, from Id through Traceid.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_OneMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_OneMessage_fieldAccessorTable;
    /**
     * Position 7; its table holds seven names, with Msg at position 3.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetReply_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImDelRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImDelRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImDelReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImDelReply_fieldAccessorTable;
    /**
     * Position 10; IdRange is the first name in its table but the third in the ImReadReply table,
     * so position-based pairing differs between the two types.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImReadRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImReadRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImReadReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImReadReply_fieldAccessorTable;
    /**
     * Position 12; its table has four names, beginning with Msg.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImRecv_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImRecv_fieldAccessorTable;
    /**
     * Position 13; its table holds only Traceid. It is one of five single-name tables, at
     * positions 13, 18, 20, 26 and 30.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImUpdateConversationRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImUpdateConversationRequest_fieldAccessorTable;
    /**
     * Position 14; its table holds eight names, including Social and User.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_OneConversation_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_OneConversation_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImUpdateConversationReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImUpdateConversationReply_fieldAccessorTable;
    /**
     * Position 16; its table pairs ToUid and Operator with Traceid.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImBlockRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImBlockRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImBlockReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImBlockReply_fieldAccessorTable;
    /**
     * Position 18, a single-name table; its reply at position 19 adds Code, Message and Counts.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetUnreadCountRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetUnreadCountRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetUnreadCountReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetUnreadCountReply_fieldAccessorTable;
    /**
     * Position 20, another single-name table; its reply at 21 carries BlockUid.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetBlockListRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetBlockListRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetBlockListReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetBlockListReply_fieldAccessorTable;
    /**
     * Position 22; Page and Nums lead its table, the same first two names as the GetFollowsRequest
     * table at position 34.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetBlockListDetailRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetBlockListDetailRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetBlockListDetailReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetBlockListDetailReply_fieldAccessorTable;
    /**
     * Positions 24 and 25 form a request and reply pair; the reply's table keeps only Code,
     * Message and Traceid.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImSetRecvFactorRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSetRecvFactorRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImSetRecvFactorReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImSetRecvFactorReply_fieldAccessorTable;
    /**
     * Position 26; the reply at 27 carries RecvFactor and RecvLevel in the same order as the set
     * request at 24.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetRecvFactorRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetRecvFactorRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImGetRecvFactorReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImGetRecvFactorReply_fieldAccessorTable;
    /**
     * Position 28; its table has four names: Uid, Token, Platform and Traceid.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImLoginRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImLoginRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImLoginReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImLoginReply_fieldAccessorTable;
    /**
     * Position 30, the last of the five single-name tables.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImLogoutRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImLogoutRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_ImLogoutReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImLogoutReply_fieldAccessorTable;
    /**
     * Position 32; its table has five names, with Message at position 3 rather than at position 1
     * as in the reply tables.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImKickoutRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImKickoutRequest_fieldAccessorTable;
    /**
     * Position 33; same three names as the ImLogoutReply and ImBlockReply tables.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_ImKickout_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_ImKickout_fieldAccessorTable;
    /**
     * Positions 34 to 41 cover the last four request and reply pairs in the lookups.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_GetFollowsRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_GetFollowsRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_GetFollowsReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_GetFollowsReply_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_SetFollowRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_SetFollowRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_SetFollowReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_SetFollowReply_fieldAccessorTable;
    /**
     * Position 38; TargetUid and Traceid form its table, the same two names as the
     * CheckIsFollowRequest table at 40.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_CheckIsFansRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_CheckIsFansRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_CheckIsFansReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_CheckIsFansReply_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_ZQProto_CheckIsFollowRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_CheckIsFollowRequest_fieldAccessorTable;
    /**
     * Position 41, the highest index read from the message list.
     */
    static final Descriptors.Descriptor internal_static_ZQProto_CheckIsFollowReply_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_ZQProto_CheckIsFollowReply_fieldAccessorTable;

    /**
     * Empty and private, so no instance can be created; nothing in the class depends on instance
     * state.
     */
    private ZQImProto() {
    }

    /**
     * The body is empty, so the registry comes back with nothing added. Because the parameter is
     * never read, a null argument does not throw here.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Overload for the full registry type; it only forwards to the lite overload.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is what picks the lite overload. Without it, overload resolution would choose
        // this same method, since ExtensionRegistry is the more specific type, and the call would
        // recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Any outside call first triggers class initialization, so callers get the linked file once
     * that succeeds. Inside the static block it returns null until the assigner callback has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Reads the field that the assigner callback writes during the build call; nothing else in
        // the class writes it.
        return descriptor;
    }

    static {
        // Serialized file descriptor data, one character per byte. The library joins the elements
        // in order and turns each character into one ISO-8859-1 byte, so the split points carry no
        // meaning, but changing any escape changes the bytes being parsed.
        String[] descriptorData = {
                "\n\013imdef.proto\022\007ZQProto\032\014common.proto\032\ruse" +
                        "rdef.proto\"<\n\007ImError\022 \n\004code\030\001 \001(\0162\022.ZQ" +
                        "Proto.ErrorType\022\017\n\007message\030\002 \001(\t\"\307\001\n\rIm" +
                        "SendRequest\022\027\n\017conversation_id\030\001 \001(\t\022\017\n\007" +
                        "content\030\002 \001(\t\022\r\n\005index\030\003 \001(\r\022\"\n\004type\030\004 \001" +
                        "(\0162\024.ZQProto.MessageType\022\016\n\006to_uid\030\005 \001(\r" +
                        "\0228\n\021conversation_type\030\006 \001(\0162\035.ZQProto.Co" +
                        "nversationTypeEnum\022\017\n\007traceid\030\007 \001(\t\"\317\001\n\013" +
                        "ImSendReply\022 \n\004code\030\001 \001(\0162\022.ZQProto.Error" +
                        "Type\022\017\n\007message\030\002 \001(\t\022\r\n\005index\030\003 \001(\r\022\n\n\002",
                        "id\030\004 \001(\r\022\027\n\017conversation_id\030\005 \001(\t\022\016\n\006to_u" +
                        "id\030\006 \001(\r\0228\n\021conversation_type\030\007 \001(\0162\035.ZQP" +
                        "roto.ConversationTypeEnum\022\017\n\007traceid\030\010 \001" +
                        "(\t\"o\n\026ImSystemMessageRequest\022\017\n\007content\030" +
                        "\001 \001(\t\022\"\n\004type\030\002 \001(\0162\024.ZQProto.MessageType" +
                        "\022\020\n\010from_uid\030\003 \001(\r\022\016\n\006to_uid\030\004 \003(\r\"I\n\024Im" +
                        "SystemMessageReply\022 \n\004code\030\001 \001(\0162\022.ZQPro" +
                        "to.ErrorType\022\017\n\007message\030\002 \001(\t\"\242\001\n\014ImGetRe" +
                        "quest\022\027\n\017conversation_id\030\001 \001(\t\022\017\n\007last_id" +
                        "\030\002 \001(\r\022\r\n\005count\030\003 \001(\r\022\016\n\006to_uid\030\004 \001(\r\0228\n\021",
                        "conversation_type\030\005 \001(\0162\035.ZQProto.Convers" +
                        "ationTypeEnum\022\017\n\007traceid\030\006 \001(\t\"\244\001\n\nOneMes" +
                        "sage\022\n\n\002id\030\001 \001(\r\022\017\n\007content\030\002 \001(\t\022\020\n\010from" +
                        "_uid\030\003 \001(\r\022\016\n\006to_uid\030\004 \001(\r\022\021\n\tsend_time\030" +
                        "\005 \001(\003\022\"\n\004type\030\006 \001(\0162\024.ZQProto.MessageType" +
                        "\022\017\n\007is_read\030\007 \001(\010\022\017\n\007traceid\030\010 \001(\t\"\325\001\n\nIm" +
                        "GetReply\022 \n\004code\030\001 \001(\0162\022.ZQProto.ErrorTyp" +
                        "e\022\017\n\007message\030\002 \001(\t\022\027\n\017conversation_id\030\003 \001" +
                        "(\t\022 \n\003msg\030\004 \003(\0132\023.ZQProto.OneMessage\022\016\n\006t" +
                        "o_uid\030\005 \001(\r\0228\n\021conversation_type\030\006 \001(\0162\035",
                        ".ZQProto.ConversationTypeEnum\022\017\n\007traceid" +
                        "\030\007 \001(\t\"\202\001\n\014ImDelRequest\022\027\n\017conversation_i" +
                        "d\030\001 \001(\t\022\016\n\006to_uid\030\002 \001(\r\0228\n\021conversation_t" +
                        "ype\030\003 \001(\0162\035.ZQProto.ConversationTypeEnum\022" +
                        "\017\n\007traceid\030\004 \001(\t\"\263\001\n\nImDelReply\022 \n\004code\030\001" +
                        " \001(\0162\022.ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t" +
                        "\022\027\n\017conversation_id\030\003 \001(\t\022\016\n\006to_uid\030\004 \001(\r" +
                        "\0228\n\021conversation_type\030\005 \001(\0162\035.ZQProto.Con" +
                        "versationTypeEnum\022\017\n\007traceid\030\006 \001(\t\"\225\001\n\rI" +
                        "mReadRequest\022\020\n\010id_range\030\001 \003(\r\022\027\n\017convers",
                        "ation_id\030\002 \001(\t\022\016\n\006to_uid\030\003 \001(\r\0228\n\021convers" +
                        "ation_type\030\004 \001(\0162\035.ZQProto.ConversationTy" +
                        "peEnum\022\017\n\007traceid\030\005 \001(\t\"\306\001\n\013ImReadReply\022 " +
                        "\n\004code\030\001 \001(\0162\022.ZQProto.ErrorType\022\017\n\007messag" +
                        "e\030\002 \001(\t\022\020\n\010id_range\030\003 \003(\r\022\027\n\017conversation_" +
                        "id\030\004 \001(\t\022\016\n\006to_uid\030\005 \001(\r\0228\n\021conversation_" +
                        "type\030\006 \001(\0162\035.ZQProto.ConversationTypeEnum" +
                        "\022\017\n\007traceid\030\007 \001(\t\"\216\001\n\006ImRecv\022 \n\003msg\030\001 \001(\013" +
                        "2\023.ZQProto.OneMessage\022\027\n\017conversation_id\030",
                        "\002 \001(\t\0228\n\021conversation_type\030\003 \001(\0162\035.ZQProt" +
                        "o.ConversationTypeEnum\022\017\n\007traceid\030\004 \001(\t\"" +
                        ".\n\033ImUpdateConversationRequest\022\017\n\007traceid" +
                        "\030\001 \001(\t\"\271\002\n\017OneConversation\022\027\n\017conversation" +
                        "_id\030\001 \001(\t\022\016\n\006to_uid\030\002 \001(\r\022\024\n\014unread_count" +
                        "\030\003 \001(\r\022)\n\014last_content\030\004 \001(\0132\023.ZQProto.On" +
                        "eMessage\022\037\n\004user\030\005 \001(\0132\021.ZQProto.UserInfo" +
                        "\022/\n\006social\030\006 \001(\0162\037.ZQProto.OneConversatio" +
                        "n.Social\0228\n\021conversation_type\030\007 \001(\0162\035.ZQP" +
                        "roto.ConversationTypeEnum\022\017\n\007traceid\030\010 \001",
                        "(\t\"\037\n\006Social\022\n\n\006normal\020\000\022\t\n\005block\020\001\"\220\001\n\031I" +
                        "mUpdateConversationReply\022 \n\004code\030\001 \001(\0162\022" +
                        ".ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t\022/\n\rc" +
                        "onversations\030\003 \003(\0132\030.ZQProto.OneConversa" +
                        "tion\022\017\n\007traceid\030\004 \001(\t\"C\n\016ImBlockRequest\022\016" +
                        "\n\006to_uid\030\001 \001(\r\022\020\n\010operator\030\002 \001(\r\022\017\n\007trace" +
                        "id\030\003 \001(\t\"R\n\014ImBlockReply\022 \n\004code\030\001 \001(\0162\022" +
                        ".ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t\022\017\n\007tr" +
                        "aceid\030\003 \001(\t\"*\n\027ImGetUnreadCountRequest\022\017\n" +
                        "\007traceid\030\001 \001(\t\"\220\001\n\025ImGetUnreadCountReply",
                        "\022 \n\004code\030\001 \001(\0162\022.ZQProto.ErrorType\022\017\n\007mess" +
                        "age\030\002 \001(\t\022\016\n\006counts\030\003 \003(\r\022\017\n\007traceid\030\004 \001(" +
                        "\t\"#\n\tCountType\022\n\n\006normal\020\000\022\n\n\006system\020\001\"(\n" +
                        "\025ImGetBlockListRequest\022\017\n\007traceid\030\001 \001(\t\"l" +
                        "\n\023ImGetBlockListReply\022 \n\004code\030\001 \001(\0162\022.ZQP" +
                        "roto.ErrorType\022\017\n\007message\030\002 \001(\t\022\021\n\tblock" +
                        "_uid\030\003 \003(\r\022\017\n\007traceid\030\004 \001(\t\"J\n\033ImGetBlock" +
                        "ListDetailRequest\022\014\n\004page\030\001 \001(\r\022\014\n\004nums\030\002" +
                        " \001(\r\022\017\n\007traceid\030\003 \001(\t\"\231\001\n\031ImGetBlockListD" +
                        "etailReply\022 \n\004code\030\001 \001(\0162\022.ZQProto.ErrorT",
                        "ype\022\017\n\007message\030\002 \001(\t\022%\n\nblock_list\030\003 \003(\0132" +
                        "\021.ZQProto.UserInfo\022\021\n\tmax_count\030\004 \001(\r\022\017\n\007" +
                        "traceid\030\005 \001(\t\"g\n\026ImSetRecvFactorRequest\022(" +
                        "\n\013recv_factor\030\001 \001(\0162\023.ZQProto.FactorType" +
                        "\022\022\n\nrecv_level\030\002 \001(\r\022\017\n\007traceid\030\003 \001(\t\"Z\n" +
                        "\024ImSetRecvFactorReply\022 \n\004code\030\001 \001(\0162\022.ZQP" +
                        "roto.ErrorType\022\017\n\007message\030\002 \001(\t\022\017\n\007traceid" +
                        "\030\003 \001(\t\")\n\026ImGetRecvFactorRequest\022\017\n\007traceid" +
                        "\030\001 \001(\t\"\230\001\n\024ImGetRecvFactorReply\022 \n\004code\030\001 " +
                        "\001(\0162\022.ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t\022(",
                        "\n\013recv_factor\030\003 \001(\0162\023.ZQProto.FactorType" +
                        "\022\022\n\nrecv_level\030\004 \001(\r\022\017\n\007traceid\030\005 \001(\t\"O\n\016" +
                        "ImLoginRequest\022\013\n\003uid\030\001 \001(\r\022\r\n\005token\030\002 \001" +
                        "(\t\022\020\n\010platform\030\003 \001(\r\022\017\n\007traceid\030\004 \001(\t\"s\n" +
                        "\014ImLoginReply\022 \n\004code\030\001 \001(\0162\022.ZQProto.Err" +
                        "orType\022\017\n\007message\030\002 \001(\t\022\037\n\004user\030\003 \001(\0132\021.Z" +
                        "QProto.UserInfo\022\017\n\007traceid\030\004 \001(\t\"\"\n\017ImLo" +
                        "goutRequest\022\017\n\007traceid\030\001 \001(\t\"S\n\rImLogoutR" +
                        "eply\022 \n\004code\030\001 \001(\0162\022.ZQProto.ErrorType\022\017\n" +
                        "\007message\030\002 \001(\t\022\017\n\007traceid\030\003 \001(\t\"j\n\020ImKick",
                        "outRequest\022\013\n\003uid\030\001 \001(\r\022\020\n\010last_sid\030\002 \001(\r" +
                        "\022\025\n\rlast_platform\030\003 \001(\r\022\017\n\007message\030\004 \001(\t\022" +
                        "\017\n\007traceid\030\005 \001(\t\"O\n\tImKickout\022 \n\004code\030\001 \001" +
                        "(\0162\022.ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t\022\017" +
                        "\n\007traceid\030\003 \001(\t\"@\n\021GetFollowsRequest\022\014\n\004pa" +
                        "ge\030\001 \001(\r\022\014\n\004nums\030\002 \001(\r\022\017\n\007traceid\030\003 \001(\t\"\211" +
                        "\001\n\017GetFollowsReply\022 \n\004code\030\001 \001(\0162\022.ZQProt" +
                        "o.ErrorType\022\017\n\007message\030\002 \001(\t\022\037\n\004list\030\003 \003(\013" +
                        "2\021.ZQProto.UserInfo\022\021\n\tmax_count\030\004 \001(\r\022\017\n\007" +
                        "traceid\030\005 \001(\t\"D\n\020SetFollowRequest\022\022\n\ntarge",
                        "t_uid\030\001 \001(\r\022\013\n\003act\030\002 \001(\r\022\017\n\007traceid\030\003 \001(\t\"" +
                        "T\n\016SetFollowReply\022 \n\004code\030\001 \001(\0162\022.ZQProto" +
                        ".ErrorType\022\017\n\007message\030\002 \001(\t\022\017\n\007traceid\030\003 \001" +
                        "(\t\"9\n\022CheckIsFansRequest\022\022\n\ntarget_uid\030\001 \001" +
                        "(\r\022\017\n\007traceid\030\002 \001(\t\"g\n\020CheckIsFansReply\022 \n" +
                        "\004code\030\001 \001(\0162\022.ZQProto.ErrorType\022\017\n\007message" +
                        "\030\002 \001(\t\022\017\n\007is_fans\030\003 \001(\010\022\017\n\007traceid\030\004 \001(\t\"" +
                        ";\n\024CheckIsFollowRequest\022\022\n\ntarget_uid\030\001 \001" +
                        "(\r\022\017\n\007traceid\030\002 \001(\t\"k\n\022CheckIsFollowReply\022",
                        " \n\004code\030\001 \001(\0162\022.ZQProto.ErrorType\022\017\n\007mess" +
                        "age\030\002 \001(\t\022\021\n\tis_follow\030\003 \001(\010\022\017\n\007traceid\030\004" +
                        " \001(\t*>\n\013MessageType\022\t\n\005Error\020\000\022\010\n\004Text\020\001\022" +
                        "\007\n\003Tip\020\002\022\007\n\003Pic\020\003\022\010\n\004Card\020\004**\n\024Conversatio" +
                        "nTypeEnum\022\007\n\003P2P\020\000\022\t\n\005Group\020\001*+\n\nFactorTy" +
                        "pe\022\010\n\004none\020\000\022\n\n\006follow\020\001\022\007\n\003all\020\002B-\n\024com." +
                        "teltaria.zqprotoB\tZQImProtoP\001\242\002\007ZQProtob\006p" +
                        "roto3"
        };
        // The callback through which the library hands over the finished descriptor; it is the
        // only code that writes the descriptor field.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Called by the library once the file is built and cross-linked, before
                    // internalBuildGeneratedFileFrom returns.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Publishes the root so that getDescriptor() returns it for the message
                        // lookups that follow the build call.
                        descriptor = root;
                        // Returning null tells the library there is no extension registry to
                        // re-parse the file's options with, so the descriptor is kept exactly as
                        // built.
                        return null;
                    }
                };
        // Parses the data, resolves type references against the two supplied dependency
        // descriptors, and validates the result. Evaluating those getDescriptor() calls first
        // initializes ZQCommonProto and ZQUserProto. A validation failure is thrown from here as
        // an IllegalArgumentException and aborts this class's initialization.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.teltaria.zqproto.ZQCommonProto.getDescriptor(),
                                com.teltaria.zqproto.ZQUserProto.getDescriptor(),
                        }, assigner);
        // Each lookup reads the message list by position, so an index must match the order in
        // which the serialized data declares its messages. Indices 0 through 41 each appear
        // exactly once below; a swapped index would give a table the wrong descriptor, and that
        // surfaces only when the table is bound.
        internal_static_ZQProto_ImError_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The i-th name is paired with the i-th field of the descriptor: Code goes with field 0
        // and Message with field 1.
        internal_static_ZQProto_ImError_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImError_descriptor,
                new String[] { "Code", "Message", });
        // Seven names, so binding expects this descriptor to have seven fields. If the counts
        // differ, binding runs past the end of one array or leaves fields unmapped.
        internal_static_ZQProto_ImSendRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ZQProto_ImSendRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSendRequest_descriptor,
                new String[] { "ConversationId", "Content", "Index", "Type", "ToUid", "ConversationType", "Traceid", });
        // Shares five names with the request's table (Index, ConversationId, ToUid,
        // ConversationType, Traceid), adds Code, Message and Id, and drops Content and Type,
        // giving eight in all.
        internal_static_ZQProto_ImSendReply_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ZQProto_ImSendReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSendReply_descriptor,
                new String[] { "Code", "Message", "Index", "Id", "ConversationId", "ToUid", "ConversationType", "Traceid", });
        // Position 3; the table ends with ToUid instead of Traceid, one of the three exceptions to
        // the Traceid-last pattern.
        internal_static_ZQProto_ImSystemMessageRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_ZQProto_ImSystemMessageRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSystemMessageRequest_descriptor,
                new String[] { "Content", "Type", "FromUid", "ToUid", });
        // Uses the same two names as the ImError table at position 0.
        internal_static_ZQProto_ImSystemMessageReply_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_ZQProto_ImSystemMessageReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSystemMessageReply_descriptor,
                new String[] { "Code", "Message", });
        // LastId and Count sit between ConversationId and ToUid, for six names in total.
        internal_static_ZQProto_ImGetRequest_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_ZQProto_ImGetRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetRequest_descriptor,
                new String[] { "ConversationId", "LastId", "Count", "ToUid", "ConversationType", "Traceid", });
        // Eight names; binding looks up accessors such as getSendTime and getIsRead from these
        // camel-cased forms.
        internal_static_ZQProto_OneMessage_descriptor =
                getDescriptor().getMessageTypes().get(6);
        internal_static_ZQProto_OneMessage_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_OneMessage_descriptor,
                new String[] { "Id", "Content", "FromUid", "ToUid", "SendTime", "Type", "IsRead", "Traceid", });
        // Msg comes fourth; the library chooses list-style accessors for a field according to the
        // descriptor, not according to this name.
        internal_static_ZQProto_ImGetReply_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_ZQProto_ImGetReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetReply_descriptor,
                new String[] { "Code", "Message", "ConversationId", "Msg", "ToUid", "ConversationType", "Traceid", });
        // Positions 8 and 9; the reply's table prepends Code and Message to the request's four
        // names, giving six.
        internal_static_ZQProto_ImDelRequest_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_ZQProto_ImDelRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImDelRequest_descriptor,
                new String[] { "ConversationId", "ToUid", "ConversationType", "Traceid", });
        internal_static_ZQProto_ImDelReply_descriptor =
                getDescriptor().getMessageTypes().get(9);
        internal_static_ZQProto_ImDelReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImDelReply_descriptor,
                new String[] { "Code", "Message", "ConversationId", "ToUid", "ConversationType", "Traceid", });
        // Positions 10 and 11; IdRange is first in the request's table and third in the reply's,
        // after Code and Message.
        internal_static_ZQProto_ImReadRequest_descriptor =
                getDescriptor().getMessageTypes().get(10);
        internal_static_ZQProto_ImReadRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImReadRequest_descriptor,
                new String[] { "IdRange", "ConversationId", "ToUid", "ConversationType", "Traceid", });
        internal_static_ZQProto_ImReadReply_descriptor =
                getDescriptor().getMessageTypes().get(11);
        internal_static_ZQProto_ImReadReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImReadReply_descriptor,
                new String[] { "Code", "Message", "IdRange", "ConversationId", "ToUid", "ConversationType", "Traceid", });
        // Position 12; four names, with no Code or Message.
        internal_static_ZQProto_ImRecv_descriptor =
                getDescriptor().getMessageTypes().get(12);
        internal_static_ZQProto_ImRecv_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImRecv_descriptor,
                new String[] { "Msg", "ConversationId", "ConversationType", "Traceid", });
        // Position 13, with a single name; any descriptor field beyond the first would have no
        // name to bind to.
        internal_static_ZQProto_ImUpdateConversationRequest_descriptor =
                getDescriptor().getMessageTypes().get(13);
        internal_static_ZQProto_ImUpdateConversationRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImUpdateConversationRequest_descriptor,
                new String[] { "Traceid", });
        // Position 14; eight names, the most of any table here together with ImSendReply and
        // OneMessage.
        internal_static_ZQProto_OneConversation_descriptor =
                getDescriptor().getMessageTypes().get(14);
        internal_static_ZQProto_OneConversation_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_OneConversation_descriptor,
                new String[] { "ConversationId", "ToUid", "UnreadCount", "LastContent", "User", "Social", "ConversationType", "Traceid", });
        // Position 15; Conversations sits between Message and Traceid.
        internal_static_ZQProto_ImUpdateConversationReply_descriptor =
                getDescriptor().getMessageTypes().get(15);
        internal_static_ZQProto_ImUpdateConversationReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImUpdateConversationReply_descriptor,
                new String[] { "Code", "Message", "Conversations", "Traceid", });
        // Positions 16 and 17; the reply's table drops ToUid and Operator and keeps Traceid.
        internal_static_ZQProto_ImBlockRequest_descriptor =
                getDescriptor().getMessageTypes().get(16);
        internal_static_ZQProto_ImBlockRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImBlockRequest_descriptor,
                new String[] { "ToUid", "Operator", "Traceid", });
        internal_static_ZQProto_ImBlockReply_descriptor =
                getDescriptor().getMessageTypes().get(17);
        internal_static_ZQProto_ImBlockReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImBlockReply_descriptor,
                new String[] { "Code", "Message", "Traceid", });
        // Position 18 reads its descriptor; position 19's table adds Counts between Message and
        // Traceid.
        internal_static_ZQProto_ImGetUnreadCountRequest_descriptor =
                getDescriptor().getMessageTypes().get(18);
        internal_static_ZQProto_ImGetUnreadCountRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetUnreadCountRequest_descriptor,
                new String[] { "Traceid", });
        internal_static_ZQProto_ImGetUnreadCountReply_descriptor =
                getDescriptor().getMessageTypes().get(19);
        internal_static_ZQProto_ImGetUnreadCountReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetUnreadCountReply_descriptor,
                new String[] { "Code", "Message", "Counts", "Traceid", });
        // Positions 20 and 21; BlockUid is the reply table's third name.
        internal_static_ZQProto_ImGetBlockListRequest_descriptor =
                getDescriptor().getMessageTypes().get(20);
        internal_static_ZQProto_ImGetBlockListRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetBlockListRequest_descriptor,
                new String[] { "Traceid", });
        internal_static_ZQProto_ImGetBlockListReply_descriptor =
                getDescriptor().getMessageTypes().get(21);
        internal_static_ZQProto_ImGetBlockListReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetBlockListReply_descriptor,
                new String[] { "Code", "Message", "BlockUid", "Traceid", });
        // Positions 22 and 23; the reply's table holds BlockList and MaxCount, the same layout as
        // the GetFollowsReply table with List in place of BlockList.
        internal_static_ZQProto_ImGetBlockListDetailRequest_descriptor =
                getDescriptor().getMessageTypes().get(22);
        internal_static_ZQProto_ImGetBlockListDetailRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetBlockListDetailRequest_descriptor,
                new String[] { "Page", "Nums", "Traceid", });
        internal_static_ZQProto_ImGetBlockListDetailReply_descriptor =
                getDescriptor().getMessageTypes().get(23);
        internal_static_ZQProto_ImGetBlockListDetailReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetBlockListDetailReply_descriptor,
                new String[] { "Code", "Message", "BlockList", "MaxCount", "Traceid", });
        // Positions 24 and 25; RecvFactor and RecvLevel come before Traceid in the set request.
        internal_static_ZQProto_ImSetRecvFactorRequest_descriptor =
                getDescriptor().getMessageTypes().get(24);
        internal_static_ZQProto_ImSetRecvFactorRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSetRecvFactorRequest_descriptor,
                new String[] { "RecvFactor", "RecvLevel", "Traceid", });
        internal_static_ZQProto_ImSetRecvFactorReply_descriptor =
                getDescriptor().getMessageTypes().get(25);
        internal_static_ZQProto_ImSetRecvFactorReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImSetRecvFactorReply_descriptor,
                new String[] { "Code", "Message", "Traceid", });
        // Positions 26 and 27; the get reply's table puts Code and Message ahead of the two factor
        // names.
        internal_static_ZQProto_ImGetRecvFactorRequest_descriptor =
                getDescriptor().getMessageTypes().get(26);
        internal_static_ZQProto_ImGetRecvFactorRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetRecvFactorRequest_descriptor,
                new String[] { "Traceid", });
        internal_static_ZQProto_ImGetRecvFactorReply_descriptor =
                getDescriptor().getMessageTypes().get(27);
        internal_static_ZQProto_ImGetRecvFactorReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImGetRecvFactorReply_descriptor,
                new String[] { "Code", "Message", "RecvFactor", "RecvLevel", "Traceid", });
        // Positions 28 and 29; the reply's table carries User between Message and Traceid.
        internal_static_ZQProto_ImLoginRequest_descriptor =
                getDescriptor().getMessageTypes().get(28);
        internal_static_ZQProto_ImLoginRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImLoginRequest_descriptor,
                new String[] { "Uid", "Token", "Platform", "Traceid", });
        internal_static_ZQProto_ImLoginReply_descriptor =
                getDescriptor().getMessageTypes().get(29);
        internal_static_ZQProto_ImLoginReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImLoginReply_descriptor,
                new String[] { "Code", "Message", "User", "Traceid", });
        // Positions 30 and 31; the logout reply has the same three names as several other reply
        // tables.
        internal_static_ZQProto_ImLogoutRequest_descriptor =
                getDescriptor().getMessageTypes().get(30);
        internal_static_ZQProto_ImLogoutRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImLogoutRequest_descriptor,
                new String[] { "Traceid", });
        internal_static_ZQProto_ImLogoutReply_descriptor =
                getDescriptor().getMessageTypes().get(31);
        internal_static_ZQProto_ImLogoutReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImLogoutReply_descriptor,
                new String[] { "Code", "Message", "Traceid", });
        // Positions 32 and 33; LastSid and LastPlatform are the kickout request's second and third
        // names.
        internal_static_ZQProto_ImKickoutRequest_descriptor =
                getDescriptor().getMessageTypes().get(32);
        internal_static_ZQProto_ImKickoutRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImKickoutRequest_descriptor,
                new String[] { "Uid", "LastSid", "LastPlatform", "Message", "Traceid", });
        internal_static_ZQProto_ImKickout_descriptor =
                getDescriptor().getMessageTypes().get(33);
        internal_static_ZQProto_ImKickout_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_ImKickout_descriptor,
                new String[] { "Code", "Message", "Traceid", });
        // Positions 34 and 35; the reply's five names mirror the block-list detail reply.
        internal_static_ZQProto_GetFollowsRequest_descriptor =
                getDescriptor().getMessageTypes().get(34);
        internal_static_ZQProto_GetFollowsRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetFollowsRequest_descriptor,
                new String[] { "Page", "Nums", "Traceid", });
        internal_static_ZQProto_GetFollowsReply_descriptor =
                getDescriptor().getMessageTypes().get(35);
        internal_static_ZQProto_GetFollowsReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetFollowsReply_descriptor,
                new String[] { "Code", "Message", "List", "MaxCount", "Traceid", });
        // Positions 36 and 37; TargetUid and Act come before Traceid.
        internal_static_ZQProto_SetFollowRequest_descriptor =
                getDescriptor().getMessageTypes().get(36);
        internal_static_ZQProto_SetFollowRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_SetFollowRequest_descriptor,
                new String[] { "TargetUid", "Act", "Traceid", });
        internal_static_ZQProto_SetFollowReply_descriptor =
                getDescriptor().getMessageTypes().get(37);
        internal_static_ZQProto_SetFollowReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_SetFollowReply_descriptor,
                new String[] { "Code", "Message", "Traceid", });
        // Positions 38 and 39; the reply's table adds IsFans at position 2.
        internal_static_ZQProto_CheckIsFansRequest_descriptor =
                getDescriptor().getMessageTypes().get(38);
        internal_static_ZQProto_CheckIsFansRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_CheckIsFansRequest_descriptor,
                new String[] { "TargetUid", "Traceid", });
        internal_static_ZQProto_CheckIsFansReply_descriptor =
                getDescriptor().getMessageTypes().get(39);
        internal_static_ZQProto_CheckIsFansReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_CheckIsFansReply_descriptor,
                new String[] { "Code", "Message", "IsFans", "Traceid", });
        // Position 40; TargetUid is followed by Traceid.
        internal_static_ZQProto_CheckIsFollowRequest_descriptor =
                getDescriptor().getMessageTypes().get(40);
        internal_static_ZQProto_CheckIsFollowRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_CheckIsFollowRequest_descriptor,
                new String[] { "TargetUid", "Traceid", });
        // The last lookup, position 41. If the file declares fewer than 42 message types, get(41)
        // throws IndexOutOfBoundsException and class initialization fails.
        internal_static_ZQProto_CheckIsFollowReply_descriptor =
                getDescriptor().getMessageTypes().get(41);
        internal_static_ZQProto_CheckIsFollowReply_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_CheckIsFollowReply_descriptor,
                new String[] { "Code", "Message", "IsFollow", "Traceid", });
        // The result is discarded; the call just makes sure ZQCommonProto has completed static
        // initialization by the time this block ends.
        com.teltaria.zqproto.ZQCommonProto.getDescriptor();
        // Same for ZQUserProto; its descriptor was already passed to the build call above.
        com.teltaria.zqproto.ZQUserProto.getDescriptor();
    }
}
