/*
 * Holds the parsed protobuf descriptor for the hfsys team, match and battle messages, plus one
 * descriptor and one reflection accessor table for each message type. The static initializer
 * parses the embedded serialized descriptor, linked against the Comm and User descriptors it
 * imports. It then looks up each message type by its position and builds that type's accessor
 * table from an ordered list of field names. getDescriptor returns the parsed file, and the
 * package-private fields serve code in the same package. All of this is written during class
 * initialization, and neither extension registration method adds anything to a registry.
 */
package com.teltaria.zqproto.hfsys;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Final holder of static descriptor state that cannot be instantiated. Its static initializer runs
 * on first use of any static member, so getDescriptor and the fields below are filled before any
 * caller can read them.
 */
public final class HfSys {
  /**
   * Private so that no instances exist; every member is static.
   */
  private HfSys() {}
  /**
   * The body is empty, so registering through this overload leaves the registry unchanged. It can
   * be called any number of times, and a null registry passes without error because nothing is
   * dereferenced.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type that routes to the lite overload. Both entry points share
   * one body, so anything that is to be registered has to go in the lite overload to reach callers
   * of either.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast makes the compiler pick the lite overload. Without it the call would resolve to
    // this same, more specific method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor for DuoAccount. Like every field below, it is static final, so the static block
   * must assign it exactly once or the class will not compile.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoAccount_descriptor;
  /**
   * Reflection table that pairs each DuoAccount field with accessor methods found by name. It is
   * built from the descriptor above, so it must be assigned after that descriptor.
   */
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoAccount_fieldAccessorTable;
  /**
   * Descriptor and table pairs follow the same pattern for every message. Adding a message means
   * adding both fields here and both assignments in the static block.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoTeamInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoTeamInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoCreateTeamRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoCreateTeamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoCreateTeamReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable;
  /**
   * Descriptor for the entry type behind DuoCreateTeamReply's map field. It comes from that
   * message's nested types, not from the file's top-level list.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_descriptor;
  /**
   * Table for the map entry type, covering only its key and value.
   */
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoJoinTeamRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoJoinTeamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoJoinTeamReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoJoinTeamReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoLeaveTeamRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoLeaveTeamRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoLeaveTeamReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoLeaveTeamReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoKickMemberRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoKickMemberRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoKickMemberReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoKickMemberReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPrepareRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPrepareRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPrepareReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPrepareReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPrepareInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPrepareInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoSearchRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoSearchRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoSearchReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoSearchReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoStartGameRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoStartGameRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoCancelGameRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoCancelGameRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoCancelGameReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoCancelGameReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoStartGameReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoStartGameReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoStartGameInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoStartGameInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoMatchSync_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoMatchSync_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoEndGameRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoEndGameRequest_fieldAccessorTable;
  /**
   * DuoResultItem is shared as the element type of the Data lists in DuoEndGameRequest and
   * DuoGameResult, judging by their tables below, yet it still has one descriptor and table of its
   * own.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoResultItem_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoResultItem_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoEndGameReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoEndGameReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoGameResult_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoGameResult_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_TicketInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_TicketInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_PropInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_PropInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPlayerExitRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPlayerExitRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPlayerExitReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPlayerExitReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPlayerExitInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPlayerExitInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoDismissRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoDismissRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoDismissReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoDismissReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoDismissInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoDismissInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoUserStateRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoUserStateRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoUserStateReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoUserStateReply_fieldAccessorTable;
  /**
   * Descriptor for a message whose table holds only Res, the common reply field.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoErrorInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoErrorInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleAccount_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleAccount_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMatchInfo_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMatchInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMatchInfoRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMatchInfoRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMatchInfoReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMatchInfoReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMemberInOutReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMemberInOutReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMatchNotifyRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMatchNotifyRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMatchNotifyReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMatchNotifyReply_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMemberExitRequest_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoBattleMemberExitReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable;
  /**
   * Descriptors from here to the end cover the notify messages, whose tables below carry a
   * BattleType name.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPumiceMemberInOutNotify_fieldAccessorTable;
  /**
   * The same nested-entry pattern applies to the Ext map of DuoPumiceMemberInOutNotify; its table
   * holds just Key and Value.
   */
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPumiceDismissNotify_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPumiceDismissNotify_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_hfsys_DuoPumiceMatchNotify_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_hfsys_DuoPumiceMatchNotify_fieldAccessorTable;

  /**
   * Returns the file descriptor parsed in the static block. The first call triggers class
   * initialization and waits for the parse, and every later call gets the same instance.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written once in the static block, before any of the per-message lookups that read it back
   * through getDescriptor.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
    descriptor;
  static {
    // Serialized descriptor kept as escaped string text. The library turns each char into one
    // byte, so changing one escape shifts the encoded lengths and tags and breaks the parse. The
    // message and field layout inside must agree with the indices and name lists used below.
    java.lang.String[] descriptorData = {
      "\n\026hfsys/duoteamdef.proto\022\005hfsys\032\021comm/c"
      + "ommon.proto\032\022user/userdef.proto\"\250\001\n\nDuoA"
      + "ccount\022\034\n\004user\030\001 \001(\0132\016.user.UserInfo\022\023\n"
      + "\013duoNickname\030\002 \001(\t\022\032\n\003cup\030\003 \001(\0162\r.hfsys."
      + "DuoCup\022\020\n\010joinTime\030\004 \001(\003\022\017\n\007cupName\030\005 \001("
      + "\t\022(\n\005state\030\006 \001(\0162\031.hfsys.DuoTeamMemberSt"
      + "ate\"\255\002\n\013DuoTeamInfo\022\n\n\002id\030\001 \001(\t\022\021\n\tlead"
      + "erUid\030\002 \001(\r\022\032\n\003cup\030\003 \001(\0162\r.hfsys.DuoCup"
      + "\022\"\n\005state\030\004 \001(\0162\023.hfsys.DuoTeamState\022\"\n\007"
      + "members\030\005 \003(\0132\021.hfsys.DuoAccount\022(\n\006acti"
      + "on\030\006 \001(\0162\030.hfsys.DuoTeamInfoAction\022\022\n\ncre"
      + "ateTime\030\007 \001(\003\022%\n\nmatchState\030\010 \001(\0162\021.hfsy"
      + "s.MatchState\022\022\n\nmatchedIds\030\t \001(\t\022\020\n\010play"
      + "Cost\030\n \001(\r\022\020\n\010playMode\030\013 \001(\r\"\'\n\024DuoCreat"
      + "eTeamRequest\022\017\n\007traceId\030\001 \001(\t\"\240\002\n\022DuoCr"
      + "eateTeamReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommRe"
      + "ply\022\"\n\007account\030\002 \001(\0132\021.hfsys.DuoAccount\022"
      + "%\n\nticketInfo\030\003 \001(\0132\021.hfsys.TicketInfo\022$"
      + "\n\010teamInfo\030\004 \001(\0132\022.hfsys.DuoTeamInfo\0229\n\010"
      + "propInfo\030\005 \003(\0132\'.hfsys.DuoCreateTeamReply"
      + ".PropInfoEntry\032@\n\rPropInfoEntry\022\013\n\003key\030\001"
      + " \001(\t\022\036\n\005value\030\002 \001(\0132\017.hfsys.PropInfo:\0028\001\""
      + "G\n\022DuoJoinTeamRequest\022\017\n\007traceId\030\001 \001(\t\022\016\n"
      + "\006teamId\030\002 \001(\t\022\020\n\010myTeamId\030\003 \001(\t\"V\n\020DuoJo"
      + "inTeamReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommRepl"
      + "y\022$\n\010teamInfo\030\002 \001(\0132\022.hfsys.DuoTeamInfo\""
      + "C\n\023DuoLeaveTeamRequest\022\017\n\007traceId\030\001 \001(\t\022"
      + "\016\n\006teamId\030\002 \001(\t\022\013\n\003uid\030\003 \001(\r\"1\n\021DuoLeave"
      + "TeamReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\""
      + "L\n\024DuoKickMemberRequest\022\017\n\007traceId\030\001 \001(\t"
      + "\022\021\n\ttargetUid\030\002 \001(\r\022\020\n\010myTeamId\030\003 \001(\t\"E\n"
      + "\022DuoKickMemberReply\022\034\n\003res\030\001 \001(\0132\017.comm.C"
      + "ommReply\022\021\n\tkickedUid\030\002 \003(\r\"`\n\021DuoPrepar"
      + "eRequest\022\017\n\007traceId\030\001 \001(\t\022(\n\005state\030\002 \001(\016"
      + "2\031.hfsys.DuoTeamMemberState\022\020\n\010myTeamId\030"
      + "\003 \001(\t\"/\n\017DuoPrepareReply\022\034\n\003res\030\001 \001(\0132\017."
      + "comm.CommReply\"W\n\016DuoPrepareInfo\022\016\n\006teamI"
      + "d\030\001 \001(\t\022\013\n\003uid\030\002 \001(\r\022(\n\005state\030\003 \001(\0162\031.hfs"
      + "ys.DuoTeamMemberState\"3\n\020DuoSearchReques"
      + "t\022\017\n\007traceId\030\001 \001(\t\022\016\n\006teamId\030\002 \001(\t\"T\n\016Du"
      + "oSearchReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommRep"
      + "ly\022$\n\010teamInfo\030\002 \001(\0132\022.hfsys.DuoTeamInfo"
      + "\"8\n\023DuoStartGameRequest\022\017\n\007traceId\030\001 \001(\t"
      + "\022\020\n\010myTeamId\030\002 \001(\t\"9\n\024DuoCancelGameReque"
      + "st\022\017\n\007traceId\030\001 \001(\t\022\020\n\010myTeamId\030\002 \001(\t\"2"
      + "\n\022DuoCancelGameReply\022\034\n\003res\030\001 \001(\0132\017.comm"
      + ".CommReply\"1\n\021DuoStartGameReply\022\034\n\003res\030\001 "
      + "\001(\0132\017.comm.CommReply\"t\n\020DuoStartGameInfo"
      + "\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\022\016\n\006teamId"
      + "\030\002 \001(\t\022\021\n\tduoTeamId\030\003 \001(\r\022\r\n\005token\030\004 \001(\t"
      + "\022\020\n\010uniqueId\030\005 \001(\t\"<\n\014DuoMatchSync\022\016\n\006te"
      + "amId\030\001 \001(\t\022\016\n\006second\030\002 \001(\r\022\014\n\004tips\030\003 \001(\t\""
      + "Z\n\021DuoEndGameRequest\022\017\n\007traceId\030\001 \001(\t\022\020\n"
      + "\010uniqueId\030\002 \001(\t\022\"\n\004data\030\003 \003(\0132\024.hfsys.Du"
      + "oResultItem\"s\n\rDuoResultItem\022\013\n\003uid\030\001 \001("
      + "\r\022\f\n\004rank\030\002 \001(\r\022\023\n\013duoNickname\030\003 \001(\t\022\024\n\f"
      + "awardContent\030\004 \001(\t\022\013\n\003cup\030\005 \001(\r\022\017\n\007cupNam"
      + "e\030\006 \001(\t\"/\n\017DuoEndGameReply\022\034\n\003res\030\001 \001(\0132"
      + "\017.comm.CommReply\"f\n\rDuoGameResult\022\017\n\007tra"
      + "ceId\030\001 \001(\t\022\016\n\006teamId\030\002 \001(\t\022\020\n\010uniqueId\030\003 "
      + "\001(\t\022\"\n\004data\030\004 \003(\0132\024.hfsys.DuoResultItem\""
      + "K\n\nTicketInfo\022\013\n\003uid\030\001 \001(\r\022\r\n\005count\030\002 \001("
      + "\r\022\020\n\010currency\030\003 \001(\t\022\017\n\007tipFlag\030\004 \001(\010\"K\n\010"
      + "PropInfo\022\020\n\010identity\030\001 \001(\t\022\014\n\004name\030\002 \001(\t"
      + "\022\r\n\005count\030\003 \001(\r\022\020\n\010usableId\030\004 \001(\r\"a\n\024DuoP"
      + "layerExitRequest\022\017\n\007traceId\030\001 \001(\t\022\020\n\010uniq"
      + "ueId\030\002 \001(\t\022&\n\004data\030\003 \001(\0132\030.hfsys.DuoPlay"
      + "erExitInfo\"2\n\022DuoPlayerExitReply\022\034\n\003res\030"
      + "\001 \001(\0132\017.comm.CommReply\"g\n\021DuoPlayerExitI"
      + "nfo\022\017\n\007traceId\030\001 \001(\t\022\013\n\003uid\030\002 \001(\r\022\020\n\010nic"
      + "kname\030\003 \001(\t\022\014\n\004rank\030\004 \001(\r\022\024\n\014awardConten"
      + "t\030\005 \001(\t\"6\n\021DuoDismissRequest\022\017\n\007traceId\030"
      + "\001 \001(\t\022\020\n\010uniqueId\030\002 \001(\t\"/\n\017DuoDismissRep"
      + "ly\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\"1\n\016DuoDi"
      + "smissInfo\022\017\n\007traceId\030\001 \001(\t\022\016\n\006teamId\030\002 \001"
      + "(\t\"A\n\023DuoUserStateRequest\022\017\n\007traceId\030\001 \001"
      + "(\t\022\013\n\003uid\030\002 \001(\r\022\014\n\004type\030\003 \001(\t\"M\n\021DuoUser"
      + "StateReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply"
      + "\022\r\n\005state\030\002 \001(\r\022\013\n\003uid\030\003 \001(\r\",\n\014DuoErrorI"
      + "nfo\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\"\202\001\n\020Du"
      + "oBattleAccount\022\034\n\004user\030\001 \001(\0132\016.user.User"
      + "Info\022\023\n\013duoNickname\030\002 \001(\t\022\032\n\003cup\030\003 \001(\0162\r."
      + "hfsys.DuoCup\022\017\n\007cupName\030\004 \001(\t\022\016\n\006online\030"
      + "\005 \001(\010\"\211\002\n\022DuoBattleMatchInfo\022\025\n\rmatchBatt"
      + "leId\030\001 \001(\r\022\014\n\004name\030\002 \001(\t\022)\n\005state\030\003 \001(\0162"
      + "\032.hfsys.DuoBattleMatchState\022\r\n\005stage\030\004 \001("
      + "\t\022\r\n\005group\030\005 \001(\r\022\r\n\005sumBo\030\006 \001(\r\022\021\n\tcurre"
      + "ntBo\030\007 \001(\r\022\021\n\tstartTime\030\010 \001(\r\022\021\n\tcountdo"
      + "wn\030\t \001(\r\022\017\n\007expired\030\n \001(\010\022,\n\tuserState\030\013"
      + " \001(\0162\031.hfsys.DuoUserBattleState\"C\n\031DuoBa"
      + "ttleMatchInfoRequest\022\017\n\007traceId\030\001 \001(\t\022\025\n"
      + "\rmatchBattleId\030\002 \001(\r\"\213\001\n\027DuoBattleMatchI"
      + "nfoReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\022("
      + "\n\005match\030\002 \001(\0132\031.hfsys.DuoBattleMatchInfo"
      + "\022(\n\007members\030\003 \003(\0132\027.hfsys.DuoBattleAccoun"
      + "t\"m\n\031DuoBattleMemberInOutReply\022\025\n\rmatchBa"
      + "ttleId\030\001 \001(\r\022\013\n\003uid\030\002 \001(\r\022,\n\006action\030\003 \001("
      + "\0162\034.hfsys.DuoBattleMemberAction\"\223\001\n\033DuoB"
      + "attleMatchNotifyRequest\022)\n\005state\030\001 \001(\0162\032"
      + ".hfsys.DuoBattleMatchState\022\025\n\rmatchBattle"
      + "Id\030\002 \001(\r\022\021\n\tduoTeamId\030\003 \001(\r\022\r\n\005token\030\004 \001("
      + "\t\022\020\n\010uniqueId\030\005 \001(\t\"\257\001\n\031DuoBattleMatchNo"
      + "tifyReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\022)"
      + "\n\005state\030\002 \001(\0162\032.hfsys.DuoBattleMatchState"
      + "\022\025\n\rmatchBattleId\030\003 \001(\r\022\021\n\tduoTeamId\030\004 \001("
      + "\r\022\r\n\005token\030\005 \001(\t\022\020\n\010uniqueId\030\006 \001(\t\"\276\001\n\032Du"
      + "oBattleMemberExitRequest\022\013\n\003uid\030\001 \001(\r\022\025\n\r"
      + "matchBattleId\030\002 \001(\r\022\017\n\007levelUp\030\003 \001(\010\022\r\n\005s"
      + "core\030\004 \001(\r\022\014\n\004rank\030\005 \001(\r\022\025\n\rnextMatchName"
      + "\030\006 \001(\t\022\025\n\rnextMatchTime\030\007 \001(\005\022\021\n\tcurrentB"
      + "o\030\010 \001(\r\022\r\n\005sumBo\030\t \001(\r\"\332\001\n\030DuoBattleMembe"
      + "rExitReply\022\034\n\003res\030\001 \001(\0132\017.comm.CommReply\022"
      + "\013\n\003uid\030\002 \001(\r\022\025\n\rmatchBattleId\030\003 \001(\r\022\017\n\007le"
      + "velUp\030\004 \001(\010\022\r\n\005score\030\005 \001(\r\022\014\n\004rank\030\006 \001(\r\022"
      + "\025\n\rnextMatchName\030\007 \001(\t\022\025\n\rnextMatchTime\030\010"
      + " \001(\t\022\r\n\005sumBo\030\t \001(\r\022\021\n\tcurrentBo\030\n \001(\r\"\212"
      + "\003\n\032DuoPumiceMemberInOutNotify\022&\n\nbattleTy"
      + "pe\030\001 \001(\0162\022.hfsys.BattleTypes\022\n\n\002id\030\002 \001(\r\022"
      + "\013\n\003uid\030\003 \001(\r\022\n\n\002pl\030\004 \001(\r\022,\n\006action\030\005 \001("
      + "\0162\034.hfsys.DuoBattleMemberAction\022\020\n\010nickna"
      + "me\030\006 \001(\t\022\023\n\013duoNickname\030\007 \001(\t\022\017\n\007cupName"
      + "\030\010 \001(\t\022\016\n\006avatar\030\t \001(\t\022 \n\006plevel\030\n \001(\0132\020"
      + ".user.PLevelInfo\022\"\n\006vlevel\030\013 \001(\0132\022.user."
      + "VipLevelInfo\0227\n\003ext\030\014 \003(\0132*.hfsys.DuoPum"
      + "iceMemberInOutNotify.ExtEntry\032*\n\010ExtEntr"
      + "y\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"Y\n\026Duo"
      + "PumiceDismissNotify\022&\n\nbattleType\030\001 \001(\0162"
      + "\022.hfsys.BattleTypes\022\n\n\002id\030\002 \001(\r\022\013\n\003uid\030\003 "
      + "\001(\r\"\201\001\n\024DuoPumiceMatchNotify\022)\n\005state\030\001 \001"
      + "(\0162\032.hfsys.DuoBattleMatchState\022\n\n\002id\030\002 \001("
      + "\r\022\021\n\tduoTeamId\030\003 \001(\r\022\r\n\005token\030\004 \001(\t\022\020\n\010uni"
      + "queId\030\005 \001(\t*\274\004\n\006DuoCup\022\010\n\004None\020\000\022\013\n\007Pawn1"
      + "st\020\001\022\013\n\007Pawn2nd\020\002\022\013\n\007Pawn3rd\020\003\022\013\n\007Pawn4th"
      + "\020\004\022\013\n\007Pawn5th\020\005\022\013\n\007Pawn6th\020\006\022\013\n\007Pawn7th\020\007"
      + "\022\013\n\007Pawn8th\020\010\022\013\n\007Pawn9th\020\t\022\r\n\tKnight1st\020\n"
      + "\022\r\n\tKnight2nd\020\013\022\r\n\tKnight3rd\020\014\022\r\n\tKnight"
      + "4th\020\r\022\r\n\tKnight5th\020\016\022\r\n\tKnight6th\020\017\022\r\n\tK"
      + "night7th\020\020\022\r\n\tKnight8th\020\021\022\r\n\tKnight9th\020"
      + "\022\022\r\n\tBishop1st\020\023\022\r\n\tBishop2nd\020\024\022\r\n\tBisho"
      + "p3rd\020\025\022\r\n\tBishop4th\020\026\022\r\n\tBishop5th\020\027\022\r\n"
      + "\tBishop6th\020\030\022\r\n\tBishop7th\020\031\022\r\n\tBishop8th"
      + "\020\032\022\r\n\tBishop9th\020\033\022\013\n\007Rook1st\020\034\022\013\n\007Rook2nd"
      + "\020\035\022\013\n\007Rook3rd\020\036\022\013\n\007Rook4th\020\037\022\013\n\007Rook5th\020 "
      + "\022\013\n\007Rook6th\020!\022\013\n\007Rook7th\020\"\022\013\n\007Rook8th\020#\022\013"
      + "\n\007Rook9th\020$\022\013\n\007King1st\020%\022\013\n\007King2nd\020&\022\013\n\007"
      + "King3rd\020\'\022\t\n\005Queen\020(*O\n\014DuoTeamState\022\013\n\007"
      + "Prepare\020\000\022\014\n\010Matching\020\001\022\014\n\010Starting\020\002\022\n\n"
      + "\006Gaming\020\003\022\n\n\006Ending\020\004*5\n\022DuoTeamMemberSta"
      + "te\022\010\n\004Idle\020\000\022\t\n\005Ready\020\001\022\n\n\006InGame\020\002*G\n\021Du"
      + "oTeamInfoAction\022\013\n\007Nothing\020\000\022\007\n\003All\020\001\022\007\n\003"
      + "Add\020\002\022\007\n\003Del\020\003\022\n\n\006Update\020\004*?\n\nMatchState"
      + "\022\r\n\tMatchIdle\020\000\022\017\n\013MatchLeader\020\001\022\021\n\rMatc"
      + "hFollower\020\002*I\n\023DuoBattleMatchState\022\020\n\014BAT"
      + "TLE_READY\020\000\022\020\n\014BATTLE_START\020\001\022\016\n\nBATTLE_"
      + "END\020\002*X\n\022DuoUserBattleState\022\025\n\021USER_BATT"
      + "LE_READY\020\000\022\026\n\022USER_BATTLE_GAMING\020\001\022\023\n\017US"
      + "ER_BATTLE_END\020\002*6\n\025DuoBattleMemberAction"
      + "\022\r\n\tBATTLE_IN\020\000\022\016\n\nBATTLE_OUT\020\001*1\n\013Battl"
      + "eTypes\022\n\n\006REGEXP\020\000\022\n\n\006BATTLE\020\001\022\n\n\006PUMICE"
      + "\020\002Ba\n\032com.teltaria.zqproto.hfsysB\005HfSysP\001"
      + "Z1company.example/go/grpc-proto/goproto/"
      + "hfsys;hfsys\242\002\006HFTeamb\006proto3"
    };
    // Parses the bytes and links them to the Comm and User file descriptors that supply the
    // imported types. The dependency array has to line up with the imports recorded in the data. A
    // mismatch or a malformed byte makes this throw, which fails class initialization and leaves
    // every member unusable.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teltaria.zqproto.comm.Comm.getDescriptor(),
          com.teltaria.zqproto.user.User.getDescriptor(),
        });
    // getMessageTypes lists top-level messages in declaration order, so DuoAccount, declared
    // first, is at position 0. Inserting a message earlier in the data would shift every later
    // position used below.
    internal_static_hfsys_DuoAccount_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each CamelCase name drives a method lookup; for example, JoinTime resolves getJoinTime on
    // the message and setJoinTime on the builder. Name i is paired with field i of the descriptor,
    // so reordering the list wires accessors to the wrong fields.
    internal_static_hfsys_DuoAccount_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoAccount_descriptor,
        new java.lang.String[] { "User", "DuoNickname", "Cup", "JoinTime", "CupName", "State", });
    // DuoTeamInfo is declared second, so it sits directly after DuoAccount.
    internal_static_hfsys_DuoTeamInfo_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // There are eleven names for DuoTeamInfo's fields. Members is a repeated field, so its
    // accessor resolves list-style methods such as getMembersList and getMembersCount instead of a
    // single getter.
    internal_static_hfsys_DuoTeamInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoTeamInfo_descriptor,
        new java.lang.String[] { "Id", "LeaderUid", "Cup", "State", "Members", "Action", "CreateTime", "MatchState", "MatchedIds", "PlayCost", "PlayMode", });
    // The lookup goes through getDescriptor rather than the local assignment. That works only
    // because the descriptor field was set at the top of the block.
    internal_static_hfsys_DuoCreateTeamRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The list length must equal the descriptor's field count. If a field is added to the data but
    // not here, building accessors fails with an index error.
    internal_static_hfsys_DuoCreateTeamRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoCreateTeamRequest_descriptor,
        new java.lang.String[] { "TraceId", });
    // DuoCreateTeamReply's nested entry type is fetched separately below and takes no top-level
    // position of its own.
    internal_static_hfsys_DuoCreateTeamReply_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // PropInfo is the map field. Its accessor goes through map entries whose key and value layout
    // the PropInfoEntry table below describes.
    internal_static_hfsys_DuoCreateTeamReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoCreateTeamReply_descriptor,
        new java.lang.String[] { "Res", "Account", "TicketInfo", "TeamInfo", "PropInfo", });
    // This reads the first type nested inside DuoCreateTeamReply. It must run after that
    // descriptor is assigned, because it dereferences it.
    internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_descriptor =
      internal_static_hfsys_DuoCreateTeamReply_descriptor.getNestedTypes().get(0);
    // Protobuf map entries have exactly two fields, key then value, so the list is Key followed by
    // Value.
    internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoCreateTeamReply_PropInfoEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    // Worked through, the positions are DuoAccount 0, DuoTeamInfo 1, DuoCreateTeamRequest 2,
    // DuoCreateTeamReply 3, DuoJoinTeamRequest 4. PropInfoEntry is declared inside position 3 but
    // is not counted, because nested types stay out of the top-level list.
    internal_static_hfsys_DuoJoinTeamRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // TeamId and MyTeamId each get their own getter pair. Swapping them here would make reflective
    // reads of the team field return the value of the other one.
    internal_static_hfsys_DuoJoinTeamRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoJoinTeamRequest_descriptor,
        new java.lang.String[] { "TraceId", "TeamId", "MyTeamId", });
    internal_static_hfsys_DuoJoinTeamReply_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Res and TeamInfo hold other messages. Their accessors also resolve presence methods such as
    // hasTeamInfo, since singular message fields track whether they were set.
    internal_static_hfsys_DuoJoinTeamReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoJoinTeamReply_descriptor,
        new java.lang.String[] { "Res", "TeamInfo", });
    internal_static_hfsys_DuoLeaveTeamRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // The names cover three fields; Uid comes last, matching its place in the descriptor.
    internal_static_hfsys_DuoLeaveTeamRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoLeaveTeamRequest_descriptor,
        new java.lang.String[] { "TraceId", "TeamId", "Uid", });
    internal_static_hfsys_DuoLeaveTeamReply_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // This reply carries only the shared Res field. It still needs its own descriptor and table
    // because each table is bound to one descriptor.
    internal_static_hfsys_DuoLeaveTeamReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoLeaveTeamReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoKickMemberRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
    // TargetUid precedes MyTeamId here, while the join request above puts TeamId before MyTeamId.
    // Each list follows its own message's order.
    internal_static_hfsys_DuoKickMemberRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoKickMemberRequest_descriptor,
        new java.lang.String[] { "TraceId", "TargetUid", "MyTeamId", });
    internal_static_hfsys_DuoKickMemberReply_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // The second name, KickedUid, maps to the kicked-member field, which follows Res.
    internal_static_hfsys_DuoKickMemberReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoKickMemberReply_descriptor,
        new java.lang.String[] { "Res", "KickedUid", });
    internal_static_hfsys_DuoPrepareRequest_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // State sits between TraceId and MyTeamId, so it is field 1 of this message, not the last one.
    internal_static_hfsys_DuoPrepareRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPrepareRequest_descriptor,
        new java.lang.String[] { "TraceId", "State", "MyTeamId", });
    internal_static_hfsys_DuoPrepareReply_descriptor =
      getDescriptor().getMessageTypes().get(11);
    // This is one of several reply tables with only Res; prepare, leave, cancel, start, end, exit
    // and dismiss replies share that shape.
    internal_static_hfsys_DuoPrepareReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPrepareReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoPrepareInfo_descriptor =
      getDescriptor().getMessageTypes().get(12);
    // DuoPrepareInfo has no TraceId, unlike the request above. Its first field is TeamId, then Uid
    // and State.
    internal_static_hfsys_DuoPrepareInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPrepareInfo_descriptor,
        new java.lang.String[] { "TeamId", "Uid", "State", });
    internal_static_hfsys_DuoSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(13);
    // The search request carries the team to look up, so TeamId is its second and final field.
    internal_static_hfsys_DuoSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoSearchRequest_descriptor,
        new java.lang.String[] { "TraceId", "TeamId", });
    internal_static_hfsys_DuoSearchReply_descriptor =
      getDescriptor().getMessageTypes().get(14);
    // Its names match DuoJoinTeamReply's list, but the table is tied to the search reply
    // descriptor, so the two cannot be shared.
    internal_static_hfsys_DuoSearchReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoSearchReply_descriptor,
        new java.lang.String[] { "Res", "TeamInfo", });
    // Positions follow declaration order, not request and reply pairing. Start request is 15,
    // cancel request 16, cancel reply 17, then start reply 18.
    internal_static_hfsys_DuoStartGameRequest_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_hfsys_DuoStartGameRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoStartGameRequest_descriptor,
        new java.lang.String[] { "TraceId", "MyTeamId", });
    // The cancel request is declared before the start reply, so it takes the next position.
    internal_static_hfsys_DuoCancelGameRequest_descriptor =
      getDescriptor().getMessageTypes().get(16);
    internal_static_hfsys_DuoCancelGameRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoCancelGameRequest_descriptor,
        new java.lang.String[] { "TraceId", "MyTeamId", });
    internal_static_hfsys_DuoCancelGameReply_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_hfsys_DuoCancelGameReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoCancelGameReply_descriptor,
        new java.lang.String[] { "Res", });
    // The start reply comes after the cancel pair, which is why its position is 18 rather than 16.
    internal_static_hfsys_DuoStartGameReply_descriptor =
      getDescriptor().getMessageTypes().get(18);
    internal_static_hfsys_DuoStartGameReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoStartGameReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoStartGameInfo_descriptor =
      getDescriptor().getMessageTypes().get(19);
    // Five names are listed. DuoTeamId is a different field from TeamId, so each keeps a distinct
    // getter pair.
    internal_static_hfsys_DuoStartGameInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoStartGameInfo_descriptor,
        new java.lang.String[] { "Res", "TeamId", "DuoTeamId", "Token", "UniqueId", });
    internal_static_hfsys_DuoMatchSync_descriptor =
      getDescriptor().getMessageTypes().get(20);
    // DuoMatchSync has three fields, TeamId, Second and Tips, in that order.
    internal_static_hfsys_DuoMatchSync_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoMatchSync_descriptor,
        new java.lang.String[] { "TeamId", "Second", "Tips", });
    // DuoResultItem is declared after this request, so it takes position 22 next, ahead of
    // DuoEndGameReply at 23.
    internal_static_hfsys_DuoEndGameRequest_descriptor =
      getDescriptor().getMessageTypes().get(21);
    // Data is the third field. Its list accessor resolves methods such as getDataList, as for
    // Members above.
    internal_static_hfsys_DuoEndGameRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoEndGameRequest_descriptor,
        new java.lang.String[] { "TraceId", "UniqueId", "Data", });
    internal_static_hfsys_DuoResultItem_descriptor =
      getDescriptor().getMessageTypes().get(22);
    // Cup here is listed fifth, after AwardContent. Its field order differs from DuoAccount's,
    // where Cup is third, so each table lists its own order.
    internal_static_hfsys_DuoResultItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoResultItem_descriptor,
        new java.lang.String[] { "Uid", "Rank", "DuoNickname", "AwardContent", "Cup", "CupName", });
    internal_static_hfsys_DuoEndGameReply_descriptor =
      getDescriptor().getMessageTypes().get(23);
    internal_static_hfsys_DuoEndGameReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoEndGameReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoGameResult_descriptor =
      getDescriptor().getMessageTypes().get(24);
    // Four names are listed. TeamId sits between TraceId and UniqueId, unlike DuoEndGameRequest,
    // which has no TeamId, so fields past the first are shifted by one relative to that request.
    internal_static_hfsys_DuoGameResult_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoGameResult_descriptor,
        new java.lang.String[] { "TraceId", "TeamId", "UniqueId", "Data", });
    // TicketInfo and PropInfo are declared after the messages that refer to them. Cross references
    // inside the data are resolved after all types are read, so forward use parses fine.
    internal_static_hfsys_TicketInfo_descriptor =
      getDescriptor().getMessageTypes().get(25);
    // TipFlag is the last of four fields, after Uid, Count and Currency.
    internal_static_hfsys_TicketInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_TicketInfo_descriptor,
        new java.lang.String[] { "Uid", "Count", "Currency", "TipFlag", });
    internal_static_hfsys_PropInfo_descriptor =
      getDescriptor().getMessageTypes().get(26);
    // PropInfo is the value type of the PropInfoEntry map above. Its four names cover the per-item
    // fields.
    internal_static_hfsys_PropInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_PropInfo_descriptor,
        new java.lang.String[] { "Identity", "Name", "Count", "UsableId", });
    internal_static_hfsys_DuoPlayerExitRequest_descriptor =
      getDescriptor().getMessageTypes().get(27);
    // Data here is a single field, unlike the repeated Data of the end-game messages, going by the
    // exit-info type it carries below. Its accessor is a plain getter with a has-method.
    internal_static_hfsys_DuoPlayerExitRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPlayerExitRequest_descriptor,
        new java.lang.String[] { "TraceId", "UniqueId", "Data", });
    internal_static_hfsys_DuoPlayerExitReply_descriptor =
      getDescriptor().getMessageTypes().get(28);
    internal_static_hfsys_DuoPlayerExitReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPlayerExitReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoPlayerExitInfo_descriptor =
      getDescriptor().getMessageTypes().get(29);
    // Nickname here is a separate name from DuoNickname used in other tables, so it resolves
    // getNickname, not getDuoNickname.
    internal_static_hfsys_DuoPlayerExitInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPlayerExitInfo_descriptor,
        new java.lang.String[] { "TraceId", "Uid", "Nickname", "Rank", "AwardContent", });
    internal_static_hfsys_DuoDismissRequest_descriptor =
      getDescriptor().getMessageTypes().get(30);
    // The dismiss request keys on UniqueId, while DuoDismissInfo below keys on TeamId.
    internal_static_hfsys_DuoDismissRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoDismissRequest_descriptor,
        new java.lang.String[] { "TraceId", "UniqueId", });
    internal_static_hfsys_DuoDismissReply_descriptor =
      getDescriptor().getMessageTypes().get(31);
    internal_static_hfsys_DuoDismissReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoDismissReply_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoDismissInfo_descriptor =
      getDescriptor().getMessageTypes().get(32);
    // Two names are listed, TraceId then TeamId.
    internal_static_hfsys_DuoDismissInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoDismissInfo_descriptor,
        new java.lang.String[] { "TraceId", "TeamId", });
    internal_static_hfsys_DuoUserStateRequest_descriptor =
      getDescriptor().getMessageTypes().get(33);
    // Type is the third field. Its getter is getType on this message and has nothing to do with
    // the descriptor lookup.
    internal_static_hfsys_DuoUserStateRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoUserStateRequest_descriptor,
        new java.lang.String[] { "TraceId", "Uid", "Type", });
    internal_static_hfsys_DuoUserStateReply_descriptor =
      getDescriptor().getMessageTypes().get(34);
    // State and Uid follow Res, so Res stays at field 0 as in the other reply tables.
    internal_static_hfsys_DuoUserStateReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoUserStateReply_descriptor,
        new java.lang.String[] { "Res", "State", "Uid", });
    internal_static_hfsys_DuoErrorInfo_descriptor =
      getDescriptor().getMessageTypes().get(35);
    // The error message has only Res.
    internal_static_hfsys_DuoErrorInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoErrorInfo_descriptor,
        new java.lang.String[] { "Res", });
    internal_static_hfsys_DuoBattleAccount_descriptor =
      getDescriptor().getMessageTypes().get(36);
    // Compared with DuoAccount, this list has no JoinTime or State and ends with Online. Position
    // i differs between the two, so their lists cannot be swapped.
    internal_static_hfsys_DuoBattleAccount_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleAccount_descriptor,
        new java.lang.String[] { "User", "DuoNickname", "Cup", "CupName", "Online", });
    internal_static_hfsys_DuoBattleMatchInfo_descriptor =
      getDescriptor().getMessageTypes().get(37);
    // Eleven names are listed. SumBo comes before CurrentBo in this message, and the order has to
    // match field for field.
    internal_static_hfsys_DuoBattleMatchInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMatchInfo_descriptor,
        new java.lang.String[] { "MatchBattleId", "Name", "State", "Stage", "Group", "SumBo", "CurrentBo", "StartTime", "Countdown", "Expired", "UserState", });
    internal_static_hfsys_DuoBattleMatchInfoRequest_descriptor =
      getDescriptor().getMessageTypes().get(38);
    // MatchBattleId follows TraceId.
    internal_static_hfsys_DuoBattleMatchInfoRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMatchInfoRequest_descriptor,
        new java.lang.String[] { "TraceId", "MatchBattleId", });
    internal_static_hfsys_DuoBattleMatchInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(39);
    // Match is a single message field, and Members is a repeated list of battle accounts.
    internal_static_hfsys_DuoBattleMatchInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMatchInfoReply_descriptor,
        new java.lang.String[] { "Res", "Match", "Members", });
    internal_static_hfsys_DuoBattleMemberInOutReply_descriptor =
      getDescriptor().getMessageTypes().get(40);
    // This reply has no Res. MatchBattleId is field 0 and Action is last.
    internal_static_hfsys_DuoBattleMemberInOutReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMemberInOutReply_descriptor,
        new java.lang.String[] { "MatchBattleId", "Uid", "Action", });
    internal_static_hfsys_DuoBattleMatchNotifyRequest_descriptor =
      getDescriptor().getMessageTypes().get(41);
    // In the request, State is field 0.
    internal_static_hfsys_DuoBattleMatchNotifyRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMatchNotifyRequest_descriptor,
        new java.lang.String[] { "State", "MatchBattleId", "DuoTeamId", "Token", "UniqueId", });
    internal_static_hfsys_DuoBattleMatchNotifyReply_descriptor =
      getDescriptor().getMessageTypes().get(42);
    // The reply puts Res first and shifts every other name by one, so State is field 1 here and
    // UniqueId is field 5.
    internal_static_hfsys_DuoBattleMatchNotifyReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMatchNotifyReply_descriptor,
        new java.lang.String[] { "Res", "State", "MatchBattleId", "DuoTeamId", "Token", "UniqueId", });
    internal_static_hfsys_DuoBattleMemberExitRequest_descriptor =
      getDescriptor().getMessageTypes().get(43);
    // The request lists CurrentBo before SumBo.
    internal_static_hfsys_DuoBattleMemberExitRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMemberExitRequest_descriptor,
        new java.lang.String[] { "Uid", "MatchBattleId", "LevelUp", "Score", "Rank", "NextMatchName", "NextMatchTime", "CurrentBo", "SumBo", });
    internal_static_hfsys_DuoBattleMemberExitReply_descriptor =
      getDescriptor().getMessageTypes().get(44);
    // The reply lists SumBo before CurrentBo after Res. Copying the request's order here would
    // cross-wire those two accessors.
    internal_static_hfsys_DuoBattleMemberExitReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoBattleMemberExitReply_descriptor,
        new java.lang.String[] { "Res", "Uid", "MatchBattleId", "LevelUp", "Score", "Rank", "NextMatchName", "NextMatchTime", "SumBo", "CurrentBo", });
    internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor =
      getDescriptor().getMessageTypes().get(45);
    // Twelve names are listed. Plevel and Vlevel hold types from the imported user file, and Ext,
    // last, is the map whose entry type is fetched next.
    internal_static_hfsys_DuoPumiceMemberInOutNotify_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor,
        new java.lang.String[] { "BattleType", "Id", "Uid", "Pl", "Action", "Nickname", "DuoNickname", "CupName", "Avatar", "Plevel", "Vlevel", "Ext", });
    // This takes the first nested type of DuoPumiceMemberInOutNotify, the Ext map's entry. It must
    // follow the parent's assignment because it dereferences it.
    internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_descriptor =
      internal_static_hfsys_DuoPumiceMemberInOutNotify_descriptor.getNestedTypes().get(0);
    internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPumiceMemberInOutNotify_ExtEntry_descriptor,
        new java.lang.String[] { "Key", "Value", });
    internal_static_hfsys_DuoPumiceDismissNotify_descriptor =
      getDescriptor().getMessageTypes().get(46);
    // The dismiss notify shares its first three names with the member in/out notify. Its own table
    // keeps them tied to its own descriptor.
    internal_static_hfsys_DuoPumiceDismissNotify_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPumiceDismissNotify_descriptor,
        new java.lang.String[] { "BattleType", "Id", "Uid", });
    // Position 47 is the highest used in this block. A message appended to the data would take the
    // next position.
    internal_static_hfsys_DuoPumiceMatchNotify_descriptor =
      getDescriptor().getMessageTypes().get(47);
    internal_static_hfsys_DuoPumiceMatchNotify_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_hfsys_DuoPumiceMatchNotify_descriptor,
        new java.lang.String[] { "State", "Id", "DuoTeamId", "Token", "UniqueId", });
    // Calls getDescriptor on the imported Comm file again, which makes sure that class's static
    // initialization has run before this one completes. The returned descriptor is not kept.
    com.teltaria.zqproto.comm.Comm.getDescriptor();
    // Does the same for the imported User file, after the Comm call, mirroring the order of the
    // dependency array.
    com.teltaria.zqproto.user.User.getDescriptor();
  }
}
