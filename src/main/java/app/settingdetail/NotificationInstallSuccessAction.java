package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.valledex.flashalerts.ui.component.installsuccess.InstallSucessActivity;
import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

// Lớp NotificationInstallSuccessAction dùng để khởi chạy InstallSucessActivity từ NotificationSettingDetailActivity
public final class NotificationInstallSuccessAction extends Lambda implements Function0 {
    private final NotificationSettingDetailActivity activity;

    // Constructor lưu activity để sử dụng trong phương thức invoke()
    public NotificationInstallSuccessAction(NotificationSettingDetailActivity notificationSettingDetailActivity) {
        super(0);
        this.activity = notificationSettingDetailActivity;
    }

    // Invoke phương thức, khởi chạy InstallSucessActivity để thông báo cài đặt thành công
    @Override
    public final Object invoke() {
        // Uses settingLauncher, unlike the call and sms actions. The extra value "notify" tells
        // the success screen this came from notification setup.
        this.activity.settingLauncher.launch(new Intent(this.activity, InstallSucessActivity.class).putExtra("install_success", "notify"));
        return Unit.INSTANCE;
    }
}
