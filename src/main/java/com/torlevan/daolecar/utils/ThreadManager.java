package com.torlevan.daolecar.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs long tasks, such as network requests, off the main thread on one shared pool. */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    private ExecutorService longPool;

    public static ThreadManager getThreadManage() {
        return INSTANCE;
    }

    public synchronized ExecutorService createLongPool() {
        if (longPool == null) {
            longPool = Executors.newFixedThreadPool(5);
        }
        return longPool;
    }
}
