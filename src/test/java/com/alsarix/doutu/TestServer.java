package com.alsarix.doutu;

import com.thl.doutuframe.utils.HttpMethodUtils;

import stubserver.StubServer;

/**
 * Starts the stub server on a free port and points the app's API host setting at it.
 */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start(0);
        HttpMethodUtils.GENERAL_HOST = "http://127.0.0.1:" + server.port();
        return server;
    }
}
