// Stand-in for kotlinx.coroutines' default dispatcher: runs steps on background threads.
package async;

import coroutines.Interceptors;

import java.util.concurrent.ForkJoinPool;

public final class WorkerDispatcher implements Interceptors {

    @Override
    public void dispatch(Runnable step) {
        ForkJoinPool.commonPool().execute(step);
    }
}
