// Stand-in for Play Core's review flow: the intent that confirms it, or nothing to show.
package review;

import android.app.PendingIntent;

public final class ReviewFlowInfo extends ReviewFlowToken {

    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewFlowInfo(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}
