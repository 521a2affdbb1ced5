package app.settingdetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

// Lớp NotificationProgressFormatter dùng để định dạng giá trị thanh trượt thành số giây hiển thị trong NotificationSettingDetailActivity
public final class NotificationProgressFormatter extends Lambda implements Function1 {
    private final NotificationSettingDetailActivity activity;

    // Constructor lưu activity để dùng formatSeconds() khi chuyển đổi số nguyên thành chuỗi thời gian
    public NotificationProgressFormatter(NotificationSettingDetailActivity notificationSettingDetailActivity) {
        // Arity 1 matches Function1, so invoke() receives exactly one argument.
        super(1);
        this.activity = notificationSettingDetailActivity;
    }

    // Invoke nhận vào progress (số nguyên) và trả về chuỗi định dạng thời gian
    @Override
    public final Object invoke(Object obj) {
        // The boxed progress is unboxed to an int before formatSeconds is called. A non-Number
        // argument throws ClassCastException.
        int progress = ((Number) obj).intValue();
        return this.activity.formatSeconds(progress);
    }
}
