/*
 * Pairs a Typeface with a display name and a mutable selection flag, and all three fields take
 * part in equality and hashing.
 */
package model;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class Font {
    public final Typeface typeface;
    public final String name;
    public boolean selected;

    public Font(Typeface typeface, String name, boolean selected) {
        this.typeface = typeface;
        this.name = name;
        this.selected = selected;
    }

    public final int hashCode() {
        int hash = this.typeface.hashCode();
        int total = (hash * 31) + this.name.hashCode();
        int bit = this.selected ? 1 : 0;
        // The result is (typefaceHash * 31 + nameHash) * 31 + bit, so two fonts that differ only
        // in selection get hashes that differ by 1.
        return (total * 31) + bit;
    }

    @Override
    public String toString() {
        return "Font(typeface=" + typeface + ", name=" + name + ", isSelected=" + selected + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Font)) {
            return false;
        }
        Font that = (Font) other;
        Typeface thisTypeface = this.typeface;
        Typeface thatTypeface = that.typeface;
        // Typefaces are compared with equals, not by reference.
        if (!Intrinsics.areEqual(thisTypeface, thatTypeface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return this.selected == that.selected;
    }
}
