// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job of a launched task.
package async;

import core.FailureResult;
import coroutines.Resumable;
import coroutines.TaskContext;

public final class LaunchedJob implements Resumable {

    public final TaskContext context;
    public volatile boolean active;

    public LaunchedJob(TaskContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    /** Ends the job; a failure goes to the thread's uncaught-exception handler. */
    @Override
    public void resume(Object outcome) {
        active = false;
        if (outcome instanceof FailureResult) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, ((FailureResult) outcome).exception);
        }
    }
}
