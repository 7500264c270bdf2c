// Stand-in for the Play Store review service's connection: runs requests on the main Looper.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewServiceConnection {

    public void post(Runnable task, TaskCompletionSource source) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                source.setFailure(e);
            }
        });
    }
}
