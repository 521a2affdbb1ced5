/*
 * Holds an immutable screen-flash entry made of two int values and a name, with value equality
 * over all three.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenFlash {
    public final int icon;
    public final int background;
    public final String name;

    public ScreenFlash(int icon, int background, String name) {
        this.icon = icon;
        this.background = background;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "ScreenFlash(icon=" + icon + ", background=" + background + ", name=" + name + ')';
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenFlash)) {
            return false;
        }
        ScreenFlash that = (ScreenFlash) other;
        // Fields are checked in the same order they are folded into hashCode.
        if (this.icon != that.icon) {
            return false;
        }
        if (this.background != that.background) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = this.icon;
        int bg = (hash * 31) + background;
        // With icon 1 and background 2, this gives (1 * 31 + 2) * 31 = 1023 plus the name's hash.
        int name = (bg * 31) + this.name.hashCode();
        return name;
    }
}
