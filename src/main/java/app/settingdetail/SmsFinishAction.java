package app.settingdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

// Lớp SmsFinishAction dùng để kết thúc SmsSettingDetailActivity khi được gọi
public final class SmsFinishAction extends Lambda implements Function0 {
    private final SmsSettingDetailActivity activity;

    // Constructor lưu activity sẽ bị kết thúc bởi phương thức finish()
    public SmsFinishAction(SmsSettingDetailActivity smsSettingDetailActivity) {
        // Arity 0 matches Function0. The activity to close is fixed when the action is built.
        super(0);
        this.activity = smsSettingDetailActivity;
    }

    // Invoke phương thức, gọi finish() để đóng SmsSettingDetailActivity
    @Override
    public final Object invoke() {
        this.activity.finish();
        // Unit.INSTANCE is returned because Kotlin callers expect a Unit result from this
        // callback.
        return Unit.INSTANCE;
    }
}
