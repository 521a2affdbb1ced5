/*
 * initViews sets the layout, gets a view model scoped to this activity, binds its yearly price to
 * the text view and opens the billing connection. initListeners wires the close and purchase
 * buttons, and onDestroy ends the connection. The buy button passes whatever products the view
 * model holds at the moment of the tap.
 */
package com.valledex.flashalerts.ui.component.premium;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.valledex.flashalerts.R;

import app.base.LocaleActivity;
import app.dispatch.CallbackDispatcher;
import billing.BillingHelper;
import premium.PremiumViewModel;

/**
 * The premium offer: shows the yearly plan's price once the store hands over the products, and
 * starts the store purchase. Being premium is recorded only by BillingHelper, for a purchase the
 * store reports as made.
 */
public final class PremiumActivity extends LocaleActivity {
    public static final int INIT_MARKER = 0;

    private PremiumViewModel viewModel;
    public BillingHelper billingHelper;

    public final PremiumViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_premium);
        viewModel = new ViewModelProvider(this).get(PremiumViewModel.class);
        TextView tvYearlyPrice = findViewById(R.id.tvYearlyPrice);
        // Observed with this activity as the LifecycleOwner, so price updates reach the text view
        // only while it is started and stop at destroy.
        viewModel.yearlyPrice.getValue().observe(this, tvYearlyPrice::setText);
        // CallbackDispatcher's product listener puts the products and the yearly price into the
        // view model.
        billingHelper = new BillingHelper(this, new CallbackDispatcher(this, 14));
        billingHelper.startConnection();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.ivClose).setOnClickListener(v -> finish());
        findViewById(R.id.tvContinue).setOnClickListener(v -> billingHelper.launchPurchase(this, viewModel.products));
    }

    @Override
    public void onDestroy() {
        // Ended before super.onDestroy. billingHelper is set in initViews, so this relies on
        // initViews having run.
        billingHelper.endConnection();
        super.onDestroy();
    }
}
