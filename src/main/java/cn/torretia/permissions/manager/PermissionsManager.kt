/*
 * Collects permission-request settings in one shared singleton and then runs a request. Callers
 * chain init, the setters and finally request; every setter returns the same object. request puts
 * the storage permissions and the caller's list together, and keeps only those not yet granted. If
 * that leaves nothing, dataCall gets true at once. Otherwise it starts PermissionsActivity with a
 * PermissionsData snapshot. All settings are process-wide fields, so one request's configuration
 * carries over into the next unless it is reset.
 */
package cn.torretia.permissions.manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.torretia.permissions.data.PermissionsData
import cn.torretia.permissions.ui.PermissionsActivity

object PermissionsManager {
    private var description : String = ""
    /**
     * Not reset by clearData, so a list set earlier stays in effect for later requests.
     */
    private var permissionsList : List<String> = ArrayList()
    
    
    /** 辅助页面分割样式是否显示自定义弹窗 */
    private var separateShowDialog = false
    /** 辅助页面分割样式，文本类型回调 */
    var separateTextViewCall : ((view: View, tv_title: TextView, tv_content: TextView, tv_ok: TextView, tv_break: TextView)->Unit)? = null
    
    /** 第一次申请权限时，是否显示自定义弹窗 */
    private var isPrepositionShowDialog = true
    /** 第一次申请权限时，弹窗文本类型回调 */
    var prepositionTextViewCall : ((tv_content: TextView)->Unit)? = null
    
    /** 拒绝权限后，是否显示自定义弹窗*/
    private var isRefuseShowDialog = true
    /** 拒绝权限后，弹窗文本类型回调 **/
    var refuseShowTextViewCall : ((view: View, tv_title: TextView, tv_content: TextView, tv_ok: TextView, tv_break: TextView)->Unit)? = null
    
    /** 存储权限 */
    private var isSdPermissions = false
    /**
     * Filled only by setPermissionsSdList and emptied by clearData. It is read-only from outside,
     * but its contents change in place.
     */
    private val sdPermissionsList: MutableList<String> = mutableListOf()
    
    /** 权限申请结果回调 */
    var dataCall: ((isAllow: Boolean) -> Unit)? = null
    
    /** 清空之前的弹窗与存储权限配置 */
    fun init() : PermissionsManager{
        // Resets the dialog flags, their callbacks and the storage list to their defaults.
        // description and permissionsList are kept.
        clearData()
        return this
    }
    
    /**
     * 设置动态加载的权限数据
     * @param [description] 辅助页面的描述
     * @param [permissionsList] 申请的权限列表
     *
     * */
    fun setPermissionsData(description : String, permissionsList : List<String>) : PermissionsManager{
        // Only stores the values, with no checks. An empty list is allowed, and request then
        // relies on the storage list alone.
        this@PermissionsManager.description = description
        this@PermissionsManager.permissionsList = permissionsList
        return this
    }
    
    /**
     * 分割样式设置
     *
     * @param [separateShowDialog] 是否显示自定义弹窗
     * @param [separateTextViewCall] 自定义文本回调
     *
     * */
    fun setSeparateData(separateShowDialog : Boolean = false,
                        separateTextViewCall : ((view: View, tv_title: TextView, tv_content: TextView, tv_ok: TextView, tv_break: TextView)->Unit)? = null
    ) : PermissionsManager{
        this@PermissionsManager.separateShowDialog = separateShowDialog
        this@PermissionsManager.separateTextViewCall = separateTextViewCall
        return this
    }
    
    
    /**
     * 第一次申请弹窗设置
     *
     * @param [isPrepositionShowDialog] 是否显示弹窗
     * @param [prepositionTextViewCall] 弹窗文本回调
     *
     * */
    fun setPrepositionData(isPrepositionShowDialog : Boolean = true,
                           prepositionTextViewCall : ((tv_content: TextView)->Unit)? = null
    ) : PermissionsManager{
        this@PermissionsManager.isPrepositionShowDialog = isPrepositionShowDialog
        this@PermissionsManager.prepositionTextViewCall = prepositionTextViewCall
        return this
    }
    
    /**
     * 拒绝弹窗设置
     *
     * @param [isRefuseShowDialog] 拒绝后，是否显示弹窗
     * @param [refuseShowTextViewCall] 拒绝后，弹窗文本回调
     *
     * */
    fun setRefuseData(isRefuseShowDialog : Boolean = true,
                      refuseShowTextViewCall : ((view: View, tv_title: TextView, tv_content: TextView, tv_ok: TextView, tv_break: TextView)->Unit)? = null
    ) : PermissionsManager{
        this@PermissionsManager.isRefuseShowDialog = isRefuseShowDialog
        this@PermissionsManager.refuseShowTextViewCall = refuseShowTextViewCall
        return this
    }
    
    /** 按系统版本填入对应的存储权限 */
    @Suppress("DEPRECATION")
    fun setPermissionsSdList(isSdPermissions : Boolean = true) : PermissionsManager{
        // The argument only sets the flag that request sends as an extra. The list below is filled
        // either way.
        this@PermissionsManager.isSdPermissions = isSdPermissions
        // Clearing first means calling this more than once never duplicates entries.
        sdPermissionsList.clear()
        // TIRAMISU is API 33. A device on API 33 gets the three media permissions, while API 32
        // and below get the two external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            sdPermissionsList.addAll(arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO
            ))
        }else{
            sdPermissionsList.addAll(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ))
        }
        return this
    }
    
    private fun clearData(){
        isSdPermissions = false
        sdPermissionsList.clear()
        
        separateShowDialog = false
        separateTextViewCall = null
        isPrepositionShowDialog = true
        prepositionTextViewCall = null
        isRefuseShowDialog = true
        refuseShowTextViewCall = null
    }
    
    fun request(context : Context,  dataCall: (isAllow : Boolean) -> Unit){
        // Overwrites any earlier callback, so only the most recent request's callback is kept.
        this.dataCall = dataCall
        // Storage permissions go first, then the caller's list. permissionsList keeps the caller's
        // list, so a later request without setPermissionsData merges it afresh.
        val mList = mutableListOf<String>().apply {
            addAll(sdPermissionsList)
            addAll(permissionsList)
        }
        // Reached only when both the storage list and the caller's list are empty. In that case no
        // activity is started and the result is reported as granted.
        if (mList.isEmpty()) {
            Log.e("PermissionsManager==权限提示：","您没有申请任何权限。您确认是您想要的结果吗？我们会默认返回已经获得权限true")
            dataCall(true)
        } else {
            request(context, mList)
        }
    }
    
    @Suppress("DEPRECATION")
    private fun request(context: Context, mList: List<String>) {
        val requestPermissionsList: MutableList<String> = ArrayList()
        // The list is not deduplicated, so a permission in both sources is checked twice and can
        // be requested twice.
        for (permission in mList) {
            val grantState = ContextCompat.checkSelfPermission(context, permission)
            // Example: mList is [CAMERA, READ_MEDIA_IMAGES] and only CAMERA is granted, so just
            // READ_MEDIA_IMAGES is requested.
            if (grantState != PackageManager.PERMISSION_GRANTED) {
                requestPermissionsList.add(permission)
            }
        }
        if (requestPermissionsList.isEmpty()) {
            // Everything is already granted, so the stored callback runs right away and no
            // activity is started.
            dataCall?.invoke(true)
        } else {
            // Only the description, the still-missing permissions and the three dialog flags are
            // packed. The text callbacks stay as public fields on this object.
            val data = PermissionsData(
                description,
                requestPermissionsList,
                separateShowDialog,
                isPrepositionShowDialog,
                isRefuseShowDialog
            )
            Intent(context, PermissionsActivity::class.java).apply {
                // Needed because the context may not be an Activity; starting an activity from any
                // other context requires a new task.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The extra keys are plain strings, so renaming one here means renaming it
                // wherever it is read.
                putExtra("dataList",data)
                putExtra("isSdPermissions",isSdPermissions)
                context.startActivity(this)
            }
        }
    }
}
