// Stand-in for the ad library's com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper: a reward video
// ad. Plain stand-in: shows no video and reports it as watched to the end (onPlayComplete) at once.
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;

public class TTAdRewardVideoHelper {

    public interface TTAdVideoListener {
        void onPlayComplete();

        void onSkip();
    }

    public TTAdRewardVideoHelper(Activity activity) {
    }

    public void showWaterModel(TTAdVideoListener listener) {
        listener.onPlayComplete();
    }
}
