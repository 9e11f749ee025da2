/*
 * Shows the page given by the "url" extra in a WebView with JavaScript enabled. The header text
 * comes from the "title" extra.
 */
package app.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.BaseTextWebBinding;
import app.listener.BindingActivity;

import com.feiming.jxyl.R;

public class WebPage extends BindingActivity {
    public BaseTextWebBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        binding = bindLayout(R.layout.web_page);
        binding.titleText.setText(title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Left empty, so the loaded document's own title never replaces the header text.
            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default returns false, so links load inside this WebView instead of being
                // handed to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }



}
