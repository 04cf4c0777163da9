package com.eldetia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
