package com.thl.tencentutils;

/**
 * Result of a QQ request.
 */
public interface TencentListener {
    void onSuccess(String message);

    void onFailed(Exception e);
}
