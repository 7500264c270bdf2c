// Stand-in for kotlinx.coroutines' StandaloneCoroutine, the job of a launched task, which the
// served jar keeps to its own package.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class LaunchedJob extends AbstractCoroutine<Unit> {

    public LaunchedJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    /** A failure goes to the context's exception handler, else the thread's. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
