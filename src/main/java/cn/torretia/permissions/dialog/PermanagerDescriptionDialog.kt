/*
 * Shows a non-cancelable, top-aligned dialog that explains permissions using the description from
 * a PermissionsData. Callers set the data with the chainable setter and then show the dialog.
 * onCreate inflates the layout and sizes the window, and onStart fills the text view and passes it
 * to an optional PermissionsManager hook.
 */
package cn.torretia.permissions.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.torretia.permissions.R
import cn.torretia.permissions.data.PermissionsData
import cn.torretia.permissions.manager.PermissionsManager

class PermanagerDescriptionDialog constructor(context: Context) :
    Dialog(context, R.style.Dialog_Fullscreen) {

    private var permissionsData:PermissionsData? = null



    /**
     * Returns this so the call can be chained with show(). The value is only read in onStart, so
     * setting it while the dialog is visible takes effect on the next start.
     */
    fun setPermissionsData(permissionsData: PermissionsData):PermanagerDescriptionDialog{
        this.permissionsData = permissionsData
        return this
    }

    private lateinit var tvPreposition:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permanager_dialog_permissions)
        tvPreposition = findViewById(R.id.tvPreposition)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Without a window, the gravity and sizing steps are skipped and the dialog keeps its
        // default layout.
        if (window == null) {
            return
        }
        window!!.setGravity(Gravity.TOP)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val layoutParams = window!!.attributes
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.width = 900
        window!!.attributes = layoutParams
    }
    override fun onStart() {
        super.onStart()
        tvPreposition.text = "权限说明：\n" + permissionsData?.description + "您如果拒绝开启，将无法使用上述功能。"
        // The hook runs after the default text is assigned, so it can replace the text or restyle
        // the view. It is skipped when no hook is registered.
        PermissionsManager.prepositionTextViewCall?.invoke(tvPreposition)
    }



}
