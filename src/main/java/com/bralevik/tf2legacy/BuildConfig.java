package com.bralevik.tf2legacy;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
