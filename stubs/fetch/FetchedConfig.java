package fetch;

/** Stand-in for the Remote Config fetched container; the dispatcher only receives it. */
public class FetchedConfig {
}
