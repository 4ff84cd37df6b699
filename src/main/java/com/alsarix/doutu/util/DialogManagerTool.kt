package com.alsarix.doutu.util

import android.content.Context
import com.thl.doutuframe.base.LoadingView

/**
 * The one loading dialog of the app: opening a new one closes the one before.
 */
object DialogManagerTool {
    private var loadingView: LoadingView? = null

    fun openLoadingDialog(context: Context, text: String) {
        dismissLoadingDialog()
        loadingView = LoadingView(context).apply { showLoading(text) }
    }

    fun dismissLoadingDialog() {
        loadingView?.hideLoading()
        loadingView = null
    }
}
