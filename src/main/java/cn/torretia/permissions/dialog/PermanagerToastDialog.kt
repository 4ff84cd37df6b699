/*
 * Shows a non-cancelable notice after permissions were refused, offering to open the app's
 * settings. Callers set the refused-permission text and the callback, both chainable, and then
 * call show(), because unlike the pre-request prompt, setCallBack does not display the dialog.
 * onCreate binds the views and button handlers. onStart fills the message and passes every view to
 * an optional PermissionsManager refusal hook, leaving the title and button labels as the layout
 * defines them.
 */
package cn.torretia.permissions.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.torretia.permissions.R
import cn.torretia.permissions.manager.PermissionsManager

class PermanagerToastDialog constructor(context: Context) : Dialog(context, R.style.Dialog_Fullscreen) {

    private var content: String = ""

    fun setPermissionsData(content: String):PermanagerToastDialog{
        this.content = content
        return this
    }

    private lateinit var llRefuseBg:ViewGroup
    private lateinit var tvOk:TextView
    private lateinit var tvBreak:TextView
    private lateinit var tvTitle:TextView
    private lateinit var tvContentDes:TextView
    private var dataCall: ((data: Boolean) -> Unit)? = null

    /**
     * Returns the base Dialog type, so setPermissionsData cannot be chained after this call.
     */
    fun setCallBack(dataCall: (data: Boolean) -> Unit):Dialog{
        this.dataCall = dataCall
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permanager_dialog_toast)
        llRefuseBg = findViewById(R.id.llRefuseBg)
        tvOk = findViewById(R.id.tvOk)
        tvBreak = findViewById(R.id.tvBreak)
        tvTitle = findViewById(R.id.tvTitle)
        tvContentDes = findViewById(R.id.tvContent)
        tvOk.setOnClickListener {
            // First tries this package's own app-details settings screen. If starting it throws,
            // the handler opens the general application settings list instead.
            try {
                val uri = Uri.parse("package:" + context.packageName)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                context.startActivity(intent)
            }catch (e:Exception){
                val intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
                context.startActivity(intent)
            }
            // True means a settings screen was launched, not that any permission was granted.
            dataCall?.invoke(true)
            dismiss()
        }
        tvBreak.setOnClickListener {
            // Refusing only reports false and closes the dialog without opening settings.
            dataCall?.invoke(false)
            dismiss()
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val layoutParams = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.width = 900
        window?.attributes = layoutParams
    }
    override fun onStart() {
        super.onStart()
        tvContentDes.text = "权限被拒：\n" + content + "\n您拒绝了我们的权限申请，我们无法为您继续服务哦，您可以选择前往设置开启这些权限。"
        // The hook runs after the message is set, so it can replace the message or restyle any of
        // the views.
        PermissionsManager.refuseShowTextViewCall?.invoke(llRefuseBg,tvTitle,tvContentDes,tvOk,tvBreak)
    }

}
