package com.bralevik.tf2rc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
