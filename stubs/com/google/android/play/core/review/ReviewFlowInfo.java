// Stand-in for Play Core's review flow: the intent that confirms it, or nothing to show.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewFlowInfo extends ReviewInfo {

    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewFlowInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
