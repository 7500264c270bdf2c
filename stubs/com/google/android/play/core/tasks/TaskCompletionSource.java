// Stand-in for Play Core's TaskCompletionSource: completes its task.
package com.google.android.play.core.tasks;

/**
 * Sets its task's result or failure under the task's lock, then notifies listeners outside that
 * lock.
 */
public final class TaskCompletionSource {

    public final PendingResult task = new PendingResult();

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setFailure(Exception failure) {
        complete(null, failure);
    }

    private void complete(Object result, Exception failure) {
        synchronized (task.lock) {
            task.ensureNotComplete();
            task.complete = true;
            task.result = result;
            task.failure = failure;
        }
        task.listeners.dispatch(task);
    }
}
