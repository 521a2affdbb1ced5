package app.settingdetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

// Lớp NotificationProgressFormatterAlt dùng để định dạng giá trị thanh trượt thành số giây hiển thị trong NotificationSettingDetailActivity
public final class NotificationProgressFormatterAlt extends Lambda implements Function1 {
    private final NotificationSettingDetailActivity activity;

    // Constructor lưu activity để dùng formatSeconds() khi chuyển đổi số nguyên thành chuỗi thời gian
    public NotificationProgressFormatterAlt(NotificationSettingDetailActivity notificationSettingDetailActivity) {
        // Same arity and behaviour as NotificationProgressFormatter. Each instance formats using
        // the activity it was built with.
        super(1);
        this.activity = notificationSettingDetailActivity;
    }

    // Invoke nhận vào progress (số nguyên) và trả về chuỗi định dạng thời gian
    @Override
    public final Object invoke(Object obj) {
        // The boxed progress is unboxed to an int. A non-Number argument throws
        // ClassCastException.
        int progress = ((Number) obj).intValue();
        return this.activity.formatSeconds(progress);
    }
}
