/*
 * Holds a signed-in flag as a Boolean state flow that starts TRUE, and on construction launches
 * ViewModelStartTask, given this view model, in the view model's coroutine scope. The scope is
 * looked up in the tag bag under the scope key and built only if absent, and the launch takes the
 * DEFAULT start path. AccountStateCheck reads stateHolder and keeps the splash screen up while the
 * value is TRUE.
 */
package app.account;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.LaunchedJob;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.ThreadContextKt;

import java.util.HashMap;

public final class AccountViewModel extends ViewModel {

    /**
     * Writable handle to the flag; a write of FALSE here is what lets the splash condition return
     * false.
     */
    public final MutableStateFlow<Boolean> signedInFlow;
    public final StateFlow<Boolean> stateHolder;

    public AccountViewModel() {
        MutableStateFlow<Boolean> initialState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.signedInFlow = initialState;
        // The read-only holder wraps the same MutableStateFlow instance as signedInFlow, so both
        // refer to one state.
        this.stateHolder = FlowKt.asStateFlow(initialState);
        // When bagOfTags is null no scope can have been cached, so one is built below.
        HashMap<String, Object> tags = this.bagOfTags;
        CoroutineScope scope;
        if (tags == null) {
            scope = null;
        } else {
            // The tag map is shared with setTagIfAbsent, so the lookup is done under the map's
            // lock.
            synchronized (tags) {
                scope = (CoroutineScope) bagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        // With no cached scope, a new one is built from a fresh SupervisorJob and the main
        // dispatcher's immediate context.
        if (scope == null) {
            CoroutineContext job = SupervisorKt.SupervisorJob(null);
            CoroutineContext mainImmediate = MainDispatcherLoader.dispatcher.getImmediate();
            Intrinsics.checkNotNullParameter(mainImmediate, "context");
            CoroutineContext merged = job.plus(mainImmediate);
            // setTagIfAbsent keeps a scope that was stored in the meantime and returns whichever
            // one is in the map, so the view model ends up with a single scope.
            scope = (CoroutineScope) setTagIfAbsent(new CloseableCoroutineScope(merged), "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        }
        ViewModelStartTask block = new ViewModelStartTask(this, null);
        // Adding EmptyCoroutineContext leaves the context unchanged; a scope built above already
        // carries the main immediate dispatcher, so the check below keeps it and adds no default
        // dispatcher.
        CoroutineContext combined = scope.getCoroutineContext().plus(EmptyCoroutineContext.INSTANCE);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Without an interceptor of its own the task runs on the default dispatcher
        CoroutineContext launchContext =
                combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(dispatcher) : combined;
        LaunchedJob coroutine = new LaunchedJob(launchContext, true);
        int start = CoroutineStart.DEFAULT.ordinal();
        // start is DEFAULT's ordinal, 0, which picks the first branch.
        switch (start) {
            case 0:
                try {
                    // The task is created with the job as its completion, then wrapped by the
                    // context's interceptor and resumed through it, so the dispatcher decides
                    // where and when it first runs.
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(block.create(coroutine)), null);
                } catch (Throwable failure) {
                    // A failure while starting completes the job with that failure and is then
                    // rethrown to whoever constructed the view model.
                    coroutine.resumeWith(new Result.Failure(failure));
                    throw failure;
                }
                break;
            case 1:
                break;
            case 2:
                IntrinsicsKt.intercepted(block.create(coroutine)).resumeWith(Unit.INSTANCE);
                break;
            case 3:
                Object result;
                try {
                    CoroutineContext coroutineContext = coroutine.getContext();
                    Object oldState = ThreadContextKt.updateThreadContext(coroutineContext, null);
                    try {
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                        // The task body runs directly on the calling thread, with the job as both
                        // receiver and continuation.
                        result = block.invoke(coroutine, coroutine);
                    } finally {
                        // The state taken from updateThreadContext is always handed back to
                        // restoreThreadContext, even when the block throws.
                        ThreadContextKt.restoreThreadContext(coroutineContext, oldState);
                    }
                } catch (Throwable failure) {
                    coroutine.resumeWith(new Result.Failure(failure));
                    return;
                }
                // Any result other than the suspended marker means the task finished without
                // suspending, so the job is completed with it here.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    coroutine.resumeWith(result);
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
