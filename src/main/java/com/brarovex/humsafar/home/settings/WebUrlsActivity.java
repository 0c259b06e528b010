/*
 * Shows one web page whose full address comes in the "WEB_URL_TYPE" intent extra. The address is
 * compared with three known pages to pick the toolbar title; any other address keeps the title the
 * toolbar already has. The WebView is set to use its cache and to open every followed link in
 * place. A chrome client drives the progress bar and hides it once loading reaches 100. Finally a
 * CheckServer view is shown and its server check task is started with an empty callback.
 */
package com.brarovex.humsafar.home.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.modules.Internet.CheckServer;

import app.shared.common.helpers.StatusBarHelper;

public class WebUrlsActivity extends AppCompatActivity {
    public Toolbar toolbar;

    public WebView WebView_Privacy;

    public CheckServer serverCheck;
    /**
     * Holds the extra's value; it serves both as the key of the title switch and as the page to
     * load.
     */
    public String url;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_urls);

        toolbar = findViewById(R.id.toolbar);

        // The extra carries the whole address, and it is compared verbatim below.
        url = getIntent().getStringExtra("WEB_URL_TYPE");

        serverCheck = findViewById(R.id.wait_for_internet_connection);

        setSupportActionBar(toolbar);

        // Only an exact string match picks a title; an address that differs in any character, such
        // as a trailing slash or another scheme, falls to default.
        switch (url) {

            case "http://docs-site.example/privacy.html":
                getSupportActionBar().setTitle(getString(R.string.privacy_policy));
                break;

            case "http://docs-site.example/terms.html":
                getSupportActionBar().setTitle(getString(R.string.terms_and_conditions));
                break;

            case "http://docs-site.example/help.html":
                getSupportActionBar().setTitle(getString(R.string.help_center));
                break;

            default:
                break;
        }

        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this,R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        WebView_Privacy = findViewById(R.id.WebView_Privacy);
        // The cache directory is set before app caching is enabled on the next lines.
        WebView_Privacy.getSettings().setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        WebView_Privacy.getSettings().setAllowFileAccess(true);
        WebView_Privacy.getSettings().setAppCacheEnabled(true);
        // LOAD_DEFAULT uses a cached copy while it is still valid and otherwise fetches from the
        // network.
        WebView_Privacy.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        WebView_Privacy.setWebViewClient(new UrlWebViewClient());
        WebView_Privacy.loadUrl(url);

        // Assigned before the chrome client that reads it is installed just below.
        progressBar = findViewById(R.id.progressBar);

        WebView_Privacy.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);

                // INVISIBLE keeps the bar's space in the layout. Any lower value, for example 10
                // when a new link starts loading, shows the bar again.
                if(newProgress==100){
                    progressBar.setVisibility(View.INVISIBLE);

                }else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // The anonymous class overrides nothing, so this compiles only because the interface has
        // no abstract methods. The same object is stored on the view and passed to the task.
        CheckServer.ServerCheckCallback callback = new CheckServer.ServerCheckCallback() {

        };
        serverCheck.setVisibility(View.VISIBLE);
        serverCheck.serverCheckCallback = callback;
        // Created with serverCheck.new, so the task is an inner-class instance bound to this
        // CheckServer view.
        serverCheck.new ServerCheckTask(callback).execute();
    }

    // Keeps every followed link inside this WebView
    public class UrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading into the same view and returning true keeps navigation here instead of
            // handing the address to another app.
            view.loadUrl(url);
            return true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Check if the key event was the Back button
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {

            // finish() runs first, and the event is then still passed on to the default handling
            // below.
            finish();
        }
        // Bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static final int DEFAULT_VALUE = 0;

    public ProgressBar progressBar;
}
