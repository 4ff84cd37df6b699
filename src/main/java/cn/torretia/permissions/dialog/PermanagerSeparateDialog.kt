/*
 * Shows a non-cancelable prompt explaining permissions before they are requested, and reports the
 * user's choice as a Boolean. A caller sets the explanation text first, then calls setCallBack,
 * which stores the callback and shows the dialog itself. onCreate binds the views and button
 * handlers. onStart writes the default title, message and button labels, then passes every view to
 * an optional PermissionsManager styling hook.
 */
package cn.torretia.permissions.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.torretia.permissions.R
import cn.torretia.permissions.manager.PermissionsManager

/**
 * @Desc 事前提示权限的 弹窗
 **/
class PermanagerSeparateDialog constructor(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    private var content: String = ""

    fun setPermissionsData(content: String):PermanagerSeparateDialog{
        this.content = content
        return this
    }

    private lateinit var llRefuseBg:ViewGroup
    private lateinit var tvOk:TextView
    private lateinit var tvBreak:TextView
    private lateinit var tvTitle:TextView
    private lateinit var tvContentDes:TextView
    private var dataCall: ((success:Boolean) -> Unit)? = null

    /**
     * Calling this displays the dialog, so the content must be set beforehand. A second call
     * replaces the callback and calls show() again.
     */
    fun setCallBack(dataCall: (success:Boolean) -> Unit){
        this.dataCall = dataCall
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permanager_dialog_toast)
        llRefuseBg = findViewById(R.id.llRefuseBg)
        tvOk = findViewById(R.id.tvOk)
        tvBreak = findViewById(R.id.tvBreak)
        tvTitle = findViewById(R.id.tvTitle)
        tvContentDes = findViewById(R.id.tvContent)
        // Agree reports true and refuse reports false. Each handler invokes the callback before
        // dismissing.
        tvOk.setOnClickListener {
            dataCall?.invoke(true)
            dismiss()
        }
        tvBreak.setOnClickListener {
            dataCall?.invoke(false)
            dismiss()
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Every window step is a null-safe call. The width is fixed at 900 pixels and the height
        // wraps the content.
        val layoutParams = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.width = 900
        window?.attributes = layoutParams
    }
    override fun onStart() {
        super.onStart()
        tvContentDes.text = "权限说明：\n" + content + "\n如果您拒绝了我们的权限申请，我们无法为您继续服务哦！"
        tvOk.text = "同意"
        tvBreak.text = "拒绝"
        tvTitle.text = "权限使用提示"
        // Runs after the default texts are assigned, so the hook can override any of them.
        PermissionsManager.separateTextViewCall?.invoke(llRefuseBg,tvTitle,tvContentDes,tvOk,tvBreak)
    }

}
