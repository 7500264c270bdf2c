/*
 * onCreate stores the incremented launch number before building the view, and gives this activity
 * to AccountStateCheck and MainWebViewClient, which read and set its public fields. The check's
 * first call is what makes the AccountViewModel through viewModelLazy. The web client keeps portal
 * links in place and marks logoff, and when a page finishes it may ask for a review on chosen
 * launch numbers.
 */
package agoc.mobile.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.account.AccountStateCheck;
import app.account.AccountViewModel;
import app.account.ActivityViewModelProvider;
import app.account.MainWebViewClient;
import app.account.PopupWindowChromeClient;

import androidx.activity.ComponentActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.ClassReference;

/**
 * Shows the account portal in a WebView, held behind the splash screen while the sign-in check
 * answers true, and counts each launch in the app's preferences.
 */
public final class MainActivity extends ComponentActivity {

    /**
     * The second argument produces the store and the third produces the factory; the view model is
     * made on the check's first use and reused after that.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(new ClassReference(AccountViewModel.class), new ActivityViewModelProvider(this, 1), new ActivityViewModelProvider(this, 0));
    /**
     * Set when the portal's logoff page is opened in place; the web client then clears cookies
     * once a sign-in page with a ReturnUrl finishes.
     */
    public boolean loggedOff;
    public int launchCount;
    public boolean reviewRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(new AccountStateCheck(this));
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // A missing count reads as 0, so the first launch is 1.
        launchCount = preferences.getInt("launchCount", 0) + 1;
        preferences.edit().putInt("launchCount", launchCount).apply();
        WebView webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Without multiple windows the chrome client's onCreateWindow is never called.
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(new MainWebViewClient(this));
        webView.setWebChromeClient(new PopupWindowChromeClient());
        webView.loadUrl("https://account.isp-portal.example/");
        setContentView(webView);
    }
}
