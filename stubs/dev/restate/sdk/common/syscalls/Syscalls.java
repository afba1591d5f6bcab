// Stand-in for the SDK's Syscalls, written for this project's build (see README, stubs/).
package dev.restate.sdk.common.syscalls;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.UncheckedExecutionException;

import dev.restate.sdk.Awaitable;
import dev.restate.sdk.common.TerminalException;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.Context;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.stub.ClientCalls;

import java.time.Duration;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Carries a context's calls to the services that the HostRuntime binding it serves. */
public final class Syscalls {

    static final Context.Key<Syscalls> CURRENT = Context.key("syscalls");

    private final Channel channel;
    private final ScheduledExecutorService timer;

    Syscalls(Channel channel, ScheduledExecutorService timer) {
        this.channel = channel;
        this.timer = timer;
    }

    /** The syscalls bound to the invocation that is running, null outside one. */
    public static Syscalls current() {
        return CURRENT.get();
    }

    /** Request/response call: await() gives the reply, or the callee's TerminalException. */
    public <T, R> Awaitable<R> call(MethodDescriptor<T, R> method, T request) {
        ListenableFuture<R> reply = ClientCalls.futureUnaryCall(channel.newCall(method, CallOptions.DEFAULT), request);
        return () -> {
            try {
                return Futures.getUnchecked(reply);
            } catch (UncheckedExecutionException e) {
                Status status = Status.fromThrowable(e);
                for (TerminalException.Code code : TerminalException.Code.values()) {
                    if (code.name().equals(status.getCode().name())) {
                        throw new TerminalException(code);
                    }
                }
                throw status.asRuntimeException();
            }
        };
    }

    /**
     * Sends the request once the delay has passed, from the timer's thread, so that the call does
     * not end with the invocation that sent it. Nothing waits for the reply.
     */
    public <T> void send(MethodDescriptor<T, ?> method, T request, Duration delay) {
        timer.schedule(() -> ClientCalls.futureUnaryCall(channel.newCall(method, CallOptions.DEFAULT), request),
                delay.toNanos(), TimeUnit.NANOSECONDS);
    }
}
