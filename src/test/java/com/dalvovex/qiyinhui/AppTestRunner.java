package com.dalvovex.qiyinhui;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import shopserver.ShopServer;

/**
 * Runs the app's tests in Robolectric with the stand-in shop server (stubs/server), started once per JVM
 * outside the sandbox and shared with it; the app reaches it through the system property qiyinhui.host.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        // This runs once per JVM, when the runner class loads and before any test.
        // ShopServer.start() returns the base URL the app and api() use.
        System.setProperty("qiyinhui.host", ShopServer.start());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Leaving shopserver to the ordinary class loader means the sandbox shares the one running
        // server instead of loading its own copy of the server's statics.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("shopserver").build();
    }
}
