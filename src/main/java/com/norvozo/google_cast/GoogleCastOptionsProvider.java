/*
 * Hands out a cast configuration held in the static options field, which must be assigned before
 * getCastOptions is called or that call throws an uninitialized-property exception.
 */
package com.norvozo.google_cast;

import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CastConfig;
import unnamed.CastSessionProvider;

public final class GoogleCastOptionsProvider {
    public CastConfig getCastOptions(Context context) {
        // Dereferencing context makes a null argument fail at once.
        context.getClass();
        if (options != null) {
            return options;
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    public List<CastSessionProvider> getAdditionalSessionProviders(Context context) {
        context.getClass();
        return null;
    }

    public static boolean b;
    public static CastConfig options;
}
