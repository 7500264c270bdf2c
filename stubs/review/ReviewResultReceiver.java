// Stand-in for Play Core's review result receiver: completes the flow when the dialog reports back.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.CompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {

    public final CompletionSource source;

    public ReviewResultReceiver(Handler handler, CompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.setResult(null);
    }
}
