package ud;

/** Stand-in for an internal of an unnamed ad SDK: its deferred steps need the SDK itself, so here they do nothing. */
public class b_2 {
    public static void a(b_2 target) {
    }
}
