package com.teltaria.zqproto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ZQUserProto {

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_GetUserInfoRequest_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_GetUserInfoRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_GetUserInfoReply_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_GetUserInfoReply_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_GetUserPLevelRequest_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_GetUserPLevelRequest_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_GetUserPLevelReply_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_GetUserPLevelReply_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_PLevelInfo_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_PLevelInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_ZQProto_UserInfo_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_ZQProto_UserInfo_fieldAccessorTable;
    static {
        String[] descriptorData = {
                "\n\ruserdef.proto\u0012\u0007ZQProto\u001a\fcommon.proto\"9\n\022GetUserIn" +
                "foRequest\022\022\n\ntarget_uid\030\001 \003(\r\022\017\n\007traceid" +
                "\030\002 \001(\t\"w\n\020GetUserInfoReply\022 \n\004code\030\001 \001(\016" +
                "2\022.ZQProto.ErrorType\022\017\n\007message\030\002 \001(\t\022\037" +
                "\n\004user\030\003 \003(\0132\021.ZQProto.UserInfo\022\017\n\007trace" +
                "id\030\004 \001(\t\";\n\024GetUserPLevelRequest\022\022\n\ntarge" +
                "t_uid\030\001 \001(\r\022\017\n\007traceid\030\002 \001(\t\"|\n\022GetUserP" +
                "LevelReply\022 \n\004code\030\001 \001(\0162\022.ZQProto.Error" +
                "Type\022\017\n\007message\030\002 \001(\t\022\"\n\005level\030\003 \001(\0132\023.ZQ" +
                "Proto.PLevelInfo\022\017\n\007traceid\030\004 \001(\t\"6\n\nPLe" +
                "velInfo\022\r\n\005level\030\001 \001(\r\022\013\n\003exp\030\002 \001(\r\022\f\n\004le" +
                "ft\030\003 \001(\r\"\306\001\n\010UserInfo\022\013\n\003uid\030\001 \001(\r\022\020\n\010nic" +
                "kname\030\002 \001(\t\022\016\n\006avatar\030\003 \001(\t\022\016\n\006gender\030\004 \001" +
                "(\r\022!\n\005ident\030\005 \001(\0162\022.ZQProto.UserIdent\022#\n\006" +
                "plevel\030\006 \001(\0132\023.ZQProto.PLevelInfo\022\016\n\006anch" +
                "or\030\007 \001(\b\022\016\n\006mobile\030\010 \001(\t\022\023\n\013invite_code\030\t" +
                " \001(\t*1\n\tUserIdent\022\n\n\006normal\020\000\022\014\n\010officia" +
                "l\020\001\022\n\n\006system\020\002B/\n\024com.teltaria.zqprotoB\013Z" +
                "QUserProtoP\001\242\002\007ZQProtob\006proto3"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.teltaria.zqproto.ZQCommonProto.getDescriptor(),
                        }, assigner);
        internal_static_ZQProto_GetUserInfoRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ZQProto_GetUserInfoRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetUserInfoRequest_descriptor,
                new String[] { "TargetUid", "Traceid", });
        internal_static_ZQProto_GetUserInfoReply_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ZQProto_GetUserInfoReply_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetUserInfoReply_descriptor,
                new String[] { "Code", "Message", "User", "Traceid", });
        internal_static_ZQProto_GetUserPLevelRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ZQProto_GetUserPLevelRequest_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetUserPLevelRequest_descriptor,
                new String[] { "TargetUid", "Traceid", });
        internal_static_ZQProto_GetUserPLevelReply_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_ZQProto_GetUserPLevelReply_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_GetUserPLevelReply_descriptor,
                new String[] { "Code", "Message", "Level", "Traceid", });
        internal_static_ZQProto_PLevelInfo_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_ZQProto_PLevelInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_PLevelInfo_descriptor,
                new String[] { "Level", "Exp", "Left", });
        internal_static_ZQProto_UserInfo_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_ZQProto_UserInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_ZQProto_UserInfo_descriptor,
                new String[] { "Uid", "Nickname", "Avatar", "Gender", "Ident", "Plevel", "Anchor", "Mobile", "InviteCode", });
        com.teltaria.zqproto.ZQCommonProto.getDescriptor();
    }

    private ZQUserProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
