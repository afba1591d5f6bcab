// Stand-in for the SDK's Awaitable, written for this project's build (see README, stubs/).
package dev.restate.sdk;

import dev.restate.sdk.common.TerminalException;

/** The reply of a request/response call. */
@FunctionalInterface
public interface Awaitable<T> {

    /**
     * Waits until the callee has finished and returns its reply, or throws the callee's
     * TerminalException with its code.
     */
    T await() throws TerminalException;
}
