package com.sytadex.epark;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
