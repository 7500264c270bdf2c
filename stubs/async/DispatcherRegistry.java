// Stand-in for kotlinx.coroutines' Dispatchers.
package async;

public final class DispatcherRegistry {

    public static final WorkerDispatcher DEFAULT = new WorkerDispatcher();
}
