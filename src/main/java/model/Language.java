/*
 * Holds a language entry made of an int flag, name, key and country, plus two mutable selection
 * flags, and equality and hashing cover all six fields.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final int flag;
    public final String name;
    public final String key;
    public final String country;
    public boolean rootSelected;
    public boolean selected;
    /**
     * Folds fields in the order flag, name, key, country, rootSelected, selected, each step
     * multiplying by 31; with flag 1 and the three string hashes at 0 and both flags false, the
     * result is 31^5 = 28629151.
     */
    public final int hashCode() {
        int hash = this.flag;
        int name = (hash * 31) + this.name.hashCode();
        int key = (name * 31) + this.key.hashCode();
        int country = (key * 31) + this.country.hashCode();
        int root = (country * 31) + (this.rootSelected ? 1 : 0);
        int sel = (root * 31) + (this.selected ? 1 : 0);
        return sel;
    }

    @Override
    public String toString() {
        return "Language(flag=" + flag + ", name=" + name + ", key=" + key + ", country=" + country + ", rootSelected=" + rootSelected + ", selected=" + selected + ')';
    }

    public Language(int flag, String name, String key, String country) {
        // Short form that starts with both rootSelected and selected set to false.
        this(flag, name, key, country, false, false);
    }

    public Language(int flag, String name, String key, String country, boolean rootSelected, boolean selected) {
        // Intrinsics throws at once on a null name, key or country, so hashCode can rely on them
        // being non-null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(country, "country");
        this.flag = flag;
        this.name = name;
        this.key = key;
        this.country = country;
        this.rootSelected = rootSelected;
        this.selected = selected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Language)) {
            return false;
        }
        Language that = (Language) other;
        if (this.flag != that.flag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        // Two entries with the same data but different selection state are not equal.
        if (this.rootSelected != that.rootSelected) {
            return false;
        }
        return this.selected == that.selected;
    }
}
