package com.google.firebase.remoteconfig;

import components.ComponentLookup;
import components.QualifiedKey;

/** Stand-in for the Remote Config component registrar: builds the component from the container. */
public class RemoteConfigRegistrar {
    public static Object a(QualifiedKey key, ComponentLookup lookup) {
        return lookup.get(key.type);
    }
}
