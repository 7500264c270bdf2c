// Stand-in for Kotlin's context fold step: merges an element into a context.
package coroutines;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ContextMerger {

    /** The step that plus uses: the element replaces the one with its key. */
    ContextMerger MERGE = (context, element) -> {
        Map<Object, TaskContext> merged = new LinkedHashMap<>(((TaskContext) context).elements());
        merged.putAll(element.elements());
        return merged.size() == 1 ? element : (TaskContext) () -> merged;
    };

    Object merge(Object result, TaskContext element);
}
