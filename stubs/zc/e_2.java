package zc;

/** Stand-in for the dots indicator's page-change helper: told the scroll offset and the page. */
public abstract class e_2 {
    public abstract void b(float offset, int position);
}
