/*
 * Shows a web page in a WebView under a toolbar whose navigation button acts as back. Callers
 * build the launch intent with makeIntent, which stores the address under the URL extra, and
 * onCreate reads it back, configures the view and loads it. JavaScript is switched on only for
 * addresses containing "refer".
 */
package com.dornezo.triplingo.presentation.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dornezo.triplingo.presentation.shared.BaseActivity
import ui.binding.WebActivityNewBinding

class WebActivity : BaseActivity() {
    private lateinit var binding: WebActivityNewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebActivityNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
        }

        // A missing extra becomes an empty string, so the contains check and loadUrl still get a
        // non-null value.
        val url = intent.getStringExtra(URL) ?: ""
        binding.webView.apply {
            with(settings) {
                domStorageEnabled = true
                // This is a substring match anywhere in the address, so a query parameter
                // containing "refer" also qualifies.
                if (url.contains("refer"))
                    javaScriptEnabled = true
            }
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            loadUrl(url)
            webViewClient = MyWebViewClient()
        }

    }

    inner class MyWebViewClient : WebViewClient() {
        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Hands the SSL error to the base WebViewClient handling instead of deciding here.
            super.onReceivedSslError(view, handler, error)
        }
    }

    companion object {
        private const val URL = "URL"

        fun makeIntent(context: Context, url: String): Intent =
            Intent(context, WebActivity::class.java)
                .putExtra(URL, url)
    }
}
