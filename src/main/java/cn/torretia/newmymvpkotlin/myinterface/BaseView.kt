package cn.torretia.newmymvpkotlin.myinterface

/**
 * What a presenter reports back: the result, or a message when it failed.
 */
interface BaseView<T> {
    fun getSuccessful(data: T)
    fun getMessage(message: String)
}
