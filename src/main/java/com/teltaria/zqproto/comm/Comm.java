/*
 * Parses an embedded serialized protobuf descriptor into a FileDescriptor once, when the class
 * loads, and returns it from getDescriptor. The static block then takes three message types by
 * position and pairs each with a FieldAccessorTable naming its fields. Classes in the same package
 * read these through the package-private fields. Extension registration adds nothing to the
 * registry.
 */
package com.teltaria.zqproto.comm;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class Comm {
  /**
   * Set only by the static block, so it is non-null once class initialization has finished.
   */
  private static Descriptors.FileDescriptor descriptor;
  static final Descriptors.Descriptor internal_static_comm_CommReply_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_comm_CommReply_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_comm_Heartbeat_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_comm_Heartbeat_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_comm_HfError_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_comm_HfError_fieldAccessorTable;

  /**
   * The class holds only static members and cannot be instantiated.
   */
  private Comm() {}
  /**
   * The empty body means any registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the lite overload; without it, overload resolution would pick this method
   * again and recurse until the stack overflows.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // The serialized descriptor is split into concatenated literals. Any change to its bytes can
    // make parsing fail and throw during class initialization.
    String[] descriptorData = {
      "\n\021comm/common.proto\022\004comm\"L\n\tCommReply\022\035" +
      "\n\004code\030\001 \001(\0162\017.comm.ErrorType\022\017\n\007traceI" +
      "d\030\002 \001(\t\022\017\n\007message\030\003 \001(\t\"\013\n\tHeartbeat\"9" +
      "\n\007HfError\022\035\n\004code\030\001 \001(\0162\017.comm.ErrorTyp" +
      "e\022\017\n\007message\030\002 \001(\t*\313\005\n\tErrorType\022\010\n\004Nor" +
      "m\020\000\022\r\n\tUnknowErr\020\001\022\n\n\006NilErr\020\002\022\020\n\014PackTo" +
      "oLarge\020\003\022\017\n\013PackVerFail\020\004\022\r\n\tCmdidFail\020\005" +
      "\022\021\n\rSerializeFail\020\006\022\023\n\017UnserializeFail\020" +
      "\007\022\017\n\013EncryptFail\020\010\022\017\n\013DecryptFail\020\t\022\020\n\014C" +
      "ompressFail\020\n\022\022\n\016UncompressFail\020\013\022\020\n\014End" +
      "pointFail\020\014\022\022\n\016ClientInfoFail\020\r\022\020\n\014Trans" +
      "mitFail\020\016\022\017\n\013MarshalFail\020\017\022\014\n\010ParamErr\020\020" +
      "\022\014\n\010NewLogin\020\021\022\014\n\010NotLogin\020\022\022\014\n\010HasLogin" +
      "\020\023\022\r\n\tTokenFail\020\024\022\017\n\013ImLoginFail\020\025\022\017\n\013Us" +
      "erNoExist\020\026\022\017\n\013UserIllegal\020\027\022\013\n\007LinkErr\020\030" +
      "\022\r\n\tFilterErr\020\031\022\t\n\005DBErr\020\032\022\021\n\rPlatformBl" +
      "ock\020\033\022\023\n\017TargetRejection\020\034\022\013\n\007RateErr\020\035\022" +
      "\n\n\006SvrErr\020\036\022\n\n\006SidErr\020\037\022\017\n\013GrpcConnErr\020 " +
      "\022\016\n\nRdsConnErr\020!\022\r\n\tDbConnErr\020\"\022\016\n\nUserGe" +
      "tErr\020#\022\013\n\007DataErr\020$\022\r\n\tRpcOptErr\020%\022\r\n\tRds" +
      "OptErr\020&\022\017\n\013JsonDataErr\020\'\022\020\n\014ProtoDataEr" +
      "r\020(\022\023\n\017CurrencyLessErr\020)\022\r\n\tApiOptErr\020*\022\016" +
      "\n\tCustomErr\020\350\007*i\n\tPropTypes\022\010\n\004gift\020\000\022\014\n" +
      "\010currency\020\001\022\n\n\006debris\020\002\022\r\n\ttask_card\020\003\022\r" +
      "\n\tsign_card\020\004\022\n\n\006ticket\020\005\022\016\n\nthird_prop\020" +
      "\006B]\n\031com.teltaria.zqproto.commB\004CommP\001Z/gi" +
      "t.src.example/go/grpc-proto/goproto/comm" +
      ";comm\242\002\006HFTeamb\006proto3"
    };
    // The empty array means the descriptor is built with no dependency files, so any type it
    // references must be declared in this data.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Message types are looked up by index, so indices 0, 1 and 2 must match the order in which
    // the types appear in the descriptor data.
    internal_static_comm_CommReply_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table uses these camel-case names to find accessor methods by reflection, so
    // "TraceId" maps to getTraceId and setTraceId.
    internal_static_comm_CommReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_comm_CommReply_descriptor,
        new String[] { "Code", "TraceId", "Message", });
    internal_static_comm_Heartbeat_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // An empty name array, since this message type has no fields.
    internal_static_comm_Heartbeat_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_comm_Heartbeat_descriptor,
        new String[] { });
    internal_static_comm_HfError_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Two names give this table two fields, Code and Message, in that order.
    internal_static_comm_HfError_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_comm_HfError_descriptor,
        new String[] { "Code", "Message", });
  }
}
