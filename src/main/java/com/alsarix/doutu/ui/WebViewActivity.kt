package com.alsarix.doutu.ui

import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alsarix.doutu.R
import com.thl.doutuframe.base.BaseAppActivity

/**
 * A web page: the url and the title come from the bundle (MyBundleData.setKeyData(url, title)).
 */
class WebViewActivity : BaseAppActivity() {
    private var url = ""
    private var title = ""

    override fun thisLayoutResourceId(): Int = R.layout.activity_web_view

    override fun initParams(intent: Intent) {
        url = intent.extras?.getString("0").orEmpty()
        title = intent.extras?.getString("1").orEmpty()
    }

    override fun initializeView() {
        initPubTitleBar(title, true, "")
        val webView = findViewById<WebView>(R.id.web_view)
        // Links open inside this page, not in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    override fun initData() {
    }
}
