package com.airbnb.epoxy;

import app.ads.Flag;

/** Stand-in for the ads SDK's boolean flag type (an SDK class, filed under Epoxy's package by the decompiler). */
public final class l0_2 extends Flag {
    private l0_2(String name, boolean defaultValue) {
        super(name, defaultValue);
    }

    public static l0_2 d(String name, boolean defaultValue) {
        return new l0_2(name, defaultValue);
    }
}
