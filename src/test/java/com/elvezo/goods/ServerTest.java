package com.elvezo.goods;

import backend.ShopServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A test class whose jobs talk to the backend's stand-in server: a fresh one for the class,
 * started before the app (which reads goods.api when it is created) and stopped after.
 */
public abstract class ServerTest {
    protected static ShopServer server;

    @BeforeClass
    public static void server() {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }
}
