// Stand-in for Play Core's review flow request, answered by the stand-in service: a flow with a
// confirmation intent for this package.
package review;

import android.app.PendingIntent;
import android.content.Intent;

import tasks.CompletionSource;

public final class RequestFlowTask implements Runnable {

    public final ReviewServiceClient client;
    public final CompletionSource flowSource;

    /** The connection fails source when this throws; flowSource gets the flow. */
    public RequestFlowTask(ReviewServiceClient client, CompletionSource source, CompletionSource flowSource, int requestCode) {
        this.client = client;
        this.flowSource = flowSource;
    }

    @Override
    public void run() {
        Intent confirmation = new Intent(Intent.ACTION_VIEW).setPackage(client.packageName);
        flowSource.setResult(new ReviewFlowInfo(PendingIntent.getActivity(client.context, 0, confirmation, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
