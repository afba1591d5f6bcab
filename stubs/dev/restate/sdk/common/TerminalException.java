// Stand-in for the SDK's TerminalException, written for this project's build (see README, stubs/).
package dev.restate.sdk.common;

/** A failure that ends an invocation for good and reaches the caller with its code. */
public class TerminalException extends RuntimeException {

    /** Named as the gRPC status code that a caller receives. */
    public enum Code {
        UNIMPLEMENTED
    }

    private final Code code;

    public TerminalException(Code code) {
        super(code.name());
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
