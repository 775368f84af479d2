package com.teltaria.zqproto.user;

import com.teltaria.zqproto.comm.Comm;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

public final class User {

    private User() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static FileDescriptor descriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012user/userdef.proto\u0012\u0004user\u001a\u0011comm/common.proto\"N\n\u0012GetUserInfoRequest\u0012\u0012\n\ntarget_uid\u0018\u0001 \u0003(\r\u0012\u000f\n\u0007traceId\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bthirdGameId\u0018\u0003 \u0001(\r\"\u00e6\u0001\n\u0010GetUserInfoReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u001c\n\u0004user\u0018\u0003 \u0003(\u000b2\u000e.user.UserInfo\u0012\u000f\n\u0007traceid\u0018\u0004 \u0001(\t\u0012>\n\fthirdAccount\u0018\u0005 \u0003(\u000b2(.user.GetUserInfoReply.ThirdAccountEntry\u001a3\n\u0011ThirdAccountEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\";\n\u0014GetUserPLevelRequest\u0012\u0012\n\ntarget_uid\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007traceId\u0018\u0002 \u0001(\t\"v\n\u0012GetUserPLevelReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u001f\n\u0005level\u0018\u0003 \u0001(\u000b2\u0010.user.PLevelInfo\u0012\u000f\n\u0007traceId\u0018\u0004 \u0001(\t\"6\n\nPLevelInfo\u0012\r\n\u0005level\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003exp\u0018\u0002 \u0001(\r\u0012\f\n\u0004left\u0018\u0003 \u0001(\r\"8\n\fVipLevelInfo\u0012\r\n\u0005level\u0018\u0001 \u0001(\r\u0012\u000b\n\u0003exp\u0018\u0002 \u0001(\r\u0012\f\n\u0004left\u0018\u0003 \u0001(\r\"\u00b6\u0002\n\bUserInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\u0012\u0010\n\bnickname\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\r\u0012\u001e\n\u0005ident\u0018\u0005 \u0001(\u000e2\u000f.user.UserIdent\u0012 \n\u0006plevel\u0018\u0006 \u0001(\u000b2\u0010.user.PLevelInfo\u0012\u000e\n\u0006anchor\u0018\u0007 \u0001(\b\u0012\u000e\n\u0006mobile\u0018\b \u0001(\t\u0012\u0013\n\u000binvite_code\u0018\t \u0001(\t\u0012\"\n\u0006vlevel\u0018\n \u0001(\u000b2\u0012.user.VipLevelInfo\u0012$\n\u0003ext\u0018\u000b \u0003(\u000b2\u0017.user.UserInfo.ExtEntry\u001a*\n\bExtEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"J\n\u0007OneUser\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\u0012\u0010\n\bplatform\u0018\u0002 \u0001(\r\u0012\u0010\n\bsocketId\u0018\u0003 \u0001(\r\u0012\u000e\n\u0006gateIp\u0018\u0004 \u0001(\t\"O\n\u000eHfLoginRequest\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\u0012\r\n\u0005token\u0018\u0002 \u0001(\t\u0012\u0010\n\bplatform\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007traceId\u0018\u0004 \u0001(\t\"\u007f\n\fHfLoginReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u001c\n\u0004user\u0018\u0003 \u0001(\u000b2\u000e.user.UserInfo\u0012\u000f\n\u0007traceId\u0018\u0004 \u0001(\t\u0012\u0010\n\bloginCnt\u0018\u0005 \u0001(\r\"2\n\u000fHfLogoutRequest\u0012\u000f\n\u0007traceId\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006except\u0018\u0002 \u0001(\b\"P\n\rHfLogoutReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007traceId\u0018\u0003 \u0001(\t\"j\n\u0010HfKickOutRequest\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\u0012\u0010\n\blast_sid\u0018\u0002 \u0001(\r\u0012\u0015\n\rlast_platform\u0018\u0003 \u0001(\r\u0012\u000f\n\u0007message\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007traceId\u0018\u0005 \u0001(\t\"L\n\tHfKickOut\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007traceId\u0018\u0003 \u0001(\t\"y\n\rHfLoginNotify\u0012\u001b\n\u0004user\u0018\u0001 \u0001(\u000b2\r.user.OneUser\u0012\u0011\n\tloginTime\u0018\u0002 \u0001(\u0003\u0012\u0010\n\bsocketId\u0018\u0003 \u0001(\r\u0012\u0015\n\rcurrentGateIp\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007traceId\u0018\u0005 \u0001(\t\"Z\n\tMsgNotify\u0012\u001b\n\u0004user\u0018\u0001 \u0003(\u000b2\r.user.OneUser\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\f\u0012\r\n\u0005cmdId\u0018\u0003 \u0001(\r\u0012\u0010\n\bgateType\u0018\u0004 \u0001(\u0005\"s\n\rCommMsgNotify\u0012\r\n\u0005cmdId\u0018\u0001 \u0001(\r\u0012\u0013\n\u000bmessageType\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0003 \u0001(\t\u0012\u0010\n\bgateType\u0018\u0004 \u0001(\u0005\u0012\u001b\n\u0004user\u0018\u0005 \u0003(\u000b2\r.user.OneUser\"@\n\fMsgNotifyAll\u0012\r\n\u0005cmdId\u0018\u0001 \u0001(\r\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\f\u0012\u0010\n\bgateType\u0018\u0003 \u0001(\u0005\"[\n\u0012CommonMsgNotifyAll\u0012\r\n\u0005cmdId\u0018\u0001 \u0001(\r\u0012\u0013\n\u000bmessageType\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007message\u0018\u0003 \u0001(\t\u0012\u0010\n\bgateType\u0018\u0004 \u0001(\u0005\"&\n\u0017HfAnonymousLoginRequest\u0012\u000b\n\u0003gid\u0018\u0001 \u0001(\u0003\"G\n\u0015HfAnonymousLoginReply\u0012\u001d\n\u0004code\u0018\u0001 \u0001(\u000e2\u000f.comm.ErrorType\u0012\u000f\n\u0007message\u0018\u0002 \u0001(\t*1\n\tUserIdent\u0012\n\n\u0006normal\u0010\u0000\u0012\f\n\bofficial\u0010\u0001\u0012\n\n\u0006system\u0010\u0002B\\\n\u0018com.gameabc.zqproto.userB\u0004UserP\u0001Z/git.app.example/go/grpc-proto/goproto/user;user\u00a2\u0002\u0006HFTeamb\u0006proto3"}, new FileDescriptor[]{Comm.getDescriptor()});

    static final Descriptor internal_static_user_GetUserInfoRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    static final FieldAccessorTable internal_static_user_GetUserInfoRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_GetUserInfoRequest_descriptor, new String[]{"TargetUid", "TraceId", "ThirdGameId"});

    static final Descriptor internal_static_user_GetUserInfoReply_descriptor = getDescriptor().getMessageTypes().get(1);
    static final FieldAccessorTable internal_static_user_GetUserInfoReply_fieldAccessorTable = new FieldAccessorTable(internal_static_user_GetUserInfoReply_descriptor, new String[]{"Code", "Message", "User", "Traceid", "ThirdAccount"});

    static final Descriptor internal_static_user_GetUserInfoReply_ThirdAccountEntry_descriptor = internal_static_user_GetUserInfoReply_descriptor.getNestedTypes().get(0);
    static final FieldAccessorTable internal_static_user_GetUserInfoReply_ThirdAccountEntry_fieldAccessorTable = new FieldAccessorTable(internal_static_user_GetUserInfoReply_ThirdAccountEntry_descriptor, new String[]{"Key", "Value"});

    static final Descriptor internal_static_user_GetUserPLevelRequest_descriptor = getDescriptor().getMessageTypes().get(2);
    static final FieldAccessorTable internal_static_user_GetUserPLevelRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_GetUserPLevelRequest_descriptor, new String[]{"TargetUid", "TraceId"});

    static final Descriptor internal_static_user_GetUserPLevelReply_descriptor = getDescriptor().getMessageTypes().get(3);
    static final FieldAccessorTable internal_static_user_GetUserPLevelReply_fieldAccessorTable = new FieldAccessorTable(internal_static_user_GetUserPLevelReply_descriptor, new String[]{"Code", "Message", "Level", "TraceId"});

    static final Descriptor internal_static_user_PLevelInfo_descriptor = getDescriptor().getMessageTypes().get(4);
    static final FieldAccessorTable internal_static_user_PLevelInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_user_PLevelInfo_descriptor, new String[]{"Level", "Exp", "Left"});

    static final Descriptor internal_static_user_VipLevelInfo_descriptor = getDescriptor().getMessageTypes().get(5);
    static final FieldAccessorTable internal_static_user_VipLevelInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_user_VipLevelInfo_descriptor, new String[]{"Level", "Exp", "Left"});

    static final Descriptor internal_static_user_UserInfo_descriptor = getDescriptor().getMessageTypes().get(6);
    static final FieldAccessorTable internal_static_user_UserInfo_fieldAccessorTable = new FieldAccessorTable(internal_static_user_UserInfo_descriptor, new String[]{"Uid", "Nickname", "Avatar", "Gender", "Ident", "Plevel", "Anchor", "Mobile", "InviteCode", "Vlevel", "Ext"});

    static final Descriptor internal_static_user_UserInfo_ExtEntry_descriptor = internal_static_user_UserInfo_descriptor.getNestedTypes().get(0);
    static final FieldAccessorTable internal_static_user_UserInfo_ExtEntry_fieldAccessorTable = new FieldAccessorTable(internal_static_user_UserInfo_ExtEntry_descriptor, new String[]{"Key", "Value"});

    static final Descriptor internal_static_user_OneUser_descriptor = getDescriptor().getMessageTypes().get(7);
    static final FieldAccessorTable internal_static_user_OneUser_fieldAccessorTable = new FieldAccessorTable(internal_static_user_OneUser_descriptor, new String[]{"Uid", "Platform", "SocketId", "GateIp"});

    static final Descriptor internal_static_user_HfLoginRequest_descriptor = getDescriptor().getMessageTypes().get(8);
    static final FieldAccessorTable internal_static_user_HfLoginRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfLoginRequest_descriptor, new String[]{"Uid", "Token", "Platform", "TraceId"});

    static final Descriptor internal_static_user_HfLoginReply_descriptor = getDescriptor().getMessageTypes().get(9);
    static final FieldAccessorTable internal_static_user_HfLoginReply_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfLoginReply_descriptor, new String[]{"Code", "Message", "User", "TraceId", "LoginCnt"});

    static final Descriptor internal_static_user_HfLogoutRequest_descriptor = getDescriptor().getMessageTypes().get(10);
    static final FieldAccessorTable internal_static_user_HfLogoutRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfLogoutRequest_descriptor, new String[]{"TraceId", "Except"});

    static final Descriptor internal_static_user_HfLogoutReply_descriptor = getDescriptor().getMessageTypes().get(11);
    static final FieldAccessorTable internal_static_user_HfLogoutReply_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfLogoutReply_descriptor, new String[]{"Code", "Message", "TraceId"});

    static final Descriptor internal_static_user_HfKickOutRequest_descriptor = getDescriptor().getMessageTypes().get(12);
    static final FieldAccessorTable internal_static_user_HfKickOutRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfKickOutRequest_descriptor, new String[]{"Uid", "LastSid", "LastPlatform", "Message", "TraceId"});

    static final Descriptor internal_static_user_HfKickOut_descriptor = getDescriptor().getMessageTypes().get(13);
    static final FieldAccessorTable internal_static_user_HfKickOut_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfKickOut_descriptor, new String[]{"Code", "Message", "TraceId"});

    static final Descriptor internal_static_user_HfLoginNotify_descriptor = getDescriptor().getMessageTypes().get(14);
    static final FieldAccessorTable internal_static_user_HfLoginNotify_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfLoginNotify_descriptor, new String[]{"User", "LoginTime", "SocketId", "CurrentGateIp", "TraceId"});

    static final Descriptor internal_static_user_MsgNotify_descriptor = getDescriptor().getMessageTypes().get(15);
    static final FieldAccessorTable internal_static_user_MsgNotify_fieldAccessorTable = new FieldAccessorTable(internal_static_user_MsgNotify_descriptor, new String[]{"User", "Message", "CmdId", "GateType"});

    static final Descriptor internal_static_user_CommMsgNotify_descriptor = getDescriptor().getMessageTypes().get(16);
    static final FieldAccessorTable internal_static_user_CommMsgNotify_fieldAccessorTable = new FieldAccessorTable(internal_static_user_CommMsgNotify_descriptor, new String[]{"CmdId", "MessageType", "Message", "GateType", "User"});

    static final Descriptor internal_static_user_MsgNotifyAll_descriptor = getDescriptor().getMessageTypes().get(17);
    static final FieldAccessorTable internal_static_user_MsgNotifyAll_fieldAccessorTable = new FieldAccessorTable(internal_static_user_MsgNotifyAll_descriptor, new String[]{"CmdId", "Message", "GateType"});

    static final Descriptor internal_static_user_CommonMsgNotifyAll_descriptor = getDescriptor().getMessageTypes().get(18);
    static final FieldAccessorTable internal_static_user_CommonMsgNotifyAll_fieldAccessorTable = new FieldAccessorTable(internal_static_user_CommonMsgNotifyAll_descriptor, new String[]{"CmdId", "MessageType", "Message", "GateType"});

    static final Descriptor internal_static_user_HfAnonymousLoginRequest_descriptor = getDescriptor().getMessageTypes().get(19);
    static final FieldAccessorTable internal_static_user_HfAnonymousLoginRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfAnonymousLoginRequest_descriptor, new String[]{"Gid"});

    static final Descriptor internal_static_user_HfAnonymousLoginReply_descriptor = getDescriptor().getMessageTypes().get(20);
    static final FieldAccessorTable internal_static_user_HfAnonymousLoginReply_fieldAccessorTable = new FieldAccessorTable(internal_static_user_HfAnonymousLoginReply_descriptor, new String[]{"Code", "Message"});

    static {
        Comm.getDescriptor();
    }
}
