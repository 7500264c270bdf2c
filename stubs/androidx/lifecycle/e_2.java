// Stand-in for AndroidX's view-model coroutine scope.
package androidx.lifecycle;

import async.Scope;
import coroutines.TaskContext;

public final class e_2 implements Scope {

    public final TaskContext context;

    public e_2(TaskContext context) {
        this.context = context;
    }

    @Override
    public TaskContext getContext() {
        return context;
    }
}
