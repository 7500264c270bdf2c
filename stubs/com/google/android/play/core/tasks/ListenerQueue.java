// Stand-in for Play Core's task listener queue: listeners waiting for a result.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {

    private final ArrayDeque<OnCompleteListener> waiting = new ArrayDeque<>();

    public synchronized void add(OnCompleteListener listener) {
        waiting.add(listener);
    }

    public void dispatch(PendingResult result) {
        OnCompleteListener listener;
        while ((listener = next()) != null) {
            // Runs inline; Play Core posts to the main thread.
            listener.onComplete(result);
        }
    }

    private synchronized OnCompleteListener next() {
        return waiting.poll();
    }
}
