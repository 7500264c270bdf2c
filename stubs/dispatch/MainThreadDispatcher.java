// Stand-in for kotlinx.coroutines' Android main dispatcher: posts steps to the main Looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import coroutines.Interceptors;

public final class MainThreadDispatcher implements Interceptors {

    public final boolean runsAtOnce;
    /** The dispatcher that runs a step at once when already on the main thread. */
    public final MainThreadDispatcher immediate;

    public MainThreadDispatcher(boolean runsAtOnce) {
        this.runsAtOnce = runsAtOnce;
        this.immediate = runsAtOnce ? this : new MainThreadDispatcher(true);
    }

    @Override
    public void dispatch(Runnable step) {
        Looper main = Looper.getMainLooper();
        if (runsAtOnce && main.isCurrentThread()) {
            step.run();
        } else {
            new Handler(main).post(step);
        }
    }
}
