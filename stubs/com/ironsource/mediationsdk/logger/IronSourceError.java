package com.ironsource.mediationsdk.logger;

/** Stand-in for an internal of the ironSource SDK, passed along by the app/dispatch2 tasks; no member is called. */
public class IronSourceError {
}
