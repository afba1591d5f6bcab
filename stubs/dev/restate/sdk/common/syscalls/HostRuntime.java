// Stand-in for the host runtime that runs components, written for this project's build (see
// README, stubs/): no keyed state, journal, retries or persistence.
package dev.restate.sdk.common.syscalls;

import dev.restate.sdk.Component;
import dev.restate.sdk.common.TerminalException;

import io.grpc.Channel;
import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.ForwardingServerCallListener;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Serves the components handed to it on an in-process gRPC server. Every invocation runs with
 * this runtime's syscalls bound, and a handler's TerminalException ends it with the same code as
 * its gRPC status.
 */
public final class HostRuntime implements ServerInterceptor, AutoCloseable {

    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final ManagedChannel channel;
    private final Syscalls syscalls;
    private final Server server;

    public HostRuntime(Component... components) throws IOException {
        String name = InProcessServerBuilder.generateName();
        channel = InProcessChannelBuilder.forName(name).build();
        syscalls = new Syscalls(channel, timer);
        InProcessServerBuilder builder = InProcessServerBuilder.forName(name).intercept(this);
        for (Component component : components) {
            builder.addService(component);
        }
        server = builder.build().start();
    }

    /** The channel on which code outside any handler calls the hosted services. */
    public Channel channel() {
        return channel;
    }

    @Override
    public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(
            ServerCall<ReqT, RespT> call, Metadata headers, ServerCallHandler<ReqT, RespT> next) {
        ServerCall.Listener<ReqT> listener =
                Contexts.interceptCall(Context.current().withValue(Syscalls.CURRENT, syscalls), call, headers, next);
        return new ForwardingServerCallListener.SimpleForwardingServerCallListener<>(listener) {
            @Override
            public void onHalfClose() {
                try {
                    super.onHalfClose();
                } catch (TerminalException e) {
                    call.close(Status.fromCode(Status.Code.valueOf(e.getCode().name())), new Metadata());
                }
            }
        };
    }

    /** Stops the server, the channel and any delayed call still pending. */
    @Override
    public void close() {
        channel.shutdownNow();
        server.shutdownNow();
        timer.shutdownNow();
    }
}
