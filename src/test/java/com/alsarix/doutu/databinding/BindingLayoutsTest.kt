/*
 * Checks that each listed view-binding class can inflate its layout under an AppCompat light theme
 * and returns a non-null root. Each class is reached by reflection, so every entry must declare a
 * static inflate(LayoutInflater) method.
 */
package com.alsarix.doutu.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsOwnLayout() {
        // Wrapping the application in an AppCompat theme gives layouts that use AppCompat theme
        // attributes something to resolve against.
        val inflater = LayoutInflater.from(ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
        listOf(
            ActivityContentIconBinding::class.java, ActivityLoginNewBinding::class.java,
            ActivityVipDialogBinding::class.java, DialogAdBinding::class.java,
            DialogCancelExitBinding::class.java, FragmentChangeIconBinding::class.java,
            FragmentDivBinding::class.java, FragmentEmojiSuitBinding::class.java,
            FragmentMineBinding::class.java, ItemEmojiPackageBinding::class.java,
            ItemIconContentBinding::class.java, ItemTextstyle1Binding::class.java,
            ItemVip1Binding::class.java, ItemVipBinding::class.java, ViewSearchBinding::class.java
        ).forEach {
            // The receiver is null because inflate is static. Any inflation error reaches the test
            // as an InvocationTargetException. The class name is the failure message.
            val binding = it.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(it.simpleName, binding.root)
        }
    }
}
