/*
 * Runs one runtime-permission request for the PermissionsData passed in the intent, reports the
 * outcome once through PermissionsManager.dataCall, and then finishes. The flow is: onCreate may
 * show a consent dialog, then isSdSet may ask for all-files access, then startPermissions sends
 * the system request, and onRequestPermissionsResult or onResume check the grants through
 * isHavePermission. The SharedPreferences file "data" remembers per permission list whether
 * consent was given and whether the system request may still be shown. The isGotoSet and
 * isSdPermissionsSet flags carry state across a trip to the Settings app so that onResume can
 * resume the flow.
 */
package cn.torretia.permissions.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.torretia.permissions.data.PermissionsData
import cn.torretia.permissions.dialog.PermanagerDescriptionDialog
import cn.torretia.permissions.dialog.PermanagerSeparateDialog
import cn.torretia.permissions.dialog.PermanagerToastDialog
import cn.torretia.permissions.manager.PermissionsManager

class PermissionsActivity : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences
    /**
     * One editor is kept for the activity's life, and each put is followed by apply.
     */
    private lateinit var editor :SharedPreferences.Editor
    /**
     * The extra must be present, because both branches throw if it is missing.
     */
    private val permissionsData: PermissionsData by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("dataList", PermissionsData::class.java)!!
        } else {
            intent.getSerializableExtra("dataList") as PermissionsData
        }
    }
    /**
     * Defaults to false when the extra is absent, which skips the all-files access step.
     */
    private val isSdPermissions:Boolean by lazy {
        intent.getBooleanExtra("isSdPermissions", false)
    }

    /**
     * 请求权限的Code
     */
    private val requestCoed = 1

    /**
     * 是否拥有请求的所有权限
     */
    private var isHave = true

    /**
     * 记录下已经拒绝过权限的权限，用户下次弹窗提示，权限集合
     */
    private var type = ""

    /**
     * 是否从设置页面返回，如果是从设置页面返回需要重新检测权限
     */
    private var isGotoSet = false

    /**
     * 是否已跳转到所有文件访问权限设置页面
     */
    private var isSdPermissionsSet = false

    /**
     * 多权限管理位置说明弹窗
     */
    private var permanagerDescriptionDialog: PermanagerDescriptionDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferences = application.getSharedPreferences("data", Context.MODE_PRIVATE)
        editor = preferences.edit()

        // The list's string form is the preference key, so for example [A, B] and [B, A] are
        // stored separately.
        type = permissionsData.permissionsList.toString()
        // In this branch the key suffix is the text "true", so a CAMERA-only list uses the key
        // "[android.permission.CAMERA]true".
        if (permissionsData.separateShowDialog ){
            //首次弹窗
            if (preferences.getBoolean(type + permissionsData.separateShowDialog, false)){
                //向系统请求权限
                if (isSdPermissions){
                    isSdSet {
                        if (it){
                            startPermissions()
                        }
                    }
                }else{
                    startPermissions()
                }
            }else{
                // The consent answer is stored, so after a yes the dialog is skipped on later
                // launches, and after a no it shows again.
                PermanagerSeparateDialog(this@PermissionsActivity).setPermissionsData(permissionsData.description).setCallBack{
                    editor.putBoolean(type + permissionsData.separateShowDialog, it).apply()
                    if (it){
                        if (isSdPermissions){
                            isSdSet {
                                if (it){
                                    startPermissions()
                                }
                            }
                        }else{
                            startPermissions()
                        }
                    }else{
                        PermissionsManager.dataCall?.invoke(false)
                        finish()
                    }
                }
            }
        }else{
            //首次弹窗
            if (permissionsData.isPrepositionShowDialog){
                // The description dialog stays up while the system request runs, and later paths
                // close it.
                permanagerDescriptionDialog = PermanagerDescriptionDialog(this@PermissionsActivity).setPermissionsData(permissionsData)
                permanagerDescriptionDialog?.show()
            }

            //向系统请求权限
            if (isSdPermissions){
                isSdSet {
                    if (it){
                        startPermissions()
                    }
                }
            }else{
                startPermissions()
            }
        }
    }

    /**
     * 是否已拥有所有文件访问权限
     */
    private fun isAllSdPermissions():Boolean{
        // Before Android 11 there is no all-files access permission, so it counts as held.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        }else{
            true
        }
    }


    /**
     * Calls back only with true. Cancelling reports false and finishes, and going to Settings
     * hands control to onResume through isSdPermissionsSet.
     */
    private fun isSdSet(dataCall:(Boolean)->Unit){
        if (isAllSdPermissions()){
            dataCall.invoke(true)
        }else{
            //请求sd权限
            AlertDialog.Builder(this)
                .setMessage("我们需要获取您的所有文件访问权限,才能保证该功能正常使用")
                .setPositiveButton("前往设置") { dialog, which ->
                    val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    // The package URI opens this app's own entry in the settings screen.
                    intent.data = Uri.parse("package:${packageName}")
                    startActivity(intent)
                    isSdPermissionsSet = true
                    dialog.dismiss()
                }
                .setNegativeButton("取消") { dialog, which ->
                    PermissionsManager.dataCall?.invoke(false)
                    finish()
                    dialog.dismiss()
                }
                .create()
                .apply {
                    // The dialog cannot be dismissed any other way, so one of the two buttons
                    // always decides the flow.
                    this.setCancelable(false)
                    this.setCanceledOnTouchOutside(false)
                }.show()
        }
    }




    /**
     * 向系统请求权限
     */
    fun startPermissions(){
        // The key defaults to true, so the system request goes out until
        // onRequestPermissionsResult stores a refusal.
        if (preferences.getBoolean(type , true)){
            //首次弹窗先弹出一次系统弹窗
            ActivityCompat.requestPermissions(
                this@PermissionsActivity,
                permissionsData.permissionsList.toTypedArray(),
                requestCoed
            )
        }else{
            //二次弹窗或则更多次弹窗不再出现系统弹窗
            if (permissionsData.isRefuseShowDialog){
                // A true answer sets isGotoSet so onResume checks the grants again, and a false
                // answer reports failure right away.
                PermanagerToastDialog(this@PermissionsActivity).setPermissionsData(permissionsData.description).setCallBack{
                    isGotoSet = it
                    permanagerDescriptionDialog?.dismiss()
                    if (!it){
                        PermissionsManager.dataCall?.invoke(false)
                        finish()
                    }
                }.show()
            }else{
                PermissionsManager.dataCall?.invoke(false)
                finish()
            }
        }
    }

    /**
     * On the first resume both flags are false, so nothing happens until the user comes back from
     * Settings.
     */
    override fun onResume() {
        super.onResume()
        if (isGotoSet){
            // When every permission is granted, this already reports success and finishes, so only
            // the failure case is handled here.
            isHavePermission()
            if (!isHave){
                permanagerDescriptionDialog?.dismiss()
                PermissionsManager.dataCall?.invoke(false)
                finish()
            }
        }

        // The flag is cleared afterwards so the all-files result is acted on only once after each
        // trip to Settings.
        if (isSdPermissions && isSdPermissionsSet){
            if (isAllSdPermissions()){
                startPermissions()
            }else{
                PermissionsManager.dataCall?.invoke(false)
                finish()
            }
            isSdPermissionsSet = false
        }
    }

    override fun onDestroy() {
        permanagerDescriptionDialog?.dismiss()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCoed) {
            isHavePermission()

            if (!isHave){
                // Marks the list as refused, so the next startPermissions shows the toast dialog
                // instead of the system request.
                editor.putBoolean(type , false).apply()
                if (permissionsData.isRefuseShowDialog){
                    PermanagerToastDialog(this@PermissionsActivity).setPermissionsData(permissionsData.description).setCallBack{
                        isGotoSet = it
                        // A true answer sets the key back to true, which lets the next launch ask
                        // the system again.
                        editor.putBoolean(type,it).apply()
                        permanagerDescriptionDialog?.dismiss()
                        if (!it){
                            PermissionsManager.dataCall?.invoke(false)
                            finish()
                        }
                    }.show()
                }else{
                    PermissionsManager.dataCall?.invoke(false)
                    finish()
                }
            }
        }
    }

    /**
     * Any single denied permission clears isHave. An empty list leaves it true and reports success
     * at once.
     */
    private fun isHavePermission(){
        isHave = true

        for (permissions in permissionsData.permissionsList) {
            if (ContextCompat.checkSelfPermission(
                    this@PermissionsActivity,
                    permissions
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isHave =false
            }
        }

        // On full grant, this method itself reports true and closes the activity, so callers only
        // need to handle the denied case.
        if (isHave){
            permanagerDescriptionDialog?.dismiss()
            PermissionsManager.dataCall?.invoke(true)
            finish()
        }
    }


}
