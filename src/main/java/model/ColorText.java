/*
 * Holds a color hex string plus a selection flag, and compares and hashes on both.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class ColorText {
    public final String hex;
    /**
     * Mutable and part of equals and hashCode, so toggling it on an instance already stored as a
     * hash key changes its bucket.
     */
    public boolean selected;

    public ColorText(String hex, boolean selected) {
        this.hex = hex;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "ColorText(hex=" + hex + ", isSelected=" + selected + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorText)) {
            return false;
        }
        ColorText that = (ColorText) other;
        if (!Intrinsics.areEqual(this.hex, that.hex)) {
            return false;
        }
        return this.selected == that.selected;
    }

    public final int hashCode() {
        int hash = this.hex.hashCode();
        int bit = this.selected ? 1 : 0;
        // For a hex whose hash is h, a selected color hashes to 31h + 1 and an unselected one to
        // 31h.
        return (hash * 31) + bit;
    }
}
