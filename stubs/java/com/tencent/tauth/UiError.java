// Stand-in for the QQ SDK's com.tencent.tauth.UiError: a failed request's message.
package com.tencent.tauth;

public class UiError {

    public String errorMessage;
}
