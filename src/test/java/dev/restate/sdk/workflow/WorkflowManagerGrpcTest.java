/*
 * Serves a WorkflowManager that overrides only tryStart, on a fresh in-process gRPC server for
 * each test, and checks the generated gRPC class. The blocking, future and async stubs must all
 * reach the override, and another method must answer UNIMPLEMENTED. The service and method
 * descriptors must also lead back to the protobuf schema in TemplateWorkflowProto, with
 * marshallers whose prototypes have the schema's input and output types.
 */
package dev.restate.sdk.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import dev.restate.sdk.workflow.generated.StartRequest;
import dev.restate.sdk.workflow.generated.StartResponse;
import dev.restate.sdk.workflow.generated.WorkflowManagerRequest;
import dev.restate.sdk.workflow.template.generated.TemplateWorkflowProto;
import dev.restate.sdk.workflow.template.generated.WorkflowManagerGrpc;

import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServiceDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;

import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorkflowManagerGrpcTest {

    /**
     * One immutable default request shared by every call.
     */
    private static final StartRequest START = StartRequest.getDefaultInstance();

    private Server server;
    private ManagedChannel channel;

    @BeforeEach
    void serve() throws Exception {
        WorkflowManagerGrpc.WorkflowManagerImplBase starter = new WorkflowManagerGrpc.WorkflowManagerImplBase() {
            @Override
            public void tryStart(StartRequest request, StreamObserver<StartResponse> responseObserver) {
                // Always answers started true, so a true reply from any stub shows that it reached
                // this override.
                responseObserver.onNext(StartResponse.newBuilder().setStarted(true).build());
                responseObserver.onCompleted();
            }
        };
        // A generated name pairs this server with its channel and keeps tests from reaching each
        // other's servers.
        String name = InProcessServerBuilder.generateName();
        server = InProcessServerBuilder.forName(name).addService(starter).build().start();
        channel = InProcessChannelBuilder.forName(name).build();
    }

    @AfterEach
    void stop() {
        // Both are shut down after each test, so the next test starts from a new server.
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    void overriddenMethodAnswersEveryStubAndTheOthersAreUnimplemented() throws Exception {
        assertTrue(WorkflowManagerGrpc.newBlockingStub(channel).tryStart(START).getStarted());
        assertTrue(WorkflowManagerGrpc.newFutureStub(channel).tryStart(START).get().getStarted());

        CompletableFuture<StartResponse> reply = new CompletableFuture<>();
        // The async stub delivers through the observer: the first value completes the future and
        // an error completes it exceptionally, so get() rethrows any failure; completion itself
        // needs no action.
        WorkflowManagerGrpc.newStub(channel).tryStart(START, new StreamObserver<>() {
            public void onNext(StartResponse value) { reply.complete(value); }
            public void onError(Throwable t) { reply.completeExceptionally(t); }
            public void onCompleted() { }
        });
        assertTrue(reply.get().getStarted());

        StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
                () -> WorkflowManagerGrpc.newBlockingStub(channel).cleanup(WorkflowManagerRequest.getDefaultInstance()));
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }

    @Test
    void methodSchemasResolveThroughTemplateWorkflowProto() {
        ServiceDescriptor service = WorkflowManagerGrpc.getServiceDescriptor();
        Descriptors.ServiceDescriptor schema = TemplateWorkflowProto.getDescriptor().findServiceByName("WorkflowManager");
        // The service's schema supplier must hand back the same ServiceDescriptor object that the
        // proto file holds.
        assertSame(schema, ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor());
        // Equal counts mean no method exists on only one side.
        assertEquals(schema.getMethods().size(), service.getMethods().size());
        for (MethodDescriptor<?, ?> method : service.getMethods()) {
            Descriptors.MethodDescriptor proto =
                    ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
            // The expected full name is the service name with no package before it, a slash, then
            // the proto method's name.
            assertEquals("WorkflowManager/" + proto.getName(), method.getFullMethodName());
            // Each marshaller's prototype must be a message of exactly the schema's input or
            // output type.
            assertSame(proto.getInputType(), prototype(method.getRequestMarshaller()).getDescriptorForType());
            assertSame(proto.getOutputType(), prototype(method.getResponseMarshaller()).getDescriptorForType());
        }
    }

    /**
     * The casts assume prototype marshallers holding protobuf messages; any other marshaller fails
     * the test with a ClassCastException.
     */
    private static Message prototype(MethodDescriptor.Marshaller<?> marshaller) {
        return (Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype();
    }
}
