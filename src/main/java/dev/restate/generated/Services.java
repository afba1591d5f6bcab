/*
 * Builds, once at class load, the protobuf file descriptor for four message types from serialized
 * descriptor data, and pairs each type's descriptor with a reflection accessor table. The static
 * block first builds the file descriptor against its two imported dependencies. It then takes each
 * message type by its position in that descriptor and binds it to the camel-case names of its
 * fields and oneofs. Every field is assigned only inside that block and is never changed
 * afterwards. Neither extension registration method adds anything.
 */
package dev.restate.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

public final class Services {

    /**
     * Never null for outside callers, because the static initializer assigns the descriptor before
     * any static method of the class can run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Descriptor of InvokeRequest, the message type at index 0 of the file descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_dev_restate_InvokeRequest_descriptor;
    /**
     * Reflection table for InvokeRequest; it maps the names given in the static block to that
     * message's accessor methods.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_dev_restate_InvokeRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_dev_restate_InvokeResponse_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_dev_restate_InvokeResponse_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_dev_restate_ResolveAwakeableRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_dev_restate_ResolveAwakeableRequest_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_dev_restate_RejectAwakeableRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_dev_restate_RejectAwakeableRequest_fieldAccessorTable;

    static {
        // A serialized file descriptor split across concatenated literals; the protobuf runtime
        // turns each char into one byte, so the escapes must stay exactly as they are.
        String[] descriptorData = {
                "\n\032dev/restate/services.proto\022\013dev.restat" +
                        "e\032\033google/protobuf/empty.proto\032\034google/p" +
                        "rotobuf/struct.proto\"}\n\rInvokeRequest\022\017\n\007" +
                        "service\030\001 \001(\t\022\016\n\006method\030\002 \001(\t\022\014\n\002pb\030\003 \001" +
                        "(\014H\000\0221\n\004json\030\004 \001(\0132\027.google.protobuf.Str" +
                        "uctH\000R\010argumentB\n\n\010argument\"\034\n\016InvokeResp" +
                        "onse\022\n\n\002id\030\001 \001(\t\"v\n\027ResolveAwakeableReq" +
                        "uest\022\n\n\002id\030\001 \001(\t\022\026\n\014bytes_result\030\002 \001(\014H\000" +
                        "\022-\n\013json_result\030\003 \001(\0132\026.google.protobuf." +
                        "ValueH\000B\010\n\006result\"4\n\026RejectAwakeableRequ" +
                        "est\022\n\n\002id\030\001 \001(\t\022\016\n\006reason\030\002 \001(\t2L\n\007Ingre" +
                        "ss\022A\n\006Invoke\022\032.dev.restate.InvokeRequest" +
                        "\032\033.dev.restate.InvokeResponse2\234\001\n\nAwakea" +
                        "bles\022G\n\007Resolve\022$.dev.restate.ResolveAwa" +
                        "keableRequest\032\026.google.protobuf.Empty\022E\n" +
                        "\006Reject\022#.dev.restate.RejectAwakeableRequ" +
                        "est\032\026.google.protobuf.EmptyB0\n\025dev.restate" +
                        ".generatedP\001Z\025restate.dev/sdk-go/pbb\006prot" +
                        "o3"
        };
        // Dependencies are the files that the serialized file imports (empty and struct); the build
        // matches each import to them by file name.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        EmptyProto.getDescriptor(),
                        StructProto.getDescriptor(),
                });
        // Message types are listed in the order they appear in the serialized data, so these
        // indices 0 to 3 must match that order or descriptors and tables would point at the wrong
        // message.
        internal_static_dev_restate_InvokeRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names come first in field-number order, and the oneof name "Argument" comes last;
        // the table finds the generated getters and setters by these names.
        internal_static_dev_restate_InvokeRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dev_restate_InvokeRequest_descriptor,
                new String[]{"Service", "Method", "Pb", "Json", "Argument",});
        internal_static_dev_restate_InvokeResponse_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_dev_restate_InvokeResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dev_restate_InvokeResponse_descriptor,
                new String[]{"Id",});
        internal_static_dev_restate_ResolveAwakeableRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // As with InvokeRequest, the oneof name "Result" follows the three field names.
        internal_static_dev_restate_ResolveAwakeableRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dev_restate_ResolveAwakeableRequest_descriptor,
                new String[]{"Id", "BytesResult", "JsonResult", "Result",});
        internal_static_dev_restate_RejectAwakeableRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_dev_restate_RejectAwakeableRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_dev_restate_RejectAwakeableRequest_descriptor,
                new String[]{"Id", "Reason",});
        // These calls discard their results and serve only to ensure the dependency descriptors
        // are initialized.
        EmptyProto.getDescriptor();
        StructProto.getDescriptor();
    }

    /**
     * The class holds only static members, so the private constructor stops it being instantiated.
     */
    private Services() {}

    /**
     * Empty because the descriptor declares no extensions to add.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite type so that both overloads share the one empty body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Declared after the static block, yet it can still be assigned there by simple name; that
     * block is its only assignment.
     */
    private static Descriptors.FileDescriptor descriptor;
}
