package cn.torretia.newmymvpkotlin.myinterface

/**
 * A yes/no answer handed back to the caller (for example a dialog's OK).
 */
interface TFInterface {
    fun tfChoose(isTrue: Boolean)
}
