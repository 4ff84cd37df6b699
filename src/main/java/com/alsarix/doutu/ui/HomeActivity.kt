package com.alsarix.doutu.ui

import android.content.Intent
import com.alsarix.doutu.R
import com.alsarix.doutu.ui.fragment.MyFragment
import com.thl.doutuframe.base.BaseAppActivity
import com.thl.doutuframe.base.BaseAppFragment

/**
 * The launcher: hosts the app's pages.
 */
class HomeActivity : BaseAppActivity() {
    private var currentFragment: BaseAppFragment? = null

    override fun thisLayoutResourceId(): Int = R.layout.activity_home

    override fun initParams(intent: Intent) {
    }

    override fun initializeView() {
        showFragment(MyFragment())
    }

    override fun initData() {
    }

    private fun showFragment(fragment: BaseAppFragment) {
        supportFragmentManager.beginTransaction().replace(R.id.home_content, fragment).commit()
        currentFragment = fragment
    }

    override fun onBackPressed() {
        currentFragment?.onBack()
        super.onBackPressed()
    }
}
