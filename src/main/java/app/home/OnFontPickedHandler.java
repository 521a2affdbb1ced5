package app.home;

import ae.z_2;

import com.valledex.flashalerts.ui.component.home.HomeActivity;

/** Switches to the third page when the result code is RESULT_OK (-1). */
public final class OnFontPickedHandler extends ne.l_2 implements me.l_2 {
    public final HomeActivity activity;

    public OnFontPickedHandler(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object input) {
        Integer resultCode = (Integer) input;
        // A null result or any other code, such as 0 for cancel, leaves the pager and tabs
        // unchanged.
        if (resultCode != null && resultCode == -1) {
            // The same index 2 goes to the pager and to selectTab, keeping page and tab in step.
            activity.getBinding().viewPager.b(2, false);
            activity.selectTab(2);
        }
        return z_2.a;
    }
}
