// Stand-in for kotlinx.coroutines' CoroutineScope.
package async;

import coroutines.TaskContext;

public interface Scope {

    TaskContext getContext();
}
