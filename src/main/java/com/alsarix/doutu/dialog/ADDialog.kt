/*
 * Shows a centered confirmation dialog whose title is the text passed to the constructor. The OK
 * button reports true through tfInterface and leaves the dialog open. Any other button first loads
 * an interstitial ad for the "finishmulti" location, if one is configured, and then dismisses the
 * dialog. That ad path casts the stored activity to AppCompatActivity.
 */
package com.alsarix.doutu.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.alsarix.doutu.R
import com.alsarix.doutu.databinding.DialogAdBinding
import com.alsarix.doutu.publicapi.PublicUserHttpApiTool
import com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper
import com.thl.thl_advertlibrary.utils.AdvertUtils
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ADDialog(mcontext: Activity, tittle: String) :
    BaseDialog<DialogAdBinding>(mcontext, R.style.Dialog_Fullscreen) {
    var mcontext: Activity
    var tittle: String
    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        binding.tvCETitle.text = tittle
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Only the OK view confirms; any other clicked view, the break button included, takes the
        // ad-and-dismiss path.
        if (v.getId() === binding.tvCEOk.id) {
            tfInterface?.tfChoose(true)
        } else {
            // The ad is requested only when a "finishmulti" advert is found, but dismiss runs
            // either way.
            if(AdvertUtils.searchFirstAdvertByLocation("finishmulti") != null){
                initNewInteractionAdData("finishmulti")
            }
            dismiss()
        }
    }


    private fun initNewInteractionAdData(key: String) {
        // The activity is passed inside a WeakReference, and the cast throws ClassCastException if
        // mcontext is not an AppCompatActivity.
        NewInterstitialAdvertHelper(WeakReference(mcontext as AppCompatActivity),key).loadNewInterstitialAd()
    }

    private var isExit = true
    private var isLiYao = false
    fun setExit(isExit: Boolean, isLiYao: Boolean): Dialog {
        this.isExit = isExit
        this.isLiYao = isLiYao
        return this
    }

    private fun exitLogin() {
        PublicUserHttpApiTool.quit(getTFInterfaceCustom() as TFInterface)
    }

    private fun cancelLogin() {
        PublicUserHttpApiTool.cancel(getTFInterfaceCustom() as TFInterface)
    }

    private fun getTFInterfaceCustom(): TFInterfaceCustom {
        return TFInterfaceCustom {
            tfInterface?.tfChoose(true)
            dismiss()
        }
    }

    /**
     * onStart reads tittle each time the dialog starts, so reassigning it before the dialog is
     * shown changes the displayed title.
     */
    init {
        this.mcontext = mcontext
        this.tittle = tittle
    }
}
