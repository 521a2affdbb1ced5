package app.home;

import ae.z_2;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Selects the fourth tab. */
public final class SelectFourthTabAction extends ne.l_2 implements me.a_2 {
    public final HomeActivity activity;

    public SelectFourthTabAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Index 3 is the last page, since HomePagerAdapter reports exactly four.
        activity.selectTab(3);
        ne.j_2.h(activity);
        return z_2.a;
    }
}
