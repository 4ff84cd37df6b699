package com.alsarix.doutu.util

import android.os.Bundle
import java.io.Serializable

object MyBundleData {
    /**
     * A Bundle holding each value under its position ("0", "1", ...), the keys that
     * BaseActivity.getBundleData(position) reads.
     */
    fun setKeyData(vararg data: Any): Bundle {
        val bundle = Bundle()
        data.forEachIndexed { position, value -> bundle.putSerializable(position.toString(), value as Serializable) }
        return bundle
    }
}
