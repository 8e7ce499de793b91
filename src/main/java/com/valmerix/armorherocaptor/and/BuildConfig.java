package com.valmerix.armorherocaptor.and;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
