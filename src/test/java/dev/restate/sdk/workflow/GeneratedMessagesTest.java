/*
 * Checks that the generated protobuf message classes and service descriptors agree with the
 * schemas they come from. One test sends a oneof message through bytes and back, then switches its
 * case. A second pairs each generated class, by index, with the message types declared in
 * WorkflowProto. For each field it writes a message with only that field set and reads it back
 * with a DynamicMessage built from the descriptor alone. The third looks up the Ingress and
 * Awakeables services by name and encodes an Invoke request dynamically.
 */
package dev.restate.sdk.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import dev.restate.generated.Services;
import dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest;
import dev.restate.sdk.workflow.generated.DurablePromiseCompletion;
import dev.restate.sdk.workflow.generated.Failure;
import dev.restate.sdk.workflow.generated.GetOutputResponse;
import dev.restate.sdk.workflow.generated.GetStateResponse;
import dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion;
import dev.restate.sdk.workflow.generated.MethodOutput;
import dev.restate.sdk.workflow.generated.SetOutputRequest;
import dev.restate.sdk.workflow.generated.SetStateRequest;
import dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest;
import dev.restate.sdk.workflow.generated.WorkflowProto;

import java.util.List;

import org.junit.jupiter.api.Test;

class GeneratedMessagesTest {

    @Test
    void messageWithOneofRoundTripsAndSwitchesCase() throws Exception {
        // Code 13 and message "boom" go into the result oneof, so its case is FAILURE.
        GetOutputResponse failed = GetOutputResponse.newBuilder()
                .setFailure(Failure.newBuilder().setCode(13).setMessage("boom"))
                .build();
        // Equality after the round trip shows that every field, including which oneof member is
        // set, survives the wire format.
        GetOutputResponse parsed = GetOutputResponse.parseFrom(failed.toByteArray());
        assertEquals(failed, parsed);
        assertEquals(GetOutputResponse.ResultCase.FAILURE, parsed.getResultCase());
        assertEquals("boom", parsed.getFailure().getMessage());

        // Setting another member of the same oneof replaces the failure, so hasFailure turns
        // false; the change happens on a builder, so parsed keeps its FAILURE case.
        GetOutputResponse switched = parsed.toBuilder().setNotCompleted(Empty.getDefaultInstance()).build();
        assertEquals(GetOutputResponse.ResultCase.NOT_COMPLETED, switched.getResultCase());
        assertFalse(switched.hasFailure());
    }

    @Test
    void generatedClassesUseTheEmbeddedDescriptorAndWriteWhatItDescribes() throws Exception {
        // Order matters: entry i must be the default instance of the i-th message declared in
        // WorkflowProto, so a message added to the proto needs its entry at the same position
        // here.
        List<Message> types = List.of(GetStateResponse.getDefaultInstance(), SetStateRequest.getDefaultInstance(),
                GetOutputResponse.getDefaultInstance(), SetOutputRequest.getDefaultInstance(),
                WaitDurablePromiseCompletionRequest.getDefaultInstance(), DurablePromiseCompletion.getDefaultInstance(),
                MaybeDurablePromiseCompletion.getDefaultInstance(), CompleteDurablePromiseRequest.getDefaultInstance(),
                MethodOutput.getDefaultInstance(), Failure.getDefaultInstance());
        List<Descriptor> embedded = WorkflowProto.getDescriptor().getMessageTypes();
        // The size check catches a message type in the file that has no entry in the list.
        assertEquals(embedded.size(), types.size());
        for (int i = 0; i < types.size(); i++) {
            // assertSame requires the very descriptor object embedded in WorkflowProto, not merely
            // an equal one.
            assertSame(embedded.get(i), types.get(i).getDescriptorForType());
            // One message a field, each set through reflection, so every field of a oneof is written too.
            for (FieldDescriptor field : embedded.get(i).getFields()) {
                // A fresh builder for each field gives a message with exactly one field set, so
                // each member of a oneof is tested on its own.
                Message.Builder builder = types.get(i).newBuilderForType();
                Message message = builder.setField(field, sample(field, builder)).build();
                // Decoding with only the descriptor means any difference between what the class
                // writes and what the schema describes shows up as different text; the field's
                // full name labels the failure.
                DynamicMessage read = DynamicMessage.parseFrom(embedded.get(i), message.toByteString());
                assertEquals(message.toString(), read.toString(), field.getFullName());
            }
        }
    }

    /**
     * Picks a value by Java type: "text" for strings, the bytes of "bytes", 7 for ints, and
     * otherwise an empty message from newBuilderForField, which assumes every remaining field is a
     * message field.
     */
    private static Object sample(FieldDescriptor field, Message.Builder builder) {
        switch (field.getJavaType()) {
            case STRING: return "text";
            case BYTE_STRING: return ByteString.copyFromUtf8("bytes");
            case INT: return 7;
            default: return builder.newBuilderForField(field).build();
        }
    }

    @Test
    void servicesDescribeIngressAndAwakeables() throws Exception {
        FileDescriptor file = Services.getDescriptor();
        // findServiceByName returns null for an unknown name, so a renamed service fails in the
        // following assertions.
        ServiceDescriptor ingress = file.findServiceByName("Ingress");
        ServiceDescriptor awakeables = file.findServiceByName("Awakeables");
        // Lists are compared in declaration order, so both the method names and their order are
        // fixed.
        assertEquals(List.of("Invoke"), ingress.getMethods().stream().map(m -> m.getName()).toList());
        assertEquals(List.of("Resolve", "Reject"), awakeables.getMethods().stream().map(m -> m.getName()).toList());
        assertEquals("dev.restate.InvokeResponse", ingress.findMethodByName("Invoke").getOutputType().getFullName());
        assertEquals("dev.restate.ResolveAwakeableRequest",
                awakeables.findMethodByName("Resolve").getInputType().getFullName());
        assertEquals("dev.restate.RejectAwakeableRequest",
                awakeables.findMethodByName("Reject").getInputType().getFullName());
        // Reject answers with the well-known Empty type itself, the same descriptor object.
        assertSame(Empty.getDescriptor(), awakeables.findMethodByName("Reject").getOutputType());

        Descriptor invokeRequest = ingress.findMethodByName("Invoke").getInputType();
        FieldDescriptor json = invokeRequest.findFieldByName("json");
        // The argument is the JSON-like object {"name": "Ada"}, placed in the request's json
        // field.
        Struct argument = Struct.newBuilder().putFields("name", Value.newBuilder().setStringValue("Ada").build()).build();
        DynamicMessage request = DynamicMessage.newBuilder(invokeRequest)
                .setField(invokeRequest.findFieldByName("service"), "Greeter")
                .setField(invokeRequest.findFieldByName("method"), "Greet")
                .setField(json, argument)
                .build();
        DynamicMessage parsed = DynamicMessage.parseFrom(invokeRequest, request.toByteString());
        assertEquals("Greeter", parsed.getField(invokeRequest.findFieldByName("service")));
        // The first oneof of the request reports json as its set member, which shows json belongs
        // to that oneof.
        assertSame(json, parsed.getOneofFieldDescriptor(invokeRequest.getOneofs().get(0)));
        // A dynamically parsed message field comes back as a generic Message, so it is serialized
        // again and parsed as a Struct to compare with the original.
        assertEquals(argument, Struct.parseFrom(((Message) parsed.getField(json)).toByteString()));
    }
}
