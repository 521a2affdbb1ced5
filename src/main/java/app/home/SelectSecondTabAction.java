package app.home;

import ae.z_2;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Selects the second tab. */
public final class SelectSecondTabAction extends ne.l_2 implements me.a_2 {
    public final HomeActivity activity;

    public SelectSecondTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Tab indices are zero-based, so 1 selects the second of four pages.
        activity.selectTab(1);
        ne.j_2.h(activity);
        return z_2.a;
    }
}
