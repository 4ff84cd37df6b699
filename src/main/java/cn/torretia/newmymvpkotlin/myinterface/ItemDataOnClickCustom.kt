/*
 * Lets one three-argument lambda act as an ItemDataOnClick, passing view, position and data
 * through unchanged.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * ItemDataOnClick backed by a lambda.
 */
class ItemDataOnClickCustom<T>(private val choose: (View, Int, T) -> Unit) : ItemDataOnClick<T> {
    override fun itemChoose(view: View, position: Int, data: T) {
        choose(view, position, data)
    }
}
