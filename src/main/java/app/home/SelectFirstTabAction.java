package app.home;

import ae.z_2;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Selects the first tab. */
public final class SelectFirstTabAction extends ne.l_2 implements me.a_2 {
    public final HomeActivity activity;

    public SelectFirstTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Tab indices are zero-based: 0 is the first of four pages.
        activity.selectTab(0);
        ne.j_2.h(activity);
        return z_2.a;
    }
}
