// Stand-in for Kotlin's Result.Failure: an outcome that failed.
package core;

public final class FailureResult {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
