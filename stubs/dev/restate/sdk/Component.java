// Stand-in for the SDK's Component, written for this project's build (see README, stubs/).
package dev.restate.sdk;

import io.grpc.BindableService;

/** A service that the host runtime serves through the definition that bindService() builds. */
public interface Component extends BindableService {
}
