// Stand-in for Play Core's ReviewInfo: the base of a review flow.
package review;

public abstract class ReviewFlowToken {
}
