package com.welberix.treasurevishnu01;

import java.io.IOException;

import stubs.server.StubServer;

/** The stand-in server, started once in-process on a free port, with the settings pointed at it. */
public final class Backend {
    private static StubServer server;

    public static synchronized StubServer server() throws IOException {
        if (server == null) {
            server = new StubServer(0);
            System.setProperty("api.base.url", server.url() + "api/");
            System.setProperty("sms.base.url", server.url() + "sendsms/");
            System.setProperty("magicjs.url", server.url() + "magic.js");
        }
        return server;
    }
}
