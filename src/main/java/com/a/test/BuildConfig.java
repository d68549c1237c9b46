package com.a.test;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
