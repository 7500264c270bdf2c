package app.account;

import async.DebugSettings;
import async.DispatcherRegistry;
import async.LaunchedJob;
import async.RootJob;
import async.Scope;
import async.WorkerDispatcher;

import androidx.lifecycle.G_2;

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
            TaskContext foldCandidateElem = new RootJob(null);
            WorkerDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            TaskContext Main = ((MainThreadDispatcher) kotlinx.coroutines.internal.i_2.a).immediate;
            NullChecks.checkParameter(Main, "context");
            TaskContext merged =
                    Main != EmptyTaskContext.INSTANCE ? (TaskContext) Main.fold(foldCandidateElem, ContextMerger.MERGE) : foldCandidateElem;
            scope = (Scope) c(new androidx.lifecycle.e_2(merged), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        ViewModelStartTask block = new ViewModelStartTask(this, null);
        EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
        boolean debug = DebugSettings.enabled;
        TaskContext combined =
                scope.getContext().plus(empty);
        WorkerDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        // Without an interceptor of its own the task runs on the default dispatcher
        TaskContext launchContext =
                combined != dispatcher && combined.get(Interceptors.KEY) == null ? combined.plus(dispatcher) : combined;
        LaunchedJob coroutine = new LaunchedJob(launchContext, true);
        int start = StartModes.ordinal(1);
        VoidValue unit = VoidValue.INSTANCE;
        // Case 0 starts the block through its interceptor. Case 2 resumes it directly. Case 3 runs
        // it on the calling thread right away. Case 1 starts nothing here.
        switch (start) {
            case 0:
                try {
                    kotlinx.coroutines.internal.b_2.b(ContinuationUtils.intercepted(block.create(coroutine)), null);
                } catch (Throwable tW) {
                    // A failure in case 0 is reported to the job and then rethrown from the
                    // constructor.
                    coroutine.resume(new FailureResult(tW));
                    throw tW;
                }
                break;
            case 1:
                break;
            case 2:
                ContinuationUtils.intercepted(block.create(coroutine)).resume(unit);
                break;
            case 3:
                Object invokeObject;
                try {
                    TaskContext coroutineContext = coroutine.context;
                    Object object = kotlinx.coroutines.internal.b_2.e(coroutineContext, null);
                    try {
                        FunctionChecks.checkArity(block);
                        invokeObject = block.invoke(coroutine, coroutine);
                    } finally {
                        // The value taken from e is always handed back to a, even when the block
                        // throws.
                        kotlinx.coroutines.internal.b_2.a(coroutineContext, object);
                    }
                } catch (Throwable tW) {
                    // In case 3 a failure is reported to the job but not rethrown, and
                    // construction finishes normally.
                    coroutine.resume(new FailureResult(tW));
                    return;
                }
                // A suspended block resumes the job itself later. Only a direct result is
                // delivered here.
                if (invokeObject != SuspendMarker.COROUTINE_SUSPENDED) {
                    coroutine.resume(invokeObject);
                }
                break;
            default:
                throw new UnmatchedBranchError();
        }
    }
}
