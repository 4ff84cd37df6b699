// Stand-in for the payment SDKs (WeChat Pay, Alipay) that VipPresenter hands an order to.
// No payment service is reachable here, so every payment answers unpaid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;

    /** The answer of one payment, on the main thread. */
    public interface PayListener {
        void onPayResult(boolean paid, String message);
    }

    private BillingClient() {
    }

    /** Pays the order through the channel payType (PAY_WECHAT or PAY_ALIPAY): always unpaid. */
    public static void pay(Activity activity, int payType, String orderInfo, PayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(false, "支付未完成"));
    }
}
