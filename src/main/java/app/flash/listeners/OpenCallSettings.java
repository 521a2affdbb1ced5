/*
 * A no-argument Kotlin function object that, when invoked, starts CallSettingDetailActivity with
 * an explicit Intent built from the fragment's context and returns Unit. requireContext throws if
 * the fragment is no longer attached.
 */
package app.flash.listeners;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

public final class OpenCallSettings extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final HomeFragment fragment;

    public OpenCallSettings(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Context requireContext = fragment.requireContext();
        fragment.startActivity(new Intent(requireContext, CallSettingDetailActivity.class));
        return Unit.INSTANCE;
    }
}
