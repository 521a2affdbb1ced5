/*
 * Launches SmsSettingDetailActivity when invoked, using an explicit Intent from the fragment's
 * required context and the fragment's own startActivity, then returns Unit. Calling it while the
 * fragment is detached throws IllegalStateException.
 */
package app.flash.listeners;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

public final class OpenSmsSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public OpenSmsSettings(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context requireContext = fragment.requireContext();
        fragment.startActivity(new Intent(requireContext, SmsSettingDetailActivity.class));
        return Unit.INSTANCE;
    }
}
