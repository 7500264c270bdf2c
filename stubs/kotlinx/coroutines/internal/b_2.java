// Stand-in for kotlinx.coroutines' internal helpers: resuming a task and its thread-context elements.
package kotlinx.coroutines.internal;

import core.VoidValue;
import coroutines.Resumable;
import coroutines.TaskContext;

public final class b_2 {

    /** Resumes the task with VoidValue.INSTANCE; no task here is cancelled. */
    public static void b(Resumable continuation, Object onCancellation) {
        continuation.resume(VoidValue.INSTANCE);
    }

    /** Saves and restores thread-context elements; none exist here. */
    public static Object e(TaskContext context, Object countOrElement) {
        return null;
    }

    public static void a(TaskContext context, Object oldState) {
    }
}
