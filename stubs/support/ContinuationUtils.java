// Stand-in for Kotlin's intercepted(): a task whose resumption goes through its context's dispatcher.
package support;

import coroutines.Interceptors;
import coroutines.Resumable;
import coroutines.TaskContext;

public final class ContinuationUtils {

    public static Resumable intercepted(Resumable continuation) {
        Interceptors dispatcher = (Interceptors) continuation.getContext().get(Interceptors.KEY);
        if (dispatcher == null) {
            return continuation;
        }
        return new Resumable() {
            @Override
            public TaskContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resume(Object outcome) {
                dispatcher.dispatch(() -> continuation.resume(outcome));
            }
        };
    }
}
