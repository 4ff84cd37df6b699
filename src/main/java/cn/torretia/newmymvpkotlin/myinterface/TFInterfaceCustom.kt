package cn.torretia.newmymvpkotlin.myinterface

/**
 * TFInterface backed by a lambda.
 */
class TFInterfaceCustom(private val choose: (Boolean) -> Unit) : TFInterface {
    override fun tfChoose(isTrue: Boolean) {
        choose(isTrue)
    }
}
