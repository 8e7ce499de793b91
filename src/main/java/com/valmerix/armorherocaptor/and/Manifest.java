/*
 * Holds the name of the app's custom JPush message permission.
 */
package com.valmerix.armorherocaptor.and;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.valmerix.armorherocaptor.and.permission.JPUSH_MESSAGE";
    }
}
