package com.alsarix.doutu.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * 更换图标页：目前只作为事件的接收方（VipDialog 看完广告后通知它）
 */
class ChangeIconActivity : AppCompatActivity()
