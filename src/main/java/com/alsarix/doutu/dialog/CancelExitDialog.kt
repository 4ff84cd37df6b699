/*
 * Asks the user to confirm either an exit or a cancel request, chosen with setExit before showing;
 * exit is the default. OK opens a loading dialog and sends the matching request through
 * PublicUserHttpApiTool. That request's callback reports true via tfInterface and dismisses the
 * dialog. The other button only dismisses.
 */
package com.alsarix.doutu.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.alsarix.doutu.R
import com.alsarix.doutu.databinding.DialogCancelExitBinding
import com.alsarix.doutu.publicapi.PublicUserHttpApiTool
import com.alsarix.doutu.util.DialogManagerTool

class CancelExitDialog(context: Context) :
    BaseDialog<DialogCancelExitBinding>(context, R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setOnClickListener(binding.tvCEBreak, binding.tvCEOk)
    }

    override fun initDate() {
        setWindowSize(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        // The title is picked on every start, so setExit must be called before show() for the text
        // to match the request.
        binding.tvCETitle.text = context.getString(if (isExit) R.string.isexitToast else R.string.iscancelToast)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        if (v.id == binding.tvCEOk.id) {
            DialogManagerTool.openLoadingDialog(context, context.getString(R.string.dialogLoginToast))
            if (isExit) {
                exitLogin()
            } else {
                cancelLogin()
            }
        } else {
            dismiss()
        }
    }

    private var isExit = true
    private var isLiYao = false
    /**
     * Returns the dialog itself so callers can chain show() onto this call.
     */
    fun setExit(isExit: Boolean, isLiYao: Boolean): Dialog {
        this.isExit = isExit
        this.isLiYao = isLiYao
        return this
    }

    private fun exitLogin() {
        PublicUserHttpApiTool.quit(getTFInterfaceCustom())
    }

    private fun cancelLogin() {
        PublicUserHttpApiTool.cancel(getTFInterfaceCustom())
    }

    private fun getTFInterfaceCustom(): TFInterfaceCustom {
        // Both requests share this callback, which reports true to tfInterface and then dismisses
        // this dialog.
        return TFInterfaceCustom {
            tfInterface?.tfChoose(true)
            dismiss()
        }
    }
}
