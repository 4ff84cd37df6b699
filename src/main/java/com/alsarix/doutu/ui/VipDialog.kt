/*
 * Shows a dialog-styled screen for buying VIP membership. initData fills the user header from
 * AppDisposition.userData, asks the presenter for plans, sets the agreement checkbox and payment
 * channels from AdvertConfig.freeTimeModel, and wires the clicks. getSuccessful keeps a single
 * plan, which becomes both the displayed card and the selected payData. startPay sends the pay
 * type and payData's id to the presenter once the agreement and login checks pass. Results come
 * back through eventData, which refreshes the header on event 0 and notifies MyFragment and closes
 * on event 1.
 */
package com.alsarix.doutu.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom

import com.alsarix.doutu.R
import com.alsarix.doutu.adapter.VipAdapter
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.ActivityVipDialogBinding
import com.alsarix.doutu.myinterface.MyItemDecoration
import com.alsarix.doutu.presenter.VipPresenter
import com.alsarix.doutu.ui.fragment.MyFragment
import com.alsarix.doutu.util.AdPreferenceManager
import com.alsarix.doutu.util.DialogManagerTool
import com.alsarix.doutu.util.GlideLoadingTool
import com.alsarix.doutu.util.MyBundleData
import com.alsarix.doutu.util.SpannableStringTool
import com.alsarix.doutu.util.showToast
import com.sqm.basedemeo.data.publicdata.PublicVipData
import com.thl.thl_advertlibrary.config.AdvertConfig
import com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper
import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper2
import com.thl.thl_advertlibrary.utils.AdvertUtils

import java.lang.ref.WeakReference

// 会员开通弹窗
class VipDialog : BaseMVPActivity<ActivityVipDialogBinding, List<PublicVipData>, VipPresenter>() {
    /**
     * View that carries the selected background; initData starts it as the plan card, and
     * setChooseView swaps it.
     */
    private var chooseView: View? = null
    /**
     * Text view that setChooseView recolors; initData starts it as tvItemmore.
     */
    private var chooseView2: TextView? = null
    /**
     * The single plan shown in the fixed card; set in getSuccessful and stays null if no plans
     * arrive.
     */
    private var firstData: PublicVipData? = null
    /**
     * Plan whose id is sent on payment; null until getSuccessful runs, then replaced by a card tap
     * or an adapter item click.
     */
    private var payData: PublicVipData? = null
    private val dataList: List<PublicVipData> = ArrayList<PublicVipData>()

    /**
     * 1 pairs with the WeChat views and 2 with the Alipay views; it defaults to 1, so tvOkPay pays
     * by WeChat unless the channel config or a method click changes it.
     */
    private var vipPayType = 1
    override fun initData() {
        // Assigned first so onMyClick always has a checkbox to uncheck before it checks the new
        // one.
        cbflage = binding!!.cbWxPay
        chooseView = binding!!.constraintLayout
        chooseView2 = binding!!.tvItemmore
        setUserdata()
        presenter!!.startGetData(-1)
        // An f_PayConfirm of "0" pre-checks and hides the agreement box, so startPay skips the
        // toast; other non-null values keep the layout default, and a null model or field shows
        // the box unchecked.
        if (AdvertConfig.freeTimeModel != null && AdvertConfig.freeTimeModel.f_PayConfirm != null) {
            if (AdvertConfig.freeTimeModel.f_PayConfirm == "0") {
                binding!!.cbVip.isChecked = true
                binding!!.cbVip.visibility = View.GONE
            }
        } else {
            binding!!.cbVip.isChecked = false
            binding!!.cbVip.visibility = View.VISIBLE
        }
        // Builds the agreement line with "会员服务协议" highlighted; tapping it opens WebViewActivity
        // with the agreement URL and the callback's string, and NEW_TASK is required because it
        // starts from the application context.
        SpannableStringTool { it: String ->
            AppDisposition.appContext.startActivity(
                Intent(
                    AppDisposition.appContext, WebViewActivity::class.java
                ).putExtras(
                    MyBundleData.setKeyData(
                        "http://www.agreement-host.example/27019825-412a-46d5-80d8-997a1398c1d4.html",
                        it
                    )
                )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.setText("购买前请仔细阅读《会员服务协议》").setTextStringSpan("会员服务协议", 0, Color.parseColor("#FFD161"), false).setMovementMethod(binding!!.tvVipUrl)
        // Opens login only for logged-out users; logged-in users get no action from the avatar.
        binding!!.ivUserAvatar.setOnClickListener {// 去登录
            if (!AppDisposition.userData.isLogin) {
                AppDisposition.appContext.startActivity(
                    Intent(
                        AppDisposition.appContext, NewLoginActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        // Moves the choose flag from the previous payData to firstData, so only one plan is
        // marked, then highlights the tapped card.
        binding!!.constraintLayout!!.setOnClickListener { view: View ->
            if (payData != null) {
                payData!!.setChoose(false)
            }
            payData = firstData
            if (firstData != null) {
                firstData!!.setChoose(true)
            }
            setChooseView(view)
        }
        // A channel of "1" leaves only the WeChat option and "2" only Alipay, forcing vipPayType
        // to match; an empty or other value keeps both visible with type 1.
        if (AdvertConfig.freeTimeModel != null && !TextUtils.isEmpty(AdvertConfig.freeTimeModel.f_PayChannel)) {
            if (AdvertConfig.freeTimeModel.f_PayChannel == "1") {
                // 微信支付
                binding!!.tvWxPay!!.visibility = View.VISIBLE
                binding!!.cbWxPay.visibility = View.VISIBLE
                binding!!.cbAliPay!!.visibility = View.GONE
                binding!!.tvAliPay!!.visibility = View.GONE
                vipPayType = 1
            }

            if (AdvertConfig.freeTimeModel.f_PayChannel == "2") {
                // 支付宝支付
                binding!!.tvWxPay!!.visibility = View.GONE
                binding!!.tvAliPay!!.visibility = View.VISIBLE
                binding!!.cbWxPay!!.visibility = View.GONE
                binding!!.cbAliPay!!.visibility = View.VISIBLE
                vipPayType = 2
            }
        }
        binding!!.ivUserAvatar.setOnClickListener {// 去登录
            if (!AppDisposition.userData.isLogin) {
                AppDisposition.appContext.startActivity(
                    Intent(
                        AppDisposition.appContext, NewLoginActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
        binding!!.tvUserName.setOnClickListener {  // 去登录
            if (!AppDisposition.userData.isLogin) {
                AppDisposition.appContext.startActivity(
                    Intent(
                        AppDisposition.appContext, NewLoginActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        // All of these route to onMyClick: the three pay buttons start payment and the rest switch
        // the payment method.
        setOnClickListener(
            binding!!.LLWxPay,
            binding!!.tvWxPay,
            binding!!.cbWxPay,
            binding!!.LLAliPay,
            binding!!.tvAliPay,
            binding!!.cbAliPay,
            binding!!.tvOkPay,
            binding!!.tvOkPayWx,
            binding!!.tvOkPayAli,
        )

        // Closes first, then loads an interstitial only when an advert is configured for
        // "finishmulti".
        binding!!.ivBack.setOnClickListener {
            finish()
            if (AdvertUtils.searchFirstAdvertByLocation("finishmulti") != null) {
                //广告
                initNewInteractionAdData("finishmulti")
            }
        }



        // Reward video: on completion it stores the watched flag, closes, and posts an event
        // addressed to ChangeIconActivity; on skip it shows a "newinsert" interstitial if one is
        // configured.
        binding!!.tvAD.setOnClickListener {
            //广告
            var adPreferenceManager = AdPreferenceManager(this)
            TTAdRewardVideoHelper2(this).showWaterModel(object : TTAdRewardVideoHelper2.TTAdVideoListener {
                override fun onPlayComplete() {
                    //播放完成
                    adPreferenceManager.setHasWatchedAdFeature5(true)
                    finish()
                    EventBus.postData(
                        EventBusData(
                            "广告看完了", ChangeIconActivity::class.java.name, true, "", 1
                        )
                    )
                }

                override fun onSkip() {
                    // 播放广告中通知跳过
                    if (AdvertUtils.searchFirstAdvertByLocation("newinsert") != null) {
                        //广告
                        initNewInteractionAdData("newinsert")
                    }
                }
            })

        }
        // Runs last so the window is sized after the content is set up.
        adjustDialogWindowSize()
    }

    /**
     * 加载新插屏广告
     */
    fun initNewInteractionAdData(key: String) {
        NewInterstitialAdvertHelper(WeakReference<AppCompatActivity>(this), key)
            .loadNewInterstitialAd()

    }

    /**
     * Makes the activity act like a dialog: full width, height fitted to the content, centred; it
     * does nothing when there is no window.
     */
    private fun adjustDialogWindowSize() {
        val window: Window = window ?: return
        val params: WindowManager.LayoutParams = window.attributes

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        window.attributes = params
    }

    /**
     * tvOkPay uses the current vipPayType, while the two explicit buttons force 1 or 2; any other
     * view counts as a method pick. For example, tapping tvAliPay gives i = false, so cbAliPay is
     * checked and vipPayType becomes 2.
     */
    override fun onMyClick(v: View) {
        if (v.id == binding!!.tvOkPay.id) {
            startPay(vipPayType)
        } else if (v.id == binding!!.tvOkPayWx.id) {
            startPay(1)
        } else if (v.id == binding!!.tvOkPayAli.id) {
            startPay(2)
        } else {
            cbflage!!.isChecked = false
            val i =
                (v.id == binding!!.LLWxPay.id || v.id == binding!!.tvWxPay!!.id || v.id == binding!!.cbWxPay.id)
            cbflage = if (i) binding!!.cbWxPay else binding!!.cbAliPay
            cbflage!!.isChecked = true
            vipPayType = if (i) 1 else 2
        }
    }

    /**
     * Logged-in users see their name, or the phone number when the name is empty, their avatar or
     * the default icon, and their expiry time if present; logged-out users see a login prompt. The
     * VIP icon follows isVip in both cases.
     */
    private fun setUserdata() {
        if (AppDisposition.userData.isLogin) {
            binding!!.tvUserName.text = if (TextUtils.isEmpty(AppDisposition.userData.userName)) AppDisposition.userData.phone else AppDisposition.userData.userName
            if (TextUtils.isEmpty(AppDisposition.userData.avatar)) {
                GlideLoadingTool.glideLoad(
                    binding!!.ivUserAvatar, R.mipmap.my_ic_account, 1000
                )
            } else {
                GlideLoadingTool.glideLoad(
                    binding!!.ivUserAvatar, AppDisposition.userData.avatar, 1000
                )
            }
            if (!TextUtils.isEmpty(AppDisposition.userData.userVipTime)) {
                binding!!.tvUserNameTime.text = "会员有效期：" + AppDisposition.userData.userVipTime
            }
            binding!!.ivVipIcon.setImageResource(if (AppDisposition.userData.isVip) R.mipmap.me_ic_vip else R.mipmap.me_ic_vip_gray)
        } else {
            binding!!.tvUserName.text = "立即登录"
            GlideLoadingTool.glideLoad(
                binding!!.ivUserAvatar, R.mipmap.my_ic_account, 1000
            )
            binding!!.tvUserNameTime.text = "当前暂未开通会员"
            binding!!.ivVipIcon.setImageResource(if (AppDisposition.userData.isVip) R.mipmap.me_ic_vip else R.mipmap.me_ic_vip_gray)
        }
    }


    /**
     * Checks run in this order: agreement, then login, then a selected plan. The loading dialog
     * opened here is closed by getMessage or by event 1 in eventData.
     */
    private fun startPay(payType: Int) {
        if (!binding!!.cbVip!!.isChecked) {
            showToast("请阅读并同意会员服务协议")
            return
        }
        // 需要先登录，后面开通
        if (AppDisposition.userData.isLogin) {
            if (payData != null) {
                DialogManagerTool.openLoadingDialog(this, "正在为您发起支付！")
                presenter!!.startGetData(payType, payData!!.id)
            } else showToast("请选择要开通会员的类型吧")
        } else {
            AppDisposition.appContext.startActivity(
                Intent(
                    AppDisposition.appContext, NewLoginActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            showToast("需要登录才能支付哦")
        }
    }

    /**
     * Event 0 re-reads user data, for example after login; event 1 ends the payment flow by
     * showing its data as a toast, telling MyFragment to refresh, and closing.
     */
    override fun eventData(data: EventBusData) {
        super.eventData(data)
        if (data.eventNumber == 0) {
            setUserdata()
        } else if (data.eventNumber == 1) {
            // 更新数据
            DialogManagerTool.dismissLoadingDialog()
            showToast(data.data.toString())
            EventBus.postData(
                EventBusData(
                    true, MyFragment::class.java.name, true
                )
            )
            finish()
        }
    }

    /**
     * Failure path: closes any loading dialog and shows the message.
     */
    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    /**
     * Keeps only the first plan. For example, three plans become a list of one; an empty list
     * leaves payData null, so setFirstData returns early and startPay asks the user to choose a
     * plan.
     */
    override fun getSuccessful(data: List<PublicVipData>) {
        DialogManagerTool.dismissLoadingDialog()
        val list = if (data.isNotEmpty()) listOf(data[0]) else emptyList()
        payData = list.firstOrNull()
        firstData = payData
        setFirstData()
        // An item click replaces payData but does not change the card highlight.
        val adapter: VipAdapter = VipAdapter(list, ItemDataOnClickCustom { view, i, data1 ->
            payData = data1
        })

        binding!!.rvVipList.adapter = (adapter)

        // One column, so the plans list as a vertical stack.
        binding!!.rvVipList.layoutManager = GridLayoutManager(
            binding!!.rvVipList.context, 1
        )

        binding!!.rvVipList.addItemDecoration(MyItemDecoration(15, 0, 15, 0))

    }


    /**
     * Copies firstData into the fixed card: it hides the subtitle when empty and strikes through
     * the original price. Returns null when there is no plan.
     */
    private fun setFirstData(): TextPaint? {
        if (firstData == null) return null
        binding!!.tvItemTitle.setText(firstData!!.title)

        if (TextUtils.isEmpty(firstData!!.subTitle)) {
            binding!!.tvSubTitle.visibility = View.GONE
        } else binding!!.tvSubTitle.setText(firstData!!.subTitle)

        binding!!.tvItemMoney.setText("¥" + firstData!!.disPrice)
        binding!!.tvItemOldMoney.setText("¥ " + firstData!!.orgPrice)
        binding!!.tvItemmore.setText(" " + firstData!!.subTitle)
        val oldPricePaint = binding!!.tvItemOldMoney.paint
        oldPricePaint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Overwrites the previous assignment, so the final flags are anti-alias plus
        // strike-through.
        oldPricePaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

        return oldPricePaint
    }

    /**
     * 设置选中颜色
     */
    private fun setChooseView(view: View?) {
        if (chooseView != null) chooseView!!.setBackgroundResource(R.mipmap.vip_im_unselected)

        if (chooseView2 != null) chooseView2!!.setTextColor(Color.parseColor("#333333"))
        chooseView = view
        if (this.chooseView != null) this.chooseView!!.setBackgroundResource(R.mipmap.vip_im_selected)

        if (chooseView2 != null) chooseView2!!.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * The payment checkbox that is currently checked, either WeChat or Alipay.
     */
    private lateinit var cbflage: CheckBox
}
