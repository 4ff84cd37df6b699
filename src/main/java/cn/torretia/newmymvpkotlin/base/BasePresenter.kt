package cn.torretia.newmymvpkotlin.base

import cn.torretia.newmymvpkotlin.myinterface.BaseView

/**
 * Base of the presenters: BaseMVPActivity makes one from its type argument and attaches itself as
 * the view; after the screen is destroyed view is null and results are dropped.
 */
open class BasePresenter<T> {
    var view: BaseView<T>? = null
        private set

    fun attachView(view: BaseView<T>) {
        this.view = view
    }

    fun detachView() {
        view = null
    }
}
