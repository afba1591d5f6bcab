/*
 * Runs a greeting workflow end to end on a HostRuntime. main submits the same request twice over
 * gRPC. The first submit wins tryStart on the manager and fires internalStart one-way; the second
 * finds the run already started. internalStart stores "Hello, <input>!" through setOutput.
 * Meanwhile main polls getOutput every 10 ms until it no longer reports not-completed, prints the
 * value, then calls cleanup and prints the status code it fails with. The manager keeps its state
 * in fields guarded by its own lock.
 */
package example;

import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.Value;

import dev.restate.sdk.Context;
import dev.restate.sdk.ObjectContext;
import dev.restate.sdk.common.syscalls.HostRuntime;
import dev.restate.sdk.workflow.generated.GetOutputResponse;
import dev.restate.sdk.workflow.generated.InvokeRequest;
import dev.restate.sdk.workflow.generated.MethodOutput;
import dev.restate.sdk.workflow.generated.OutputRequest;
import dev.restate.sdk.workflow.generated.SetOutputRequest;
import dev.restate.sdk.workflow.generated.StartRequest;
import dev.restate.sdk.workflow.generated.StartResponse;
import dev.restate.sdk.workflow.generated.SubmitResponse;
import dev.restate.sdk.workflow.generated.WorkflowManagerRequest;
import dev.restate.sdk.workflow.template.generated.WorkflowGrpc;
import dev.restate.sdk.workflow.template.generated.WorkflowManagerGrpc;
import dev.restate.sdk.workflow.template.generated.WorkflowManagerRestate;
import dev.restate.sdk.workflow.template.generated.WorkflowRestate;

import io.grpc.StatusRuntimeException;

/**
 * Hosts a WorkflowManager and a Workflow on the stand-in runtime, submits a workflow twice, waits
 * for its output, then calls a method that neither component implements.
 */
public class WorkflowExample {

    /** Keeps whether the workflow started and its output in memory. */
    static class InMemoryManager extends WorkflowManagerRestate.WorkflowManagerRestateImplBase {
        /**
         * False until the first tryStart.
         */
        private boolean started;
        /**
         * Null until setOutput stores a value; getOutput reads null as not completed.
         */
        private MethodOutput output;

        @Override
        public synchronized StartResponse tryStart(ObjectContext context, StartRequest request) {
            // The first call sees false and answers true; every later call answers false.
            StartResponse response = StartResponse.newBuilder().setStarted(!started).build();
            started = true;
            return response;
        }

        @Override
        public synchronized void setOutput(ObjectContext context, SetOutputRequest request) {
            output = request.getOutput();
        }

        @Override
        public synchronized GetOutputResponse getOutput(ObjectContext context, OutputRequest request) {
            if (output == null) {
                return GetOutputResponse.newBuilder().setNotCompleted(Empty.getDefaultInstance()).build();
            }
            // Only the output's value bytes are returned.
            return GetOutputResponse.newBuilder().setValue(output.getValue()).build();
        }
    }

    /** Starts the run once, and the run greets the workflow's input. */
    static class GreetingWorkflow extends WorkflowRestate.WorkflowRestateImplBase {

        @Override
        public SubmitResponse submit(Context context, InvokeRequest request) {
            // Waits for the manager's answer before deciding, so only the submit that won tryStart
            // starts the run.
            boolean started = WorkflowManagerRestate.newClient(context)
                    .tryStart(StartRequest.getDefaultInstance()).await().getStarted();
            if (started) {
                // One-way, so submit returns without waiting for the run to finish.
                WorkflowRestate.newClient(context).oneWay().internalStart(request);
            }
            return SubmitResponse.newBuilder().setStarted(started).build();
        }

        @Override
        public void internalStart(Context context, InvokeRequest request) {
            // For example, the arguments "Ada Lovelace" give "Hello, Ada Lovelace!", and no
            // arguments give "Hello, !".
            String greeting = "Hello, " + request.getInput().getStringValue() + "!";
            MethodOutput output = MethodOutput.newBuilder().setValue(ByteString.copyFromUtf8(greeting)).build();
            // Awaiting means the output is stored before internalStart returns.
            WorkflowManagerRestate.newClient(context)
                    .setOutput(SetOutputRequest.newBuilder().setOutput(output).build()).await();
        }
    }

    public static void main(String[] args) throws Exception {
        try (HostRuntime runtime = new HostRuntime(new InMemoryManager(), new GreetingWorkflow())) {
            WorkflowGrpc.WorkflowBlockingStub workflow = WorkflowGrpc.newBlockingStub(runtime.channel());
            WorkflowManagerGrpc.WorkflowManagerBlockingStub manager = WorkflowManagerGrpc.newBlockingStub(runtime.channel());
            InvokeRequest request = InvokeRequest.newBuilder()
                    .setKey("greeting")
                    .setInput(Value.newBuilder().setStringValue(String.join(" ", args)))
                    .build();
            System.out.println("first submit, started: " + workflow.submit(request).getStarted());
            // The manager's flag is already set, so this prints false after the first submit
            // printed true.
            System.out.println("second submit, started: " + workflow.submit(request).getStarted());
            GetOutputResponse output = manager.getOutput(OutputRequest.getDefaultInstance());
            // internalStart runs asynchronously, so the output may not be there yet; the loop has
            // no limit and waits until it arrives.
            while (output.hasNotCompleted()) {
                Thread.sleep(10);
                output = manager.getOutput(OutputRequest.getDefaultInstance());
            }
            System.out.println("output: " + output.getValue().toStringUtf8());
            try {
                // InMemoryManager does not override cleanup, so a gRPC status error is expected,
                // and its code is printed.
                manager.cleanup(WorkflowManagerRequest.getDefaultInstance());
            } catch (StatusRuntimeException e) {
                System.out.println("cleanup: " + e.getStatus().getCode());
            }
        }
    }
}
