// Stand-in for the SDK's Context, written for this project's build (see README, stubs/).
package dev.restate.sdk;

import io.grpc.MethodDescriptor;

import java.time.Duration;

/** What a handler uses to call other services. */
public interface Context {

    <T, R> Awaitable<R> call(MethodDescriptor<T, R> method, T request);

    /** Sends the request and does not wait for the callee. */
    <T> void oneWayCall(MethodDescriptor<T, ?> method, T request);

    /** Sends the request once the delay has passed. */
    <T> void delayedCall(MethodDescriptor<T, ?> method, T request, Duration delay);
}
