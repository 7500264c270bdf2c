// Stand-in for kotlinx.coroutines' SupervisorJob: the scope's job element.
package async;

import coroutines.TaskContext;

import java.util.Map;

public final class RootJob implements TaskContext {

    public static final Object KEY = RootJob.class;

    public final RootJob parent;

    public RootJob(RootJob parent) {
        this.parent = parent;
    }

    @Override
    public Map<Object, TaskContext> elements() {
        return Map.of(KEY, this);
    }
}
