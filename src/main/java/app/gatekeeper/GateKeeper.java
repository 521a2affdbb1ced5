/*
 * Immutable pairing of a name with a boolean value, with equality and hashing based on both fields
 * and a readable toString.
 */
package app.gatekeeper;

import androidx.activity.BooleanPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // Fails fast on a null name, so name.hashCode() in hashCode() can rely on it.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return BooleanPrefs.appendAndClose(new StringBuilder("GateKeeper(name=").append(this.name).append(", value="), this.value, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) obj;
        if (Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return this.value == gateKeeper.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as the name hash times 31 plus 1 for true or 0 for false; a name hashing to 10
        // with value true gives 311.
        int hashCode = this.name.hashCode() * 31;
        int i = this.value ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }
}
