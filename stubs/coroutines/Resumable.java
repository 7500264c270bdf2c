// Stand-in for Kotlin's Continuation: what runs when a task resumes with an outcome.
package coroutines;

public interface Resumable {

    TaskContext getContext();

    void resume(Object outcome);
}
