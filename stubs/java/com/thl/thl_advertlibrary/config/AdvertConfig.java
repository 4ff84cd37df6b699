// Stand-in for the ad library's com.thl.thl_advertlibrary.config.AdvertConfig: the remote free-time/pay
// switches; none are fetched, so freeTimeModel stays null unless code sets it.
package com.thl.thl_advertlibrary.config;

public class AdvertConfig {

    public static FreeTimeModel freeTimeModel;

    public static class FreeTimeModel {
        public String f_PayConfirm;
        public String f_PayChannel;
    }
}
