package com.alsarix.doutu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import java.lang.reflect.ParameterizedType

/**
 * A dialog whose content is the ViewBinding named by its type argument. initDate and then
 * initListener run when it is first created; tfInterface is the caller's callback from setMyCall.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, style: Int) : Dialog(context, style) {
    @Suppress("UNCHECKED_CAST")
    val binding: VB = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, LayoutInflater.from(context)) as VB

    var tfInterface: TFInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initDate()
        initListener()
    }

    abstract fun initListener()

    abstract fun initDate()

    fun setMyCall(tfInterface: TFInterface) {
        this.tfInterface = tfInterface
    }

    /**
     * Sends clicks on these views to onMyClick.
     */
    fun setOnClickListener(vararg views: View) {
        for (view in views) view.setOnClickListener { onMyClick(it) }
    }

    open fun onMyClick(v: View) {
    }

    fun setWindowSize(gravity: Int, width: Int, height: Int) {
        window?.setGravity(gravity)
        window?.setLayout(width, height)
    }
}
