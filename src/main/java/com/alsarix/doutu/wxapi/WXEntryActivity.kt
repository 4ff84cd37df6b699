/*
 * WeChat starts this screen with an intent that handleIntent turns into a call to onReq or onResp.
 * Only responses reach LoginHelper.onWxResp. Every path through the callbacks ends with finish.
 */
package com.alsarix.doutu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alsarix.doutu.holder.LoginHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The screen WeChat calls back after an auth request: hands the answer to LoginHelper and closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent the API cannot handle closes the screen at once.
        if (!LoginHelper.createWxApi(this).handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in line with the newest delivery.
        setIntent(intent)
        if (!LoginHelper.createWxApi(this).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LoginHelper.onWxResp(resp)
        finish()
    }
}
