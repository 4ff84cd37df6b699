/*
 * Requests the recommended categories once in initData. On success they appear as a one-column
 * list whose item clicks open IconContentActivity, with the tapped category and its position
 * packed into the extras. A failed request only shows a toast.
 */
package com.alsarix.doutu.ui

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import com.alsarix.doutu.adapter.ChangeIconAdapter
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.FragmentChangeIconBinding
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.util.MyBundleData
import com.alsarix.doutu.util.showToast
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack

/**
 * 更换图标页：列出服务器推荐的图标分类，点击一个分类打开 IconContentActivity 展示它的图标集合
 * （VipDialog 看完广告后也通知它）
 */
class ChangeIconActivity : BaseActivity<FragmentChangeIconBinding>() {
    override fun initData() {
        val parameter = PublicApiConst.getBaseHaMap()
        parameter["token"] = AppDisposition.userData.token
        // token and withoutToken are the two parameters ApiRequest lists for this endpoint.
        parameter["withoutToken"] = 1
        PublicRetrofitManager.getApiRequest().getChangeIcon(PublicApiConst.getRequestBody(parameter)).enqueue(
            PublicRequsetCallBack({
                // The callback runs on the main thread, because PublicRetrofitManager posts
                // answers there, so the adapter can be set directly.
                getBinding().itemContent.apply {
                    adapter = ChangeIconAdapter(it, ItemDataOnClickCustom { _, position, data ->
                        startActivity(Intent(context, IconContentActivity::class.java)
                            .putExtras(MyBundleData.setKeyData(data, position)))
                    })
                    // A span count of 1 lays the categories out as a single column.
                    layoutManager = GridLayoutManager(context, 1)
                }
            }, { showToast(it) })
        )
    }
}
