// Stand-in for AndroidX's view-model coroutine scope.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lacks AndroidX's close, which cancels the context.
 */
public final class CloseableCoroutineScope implements CoroutineScope {

    public final CoroutineContext context;

    public CloseableCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
