// Stand-in for Kotlin's CoroutineContext: a set of elements, one per key.
package coroutines;

import java.util.Map;

public interface TaskContext {

    /** The elements by key; an element holds itself under its own key. */
    Map<Object, TaskContext> elements();

    default Object fold(Object initial, ContextMerger merger) {
        Object result = initial;
        for (TaskContext element : elements().values()) {
            result = merger.merge(result, element);
        }
        return result;
    }

    default TaskContext plus(TaskContext other) {
        return (TaskContext) other.fold(this, ContextMerger.MERGE);
    }

    default TaskContext get(Object key) {
        return elements().get(key);
    }
}
