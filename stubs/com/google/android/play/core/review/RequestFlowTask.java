// Stand-in for Play Core's review flow request, answered by the stand-in service: a flow with a
// confirmation intent for this package.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class RequestFlowTask implements Runnable {

    public final ReviewServiceClient client;
    public final TaskCompletionSource flowSource;

    /** The connection fails source when this throws; flowSource gets the flow. */
    public RequestFlowTask(ReviewServiceClient client, TaskCompletionSource source, TaskCompletionSource flowSource, int requestCode) {
        this.client = client;
        this.flowSource = flowSource;
    }

    @Override
    public void run() {
        Intent confirmation = new Intent(Intent.ACTION_VIEW).setPackage(client.packageName);
        flowSource.setResult(new ReviewFlowInfo(PendingIntent.getActivity(client.context, 0, confirmation, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
