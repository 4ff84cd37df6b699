/*
 * Shows the icon sets for every type name in a ChangeIconData, in a one-column grid. initData
 * reads the bundle, sets the title and calls getChangeIcon. That method sends one request per type
 * name at the same time. Each answer fills its own slot of an array and counts down a shared
 * latch. A background thread waits on the latch, then switches to the UI thread to build the list
 * from the filled slots.
 */
package com.alsarix.doutu.ui

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import com.alsarix.doutu.adapter.IconContentAdapter
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.data.publicdata.ChangeIconData
import com.alsarix.doutu.data.publicdata.IconData
import com.alsarix.doutu.databinding.ActivityContentIconBinding
import com.alsarix.doutu.myinterface.MyItemDecoration
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import java.util.concurrent.CountDownLatch

class IconContentActivity : BaseActivity<ActivityContentIconBinding>() {
    //存放展示图标集合数据
    var picList :List<IconData> = arrayListOf()
    override fun initData() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
        // Bundle slot 0 must hold a ChangeIconData and slot 1 an Int, or these casts throw.
        val changeIconData : ChangeIconData = getBundleData(0) as ChangeIconData
        val position : Int = getBundleData(1) as Int
        getBinding().ivTitle.text = changeIconData.relatePicTypeName
        getChangeIcon(changeIconData,position)

    }

    /**
     * 获取推荐请求的图标集合数据
     * @param changeIconData ChangeIconData
     * @param position Int
     */
    private fun getChangeIcon(changeIconData: ChangeIconData, position: Int) {
        //CountDownLatch 该计数器只能使用一次。也就是说当计数器的值减为0之后，如果再想将计数器的值变成size的时候，就不能用这个CountDownLatch了，而需要新建一个新的。
        val countDownLatch = CountDownLatch(changeIconData.list.size)
        // One slot per type name, so the icon sets are shown in the order of the type names, whatever
        // order the answers arrive in.
        val picLists = arrayOfNulls<List<IconData>>(changeIconData.list.size)
        for ((index, mData) in changeIconData.list.withIndex()){
            // Each request gets its own fresh parameter map, so the type names never overwrite
            // each other.
            val iconParameter = PublicApiConst.getBaseHaMap()
            iconParameter["token"] = AppDisposition.userData.token
            iconParameter["withoutToken"] = 1
            iconParameter["picTypeName"] = mData.picTypeName
            PublicRetrofitManager.getApiRequest().getpicChangeMore(PublicApiConst.getRequestBody(iconParameter)).enqueue(
                PublicRequsetCallBack(
                    {
                        // A successful answer is stored at its type name's index. A failed request
                        // leaves that slot null, and the slot is dropped when the list is built.
                        picLists[index] = it
                        countDownLatch.countDown()
                    },
                    {
                        // Failures count down too, so the latch still reaches zero when some
                        // requests fail.
                        countDownLatch.countDown()
                    }
                )
            )
        }
        //等待所有请求结束后再展示
        Thread{
            // Only this worker thread blocks, not the UI thread. With an empty type list the count
            // starts at 0, and await returns at once.
            countDownLatch.await()
            runOnUiThread{
                //初始化图标集合RecyclerView
                getBinding().itemContent.apply {
                    // With slots [A, null, C], where the second request failed, the grid shows A's
                    // icons followed by C's.
                    adapter  = IconContentAdapter(picLists.filterNotNull().flatten(),ItemDataOnClickCustom { _, _, _ -> })
                    layoutManager = GridLayoutManager(context,1)
                    addItemDecoration(MyItemDecoration(15,0,15,0))
                }
            }
        }.start()
    }

}
