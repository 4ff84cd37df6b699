/*
 * Keeps the "my" page in step with AppDisposition.userData, and every redraw goes through
 * setUserData. initializeView binds the views, sends the four clicks to onClick and registers for
 * EventBus events. onDestroyView undoes the registration. The page redraws on initData, on each
 * event and when a CancelExitDialog calls back.
 */
package com.alsarix.doutu.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusReceiver
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.alsarix.doutu.R
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.FragmentMineBinding
import com.alsarix.doutu.dialog.CancelExitDialog
import com.alsarix.doutu.ui.NewLoginActivity
import com.alsarix.doutu.ui.VipDialog
import com.alsarix.doutu.util.GlideLoadingTool
import com.thl.doutuframe.base.BaseAppFragment

/**
 * 我的：用户信息与会员状态，登录、开通会员、退出登录、注销账号。收到事件时刷新。
 */
class MyFragment : BaseAppFragment(), EventBusReceiver {
    private lateinit var binding: FragmentMineBinding

    override fun thisLayoutResourceId(): Int = R.layout.fragment_mine

    override fun initializeView() {
        // rootView is inflated by BaseAppFragment before initializeView runs, and initData (which
        // needs binding) runs after it.
        binding = FragmentMineBinding.bind(rootView)
        binding.userContent.setOnClickListener(this)
        binding.ivVip.setOnClickListener(this)
        binding.llSetting.setOnClickListener(this)
        binding.llCancelSecretPrivacy.setOnClickListener(this)
        // Paired with the unregister in onDestroyView, so events stop arriving once the views
        // behind binding are gone.
        EventBus.register(this)
    }

    override fun initData() {
        setUserData()
    }

    override fun onDestroyView() {
        EventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * The event's data is ignored: any event redraws from the current user data.
     */
    override fun eventData(data: EventBusData) {
        setUserData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // When a user is already logged in, tapping the user area does nothing.
            R.id.user_content -> if (!AppDisposition.userData.isLogin) {
                startActivity(Intent(requireContext(), NewLoginActivity::class.java))
            }
            R.id.iv_vip -> startActivity(Intent(requireContext(), VipDialog::class.java))
            // isExit true: quit login; false: cancel the account.
            R.id.ll_setting -> showCancelExitDialog(true)
            R.id.ll_cancel_secret_privacy -> showCancelExitDialog(false)
        }
    }

    private fun showCancelExitDialog(isExit: Boolean) {
        val dialog = CancelExitDialog(requireContext())
        // Whatever the dialog did, its callback redraws the page from AppDisposition.userData.
        dialog.setMyCall(TFInterfaceCustom { setUserData() })
        dialog.setExit(isExit, false).show()
    }

    private fun setUserData() {
        val user = AppDisposition.userData
        if (user.isLogin) {
            // TextUtils.isEmpty is true for null as well, so a null or empty userName shows the
            // phone instead.
            binding.tvUserName.text = if (TextUtils.isEmpty(user.userName)) user.phone else user.userName
            // A member with an empty userVipTime gets the same line as a non-member.
            binding.tvUserNameTime.text =
                if (user.isVip && !TextUtils.isEmpty(user.userVipTime)) "会员有效期：" + user.userVipTime else "当前暂未开通会员"
            // An empty or null avatar url falls back to the default account picture; radius 1000
            // is passed on to RoundedCorners.
            GlideLoadingTool.glideLoad(
                binding.ivUserAvatar, if (TextUtils.isEmpty(user.avatar)) R.mipmap.my_ic_account else user.avatar, 1000
            )
        } else {
            binding.tvUserName.text = "立即登录"
            binding.tvUserNameTime.text = "当前暂未开通会员"
            GlideLoadingTool.glideLoad(binding.ivUserAvatar, R.mipmap.my_ic_account, 1000)
        }
        // These two depend only on isVip and are set in both branches above.
        binding.ivVipIcon.setImageResource(if (user.isVip) R.mipmap.me_ic_vip else R.mipmap.me_ic_vip_gray)
        binding.isVipText.text = if (user.isVip) "续费会员" else "开通会员"
    }
}
