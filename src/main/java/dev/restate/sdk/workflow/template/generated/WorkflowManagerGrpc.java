/*
 * Describes the ten unary calls of the WorkflowManager gRPC service and connects them to client
 * and server code. Each call has a MethodDescriptor that is built on first use and cached in a
 * volatile static field; it fixes the call's full name, unary type and protobuf marshallers. Every
 * stub, the server binding and the service descriptor fetch descriptors through those getters
 * instead of building their own, so all sides agree on names and message types. Clients choose one
 * of three stub styles made from a Channel: callback, blocking or ListenableFuture. On the server,
 * bindService wraps an AsyncService in handlers keyed by integer method IDs, so the IDs, the
 * registrations and the handler switch must stay in step.
 */
package dev.restate.sdk.workflow.template.generated;

import static io.grpc.MethodDescriptor.generateFullMethodName;

@io.grpc.stub.annotations.GrpcGenerated
public final class WorkflowManagerGrpc {

  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * members and nested types.
   */
  private WorkflowManagerGrpc() {}

  /**
   * Unqualified service name. It is the prefix of every full method name, for example
   * "WorkflowManager/GetState", and also the name of the ServiceDescriptor. gRPC checks that these
   * match when the service descriptor is built and rejects methods whose service part differs.
   */
  public static final String SERVICE_NAME = "WorkflowManager";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest,
      dev.restate.sdk.workflow.generated.GetStateResponse> getGetStateMethod;

  /**
   * Returns the GetState descriptor, building it on first use with double-checked locking. The
   * volatile field is read once without a lock. Only if that read gives null does the thread take
   * the class lock, read again, and build. All concurrent first callers therefore get the same
   * instance, and every later call costs one volatile read. The annotation repeats the name, types
   * and kind, so annotation-reading tools can find the method without calling this getter.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetState",
      requestType = dev.restate.sdk.workflow.generated.StateRequest.class,
      responseType = dev.restate.sdk.workflow.generated.GetStateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest,
      dev.restate.sdk.workflow.generated.GetStateResponse> getGetStateMethod() {
    // Local copy, so the volatile field is read once on the fast path and another thread cannot
    // change the value between the null check and the return.
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest, dev.restate.sdk.workflow.generated.GetStateResponse> getGetStateMethod;
    // First check, made without the lock; a non-null value means an earlier call has already
    // published the descriptor.
    if ((getGetStateMethod = WorkflowManagerGrpc.getGetStateMethod) == null) {
      // The class-wide lock is shared with every other descriptor getter and with
      // getServiceDescriptor, so at most one thread builds any of these objects at a time.
      synchronized (WorkflowManagerGrpc.class) {
        // Second check under the lock. It catches a descriptor built by a thread that held the
        // lock between the first check and this one, so a second instance is never created.
        if ((getGetStateMethod = WorkflowManagerGrpc.getGetStateMethod) == null) {
          // Assigns the field and the local in one expression. The volatile write publishes a
          // fully built descriptor, so a reader that sees it non-null also sees its name and
          // marshallers. Each marshaller parses incoming bytes using the message's default
          // instance as the prototype. The method supplier lets proto-aware tooling look up this
          // call's proto definition by name.
          WorkflowManagerGrpc.getGetStateMethod = getGetStateMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.StateRequest, dev.restate.sdk.workflow.generated.GetStateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.StateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.GetStateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("GetState"))
              .build();
        }
      }
    }
    // Non-null on every path: either it was read non-null, or it was just built.
    return getGetStateMethod;
  }

  /**
   * Cache for the SetState descriptor. It is written only under the class lock, and volatile so
   * that readers outside the lock see a complete object.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetStateRequest,
      com.google.protobuf.Empty> getSetStateMethod;

  /**
   * SetState descriptor, built by the same locking scheme as GetState. Its response type is
   * protobuf's Empty, so a caller learns only whether the call succeeded or failed with a status,
   * never any returned data.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetState",
      requestType = dev.restate.sdk.workflow.generated.SetStateRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetStateRequest,
      com.google.protobuf.Empty> getSetStateMethod() {
    // Same single-read local as in the other getters; removing it would add a second volatile read
    // and let the return see a different value from the one checked.
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetStateRequest, com.google.protobuf.Empty> getSetStateMethod;
    if ((getSetStateMethod = WorkflowManagerGrpc.getSetStateMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getSetStateMethod = WorkflowManagerGrpc.getSetStateMethod) == null) {
          // The request marshaller is built from SetStateRequest's default instance, so a server
          // handler always receives that exact message type for this call.
          WorkflowManagerGrpc.getSetStateMethod = getSetStateMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.SetStateRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.SetStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("SetState"))
              .build();
        }
      }
    }
    // Returns the cached or freshly built descriptor; callers never receive null.
    return getSetStateMethod;
  }

  /**
   * Cache for the ClearState descriptor, null until its getter first runs.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest,
      com.google.protobuf.Empty> getClearStateMethod;

  /**
   * ClearState descriptor. It takes the same StateRequest type as GetState, so one request message
   * can be used both to read and to clear, but the reply here is Empty rather than
   * GetStateResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ClearState",
      requestType = dev.restate.sdk.workflow.generated.StateRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest,
      com.google.protobuf.Empty> getClearStateMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StateRequest, com.google.protobuf.Empty> getClearStateMethod;
    if ((getClearStateMethod = WorkflowManagerGrpc.getClearStateMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getClearStateMethod = WorkflowManagerGrpc.getClearStateMethod) == null) {
          // Client calls and server routing both use this full name, so it must equal the name
          // under which the remote side registers the method; the annotation above must carry the
          // same name.
          WorkflowManagerGrpc.getClearStateMethod = getClearStateMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.StateRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ClearState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.StateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("ClearState"))
              .build();
        }
      }
    }
    return getClearStateMethod;
  }

  /**
   * Cache for the TryStart descriptor; like every cache here, it is set once and never reset.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StartRequest,
      dev.restate.sdk.workflow.generated.StartResponse> getTryStartMethod;

  /**
   * TryStart descriptor: StartRequest in and StartResponse out. Like every call of this service it
   * is unary, with one request and one reply.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "TryStart",
      requestType = dev.restate.sdk.workflow.generated.StartRequest.class,
      responseType = dev.restate.sdk.workflow.generated.StartResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StartRequest,
      dev.restate.sdk.workflow.generated.StartResponse> getTryStartMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.StartRequest, dev.restate.sdk.workflow.generated.StartResponse> getTryStartMethod;
    if ((getTryStartMethod = WorkflowManagerGrpc.getTryStartMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getTryStartMethod = WorkflowManagerGrpc.getTryStartMethod) == null) {
          // setSampledToLocalTracing(true) marks calls of this method for recording by gRPC's
          // local tracing; every descriptor in this class uses the same setting.
          WorkflowManagerGrpc.getTryStartMethod = getTryStartMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.StartRequest, dev.restate.sdk.workflow.generated.StartResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "TryStart"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.StartRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.StartResponse.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("TryStart"))
              .build();
        }
      }
    }
    return getTryStartMethod;
  }

  /**
   * Cache for the GetOutput descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.OutputRequest,
      dev.restate.sdk.workflow.generated.GetOutputResponse> getGetOutputMethod;

  /**
   * GetOutput descriptor: OutputRequest in and GetOutputResponse out. It pairs with SetOutput
   * below, which writes through its own request type and replies with Empty.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetOutput",
      requestType = dev.restate.sdk.workflow.generated.OutputRequest.class,
      responseType = dev.restate.sdk.workflow.generated.GetOutputResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.OutputRequest,
      dev.restate.sdk.workflow.generated.GetOutputResponse> getGetOutputMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.OutputRequest, dev.restate.sdk.workflow.generated.GetOutputResponse> getGetOutputMethod;
    if ((getGetOutputMethod = WorkflowManagerGrpc.getGetOutputMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getGetOutputMethod = WorkflowManagerGrpc.getGetOutputMethod) == null) {
          // The schema supplier receives the literal "GetOutput". The lookup is by string, so this
          // must match the proto method name exactly, or the supplier resolves to null.
          WorkflowManagerGrpc.getGetOutputMethod = getGetOutputMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.OutputRequest, dev.restate.sdk.workflow.generated.GetOutputResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetOutput"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.OutputRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.GetOutputResponse.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("GetOutput"))
              .build();
        }
      }
    }
    return getGetOutputMethod;
  }

  /**
   * Cache for the SetOutput descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetOutputRequest,
      com.google.protobuf.Empty> getSetOutputMethod;

  /**
   * SetOutput descriptor: SetOutputRequest in and Empty out, so success carries no payload.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SetOutput",
      requestType = dev.restate.sdk.workflow.generated.SetOutputRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetOutputRequest,
      com.google.protobuf.Empty> getSetOutputMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.SetOutputRequest, com.google.protobuf.Empty> getSetOutputMethod;
    if ((getSetOutputMethod = WorkflowManagerGrpc.getSetOutputMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getSetOutputMethod = WorkflowManagerGrpc.getSetOutputMethod) == null) {
          WorkflowManagerGrpc.getSetOutputMethod = getSetOutputMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.SetOutputRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SetOutput"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.SetOutputRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("SetOutput"))
              .build();
        }
      }
    }
    return getSetOutputMethod;
  }

  /**
   * Cache for the WaitDurablePromiseCompletion descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest,
      com.google.protobuf.Empty> getWaitDurablePromiseCompletionMethod;

  /**
   * WaitDurablePromiseCompletion descriptor. Despite the name it is an ordinary unary call that
   * replies with Empty. How long the reply takes is set by the server implementation, and a
   * blocking caller waits for all of that time unless the stub carries a deadline.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "WaitDurablePromiseCompletion",
      requestType = dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest,
      com.google.protobuf.Empty> getWaitDurablePromiseCompletionMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest, com.google.protobuf.Empty> getWaitDurablePromiseCompletionMethod;
    if ((getWaitDurablePromiseCompletionMethod = WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getWaitDurablePromiseCompletionMethod = WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod) == null) {
          WorkflowManagerGrpc.getWaitDurablePromiseCompletionMethod = getWaitDurablePromiseCompletionMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "WaitDurablePromiseCompletion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("WaitDurablePromiseCompletion"))
              .build();
        }
      }
    }
    return getWaitDurablePromiseCompletionMethod;
  }

  /**
   * Cache for the GetDurablePromiseCompletion descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest,
      dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> getGetDurablePromiseCompletionMethod;

  /**
   * GetDurablePromiseCompletion descriptor. It replies with MaybeDurablePromiseCompletion, a
   * different reply type from the Empty that WaitDurablePromiseCompletion returns.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetDurablePromiseCompletion",
      requestType = dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest.class,
      responseType = dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest,
      dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> getGetDurablePromiseCompletionMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest, dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> getGetDurablePromiseCompletionMethod;
    if ((getGetDurablePromiseCompletionMethod = WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getGetDurablePromiseCompletionMethod = WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod) == null) {
          WorkflowManagerGrpc.getGetDurablePromiseCompletionMethod = getGetDurablePromiseCompletionMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest, dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetDurablePromiseCompletion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("GetDurablePromiseCompletion"))
              .build();
        }
      }
    }
    return getGetDurablePromiseCompletionMethod;
  }

  /**
   * Cache for the CompleteDurablePromise descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest,
      com.google.protobuf.Empty> getCompleteDurablePromiseMethod;

  /**
   * CompleteDurablePromise descriptor: CompleteDurablePromiseRequest in and Empty out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CompleteDurablePromise",
      requestType = dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest,
      com.google.protobuf.Empty> getCompleteDurablePromiseMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest, com.google.protobuf.Empty> getCompleteDurablePromiseMethod;
    if ((getCompleteDurablePromiseMethod = WorkflowManagerGrpc.getCompleteDurablePromiseMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getCompleteDurablePromiseMethod = WorkflowManagerGrpc.getCompleteDurablePromiseMethod) == null) {
          WorkflowManagerGrpc.getCompleteDurablePromiseMethod = getCompleteDurablePromiseMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CompleteDurablePromise"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("CompleteDurablePromise"))
              .build();
        }
      }
    }
    return getCompleteDurablePromiseMethod;
  }

  /**
   * Cache for the Cleanup descriptor, the last of the ten per-call caches.
   */
  private static volatile io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WorkflowManagerRequest,
      com.google.protobuf.Empty> getCleanupMethod;

  /**
   * Cleanup descriptor. It is the only call whose request is a plain WorkflowManagerRequest, and
   * it replies with Empty.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Cleanup",
      requestType = dev.restate.sdk.workflow.generated.WorkflowManagerRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WorkflowManagerRequest,
      com.google.protobuf.Empty> getCleanupMethod() {
    io.grpc.MethodDescriptor<dev.restate.sdk.workflow.generated.WorkflowManagerRequest, com.google.protobuf.Empty> getCleanupMethod;
    if ((getCleanupMethod = WorkflowManagerGrpc.getCleanupMethod) == null) {
      synchronized (WorkflowManagerGrpc.class) {
        if ((getCleanupMethod = WorkflowManagerGrpc.getCleanupMethod) == null) {
          WorkflowManagerGrpc.getCleanupMethod = getCleanupMethod =
              io.grpc.MethodDescriptor.<dev.restate.sdk.workflow.generated.WorkflowManagerRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Cleanup"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.restate.sdk.workflow.generated.WorkflowManagerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new WorkflowManagerMethodDescriptorSupplier("Cleanup"))
              .build();
        }
      }
    }
    return getCleanupMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WorkflowManagerStub newStub(io.grpc.Channel channel) {
    // Anonymous factory that AbstractStub.newStub uses to build the first stub with default
    // CallOptions. Copies made later, such as by withDeadline, go through the stub's build
    // override and do not use this factory.
    io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerStub>() {
        @java.lang.Override
        public WorkflowManagerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WorkflowManagerStub(channel, callOptions);
        }
      };
    // Each call returns a new stub bound to the given channel. Stubs are lightweight, and the
    // channel's lifecycle stays with the caller.
    return WorkflowManagerStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static WorkflowManagerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but producing the blocking stub type.
    io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerBlockingStub>() {
        @java.lang.Override
        public WorkflowManagerBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WorkflowManagerBlockingStub(channel, callOptions);
        }
      };
    return WorkflowManagerBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static WorkflowManagerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, producing the ListenableFuture stub type.
    io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<WorkflowManagerFutureStub>() {
        @java.lang.Override
        public WorkflowManagerFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new WorkflowManagerFutureStub(channel, callOptions);
        }
      };
    return WorkflowManagerFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one default method per call. Each default replies with an
   * UNIMPLEMENTED status through asyncUnimplementedUnaryCall. An implementation therefore
   * overrides only the calls it supports, and clients of the others get that status instead of a
   * call left open.
   */
  public interface AsyncService {

    default void getState(dev.restate.sdk.workflow.generated.StateRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetStateResponse> responseObserver) {
      // Passes the descriptor so the UNIMPLEMENTED status message names the full method that has
      // no implementation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetStateMethod(), responseObserver);
    }

    default void setState(dev.restate.sdk.workflow.generated.SetStateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetStateMethod(), responseObserver);
    }

    default void clearState(dev.restate.sdk.workflow.generated.StateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getClearStateMethod(), responseObserver);
    }

    /**
     * An override must finish the call on responseObserver with one onNext followed by
     * onCompleted, or with onError; a unary client otherwise never sees its call complete.
     */
    default void tryStart(dev.restate.sdk.workflow.generated.StartRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.StartResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getTryStartMethod(), responseObserver);
    }

    default void getOutput(dev.restate.sdk.workflow.generated.OutputRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetOutputResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOutputMethod(), responseObserver);
    }

    default void setOutput(dev.restate.sdk.workflow.generated.SetOutputRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSetOutputMethod(), responseObserver);
    }

    default void waitDurablePromiseCompletion(dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // The default replies at once with UNIMPLEMENTED; any waiting behaviour exists only in an
      // overriding implementation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getWaitDurablePromiseCompletionMethod(), responseObserver);
    }

    default void getDurablePromiseCompletion(dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetDurablePromiseCompletionMethod(), responseObserver);
    }

    default void completeDurablePromise(dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCompleteDurablePromiseMethod(), responseObserver);
    }

    /**
     * <pre>
     * Use this method to clean up all the state of this workflow
     * </pre>
     */
    default void cleanup(dev.restate.sdk.workflow.generated.WorkflowManagerRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCleanupMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service WorkflowManager.
   */
  public static abstract class WorkflowManagerImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses cannot change how the service is registered. It passes this object to
     * the static bindService, which routes each call to whichever AsyncService methods the
     * subclass overrides.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return WorkflowManagerGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service WorkflowManager.
   */
  public static final class WorkflowManagerStub
      extends io.grpc.stub.AbstractAsyncStub<WorkflowManagerStub> {
    /**
     * Private, so instances come only from newStub or from build when an existing stub is copied
     * with new options.
     */
    private WorkflowManagerStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods call this to make a copy that differs only in CallOptions;
     * the original stub keeps its own options unchanged.
     */
    @java.lang.Override
    protected WorkflowManagerStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkflowManagerStub(channel, callOptions);
    }

    /**
     * Starts a new ClientCall with this stub's options and returns at once. The reply, or an error
     * status, arrives later on responseObserver, possibly on another thread.
     */
    public void getState(dev.restate.sdk.workflow.generated.StateRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetStateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetStateMethod(), getCallOptions()), request, responseObserver);
    }

    public void setState(dev.restate.sdk.workflow.generated.SetStateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetStateMethod(), getCallOptions()), request, responseObserver);
    }

    public void clearState(dev.restate.sdk.workflow.generated.StateRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getClearStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Every invocation creates a fresh ClientCall, so one stub can issue many calls at the same
     * time, each with its own observer.
     */
    public void tryStart(dev.restate.sdk.workflow.generated.StartRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.StartResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTryStartMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOutput(dev.restate.sdk.workflow.generated.OutputRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetOutputResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOutputMethod(), getCallOptions()), request, responseObserver);
    }

    public void setOutput(dev.restate.sdk.workflow.generated.SetOutputRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetOutputMethod(), getCallOptions()), request, responseObserver);
    }

    public void waitDurablePromiseCompletion(dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Returns before the server answers; the observer's onCompleted or onError fires only when
      // the server replies or the deadline, if any, expires.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getWaitDurablePromiseCompletionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getDurablePromiseCompletion(dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest request,
        io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetDurablePromiseCompletionMethod(), getCallOptions()), request, responseObserver);
    }

    public void completeDurablePromise(dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCompleteDurablePromiseMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Use this method to clean up all the state of this workflow
     * </pre>
     */
    public void cleanup(dev.restate.sdk.workflow.generated.WorkflowManagerRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCleanupMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service WorkflowManager.
   */
  public static final class WorkflowManagerBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<WorkflowManagerBlockingStub> {
    /**
     * Private for the same reason as the async stub; the factory in newBlockingStub and build are
     * the only ways in.
     */
    private WorkflowManagerBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies keep the blocking behaviour; only channel and options are passed on.
     */
    @java.lang.Override
    protected WorkflowManagerBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkflowManagerBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives and returns it. A failing status is thrown
     * as StatusRuntimeException instead of being returned.
     */
    public dev.restate.sdk.workflow.generated.GetStateResponse getState(dev.restate.sdk.workflow.generated.StateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetStateMethod(), getCallOptions(), request);
    }

    /**
     * On success the value is an Empty with no fields; failure shows up only as an exception.
     */
    public com.google.protobuf.Empty setState(dev.restate.sdk.workflow.generated.SetStateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetStateMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty clearState(dev.restate.sdk.workflow.generated.StateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getClearStateMethod(), getCallOptions(), request);
    }

    public dev.restate.sdk.workflow.generated.StartResponse tryStart(dev.restate.sdk.workflow.generated.StartRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getTryStartMethod(), getCallOptions(), request);
    }

    public dev.restate.sdk.workflow.generated.GetOutputResponse getOutput(dev.restate.sdk.workflow.generated.OutputRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOutputMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty setOutput(dev.restate.sdk.workflow.generated.SetOutputRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetOutputMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for as long as the server takes to answer; if the stub has no deadline, that wait has
     * no upper bound.
     */
    public com.google.protobuf.Empty waitDurablePromiseCompletion(dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getWaitDurablePromiseCompletionMethod(), getCallOptions(), request);
    }

    /**
     * Returns the MaybeDurablePromiseCompletion reply directly to the caller.
     */
    public dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion getDurablePromiseCompletion(dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetDurablePromiseCompletionMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty completeDurablePromise(dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCompleteDurablePromiseMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Use this method to clean up all the state of this workflow
     * </pre>
     */
    public com.google.protobuf.Empty cleanup(dev.restate.sdk.workflow.generated.WorkflowManagerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCleanupMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service WorkflowManager.
   */
  public static final class WorkflowManagerFutureStub
      extends io.grpc.stub.AbstractFutureStub<WorkflowManagerFutureStub> {
    /**
     * Private; instances come from newFutureStub or from build.
     */
    private WorkflowManagerFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy hook for the with... methods, as in the other two stubs.
     */
    @java.lang.Override
    protected WorkflowManagerFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new WorkflowManagerFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture at once. The future completes with the reply or fails with
     * StatusRuntimeException, and cancelling it cancels the underlying call.
     */
    public com.google.common.util.concurrent.ListenableFuture<dev.restate.sdk.workflow.generated.GetStateResponse> getState(
        dev.restate.sdk.workflow.generated.StateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> setState(
        dev.restate.sdk.workflow.generated.SetStateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> clearState(
        dev.restate.sdk.workflow.generated.StateRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getClearStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dev.restate.sdk.workflow.generated.StartResponse> tryStart(
        dev.restate.sdk.workflow.generated.StartRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getTryStartMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dev.restate.sdk.workflow.generated.GetOutputResponse> getOutput(
        dev.restate.sdk.workflow.generated.OutputRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOutputMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> setOutput(
        dev.restate.sdk.workflow.generated.SetOutputRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetOutputMethod(), getCallOptions()), request);
    }

    /**
     * The future stays pending until the server answers, so callers that need a bounded wait can
     * set a deadline on the stub before calling.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> waitDurablePromiseCompletion(
        dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getWaitDurablePromiseCompletionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion> getDurablePromiseCompletion(
        dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetDurablePromiseCompletionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> completeDurablePromise(
        dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCompleteDurablePromiseMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Use this method to clean up all the state of this workflow
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> cleanup(
        dev.restate.sdk.workflow.generated.WorkflowManagerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCleanupMethod(), getCallOptions()), request);
    }
  }

  /**
   * Integer keys that tie each bindService registration to a branch in MethodHandlers.invoke. They
   * run from 0 to 9, one per call, and each must be unique and appear in both places.
   */
  private static final int METHODID_GET_STATE = 0;
  private static final int METHODID_SET_STATE = 1;
  private static final int METHODID_CLEAR_STATE = 2;
  private static final int METHODID_TRY_START = 3;
  private static final int METHODID_GET_OUTPUT = 4;
  private static final int METHODID_SET_OUTPUT = 5;
  private static final int METHODID_WAIT_DURABLE_PROMISE_COMPLETION = 6;
  private static final int METHODID_GET_DURABLE_PROMISE_COMPLETION = 7;
  private static final int METHODID_COMPLETE_DURABLE_PROMISE = 8;
  private static final int METHODID_CLEANUP = 9;

  /**
   * Adapter from gRPC's handler interfaces to AsyncService. There is one instance per registered
   * method, holding the implementation and the method ID chosen at bind time. It implements all
   * four call shapes, but bindService uses it only through asyncUnaryCall, so only the unary
   * invoke is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Shared by the ten handler instances that bindService creates for one service object.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Switches on the ID fixed at construction to pick the AsyncService method. The unchecked
     * casts hold because bindService pairs each ID with the descriptor whose marshallers produce
     * that request type. For example, ID 3 is registered only with the TryStart descriptor, so the
     * request here is a StartRequest and the observer expects StartResponse.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_STATE:
          serviceImpl.getState((dev.restate.sdk.workflow.generated.StateRequest) request,
              (io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetStateResponse>) responseObserver);
          break;
        case METHODID_SET_STATE:
          serviceImpl.setState((dev.restate.sdk.workflow.generated.SetStateRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_CLEAR_STATE:
          serviceImpl.clearState((dev.restate.sdk.workflow.generated.StateRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_TRY_START:
          serviceImpl.tryStart((dev.restate.sdk.workflow.generated.StartRequest) request,
              (io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.StartResponse>) responseObserver);
          break;
        case METHODID_GET_OUTPUT:
          serviceImpl.getOutput((dev.restate.sdk.workflow.generated.OutputRequest) request,
              (io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.GetOutputResponse>) responseObserver);
          break;
        case METHODID_SET_OUTPUT:
          serviceImpl.setOutput((dev.restate.sdk.workflow.generated.SetOutputRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_WAIT_DURABLE_PROMISE_COMPLETION:
          serviceImpl.waitDurablePromiseCompletion((dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_DURABLE_PROMISE_COMPLETION:
          serviceImpl.getDurablePromiseCompletion((dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest) request,
              (io.grpc.stub.StreamObserver<dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion>) responseObserver);
          break;
        case METHODID_COMPLETE_DURABLE_PROMISE:
          serviceImpl.completeDurablePromise((dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_CLEANUP:
          serviceImpl.cleanup((dev.restate.sdk.workflow.generated.WorkflowManagerRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        default:
          // Reached only if a handler is built with an ID that has no branch, meaning the
          // constants and this switch no longer match.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client- and bidi-streaming calls. No call of this service streams, so the
     * switch has no cases and any invocation is an internal error.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition. For each of the ten calls it pairs the shared descriptor with an
   * asyncUnaryCall handler carrying the matching ID. One AsyncService instance backs every method
   * and may receive calls concurrently. The builder checks the methods against
   * getServiceDescriptor(), so a method added here but not there, or the reverse, fails when build
   * runs.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetStateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.StateRequest,
              dev.restate.sdk.workflow.generated.GetStateResponse>(
                service, METHODID_GET_STATE)))
        .addMethod(
          getSetStateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.SetStateRequest,
              com.google.protobuf.Empty>(
                service, METHODID_SET_STATE)))
        .addMethod(
          getClearStateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.StateRequest,
              com.google.protobuf.Empty>(
                service, METHODID_CLEAR_STATE)))
        .addMethod(
          getTryStartMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.StartRequest,
              dev.restate.sdk.workflow.generated.StartResponse>(
                service, METHODID_TRY_START)))
        .addMethod(
          getGetOutputMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.OutputRequest,
              dev.restate.sdk.workflow.generated.GetOutputResponse>(
                service, METHODID_GET_OUTPUT)))
        .addMethod(
          getSetOutputMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.SetOutputRequest,
              com.google.protobuf.Empty>(
                service, METHODID_SET_OUTPUT)))
        .addMethod(
          getWaitDurablePromiseCompletionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.WaitDurablePromiseCompletionRequest,
              com.google.protobuf.Empty>(
                service, METHODID_WAIT_DURABLE_PROMISE_COMPLETION)))
        .addMethod(
          getGetDurablePromiseCompletionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.GetDurablePromiseCompletionRequest,
              dev.restate.sdk.workflow.generated.MaybeDurablePromiseCompletion>(
                service, METHODID_GET_DURABLE_PROMISE_COMPLETION)))
        .addMethod(
          getCompleteDurablePromiseMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.CompleteDurablePromiseRequest,
              com.google.protobuf.Empty>(
                service, METHODID_COMPLETE_DURABLE_PROMISE)))
        .addMethod(
          getCleanupMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.restate.sdk.workflow.generated.WorkflowManagerRequest,
              com.google.protobuf.Empty>(
                service, METHODID_CLEANUP)))
        .build();
  }

  /**
   * Base for the schema suppliers. It returns TemplateWorkflowProto's file descriptor and finds
   * the WorkflowManager service inside it, so proto-aware tools can reach the definitions behind
   * these gRPC descriptors.
   */
  private static abstract class WorkflowManagerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    WorkflowManagerBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return TemplateWorkflowProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Uses a literal equal to SERVICE_NAME rather than the constant, so renaming the service
      // means changing both; protobuf's findServiceByName returns null when the file has no
      // service of that name.
      return getFileDescriptor().findServiceByName("WorkflowManager");
    }
  }

  /**
   * Service-level supplier, attached to the ServiceDescriptor. It adds nothing to the base class;
   * its separate type only distinguishes it from the per-method supplier.
   */
  private static final class WorkflowManagerFileDescriptorSupplier
      extends WorkflowManagerBaseDescriptorSupplier {
    WorkflowManagerFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier. Each descriptor getter creates one with its proto method name, which must
   * match the proto definition exactly because the lookup is by string.
   */
  private static final class WorkflowManagerMethodDescriptorSupplier
      extends WorkflowManagerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    WorkflowManagerMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves on every call through the service lookup, so no proto lookup happens while the
      // MethodDescriptor is being built.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, written once under the class lock and read without it.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, listing the descriptor of every call. bindService starts
   * from it, and it can also be used on its own to inspect the service.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class lock as the method getters. Java monitors are reentrant, so calling those
      // getters while holding the lock cannot deadlock.
      synchronized (WorkflowManagerGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The order of addMethod calls does not affect routing, which goes by full method name.
          // Each call must appear exactly once, since the builder rejects duplicate names and
          // names from another service.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new WorkflowManagerFileDescriptorSupplier())
              .addMethod(getGetStateMethod())
              .addMethod(getSetStateMethod())
              .addMethod(getClearStateMethod())
              .addMethod(getTryStartMethod())
              .addMethod(getGetOutputMethod())
              .addMethod(getSetOutputMethod())
              .addMethod(getWaitDurablePromiseCompletionMethod())
              .addMethod(getGetDurablePromiseCompletionMethod())
              .addMethod(getCompleteDurablePromiseMethod())
              .addMethod(getCleanupMethod())
              .build();
        }
      }
    }
    // Non-null here: either the cached value was found or it was built above.
    return result;
  }
}
