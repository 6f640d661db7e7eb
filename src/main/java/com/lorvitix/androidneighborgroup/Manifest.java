/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.lorvitix.androidneighborgroup;

public final class Manifest {

    public static final class permission {
        public static final String bridge = "com.lorvitix.androidneighborgroup.andpermission.bridge";
    }
}
