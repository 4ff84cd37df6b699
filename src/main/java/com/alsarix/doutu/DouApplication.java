/*
 * Application entry that stores itself in a static field and in AppDisposition at startup, and
 * exposes the signed-in state and Umeng event counting.
 */
package com.alsarix.doutu;

import android.app.Application;

import com.alsarix.doutu.base.AppDisposition;
import com.alsarix.doutu.data.publicdata.UserData;
import com.umeng.analytics.MobclickAgent;

public class DouApplication extends Application {
    public static DouApplication mContext;
    /**
     * The signed-in user: the same record as AppDisposition.userData.
     */
    public UserData mUser = AppDisposition.INSTANCE.getUserData();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        AppDisposition.INSTANCE.setAppContext(this);
    }

    public boolean isLogins() {
        return mUser.isLogin();
    }

    /**
     * Counts one Umeng event of this id.
     */
    public static void MobClickAgent(String eventId) {
        // Uses the static mContext, so it only works after onCreate has run.
        MobclickAgent.onEvent(mContext, eventId);
    }
}
