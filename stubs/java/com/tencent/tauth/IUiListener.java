// Stand-in for the QQ SDK's com.tencent.tauth.IUiListener: the answer of a sign-in or share request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
