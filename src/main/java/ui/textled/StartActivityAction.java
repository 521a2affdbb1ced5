package ui.textled;

import android.content.Intent;

/**
 * Starts the stored intent from the fragment when invoked. The fragment must still be attached, or
 * startActivity throws IllegalStateException.
 */
public final class StartActivityAction extends ne.l_2 implements me.a_2 {
    public final TextFlashFragment fragment;
    public final Intent intent;

    @Override
    public final Object invoke() {
        this.fragment.startActivity(this.intent);
        return ae.z_2.a;
    }

    public StartActivityAction(TextFlashFragment fragment, Intent intent) {
        super(0);
        this.fragment = fragment;
        this.intent = intent;
    }
}
