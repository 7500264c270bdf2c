// Stand-in for the Play Store review service's connection: runs requests on the main Looper.
package review;

import android.os.Handler;
import android.os.Looper;

import tasks.CompletionSource;

public final class ReviewServiceConnection {

    public void post(Runnable task, CompletionSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                source.setFailure(e);
            }
        });
    }
}
