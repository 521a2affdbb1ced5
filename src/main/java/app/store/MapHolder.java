/*
 * Final wrapper around one Map, shared by reference so that entries put into it stay visible to
 * every holder.
 */
package app.store;

import java.util.Map;

/** Holds the map that app/async/CompletionTask fills with each result. */
public final class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
