package app.account;

import async.DispatcherRegistry;
import async.LaunchedJob;
import async.RootJob;
import async.Scope;
import async.WorkerDispatcher;

import androidx.lifecycle.G_2;
import androidx.lifecycle.e_2;

import common.UnmatchedBranchError;
import core.FailureResult;
import core.VoidValue;
import coroutines.ContextMerger;
import coroutines.EmptyTaskContext;
import coroutines.Interceptors;
import coroutines.TaskContext;
import dispatch.MainThreadDispatcher;
import enums.StartModes;
import flow.WritableState;
import intrinsics.SuspendMarker;
import runtime.FunctionChecks;
import runtime.NullChecks;
import support.ContinuationUtils;
import support.TaggedHolder;

import kotlinx.coroutines.internal.b_2;
import kotlinx.coroutines.internal.i_2;

import java.util.HashMap;

/**
 * Holds the signed-in state, which starts as TRUE, and launches ViewModelStartTask in the view
 * model's scope during construction.
 */
public final class AccountViewModel extends G_2 {

    public final WritableState signedInFlow;
    public final TaggedHolder stateHolder;

    public AccountViewModel() {
        WritableState initialState = new WritableState(Boolean.TRUE);
        this.signedInFlow = initialState;
        // The holder wraps the same WritableState instance as signedInFlow, so both refer to one
        // state.
        this.stateHolder = new TaggedHolder(9, initialState);
        HashMap<String, Object> m = this.a;
        Scope scope;
        if (m == null) {
            scope = null;
        } else {
            // The shared map is read under its own lock.
            synchronized (m) {
                scope = (Scope) a.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        // With no cached scope, a new one is built from a fresh RootJob and the main dispatcher's
        // immediate context.
        if (scope == null) {
            TaskContext job = new RootJob(null);
            TaskContext mainImmediate = ((MainThreadDispatcher) i_2.a).immediate;
            NullChecks.checkParameter(mainImmediate, "context");
            TaskContext merged =
                    mainImmediate != EmptyTaskContext.INSTANCE ? (TaskContext) mainImmediate.fold(job, ContextMerger.MERGE) : job;
            scope = (Scope) c(new e_2(merged), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        ViewModelStartTask block = new ViewModelStartTask(this, null);
        TaskContext combined = scope.getContext().plus(EmptyTaskContext.INSTANCE);
        WorkerDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        // Without an interceptor of its own the task runs on the default dispatcher
        TaskContext launchContext =
                combined != dispatcher && combined.get(Interceptors.KEY) == null ? combined.plus(dispatcher) : combined;
        LaunchedJob coroutine = new LaunchedJob(launchContext, true);
        int start = StartModes.ordinal(1);
        // Case 0 starts the block through its interceptor. Case 2 resumes it directly. Case 3 runs
        // it on the calling thread right away. Case 1 starts nothing here.
        switch (start) {
            case 0:
                try {
                    b_2.b(ContinuationUtils.intercepted(block.create(coroutine)), null);
                } catch (Throwable failure) {
                    // A failure in case 0 is reported to the job and then rethrown from the
                    // constructor.
                    coroutine.resume(new FailureResult(failure));
                    throw failure;
                }
                break;
            case 1:
                break;
            case 2:
                ContinuationUtils.intercepted(block.create(coroutine)).resume(VoidValue.INSTANCE);
                break;
            case 3:
                Object result;
                try {
                    TaskContext coroutineContext = coroutine.context;
                    Object oldState = b_2.e(coroutineContext, null);
                    try {
                        FunctionChecks.checkArity(block);
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        // The value taken from e is always handed back to a, even when the block
                        // throws.
                        b_2.a(coroutineContext, oldState);
                    }
                } catch (Throwable failure) {
                    // In case 3 a failure is reported to the job but not rethrown, and
                    // construction finishes normally.
                    coroutine.resume(new FailureResult(failure));
                    return;
                }
                // A suspended block resumes the job itself later. Only a direct result is
                // delivered here.
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    coroutine.resume(result);
                }
                break;
            default:
                throw new UnmatchedBranchError();
        }
    }
}
