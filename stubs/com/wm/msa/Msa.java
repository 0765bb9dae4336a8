package com.wm.msa;

import android.content.Context;

/**
 * Stand-in for the maker's MSA (OAID) SDK: takes the call and keeps nothing.
 */
public final class Msa {

    private Msa() {
    }

    public static void init(Context context, String pemCert) {
    }
}
