package app.home;

import ae.Unit;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;

import me.Function0;
import ne.Lambda;

/**
 * Opens PremiumActivity from the given HomeActivity when invoked.
 */
public final class OpenPremiumAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenPremiumAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, PremiumActivity.class));
        // Function0 must return a value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
