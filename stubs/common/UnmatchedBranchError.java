// Stand-in for Kotlin's NoWhenBranchMatchedException.
package common;

public final class UnmatchedBranchError extends RuntimeException {
}
