/*
 * Hosts a WorkflowManager and a Workflow in a HostRuntime that is created before each test and
 * closed after it. The tests check calls that reach them from plain gRPC stubs and from generated
 * Restate clients. Calls made from inside a handler go through inHandler: it stores a body on the
 * Workflow and calls invokeTemplate with an input-less request, so the body runs with that
 * handler's Context. The Manager records keys in a queue that tests poll to learn which calls
 * arrived and in what order. Its latch holds setState back, so a test can show that a one-way
 * caller did not wait.
 */
package dev.restate.sdk.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.Value;

import dev.restate.sdk.Context;
import dev.restate.sdk.ObjectContext;
import dev.restate.sdk.common.TerminalException;
import dev.restate.sdk.common.syscalls.HostRuntime;
import dev.restate.sdk.workflow.generated.GetStateResponse;
import dev.restate.sdk.workflow.generated.InvokeRequest;
import dev.restate.sdk.workflow.generated.SetStateRequest;
import dev.restate.sdk.workflow.generated.StateRequest;
import dev.restate.sdk.workflow.generated.SubmitResponse;
import dev.restate.sdk.workflow.generated.WorkflowManagerRequest;
import dev.restate.sdk.workflow.template.generated.WorkflowGrpc;
import dev.restate.sdk.workflow.template.generated.WorkflowManagerGrpc;
import dev.restate.sdk.workflow.template.generated.WorkflowManagerRestate;
import dev.restate.sdk.workflow.template.generated.WorkflowRestate;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HostedComponentsTest {

    /** getState echoes the key, clearState records it, setState records it once released. */
    static final class Manager extends WorkflowManagerRestate.WorkflowManagerRestateImplBase {
        /**
         * A blocking queue is shared between handler threads and the test thread; poll with a
         * timeout lets a test wait for calls that arrive asynchronously.
         */
        final BlockingQueue<String> keys = new LinkedBlockingQueue<>();
        /**
         * A count of one means a single countDown lets every later setState through.
         */
        final CountDownLatch release = new CountDownLatch(1);

        @Override
        public GetStateResponse getState(ObjectContext context, StateRequest request) {
            return GetStateResponse.newBuilder().setValue(ByteString.copyFromUtf8(request.getStateKey())).build();
        }

        @Override
        public void clearState(ObjectContext context, StateRequest request) {
            keys.add(request.getStateKey());
        }

        @Override
        public void setState(ObjectContext context, SetStateRequest request) {
            try {
                // Blocks until the test counts down; while blocked nothing is recorded, which the
                // one-way test relies on.
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            keys.add(request.getStateKey());
        }
    }

    /** invokeTemplate echoes the input, or runs the test's body inside the handler when there is none. */
    static final class Workflow extends WorkflowRestate.WorkflowRestateImplBase {
        final BlockingQueue<String> started = new LinkedBlockingQueue<>();
        /**
         * Volatile because the test thread writes it and a server handler thread reads it.
         */
        volatile Function<Context, String> body;

        @Override
        public SubmitResponse submit(Context context, InvokeRequest request) {
            // Reports started only for the key "new".
            return SubmitResponse.newBuilder().setStarted(request.getKey().equals("new")).build();
        }

        @Override
        public void internalStart(Context context, InvokeRequest request) {
            started.add(request.getKey());
        }

        @Override
        public Value invokeTemplate(Context context, InvokeRequest request) {
            // The default request has no input, so requests from inHandler always run the body; a
            // request with input gets it echoed back.
            return request.hasInput() ? request.getInput() : Value.newBuilder().setStringValue(body.apply(context)).build();
        }
    }

    private final Manager manager = new Manager();
    private final Workflow workflow = new Workflow();
    private HostRuntime runtime;

    @BeforeEach
    void host() throws Exception {
        runtime = new HostRuntime(manager, workflow);
    }

    @AfterEach
    void close() {
        runtime.close();
    }

    private String inHandler(Function<Context, String> body) {
        workflow.body = body;
        // The ten-second deadline bounds a handler that never returns; the result is the string
        // the body produced.
        return WorkflowGrpc.newBlockingStub(runtime.channel()).withDeadlineAfter(10, TimeUnit.SECONDS)
                .invokeTemplate(InvokeRequest.getDefaultInstance()).getStringValue();
    }

    private static StateRequest state(String key) {
        return StateRequest.newBuilder().setStateKey(key).build();
    }

    @Test
    void hostedManagerAnswersGrpcCallers() throws Exception {
        WorkflowManagerGrpc.WorkflowManagerBlockingStub stub = WorkflowManagerGrpc.newBlockingStub(runtime.channel());
        // getState echoes the key as UTF-8 bytes, so "k" comes back.
        assertEquals("k", stub.getState(state("k")).getValue().toStringUtf8());
        assertEquals(Empty.getDefaultInstance(), stub.clearState(state("cleared")));
        // clearState records the key before it replies, so a poll with no wait already finds it.
        assertEquals("cleared", manager.keys.poll());
        // Manager does not override cleanup, and a plain gRPC caller is expected to get
        // UNIMPLEMENTED for it.
        StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
                () -> stub.cleanup(WorkflowManagerRequest.getDefaultInstance()));
        assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }

    @Test
    void managerClientAwaitsRepliesAndTerminalFailures() {
        assertEquals("k", inHandler(ctx ->
                WorkflowManagerRestate.newClient(ctx).getState(state("k")).await().getValue().toStringUtf8()));
        // Inside a handler the same UNIMPLEMENTED reply surfaces from await as a
        // TerminalException, whose code name the body returns.
        assertEquals("UNIMPLEMENTED", inHandler(ctx -> assertThrows(TerminalException.class,
                () -> WorkflowManagerRestate.newClient(ctx).cleanup(WorkflowManagerRequest.getDefaultInstance()).await())
                .getCode().name()));
    }

    @Test
    void oneWayCallRunsWithoutTheCallerWaiting() throws Exception {
        assertEquals("sent", inHandler(ctx -> {
            // setState is stuck on the latch, so if the one-way call waited for it the body could
            // not return "sent" before the deadline.
            WorkflowManagerRestate.newClient(ctx).oneWay().setState(SetStateRequest.newBuilder().setStateKey("one-way").build());
            return "sent";
        }));
        // Still empty, because the latch keeps setState from recording.
        assertTrue(manager.keys.isEmpty());
        // Opening the latch lets the pending setState record its key, which the poll waits up to
        // ten seconds for.
        manager.release.countDown();
        assertEquals("one-way", manager.keys.poll(10, TimeUnit.SECONDS));
    }

    @Test
    void delayedCallRunsOnceItsDelayHasPassed() throws Exception {
        Duration delay = Duration.ofMillis(300);
        long sent = System.nanoTime();
        // The delayed call is sent first with 300 ms and the one-way call second with no delay, so
        // the one-way key is expected to arrive first.
        inHandler(ctx -> {
            WorkflowManagerRestate.newClient(ctx).delayed(delay).clearState(state("delayed"));
            WorkflowManagerRestate.newClient(ctx).oneWay().clearState(state("one-way"));
            return "sent";
        });
        assertEquals("one-way", manager.keys.poll(10, TimeUnit.SECONDS));
        assertEquals("delayed", manager.keys.poll(10, TimeUnit.SECONDS));
        // Time is measured from before the handler ran, so at least 300 ms must have passed once
        // the delayed key has arrived.
        assertTrue(System.nanoTime() - sent >= delay.toNanos());
    }

    @Test
    void workflowClientReachesTheHostedWorkflow() throws Exception {
        InvokeRequest request = InvokeRequest.newBuilder()
                .setKey("new").setInput(Value.newBuilder().setStringValue("input")).build();
        // Expected parts: submit with key "new" reports started true, internalStart returns Empty
        // so the equality gives true, and invokeTemplate echoes the input "input".
        assertEquals("true true input", inHandler(ctx -> {
            WorkflowRestate.WorkflowRestateClient client = WorkflowRestate.newClient(ctx);
            return client.submit(request).await().getStarted() + " "
                    + client.internalStart(request).await().equals(Empty.getDefaultInstance()) + " "
                    + client.invokeTemplate(request).await().getStringValue();
        }));
        // internalStart recorded the request's key.
        assertEquals("new", workflow.started.poll());

        // The anonymous subclass overrides nothing, so invokeTemplate is expected to be
        // UNIMPLEMENTED; try-with-resources closes this second runtime.
        try (HostRuntime bare = new HostRuntime(new WorkflowRestate.WorkflowRestateImplBase() { })) {
            StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
                    () -> WorkflowGrpc.newBlockingStub(bare.channel()).invokeTemplate(request));
            assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
        }
    }
}
