// Stand-in for Play Core's ReviewException.
package review;

public final class ReviewFailure extends RuntimeException {

    public ReviewFailure(String message) {
        super(message);
    }
}
