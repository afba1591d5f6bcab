// Stand-in for the SDK's ObjectContext, written for this project's build (see README, stubs/).
package dev.restate.sdk;

import dev.restate.sdk.common.syscalls.Syscalls;

import io.grpc.MethodDescriptor;

import java.time.Duration;

/** The context handed to every handler. */
public interface ObjectContext extends Context {

    /** The context whose calls go through the given syscalls. */
    static ObjectContext fromSyscalls(Syscalls syscalls) {
        return new ObjectContext() {
            @Override
            public <T, R> Awaitable<R> call(MethodDescriptor<T, R> method, T request) {
                return syscalls.call(method, request);
            }

            @Override
            public <T> void oneWayCall(MethodDescriptor<T, ?> method, T request) {
                syscalls.send(method, request, Duration.ZERO);
            }

            @Override
            public <T> void delayedCall(MethodDescriptor<T, ?> method, T request, Duration delay) {
                syscalls.send(method, request, delay);
            }
        };
    }
}
