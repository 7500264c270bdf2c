// Stand-in for Play Core's ReviewException.
package com.google.android.play.core.review;

public final class ReviewException extends RuntimeException {

    public ReviewException(String message) {
        super(message);
    }
}
