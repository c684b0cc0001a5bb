/*
 * Holds one permission-name string constant, nested inside a permission class.
 */
package com.melvalia.photo.effect.anp.pstr;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.videoeditorteam.funnyfacechanger.permission.C2D_MESSAGE";
    }
}
