// Stand-in for Kotlin's ContinuationInterceptor: the context element that runs a task's steps.
package coroutines;

import java.util.Map;

public interface Interceptors extends TaskContext {

    Object KEY = Interceptors.class;

    void dispatch(Runnable step);

    @Override
    default Map<Object, TaskContext> elements() {
        return Map.of(KEY, this);
    }
}
