// Stand-in for Kotlin's EmptyCoroutineContext: a context with no elements.
package coroutines;

import java.util.Map;

public final class EmptyTaskContext implements TaskContext {

    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    @Override
    public Map<Object, TaskContext> elements() {
        return Map.of();
    }
}
