package app.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Popup requests never get a new WebView window. Portal links load in the same view and others
 * open externally, if an app handles them, and the request is reported as handled. With no
 * link address the popup is ignored.
 */
public final class PopupWindowChromeClient extends WebChromeClient {

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
        Intrinsics.checkNotNull(view);
        Message hrefMessage = view.getHandler().obtainMessage();
        Intrinsics.checkNotNullExpressionValue(hrefMessage, "view!!.handler.obtainMessage()");
        // The focused link's address arrives in the message data under "url".
        view.requestFocusNodeHref(hrefMessage);
        BaseBundle data = hrefMessage.getData();
        String url = data == null ? null : data.getString("url");
        if (url == null) {
            return false;
        }
        // Only account.isp-portal.example and its subdomains stay in the view here.
        // portal-company.example links open externally.
        if (!hasHost(url, "account.isp-portal.example")) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            viewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                view.getContext().startActivity(viewIntent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else {
            view.loadUrl(url);
        }
        return true;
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
