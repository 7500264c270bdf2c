// Stand-in for Play Core's ReviewInfo: the base of a review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
