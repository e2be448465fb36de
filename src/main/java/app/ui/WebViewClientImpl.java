/*
 * Keeps the WebActivity whose progressBar it hides when a page finishes; onPageFinished may fire
 * more than once, and hiding a bar that is already gone changes nothing.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravaza.livecricketlivetv.WebActivity;

/**
 * WebActivity's client: the progress bar goes once a page has loaded.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebActivity activity;
    public final int kind;

    public WebViewClientImpl(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
