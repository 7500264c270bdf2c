/*
 * Receives the outcome of a review flow request and, on success, either finishes at once when the
 * flow is a no-op or opens the Play review dialog. Either way the activity is marked so that no
 * further request is made.
 */
package app.account;

import agoc.mobile.account.MainActivity;

import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.InAppReviewer;
import com.google.android.play.core.review.ReviewFlowInfo;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.PendingResult;
import com.google.android.play.core.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener {

    public final InAppReviewer manager;
    public final MainActivity activity;

    public ReviewFlowListener(InAppReviewer manager, MainActivity mainActivity) {
        this.manager = manager;
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(PendingResult task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            PendingResult doneResult;
            ReviewFlowInfo info = (ReviewFlowInfo) task.getResult();
            // A no-op flow gets an immediately completed result with a null value, and no dialog
            // is shown.
            if (info.noOp) {
                doneResult = new PendingResult();
                synchronized (doneResult.lock) {
                    doneResult.ensureNotComplete();
                    doneResult.complete = true;
                    doneResult.result = null;
                }
                doneResult.listeners.dispatch(doneResult);
            } else {
                // The dialog activity receives the confirmation intent, the current system UI
                // visibility flags and a receiver that reports back on the manager's handler into
                // dialogResult.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource dialogResult = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, dialogResult));
                activity.startActivity(intent);
            }
        }
        // Set after any outcome, failure included, so MainWebViewClient's launch-count check makes
        // no further review requests.
        activity.reviewRequested = true;
    }
}
