/*
 * Handles page loads and link navigation in the activity's WebView. shouldOverrideUrlLoading sets
 * the activity's loggedOff flag when a portal logoff link is followed, and onPageFinished reads
 * that flag to clear cookies on the next sign-in page. onPageFinished also asks the Play review
 * service for a review flow at certain launch counts and hands the outcome to ReviewFlowListener,
 * which sets reviewRequested so the check here stops asking. Links outside the two portal hosts
 * are sent to other apps.
 */
package app.account;

import agoc.mobile.account.MainActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.play.core.common.PlayLogger;
import com.google.android.play.core.review.InAppReviewer;
import com.google.android.play.core.review.RequestFlowTask;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewServiceClient;
import com.google.android.play.core.review.model.ReviewErrors;
import com.google.android.play.core.tasks.PendingResult;
import com.google.android.play.core.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class MainWebViewClient extends WebViewClient {

    public final MainActivity activity;

    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // After logging off, the sign-in page drops the old session cookies
        if (activity.loggedOff && url.contains("/Account/SignIn") && url.contains("ReturnUrl=")) {
            // A null callback means the removal result is not reported; flush then writes the
            // emptied cookie store to disk.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        // Launch counts 10, 50 and every multiple of 100 qualify, e.g. 200 gives 200 % 100 == 0; 0
        // also matches this test.
        if ((activity.launchCount == 10 || activity.launchCount == 50 || activity.launchCount % 100 == 0) && !activity.reviewRequested) {
            Context context = activity.getApplicationContext();
            if (context == null) {
                context = activity;
            }
            InAppReviewer manager = new InAppReviewer(new ReviewServiceClient(context));
            PendingResult reviewFlow;
            ReviewServiceClient client = manager.client;
            PlayLogger logger = ReviewServiceClient.logger;
            logger.log("requestInAppReview (%s)", client.packageName);
            // Without a connection the Play service cannot be reached, so a result that has
            // already failed is built instead, and the listener below still runs.
            if (client.connection == null) {
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version"));
                }
                final int playStoreNotFound = -1;
                HashMap<Integer, String> descriptions = ReviewErrors.descriptions;
                Integer errorCode = playStoreNotFound;
                String details;
                // A code with no description gives empty details, so the message becomes "-1:
                // Review Error(-1): ".
                if (!descriptions.containsKey(errorCode)) {
                    details = "";
                } else {
                    String description = descriptions.get(errorCode);
                    String docURL = "https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#";
                    String anchor = ReviewErrors.anchors.get(errorCode);
                    details = description + " (" + docURL + anchor + ")";
                }
                String message = "-1: ".concat(String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, details));
                ReviewException failure = new ReviewException(message);
                PendingResult unavailableResult = new PendingResult();
                // Completion and the failure are recorded under the result's lock before listeners
                // are dispatched.
                synchronized (unavailableResult.lock) {
                    unavailableResult.ensureNotComplete();
                    unavailableResult.complete = true;
                    unavailableResult.failure = failure;
                }
                unavailableResult.listeners.dispatch(unavailableResult);
                reviewFlow = unavailableResult;
            } else {
                TaskCompletionSource source = new TaskCompletionSource();
                // In this branch the request is posted to the service, and source's task completes
                // once the service answers.
                client.connection.post(new RequestFlowTask(client, source, source, 0), source);
                reviewFlow = source.task;
            }

            Intrinsics.checkNotNullExpressionValue(reviewFlow, "manager.requestReviewFlow()");
            // The listener gets the manager and activity so it can open the review dialog and mark
            // the request as made.
            reviewFlow.addCompleteListener(new ReviewFlowListener(manager, activity));
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = String.valueOf(request != null ? request.getUrl() : null);
        // Both portal hosts count, along with any of their subdomains.
        boolean portalUrl = hasHost(url, "account.isp-portal.example") || hasHost(url, "portal-company.example");
        // A logoff link only sets the flag and still loads in the WebView through the default
        // handling at the end.
        if (portalUrl && url.contains("Logoff")) {
            activity.loggedOff = true;
        } else if (portalUrl) {
            // The default WebViewClient answer is false, so portal pages load inside the WebView.
            return super.shouldOverrideUrlLoading(view, request);
        } else {
            // Every non-portal URL, including one with no host such as "null" from a null request,
            // opens outside, if an app handles it, and is not loaded here.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException ignored) {
            }
            // true tells the WebView not to load the URL itself, even when no app could open it.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    private static boolean hasHost(String url, String domain) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }
}
