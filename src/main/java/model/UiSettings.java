/*
 * Holds five immutable int settings for a screen's look and gives them value semantics, so two
 * instances built from the same five numbers are equal and share a hash.
 */
package model;

public final class UiSettings {
    public final int bgDrawable;
    public final int textColor;
    public final int thumbDrawable;
    public final int icBack;
    public final int progressDrawable;

    public UiSettings(int bgDrawable, int textColor, int thumbDrawable, int icBack, int progressDrawable) {
        this.bgDrawable = bgDrawable;
        this.textColor = textColor;
        this.thumbDrawable = thumbDrawable;
        this.icBack = icBack;
        this.progressDrawable = progressDrawable;
    }

    @Override
    public String toString() {
        return "UiSettings(" +
                "bgDrawable=" + bgDrawable + ", " +
                "textColor=" + textColor + ", " +
                "thumbDrawable=" + thumbDrawable + ", " +
                "icBack=" + icBack + ", " +
                "progressDrawable=" + progressDrawable + ')';
    }

    /**
     * Compares the five ints one by one and returns false at the first one that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiSettings)) {
            return false;
        }
        UiSettings that = (UiSettings) other;
        if (this.bgDrawable != that.bgDrawable) {
            return false;
        }
        if (this.textColor != that.textColor) {
            return false;
        }
        if (this.thumbDrawable != that.thumbDrawable) {
            return false;
        }
        if (this.icBack != that.icBack) {
            return false;
        }
        if (this.progressDrawable != that.progressDrawable) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as a base-31 polynomial in declaration order: with bgDrawable 1 and the
     * rest 0 the hash is 31^4 = 923521. Large values wrap around silently in int arithmetic, which
     * changes only the hash value.
     */
    public final int hashCode() {
        int hash = this.bgDrawable;
        int textColor = (hash * 31) + this.textColor;
        int sel = (textColor * 31) + this.thumbDrawable;
        int back = (sel * 31) + this.icBack;
        int progressDrawable = (back * 31) + this.progressDrawable;
        return progressDrawable;
    }
}
