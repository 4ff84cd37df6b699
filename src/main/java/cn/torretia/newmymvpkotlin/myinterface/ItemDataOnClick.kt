package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * A click on a list item: the clicked view, its position and its data.
 */
interface ItemDataOnClick<T> {
    fun itemChoose(view: View, position: Int, data: T)
}
