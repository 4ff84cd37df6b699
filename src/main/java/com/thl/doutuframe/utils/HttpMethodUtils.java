package com.thl.doutuframe.utils;

/**
 * 网络请求：GENERAL_HOST 为接口地址（不带结尾的 /）
 */
public class HttpMethodUtils {
    public static final String TAG = "HttpMethodUtils";
    public static String GENERAL_HOST = "http://127.0.0.1:8866";
}
