/*
 * Keeps the created application in a static field for code without a Context; getInstance returns
 * null until onCreate has run.
 */
package com.brarovex.humsafar.app;

/**
 * The app's Application, reachable from anywhere through getInstance once it is created.
 */
public class Application extends android.app.Application {

    public static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
