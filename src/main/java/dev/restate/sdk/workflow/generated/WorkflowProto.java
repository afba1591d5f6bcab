/*
 * Holds the protobuf file descriptor and the reflection tables for ten workflow message types. A
 * static initializer parses a serialized descriptor that names the Empty and Struct
 * well-known-type descriptors as dependencies. It then takes each message type by its index in
 * that descriptor and pairs it with a FieldAccessorTable listing that type's field and oneof
 * names. The message classes read the package-private descriptor and table fields, so these must
 * be assigned before any of those classes use them, which the class initializer ensures.
 */
package dev.restate.sdk.workflow.generated;

/**
 * Static holder only: it keeps the shared descriptor state and is never instantiated.
 */
public final class WorkflowProto {
  /**
   * Private so that no instance can be created; every member is static.
   */
  private WorkflowProto() {}
  /**
   * The body is empty, so passing a registry leaves it unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry, which is a subtype of the lite one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast makes Java pick the lite overload rather than this one, so the call does not
    // recurse into itself.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Each message type gets a descriptor field plus an accessor-table field, both set once in the
   * static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_GetStateResponse_descriptor;
  /**
   * Lets reflective getters and setters reach the message's fields, using the names given when the
   * table is built.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_GetStateResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_SetStateRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_SetStateRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_GetOutputResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_GetOutputResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_SetOutputRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_SetOutputRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_WaitDurablePromiseCompletionRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_WaitDurablePromiseCompletionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_DurablePromiseCompletion_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_DurablePromiseCompletion_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_MaybeDurablePromiseCompletion_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_MaybeDurablePromiseCompletion_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_CompleteDurablePromiseRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_CompleteDurablePromiseRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_MethodOutput_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_MethodOutput_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_dev_restate_sdk_workflow_Failure_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_dev_restate_sdk_workflow_Failure_fieldAccessorTable;

  /**
   * Returns the descriptor the static block built; once class initialization has finished this is
   * never null.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Written only by the static block, and then only read through getDescriptor().
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into string pieces and passed as a whole to
    // the builder below; the pieces must be kept exactly as they are.
    String[] descriptorData = {
      "\n\'dev/restate/sdk/workflow/workflow.prot"
          + "o\022\030dev.restate.sdk.workflow\032\033google/prot"
          + "obuf/empty.proto\032\034google/protobuf/struc"
          + "t.proto\"V\n\020GetStateResponse\022\017\n\005value\030\001 \001"
          + "(\014H\000\022\'\n\005empty\030\002 \001(\0132\026.google.protobuf.Em"
          + "ptyH\000B\010\n\006result\"9\n\017SetStateRequest\022\021\n\ts"
          + "tate_key\030\002 \001(\t\022\023\n\013state_value\030\003 \001(\014\"\225\001\n\021"
          + "GetOutputResponse\022\017\n\005value\030\001 \001(\014H\000\0224\n\007f"
          + "ailure\030\002 \001(\0132!.dev.restate.sdk.workflow"
          + ".FailureH\000\022/\n\rnot_completed\030\003 \001(\0132\026.goo"
          + "gle.protobuf.EmptyH\000B\010\n\006result\"J\n\020SetOut"
          + "putRequest\0226\n\006output\030\002 \001(\0132&.dev.restate"
          + ".sdk.workflow.MethodOutput\"X\n#WaitDurabl"
          + "ePromiseCompletionRequest\022\033\n\023durable_pro"
          + "mise_key\030\002 \001(\t\022\024\n\014awakeable_id\030\003 \001(\t\"k\n\030"
          + "DurablePromiseCompletion\022\017\n\005value\030\001 \001(\014H"
          + "\000\0224\n\007failure\030\002 \001(\0132!.dev.restate.sdk.wor"
          + "kflow.FailureH\000B\010\n\006result\"\241\001\n\035MaybeDurab"
          + "lePromiseCompletion\022\017\n\005value\030\001 \001(\014H\000\0224\n\007f"
          + "ailure\030\002 \001(\0132!.dev.restate.sdk.workflow."
          + "FailureH\000\022/\n\rnot_completed\030\003 \001(\0132\026.googl"
          + "e.protobuf.EmptyH\000B\010\n\006result\"\204\001\n\035Complet"
          + "eDurablePromiseRequest\022\033\n\023durable_promis"
          + "e_key\030\002 \001(\t\022F\n\ncompletion\030\003 \001(\01322.dev.re"
          + "state.sdk.workflow.DurablePromiseComplet"
          + "ion\"_\n\014MethodOutput\022\017\n\005value\030\001 \001(\014H\000\0224\n\007f"
          + "ailure\030\002 \001(\0132!.dev.restate.sdk.workflow."
          + "FailureH\000B\010\n\006result\"(\n\007Failure\022\014\n\004code\030\001"
          + " \001(\r\022\017\n\007message\030\002 \001(\tB5\n\"dev.restate.sdk"
          + ".workflow.generatedB\rWorkflowProtoP\001b\006pr"
          + "oto3"
    };
    // Parses the data and links it against the two well-known-type descriptors passed here; any
    // type the data refers to from those files resolves through this array.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          com.google.protobuf.StructProto.getDescriptor(),
        });
    // The indices 0 to 9 follow the order in which the serialized descriptor declares its
    // messages, so each index must match the type named in the field it is stored in.
    internal_static_dev_restate_sdk_workflow_GetStateResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are field and oneof names in CamelCase; the table uses them to find the matching
    // accessors. Here Value and Empty are two fields and Result is the oneof that holds them,
    // giving three names.
    internal_static_dev_restate_sdk_workflow_GetStateResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_GetStateResponse_descriptor,
        new String[] { "Value", "Empty", "Result", });
    // Index 1; its table lists two plain fields and no oneof.
    internal_static_dev_restate_sdk_workflow_SetStateRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_dev_restate_sdk_workflow_SetStateRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_SetStateRequest_descriptor,
        new String[] { "StateKey", "StateValue", });
    // Index 2; it has three fields in a oneof, so its table below has four names.
    internal_static_dev_restate_sdk_workflow_GetOutputResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Value, Failure and NotCompleted are the three alternatives and Result is their oneof, so the
    // count is 3 + 1 = 4.
    internal_static_dev_restate_sdk_workflow_GetOutputResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_GetOutputResponse_descriptor,
        new String[] { "Value", "Failure", "NotCompleted", "Result", });
    // Index 3; its table has a single field name.
    internal_static_dev_restate_sdk_workflow_SetOutputRequest_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_dev_restate_sdk_workflow_SetOutputRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_SetOutputRequest_descriptor,
        new String[] { "Output", });
    // Index 4; its table lists two plain fields.
    internal_static_dev_restate_sdk_workflow_WaitDurablePromiseCompletionRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_dev_restate_sdk_workflow_WaitDurablePromiseCompletionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_WaitDurablePromiseCompletionRequest_descriptor,
        new String[] { "DurablePromiseKey", "AwakeableId", });
    // Index 5; two alternatives plus the Result oneof make three names.
    internal_static_dev_restate_sdk_workflow_DurablePromiseCompletion_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_dev_restate_sdk_workflow_DurablePromiseCompletion_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_DurablePromiseCompletion_descriptor,
        new String[] { "Value", "Failure", "Result", });
    // Index 6; same names as index 2, so Value, Failure and NotCompleted sit inside Result.
    internal_static_dev_restate_sdk_workflow_MaybeDurablePromiseCompletion_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_dev_restate_sdk_workflow_MaybeDurablePromiseCompletion_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_MaybeDurablePromiseCompletion_descriptor,
        new String[] { "Value", "Failure", "NotCompleted", "Result", });
    // Index 7; its table has two plain fields, one of which carries another message.
    internal_static_dev_restate_sdk_workflow_CompleteDurablePromiseRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_dev_restate_sdk_workflow_CompleteDurablePromiseRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_CompleteDurablePromiseRequest_descriptor,
        new String[] { "DurablePromiseKey", "Completion", });
    // Index 8; same name list as index 5.
    internal_static_dev_restate_sdk_workflow_MethodOutput_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_dev_restate_sdk_workflow_MethodOutput_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_MethodOutput_descriptor,
        new String[] { "Value", "Failure", "Result", });
    // Index 9, the last type; indices past the message count would throw here during class init.
    internal_static_dev_restate_sdk_workflow_Failure_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Two plain fields, Code and Message, and no oneof.
    internal_static_dev_restate_sdk_workflow_Failure_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_dev_restate_sdk_workflow_Failure_descriptor,
        new String[] { "Code", "Message", });
    // Calls the dependency descriptors again after all tables are built, which makes sure the
    // well-known-type classes are fully initialized before this class finishes its own
    // initialization.
    com.google.protobuf.EmptyProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
  }

}
