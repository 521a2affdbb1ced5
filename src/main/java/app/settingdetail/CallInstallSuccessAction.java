package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;
import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

// Lớp CallInstallSuccessAction dùng để khởi chạy InstallSucessActivity cho tính năng gọi điện
public final class CallInstallSuccessAction extends Lambda implements Function0 {
    private final CallSettingDetailActivity activity;

    // Constructor lưu activity để sử dụng trong phương thức invoke()
    public CallInstallSuccessAction(CallSettingDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    // Invoke phương thức, khởi chạy InstallSucessActivity để thông báo cài đặt thành công
    @Override
    public final Object invoke() {
        CallSettingDetailActivity activity = this.activity;
        // The extra value "call" tells the success screen which feature was set up. The sms and
        // notification screens send "sms" and "notify" under the same key.
        activity.getResultLauncher().launch(new Intent(activity, InstallSucessActivity.class).putExtra("install_success", "call"));
        return Unit.INSTANCE;
    }
}
