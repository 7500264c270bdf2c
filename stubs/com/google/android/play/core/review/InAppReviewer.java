// Stand-in for Play Core's ReviewManager.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

/**
 * Lacks ReviewManager's requestReviewFlow and launchReviewFlow.
 */
public final class InAppReviewer {

    public final ReviewServiceClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public InAppReviewer(ReviewServiceClient client) {
        this.client = client;
    }
}
