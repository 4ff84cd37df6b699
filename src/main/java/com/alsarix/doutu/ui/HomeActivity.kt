/*
 * Hosts two fragments in one container and switches between them by hiding and showing them rather
 * than replacing them, so each keeps its state. currentFragment records which one is visible, and
 * both tab switching and back handling rely on it.
 */
package com.alsarix.doutu.ui

import android.content.Intent
import android.view.View
import com.alsarix.doutu.R
import com.alsarix.doutu.ui.fragment.DIYFragment
import com.alsarix.doutu.ui.fragment.MyFragment
import com.thl.doutuframe.base.BaseAppActivity
import com.thl.doutuframe.base.BaseAppFragment

/**
 * The launcher: hosts the app's pages, the DIY page first and the mine page, switched by the tabs;
 * the change-icon tab opens ChangeIconActivity.
 */
class HomeActivity : BaseAppActivity() {
    private val diyFragment = DIYFragment()
    private val myFragment = MyFragment()
    private var currentFragment: BaseAppFragment? = null

    override fun thisLayoutResourceId(): Int = R.layout.activity_home

    override fun initParams(intent: Intent) {
    }

    override fun initializeView() {
        // Both fragments are added once at start-up with the mine page hidden, so later switches
        // only toggle visibility.
        supportFragmentManager.beginTransaction().add(R.id.home_content, diyFragment)
            .add(R.id.home_content, myFragment).hide(myFragment).commit()
        currentFragment = diyFragment
        findViewById<View>(R.id.home_tab_diy).setOnClickListener(this)
        findViewById<View>(R.id.home_tab_mine).setOnClickListener(this)
        findViewById<View>(R.id.home_tab_icon).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.home_tab_diy -> showFragment(diyFragment)
            R.id.home_tab_mine -> showFragment(myFragment)
            R.id.home_tab_icon -> startActivity(Intent(this, ChangeIconActivity::class.java))
        }
    }

    override fun initData() {
    }

    private fun showFragment(fragment: BaseAppFragment) {
        // currentFragment is set in initializeView before any tab can be tapped, so the non-null
        // assertion holds. Tapping the tab that is already shown hides and reshows the same
        // fragment.
        supportFragmentManager.beginTransaction().hide(currentFragment!!).show(fragment).commit()
        currentFragment = fragment
    }

    override fun onBackPressed() {
        // The visible fragment gets its onBack call first. The default back handling then always
        // runs afterwards.
        currentFragment?.onBack()
        super.onBackPressed()
    }
}
