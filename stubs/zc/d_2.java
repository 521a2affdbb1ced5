package zc;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the dots indicator's view helper: sets a view's width. */
public final class d_2 {
    public static void a(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.requestLayout();
        }
    }
}
