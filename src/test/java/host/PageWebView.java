package host;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * The start's WebView: as in a real WebView, a javascript: URL runs its script on the showing page,
 * which stays the page (Robolectric's WebView keeps only the last URL loaded, script or page).
 */
@Implements(WebView.class)
public class PageWebView extends ShadowWebView {
    private String page;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        // Null and javascript: URLs leave the page unchanged; the super call still records every
        // URL.
        if (url != null && !url.startsWith("javascript:")) page = url;
        super.loadUrl(url, headers);
    }

    /** The URL of the page the WebView shows (the last one loaded that is no script). */
    public String getPage() {
        // Null until a URL that is no script has been loaded.
        return page;
    }
}
