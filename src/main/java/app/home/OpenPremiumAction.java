/*
 * A Kotlin no-argument callback that, when invoked, starts PremiumActivity from the HomeActivity
 * it holds and returns Unit.
 */
package app.home;

import kotlin.Unit;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.home.HomeActivity;
import com.valledex.flashalerts.ui.component.premium.PremiumActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPremiumAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenPremiumAction(HomeActivity homeActivity) {
        // Passing 0 declares the lambda's arity, which matches Function0 taking no arguments.
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, PremiumActivity.class));
        return Unit.INSTANCE;
    }
}
