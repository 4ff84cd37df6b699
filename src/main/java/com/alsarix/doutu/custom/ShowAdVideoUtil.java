package com.alsarix.doutu.custom;

import android.app.Activity;

import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper2;

/**
 * Shows a reward video ad; the listener hears when it was watched to the end.
 */
public class ShowAdVideoUtil {

    public interface AdVideoListener {
        void onSuccess();
    }

    public static void showAdVideo(Activity activity, AdVideoListener listener) {
        new TTAdRewardVideoHelper2(activity).showWaterModel(new TTAdRewardVideoHelper2.TTAdVideoListener() {
            @Override
            public void onPlayComplete() {
                listener.onSuccess();
            }

            @Override
            public void onSkip() {
            }
        });
    }
}
