/*
 * Exposes the workflow manager's ten operations (state, start, output, durable promises, cleanup)
 * in two ways: as outbound calls made from a Restate `Context`, and as an abstract server base
 * whose handlers are bound to the gRPC method descriptors that `WorkflowManagerGrpc` supplies. On
 * the calling side, `newClient` returns a request-response client, and from it `oneWay()` and
 * `delayed(...)` derive variants that share the same context. On the serving side, `bindService`
 * wraps each handler in `HandlerAdapter`. When a request arrives, the adapter builds an
 * `ObjectContext` from `Syscalls.current()`, runs the handler and sends back its single result.
 */
package dev.restate.sdk.workflow.template.generated;

import com.google.protobuf.Empty;

import dev.restate.sdk.Awaitable;
import dev.restate.sdk.Component;
import dev.restate.sdk.Context;
import dev.restate.sdk.ObjectContext;
import dev.restate.sdk.common.TerminalException;
import dev.restate.sdk.common.syscalls.Syscalls;
import dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest;
import dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest;
import dev.restate.sdk.workflow.generated.GetOutputResponse;
import dev.restate.sdk.workflow.generated.GetStateResponse;
import dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion;
import dev.restate.sdk.workflow.generated.OutputRequest;
import dev.restate.sdk.workflow.generated.SetOutputRequest;
import dev.restate.sdk.workflow.generated.SetStateRequest;
import dev.restate.sdk.workflow.generated.StartRequest;
import dev.restate.sdk.workflow.generated.StartResponse;
import dev.restate.sdk.workflow.generated.StateRequest;
import dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest;
import dev.restate.sdk.workflow.generated.WorkflowManagerRequest;

import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.time.Duration;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Only static members are reachable here; the private constructor below keeps this holder from
 * being instantiated.
 */
public class WorkflowManagerRestate {

    private WorkflowManagerRestate() {
    }

    /**
     * The returned client holds on to `ctx`, so it is tied to the invocation that owns that
     * context and should be created inside that invocation.
     */
    public static WorkflowManagerRestateClient newClient(Context ctx) {
        return new WorkflowManagerRestateClient(ctx);
    }

    /**
     * Each method passes the matching method descriptor and the request to `ctx.call` and returns
     * the `Awaitable` at once; the response is only available once the caller awaits it.
     */
    public static final class WorkflowManagerRestateClient {

        /**
         * The same context is handed to the one-way and delayed clients derived from this client,
         * so all three issue their calls through one invocation.
         */
        private final Context ctx;

        WorkflowManagerRestateClient(Context ctx) {
            this.ctx = ctx;
        }

        public WorkflowManagerRestateOneWayClient oneWay() {
            return new WorkflowManagerRestateOneWayClient(ctx);
        }

        /**
         * The delay is fixed here and stored in the new client, so every call made through that
         * object uses it; for another delay, call `delayed` again.
         */
        public WorkflowManagerRestateDelayedClient delayed(Duration delay) {
            return new WorkflowManagerRestateDelayedClient(ctx, delay);
        }

        /**
         * Example: `newClient(ctx).getState(req).await()` issues the call and then blocks until
         * the `GetStateResponse` arrives.
         */
        public Awaitable<GetStateResponse> getState(StateRequest request) {
            return ctx.call(WorkflowManagerGrpc.getGetStateMethod(), request);
        }

        public Awaitable<Empty> setState(SetStateRequest request) {
            return ctx.call(WorkflowManagerGrpc.getSetStateMethod(), request);
        }

        public Awaitable<Empty> clearState(StateRequest request) {
            return ctx.call(WorkflowManagerGrpc.getClearStateMethod(), request);
        }

        public Awaitable<StartResponse> tryStart(StartRequest request) {
            return ctx.call(WorkflowManagerGrpc.getTryStartMethod(), request);
        }

        public Awaitable<GetOutputResponse> getOutput(OutputRequest request) {
            return ctx.call(WorkflowManagerGrpc.getGetOutputMethod(), request);
        }

        public Awaitable<Empty> setOutput(SetOutputRequest request) {
            return ctx.call(WorkflowManagerGrpc.getSetOutputMethod(), request);
        }

        public Awaitable<Empty> waitDurablePromiseCompletion(WaitDurablePromiseCompletionRequest request) {
            return ctx.call(WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod(), request);
        }

        public Awaitable<MaybeDurablePromiseCompletion> getDurablePromiseCompletion(GetDurablePromiseCompletionRequest request) {
            return ctx.call(WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod(), request);
        }

        public Awaitable<Empty> completeDurablePromise(CompleteDurablePromiseRequest request) {
            return ctx.call(WorkflowManagerGrpc.getCompleteDurablePromiseMethod(), request);
        }

        public Awaitable<Empty> cleanup(WorkflowManagerRequest request) {
            return ctx.call(WorkflowManagerGrpc.getCleanupMethod(), request);
        }

    }

    /**
     * Mirrors the request-response client, but each method goes through `ctx.oneWayCall` and
     * returns `void`, so no response or error is handed back to the caller.
     */
    public static final class WorkflowManagerRestateOneWayClient {

        private final Context ctx;

        WorkflowManagerRestateOneWayClient(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * Even operations that produce a value, such as `getState`, lose that value here because
         * no `Awaitable` is returned.
         */
        public void getState(StateRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getGetStateMethod(), request);
        }

        public void setState(SetStateRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getSetStateMethod(), request);
        }

        public void clearState(StateRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getClearStateMethod(), request);
        }

        public void tryStart(StartRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getTryStartMethod(), request);
        }

        public void getOutput(OutputRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getGetOutputMethod(), request);
        }

        public void setOutput(SetOutputRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getSetOutputMethod(), request);
        }

        public void waitDurablePromiseCompletion(WaitDurablePromiseCompletionRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod(), request);
        }

        public void getDurablePromiseCompletion(GetDurablePromiseCompletionRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod(), request);
        }

        public void completeDurablePromise(CompleteDurablePromiseRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getCompleteDurablePromiseMethod(), request);
        }

        public void cleanup(WorkflowManagerRequest request) {
            ctx.oneWayCall(WorkflowManagerGrpc.getCleanupMethod(), request);
        }

    }

    /**
     * Like the one-way client, but every call is handed to `ctx.delayedCall` together with the
     * stored `delay`.
     */
    public static final class WorkflowManagerRestateDelayedClient {

        private final Context ctx;
        /**
         * Set once by `WorkflowManagerRestateClient.delayed` and shared by all ten methods below.
         */
        private final Duration delay;

        WorkflowManagerRestateDelayedClient(Context ctx, Duration delay) {
            this.ctx = ctx;
            this.delay = delay;
        }

        public void getState(StateRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getGetStateMethod(), request, delay);
        }

        public void setState(SetStateRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getSetStateMethod(), request, delay);
        }

        public void clearState(StateRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getClearStateMethod(), request, delay);
        }

        public void tryStart(StartRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getTryStartMethod(), request, delay);
        }

        public void getOutput(OutputRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getGetOutputMethod(), request, delay);
        }

        public void setOutput(SetOutputRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getSetOutputMethod(), request, delay);
        }

        public void waitDurablePromiseCompletion(WaitDurablePromiseCompletionRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod(), request, delay);
        }

        public void getDurablePromiseCompletion(GetDurablePromiseCompletionRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod(), request, delay);
        }

        public void completeDurablePromise(CompleteDurablePromiseRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getCompleteDurablePromiseMethod(), request, delay);
        }

        public void cleanup(WorkflowManagerRequest request) {
            ctx.delayedCall(WorkflowManagerGrpc.getCleanupMethod(), request, delay);
        }

    }

    /**
     * A service implementation extends this class and overrides the operations it serves. Any
     * operation left as is still gets registered by `bindService`, and it answers with an
     * `UNIMPLEMENTED` terminal error.
     */
    public static abstract class WorkflowManagerRestateImplBase implements Component {

        /**
         * Default body: it throws instead of returning a value, so callers of a method that is not
         * overridden get a terminal failure rather than an empty response.
         */
        public GetStateResponse getState(ObjectContext context, StateRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void setState(ObjectContext context, SetStateRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void clearState(ObjectContext context, StateRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public StartResponse tryStart(ObjectContext context, StartRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public GetOutputResponse getOutput(ObjectContext context, OutputRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void setOutput(ObjectContext context, SetOutputRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void waitDurablePromiseCompletion(ObjectContext context, WaitDurablePromiseCompletionRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public MaybeDurablePromiseCompletion getDurablePromiseCompletion(ObjectContext context, GetDurablePromiseCompletionRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void completeDurablePromise(ObjectContext context, CompleteDurablePromiseRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        public void cleanup(ObjectContext context, WorkflowManagerRequest request) throws TerminalException {
            throw new TerminalException(TerminalException.Code.UNIMPLEMENTED);
        }

        /**
         * Registers all ten operations against the service descriptor. Each cast to `BiFunction`
         * or `BiConsumer` decides which `HandlerAdapter.of` overload is used, and so whether the
         * handler's return value is sent or replaced by `Empty`. The method is `final`, so
         * subclasses cannot change this mapping.
         */
        public final ServerServiceDefinition bindService() {
            return ServerServiceDefinition.builder(WorkflowManagerGrpc.getServiceDescriptor())
                    .addMethod(
                            WorkflowManagerGrpc.getGetStateMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, StateRequest, GetStateResponse>) this::getState)))
                    .addMethod(
                            WorkflowManagerGrpc.getSetStateMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, SetStateRequest>) this::setState)))
                    .addMethod(
                            WorkflowManagerGrpc.getClearStateMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, StateRequest>) this::clearState)))
                    .addMethod(
                            WorkflowManagerGrpc.getTryStartMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, StartRequest, StartResponse>) this::tryStart)))
                    .addMethod(
                            WorkflowManagerGrpc.getGetOutputMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, OutputRequest, GetOutputResponse>) this::getOutput)))
                    .addMethod(
                            WorkflowManagerGrpc.getSetOutputMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, SetOutputRequest>) this::setOutput)))
                    .addMethod(
                            WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, WaitDurablePromiseCompletionRequest>) this::waitDurablePromiseCompletion)))
                    .addMethod(
                            WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiFunction<ObjectContext, GetDurablePromiseCompletionRequest, MaybeDurablePromiseCompletion>) this::getDurablePromiseCompletion)))
                    .addMethod(
                            WorkflowManagerGrpc.getCompleteDurablePromiseMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, CompleteDurablePromiseRequest>) this::completeDurablePromise)))
                    .addMethod(
                            WorkflowManagerGrpc.getCleanupMethod(),
                            ServerCalls.asyncUnaryCall(HandlerAdapter.of((BiConsumer<ObjectContext, WorkflowManagerRequest>) this::cleanup)))
                    .build();
        }
    }

    /**
     * Bridges a handler that takes `(ObjectContext, request)` to gRPC's unary server contract. All
     * `of` overloads reduce to one stored `BiFunction`, so `invoke` has a single path.
     */
    private static final class HandlerAdapter<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp> {

            /**
             * Always a two-argument function. Handlers without a request or without a result are
             * adapted to this shape by the `of` overloads.
             */
            private final BiFunction<ObjectContext, Req, Resp> handler;

            private HandlerAdapter(BiFunction<ObjectContext, Req, Resp> handler) {
                this.handler = handler;
            }

            /**
             * The context is rebuilt from `Syscalls.current()` on each call, so the handler works
             * with the syscalls of whichever invocation is running when `invoke` is entered.
             */
            @Override
            public void invoke(Req request, StreamObserver<Resp> responseObserver) {
                // If the handler throws, for example with the default `UNIMPLEMENTED` exception,
                // the exception leaves `invoke` before `onNext`, and `onCompleted` is never
                // reached.
                responseObserver.onNext(handler.apply(ObjectContext.fromSyscalls(Syscalls.current()), request));
                responseObserver.onCompleted();
            }

            /**
             * Used for handlers that return a response, such as `getState`; the function is stored
             * unchanged.
             */
            private static <Req, Resp> HandlerAdapter<Req, Resp> of(BiFunction<ObjectContext, Req, Resp> handler) {
                return new HandlerAdapter<>(handler);
            }

            /**
             * For handlers that take no request: the incoming request is ignored and only the
             * context is passed on.
             */
            private static <Resp> HandlerAdapter<Empty, Resp> of(Function<ObjectContext, Resp> handler) {
                return new HandlerAdapter<>((ctx, e) -> handler.apply(ctx));
            }

            /**
             * For `void` handlers such as `setState`: the handler runs for its effect and
             * `Empty.getDefaultInstance()` is sent as the reply, which matches the
             * `Awaitable<Empty>` returned by the client side.
             */
            private static <Req> HandlerAdapter<Req, Empty> of(BiConsumer<ObjectContext, Req> handler) {
                return new HandlerAdapter<>((ctx, req) -> {
                    handler.accept(ctx, req);
                    return Empty.getDefaultInstance();
                });
            }

            /**
             * For handlers that take neither a request nor a result: only the context is passed
             * on, and the reply is `Empty`.
             */
            private static HandlerAdapter<Empty, Empty> of(Consumer<ObjectContext> handler) {
                return new HandlerAdapter<>((ctx, req) -> {
                    handler.accept(ctx);
                    return Empty.getDefaultInstance();
                });
            }
        }

}
