// Stand-in for Play Core's Task: a result that completes once, with a value or a failure.
package com.google.android.play.core.tasks;

public final class PendingResult {

    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception failure;
    public final ListenerQueue listeners = new ListenerQueue();

    public void ensureNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && failure == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            // Gives null when incomplete or failed; Play Core's Task throws instead.
            return result;
        }
    }

    public void addCompleteListener(OnCompleteListener listener) {
        listeners.add(listener);
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.dispatch(this);
    }
}
