/*
 * Robolectric tests of how MainWebViewClient and PopupWindowChromeClient route links: portal
 * addresses stay in the WebView and others go to an ACTION_VIEW intent. Opening the portal's
 * logoff page arms a cookie wipe on a later sign-in page.
 */
package agoc.mobile.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalNavigationTest {

    private static final String PORTAL = "https://account.isp-portal.example/";
    private static final String SIGN_IN = PORTAL + "Account/SignIn?ReturnUrl=%2F";

    /**
     * JUnit makes a new instance for each test, so each test gets its own first launch.
     */
    private final MainActivity activity = MainActivityTest.launch(1);
    private final WebView webView = MainActivityTest.webView(activity);
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    /** A WebView whose focused link is href: Robolectric's has no page engine to answer. */
    private WebView focusedLink(String href) {
        return new WebView(activity) {
            @Override
            public void requestFocusNodeHref(Message message) {
                // The link goes back in the message's data under url, the same key the platform
                // WebView fills.
                message.getData().putString("url", href);
            }

            @Override
            public Handler getHandler() {
                // A view that is not attached has no handler of its own, so one on the main looper
                // is given instead.
                return new Handler(Looper.getMainLooper());
            }
        };
    }

    private boolean open(String url) {
        // The proxy answers every method with the Uri, so only getUrl gives a meaningful answer.
        // True means the client took the link, and false means the WebView loads it.
        return client.shouldOverrideUrlLoading(webView, (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url)));
    }

    private void assertOpenedOutside(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
        // This is exact equality, so CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void portalLinksStayAndOthersOpenOutside() {
        assertFalse(open(PORTAL + "Billing"));
        assertTrue(open("https://example.com/help"));
        assertOpenedOutside("https://example.com/help");
        // From here on, startActivity throws when no activity can take the intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue("no app for mail", open("mailto:help@example.com"));
    }

    @Test
    public void hostRulesAndLogoffMark() {
        // Host matching ignores case, and it covers a second domain besides the portal's own,
        // including its subdomains.
        assertFalse(open("https://M.Portal-Company.example/plans"));
        assertFalse(open("https://sub.account.isp-portal.example/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A host that merely ends in that domain's name, without a dot before it, is not treated
        // as the portal.
        assertTrue(open("https://xportal-company.example/"));
        // Logoff is marked only on a portal host: the same path under another host goes outside
        // and leaves loggedOff false.
        assertTrue(open("https://example.com/account.isp-portal.example/Logoff"));
        assertFalse(activity.loggedOff);
        assertFalse(open(PORTAL + "Account/Logoff"));
        assertTrue(activity.loggedOff);
    }

    @Test
    public void signInPageAfterLogoffClearsCookies() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie(PORTAL, "session=1");
        client.onPageFinished(webView, SIGN_IN);
        assertNotNull("kept before logoff", cookies.getCookie(PORTAL));
        open(PORTAL + "Account/Logoff");
        // After logoff, a sign-in page without a ReturnUrl and other pages with one both keep
        // cookies; only SIGN_IN clears them.
        client.onPageFinished(webView, PORTAL + "Account/SignIn");
        client.onPageFinished(webView, PORTAL + "Home?ReturnUrl=%2F");
        assertNotNull("kept on other pages", cookies.getCookie(PORTAL));
        client.onPageFinished(webView, SIGN_IN);
        assertNull(cookies.getCookie(PORTAL));
    }

    @Test
    public void popupsLoadPortalLinksInPlaceAndOpenOthersOutside() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        WebView portal = focusedLink("https://m.account.isp-portal.example/bill");
        // A focused portal link is loaded into the view passed in, and the call answers true.
        assertTrue(chrome.onCreateWindow(portal, false, true, null));
        assertEquals("https://m.account.isp-portal.example/bill", shadowOf(portal).getLastLoadedUrl());
        WebView company = focusedLink("https://portal-company.example/plans");
        assertTrue(chrome.onCreateWindow(company, false, true, null));
        // Unlike the web client, the chrome client treats the second domain as outside: it loads
        // nothing here and opens the link in another app instead.
        assertNull(shadowOf(company).getLastLoadedUrl());
        assertOpenedOutside("https://portal-company.example/plans");
        assertFalse("no link focused", chrome.onCreateWindow(focusedLink(null), false, true, null));
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue("no app for mail", chrome.onCreateWindow(focusedLink("mailto:help@example.com"), false, true, null));
    }
}
