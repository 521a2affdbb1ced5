package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;

// Lớp CallFinishAction đơn giản, thi hành hành động kết thúc Activity khi được gọi
public final class CallFinishAction extends Lambda implements Function0 {
    private final CallSettingDetailActivity activity;

    // Constructor lưu activity sẽ bị kết thúc
    public CallFinishAction(CallSettingDetailActivity activity) {
        // Arity 0 matches Function0. invoke() takes no arguments.
        super(0);
        this.activity = activity;
    }

    // Invoke phương thức, gọi finish() để đóng CallSettingDetailActivity
    @Override
    public final Object invoke() {
        this.activity.finish();
        // Unit.INSTANCE is returned because Kotlin callers expect a Unit result from this
        // callback.
        return Unit.INSTANCE;
    }
}
