// Stand-in for the payment SDKs (WeChat Pay, Alipay) that VipPresenter hands an order to.
// No payment service is reachable here, so every payment answers unpaid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BillingClient {
    /** The answer of one payment, on the main thread. */
    public interface PayListener {
        void onPayResult(boolean paid, String message);
    }

    private BillingClient() {
    }

    /** Pays the order through the channel payType (1 WeChat, 2 Alipay): always unpaid. */
    public static void pay(Activity activity, int payType, String orderInfo, PayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(false, "支付未完成"));
    }
}
