/*
 * Exposes the workflow service's three operations (`submit`, `internalStart`, `invokeTemplate`)
 * that each take an `InvokeRequest`, both as calls made from a Restate `Context` and as an
 * abstract server base. `newClient` returns a request-response client. From it, `oneWay()` and
 * `delayed(...)` derive fire-and-forget and scheduled variants that share the same context.
 * `bindService` registers the handlers against `WorkflowGrpc`'s descriptors through
 * `HandlerAdapter`, which turns each incoming unary request into one handler call and one reply.
 */
package dev.restate.sdk.workflow.template.generated;

import com.google.protobuf.Empty;
import com.google.protobuf.Value;

import dev.restate.sdk.Awaitable;
import dev.restate.sdk.Component;
import dev.restate.sdk.Context;
import dev.restate.sdk.ObjectContext;
import dev.restate.sdk.common.TerminalException;
import dev.restate.sdk.common.syscalls.Syscalls;
import dev.restate.sdk.workflow.generated.InvokeRequest;
import dev.restate.sdk.workflow.generated.SubmitResponse;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.time.Duration;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

public class WorkflowRestate {

    private WorkflowRestate() {
    }

    public static WorkflowRestateClient newClient(Context ctx) {
        return new WorkflowRestateClient(ctx);
    }

    /**
     * Each method passes the matching descriptor and the request to `ctx.call` and returns an
     * `Awaitable`, so several calls can be issued before any of them is awaited.
     */
    public static final class WorkflowRestateClient {

        private final Context ctx;

        WorkflowRestateClient(Context ctx) {
            this.ctx = ctx;
        }

        public WorkflowRestateOneWayClient oneWay() {
            return new WorkflowRestateOneWayClient(ctx);
        }

        public WorkflowRestateDelayedClient delayed(Duration delay) {
            return new WorkflowRestateDelayedClient(ctx, delay);
        }

        /**
         * `submit` resolves to a `SubmitResponse`, `internalStart` to `Empty`, and
         * `invokeTemplate` to a protobuf `Value`; the response type comes from the descriptor used
         * in each call.
         */
        public Awaitable<SubmitResponse> submit(InvokeRequest request) {
            return ctx.call(WorkflowGrpc.getSubmitMethod(), request);
        }

        public Awaitable<Empty> internalStart(InvokeRequest request) {
            return ctx.call(WorkflowGrpc.getInternalStartMethod(), request);
        }

        public Awaitable<Value> invokeTemplate(InvokeRequest request) {
            return ctx.call(WorkflowGrpc.getInvokeTemplateMethod(), request);
        }

    }

    /**
     * Calls go through `ctx.oneWayCall` and return nothing, so results and failures of the called
     * operation are not reported back here.
     */
    public static final class WorkflowRestateOneWayClient {

        private final Context ctx;

        WorkflowRestateOneWayClient(Context ctx) {
            this.ctx = ctx;
        }

        public void submit(InvokeRequest request) {
            ctx.oneWayCall(WorkflowGrpc.getSubmitMethod(), request);
        }

        public void internalStart(InvokeRequest request) {
            ctx.oneWayCall(WorkflowGrpc.getInternalStartMethod(), request);
        }

        public void invokeTemplate(InvokeRequest request) {
            ctx.oneWayCall(WorkflowGrpc.getInvokeTemplateMethod(), request);
        }

    }

    /**
     * The delay is captured when `WorkflowRestateClient.delayed` is called, and each of the three
     * methods passes that same `Duration` to `ctx.delayedCall`.
     */
    public static final class WorkflowRestateDelayedClient {

        private final Context ctx;
        private final Duration delay;

        WorkflowRestateDelayedClient(Context ctx, Duration delay) {
            this.ctx = ctx;
            this.delay = delay;
        }

        public void submit(InvokeRequest request) {
            ctx.delayedCall(WorkflowGrpc.getSubmitMethod(), request, delay);
        }

        public void internalStart(InvokeRequest request) {
            ctx.delayedCall(WorkflowGrpc.getInternalStartMethod(), request, delay);
        }

        public void invokeTemplate(InvokeRequest request) {
            ctx.delayedCall(WorkflowGrpc.getInvokeTemplateMethod(), request, delay);
        }

    }

    /**
     * Subclasses override the operations they serve; any left as is throw an `UNIMPLEMENTED`
     * terminal error when called.
     */
    public static abstract class WorkflowRestateImplBase implements Component {

        /**
         * These handlers are declared with a plain `Context` parameter, while the adapter built in
         * `bindService` supplies an `ObjectContext` created from the current syscalls.
         */
        public SubmitResponse submit(Context context, InvokeRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void internalStart(Context context, InvokeRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public Value invokeTemplate(Context context, InvokeRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        /**
         * The casts select the `HandlerAdapter.of` overload. `internalStart` returns `void`, so it
         * goes through the `BiConsumer` form and replies with `Empty`, while the other two send
         * their handler's return value. The method is `final`, so this mapping cannot be
         * overridden.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(WorkflowGrpc.getServiceDescriptor())
                    .addMethod(
                            WorkflowGrpc.getSubmitMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, InvokeRequest, SubmitResponse>) this::submit)))
                    .addMethod(
                            WorkflowGrpc.getInternalStartMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, InvokeRequest>) this::internalStart)))
                    .addMethod(
                            WorkflowGrpc.getInvokeTemplateMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, InvokeRequest, Value>) this::invokeTemplate)))
                    .build();
        }
    }

    /**
     * Adapts a `(context, request) -> response` function to gRPC's unary method interface. Every
     * `of` overload stores a `BiFunction`, so `invoke` does not depend on the handler's original
     * shape.
     */
    private static final class HandlerAdapter<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp> {

            private final BiFunction<ObjectContext, Req, Resp> handler;

            private HandlerAdapter(BiFunction<ObjectContext, Req, Resp> handler) {
                this.handler = handler;
            }

            @Override
            public void invoke(Req request, StreamObserver<Resp> responseObserver) {
                // The context is built anew for each request. The reply is sent with `onNext` and
                // then closed with `onCompleted`, but only if the handler returns normally; a
                // thrown `TerminalException` propagates out of `invoke` instead.
                responseObserver.onNext(handler.apply(ObjectContext.fromSyscalls(Syscalls.current()), request));
                responseObserver.onCompleted();
            }

            private static <Req, Resp> HandlerAdapter<Req, Resp> of(BiFunction<ObjectContext, Req, Resp> handler) {
                return new HandlerAdapter<>(handler);
            }

            /**
             * Drops the incoming request and passes only the context to the handler.
             */
            private static <Resp> HandlerAdapter<Empty, Resp> of(Function<ObjectContext, Resp> handler) {
                return new HandlerAdapter<>((ctx, e) -> handler.apply(ctx));
            }

            /**
             * Runs a `void` handler and replies with the shared default `Empty` instance, so that
             * the caller's `Awaitable<Empty>` completes.
             */
            private static <Req> HandlerAdapter<Req, Empty> of(BiConsumer<ObjectContext, Req> handler) {
                return new HandlerAdapter<>((ctx, req) -> {
                    handler.accept(ctx, req);
                    return Empty.getDefaultInstance();
                });
            }

            private static HandlerAdapter<Empty, Empty> of(Consumer<ObjectContext> handler) {
                return new HandlerAdapter<>((ctx, req) -> {
                    handler.accept(ctx);
                    return Empty.getDefaultInstance();
                });
            }
        }

}
