// Stand-in for the ad library's com.thl.thl_advertlibrary.helper.NewInterstitialAdvertHelper: an
// interstitial ad. Plain stand-in: loads and shows no ad.
package com.thl.thl_advertlibrary.helper;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public class NewInterstitialAdvertHelper {

    public NewInterstitialAdvertHelper(WeakReference<AppCompatActivity> activity, String location) {
    }

    public void loadNewInterstitialAd() {
    }
}
