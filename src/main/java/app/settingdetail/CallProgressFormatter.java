package app.settingdetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

// Lớp CallProgressFormatter dùng để định dạng vị trí thanh trượt thành giây hiển thị cho người dùng trong CallSettingDetailActivity
public final class CallProgressFormatter extends Lambda implements Function1 {
    private final CallSettingDetailActivity activity;

    // Constructor lưu activity để dùng formatSeconds() khi chuyển đổi số nguyên thành chuỗi thời gian
    public CallProgressFormatter(CallSettingDetailActivity activity) {
        // Arity 1 matches Function1, so invoke() receives exactly one argument.
        super(1);
        this.activity = activity;
    }

    // Invoke nhận vào progress (số nguyên) và trả về chuỗi định dạng thời gian
    @Override
    public final Object invoke(Object obj) {
        // The progress value arrives boxed and is unboxed to an int before formatting. Any Number
        // subclass is accepted.
        int progress = ((Number) obj).intValue();
        return this.activity.formatSeconds(progress);
    }
}
