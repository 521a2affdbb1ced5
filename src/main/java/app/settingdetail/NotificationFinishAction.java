package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

// Lớp NotificationFinishAction đơn giản, dùng làm hành động kết thúc Activity khi được gọi, trong NotificationSettingDetailActivity
public final class NotificationFinishAction extends Lambda implements Function0 {
    private final NotificationSettingDetailActivity activity;

    // Constructor lưu activity sẽ bị kết thúc
    public NotificationFinishAction(NotificationSettingDetailActivity notificationSettingDetailActivity) {
        // Arity 0 matches Function0. The activity to close is fixed when the action is built.
        super(0);
        this.activity = notificationSettingDetailActivity;
    }

    // Invoke phương thức, gọi finish() để đóng NotificationSettingDetailActivity
    @Override
    public final Object invoke() {
        this.activity.finish();
        // Unit.INSTANCE is returned because Kotlin callers expect a Unit result from this
        // callback.
        return Unit.INSTANCE;
    }
}
