/*
 * Robolectric tests that start MainActivity, read its WebView and fields, and drive the review
 * step by calling the web client's onPageFinished by hand. Launch numbers are set through the same
 * preferences file that onCreate reads. Installing a package under the Play Store's name decides
 * whether the review service gets a connection.
 */
package agoc.mobile.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.account.AccountStateCheck;
import app.account.AccountViewModel;
import app.account.ActivityViewModelProvider;
import app.account.MainWebViewClient;
import app.account.PopupWindowChromeClient;
import app.account.ReviewFlowListener;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.InAppReviewer;
import com.google.android.play.core.review.ReviewFlowInfo;
import com.google.android.play.core.review.ReviewServiceClient;
import com.google.android.play.core.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its launcher does, as launch number {@code launch}. */
    static MainActivity launch(int launch) {
        // commit writes before the activity is built, and onCreate adds 1 to what it reads:
        // launch(10) stores 9, which the activity turns into 10.
        RuntimeEnvironment.getApplication().getSharedPreferences("agoc.mobile.account", Context.MODE_PRIVATE).edit().putInt("launchCount", launch - 1).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static WebView webView(MainActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void finishPage(MainActivity activity) {
        WebView webView = webView(activity);
        // Robolectric's WebView loads no page, so the page end that may ask for a review has to be
        // delivered by hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://account.isp-portal.example/");
    }

    private static long playCoreLogs(int type) {
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(log -> log.type == type).count();
    }

    @Test
    public void startShowsPortalAndCountsLaunches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("agoc.mobile.account", activity.getPackageName());
        WebView webView = webView(activity);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://account.isp-portal.example/", shadow.getLastLoadedUrl());
        assertTrue(shadow.getWebViewClient() instanceof MainWebViewClient);
        assertTrue(shadow.getWebChromeClient() instanceof PopupWindowChromeClient);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().supportMultipleWindows());
        // Robolectric starts each test with empty preferences, so this first activity counts 1 and
        // the second one built here counts 2.
        assertEquals(1, activity.launchCount);
        assertEquals(2, Robolectric.buildActivity(MainActivity.class).setup().get().launchCount);
    }

    @Test
    public void signInCheckMakesOneViewModelAndReleasesSplash() {
        MainActivity activity = launch(1);
        // This is non-null only if something resolved the lazy during launch, and here that is the
        // splash screen's keep-on-screen check.
        AccountViewModel viewModel = (AccountViewModel) activity.viewModelLazy.cached;
        assertNotNull("the splash hold asked the check", viewModel);
        assertEquals(Boolean.FALSE, viewModel.signedInFlow.getValue());
        // The key is the default one built from the canonical class name, so the model was placed
        // in the activity's store.
        assertSame(viewModel, activity.getViewModelStore().viewModels.get("androidx.lifecycle.ViewModelProvider.DefaultKey:app.account.AccountViewModel"));
        // A second check on the same activity answers false and leaves the cached model in place
        // rather than making another.
        assertFalse(new AccountStateCheck(activity).shouldKeepOnScreen());
        assertSame(viewModel, activity.viewModelLazy.cached);
        // dispatchOnPreDraw answers true when some listener cancels the draw, so false means the
        // splash no longer holds frames.
        assertFalse("frames are drawn", activity.findViewById(android.R.id.content).getViewTreeObserver().dispatchOnPreDraw());
        // An activity made with new was never attached, so asking its factory producer (mode 0)
        // must throw.
        assertThrows(IllegalStateException.class, new ActivityViewModelProvider(new MainActivity(), 0)::invoke);
    }

    @Test
    public void reviewAtLaunch10WithoutPlayStoreFails() {
        MainActivity activity = launch(10);
        finishPage(activity);
        // With no Play Store there is no connection: the failure is logged once as an error, the
        // review still counts as requested, and no dialog starts.
        assertTrue(activity.reviewRequested);
        assertEquals(1, playCoreLogs(Log.ERROR));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reviewAtLaunch50WithPlayStoreStartsDialog() {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        // A package with the Play Store's name is enough for ReviewServiceClient to make a
        // connection.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        MainActivity activity = launch(50);
        finishPage(activity);
        // The connection posts the request to the main looper, so nothing has answered it yet.
        assertFalse("posted, not yet answered", activity.reviewRequested);
        // Running the looper answers the flow, and its listener starts the dialog activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialog.getComponent().getClassName());
        assertNotNull(dialog.getParcelableExtra("confirmation_intent"));
        assertTrue(dialog.hasExtra("window_flags"));
        assertNotNull(dialog.getParcelableExtra("result_receiver"));
        assertTrue(activity.reviewRequested);
    }

    @Test
    public void reviewRules() {
        // Launch 7 asks for no review, so no INFO entry is logged.
        finishPage(launch(7));
        assertEquals(0, playCoreLogs(Log.INFO));
        MainActivity hundredth = launch(100);
        finishPage(hundredth);
        // A second page end on the same launch must not ask again.
        finishPage(hundredth);
        assertEquals("asked once", 1, playCoreLogs(Log.INFO));
        TaskCompletionSource noOp = new TaskCompletionSource();
        // The flow is completed in advance as a no-op, so adding the listener dispatches to it at
        // once on this thread, and no dialog follows.
        noOp.setResult(new ReviewFlowInfo(null, true));
        MainActivity activity = launch(1);
        noOp.task.addCompleteListener(new ReviewFlowListener(new InAppReviewer(new ReviewServiceClient(activity)), activity));
        assertTrue(activity.reviewRequested);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
