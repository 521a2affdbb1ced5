package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;
import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

// Lớp SmsInstallSuccessAction để khởi chạy InstallSucessActivity cho chức năng sms
public final class SmsInstallSuccessAction extends Lambda implements Function0 {
    private final SmsSettingDetailActivity activity;

    // Constructor lưu activity để sử dụng trong phương thức invoke()
    public SmsInstallSuccessAction(SmsSettingDetailActivity smsSettingDetailActivity) {
        super(0);
        this.activity = smsSettingDetailActivity;
    }

    // Invoke phương thức, khởi chạy InstallSucessActivity để thông báo cài đặt thành công
    @Override
    public final Object invoke() {
        // The extra value "sms" tells the success screen which feature was set up. The call and
        // notification screens send "call" and "notify".
        this.activity.installLauncher.launch(new Intent(this.activity, InstallSucessActivity.class).putExtra("install_success", "sms"));
        return Unit.INSTANCE;
    }
}
