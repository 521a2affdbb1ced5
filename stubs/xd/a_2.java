package xd;

/** Stand-in for an internal of an unnamed ad SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class a_2 {
    public static void a(a_2 target) {
    }
}
