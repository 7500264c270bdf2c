// Stand-in for Play Core's task listener queue: listeners waiting for a result.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {

    private final ArrayDeque<CompletionListener> waiting = new ArrayDeque<>();

    public synchronized void add(CompletionListener listener) {
        waiting.add(listener);
    }

    public void dispatch(PendingResult result) {
        CompletionListener listener;
        while ((listener = next()) != null) {
            listener.onComplete(result);
        }
    }

    private synchronized CompletionListener next() {
        return waiting.poll();
    }
}
