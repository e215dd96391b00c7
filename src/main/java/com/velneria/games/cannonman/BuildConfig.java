package com.velneria.games.cannonman;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
