package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.dispatch2.ViewUpdateTask;
import zc.e_2;

/**
 * Stand-in for the dots indicator's base view internals: one dot per page of its pager, the
 * current page's dot selected. d() posts the refresh (ViewUpdateTask mode 7) that adds or removes
 * dots until they match the page count.
 */
public class a_2 extends LinearLayout {
    public final ArrayList<ImageView> b = new ArrayList<>();
    public Pager i;
    public float f_3 = 16f;

    public a_2(Context context) {
        super(context);
    }

    /** The pager the dots follow. */
    public interface Pager {
        int getCount();

        /** True when the pager has pages. */
        boolean c();

        /** Removes the page-change listener added by e. */
        void d();

        void e(e_2 listener);

        /** The current page. */
        int a();
    }

    public void d() {
        post(new ViewUpdateTask(this, 7));
    }

    /** Adds a dot. */
    public void a(int index) {
        ImageView dot = new ImageView(getContext());
        b.add(dot);
        addView(dot, new LayoutParams((int) f_3, (int) f_3));
    }

    /** Removes the last dot. */
    public void f() {
        removeView(b.remove(b.size() - 1));
    }

    /** Marks the current page's dot as selected. */
    public void e() {
        int current = i == null ? 0 : i.a();
        for (int k = 0; k < b.size(); k++) {
            b.get(k).setSelected(k == current);
        }
    }

    /** A listener that moves the selection with the pager. */
    public e_2 b() {
        return new e_2() {
            @Override
            public void b(float offset, int position) {
                e();
            }
        };
    }
}
