package app.settingdetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

// Lớp CallProgressFormatterAlt dùng để định dạng vị trí thanh trượt thành giây hiển thị cho người dùng trong CallSettingDetailActivity
public final class CallProgressFormatterAlt extends Lambda implements Function1 {
    private final CallSettingDetailActivity activity;

    // Constructor lưu activity để dùng formatSeconds() khi chuyển đổi số nguyên thành chuỗi thời gian
    public CallProgressFormatterAlt(CallSettingDetailActivity activity) {
        // Same arity and behaviour as CallProgressFormatter. Each instance formats using the
        // activity it was built with.
        super(1);
        this.activity = activity;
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
