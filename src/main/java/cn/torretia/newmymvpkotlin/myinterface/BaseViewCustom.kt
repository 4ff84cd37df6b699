/*
 * Lets two lambdas act as a BaseView, one for results and one for failure messages.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * BaseView backed by two lambdas.
 */
class BaseViewCustom<T>(private val success: (T) -> Unit, private val message: (String) -> Unit) : BaseView<T> {
    override fun getSuccessful(data: T) {
        success(data)
    }

    override fun getMessage(message: String) {
        this.message(message)
    }
}
