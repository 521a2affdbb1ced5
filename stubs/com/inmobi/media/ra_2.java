package com.inmobi.media;

import kotlin.jvm.internal.Ref;

/** Stand-in for an internal of the InMobi SDK that takes a PixelCopy result. */
public class ra_2 {
    /** Hands the PixelCopy status to the waiting holder. */
    public static void a(Ref.ObjectRef holder, ra_2 owner, int status) {
        holder.element = status;
    }
}
