package app.settingdetail;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.valledex.flashalerts.ui.component.settingdetail.NotificationSettingDetailActivity;

import ui.FlashController;

// Lớp NotificationSeekBarListener dùng để lắng nghe sự thay đổi vị trí thanh trượt trong NotificationSettingDetailActivity
public final class NotificationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final int barIndex;
    private final NotificationSettingDetailActivity activity;
    private final TextView valueView;
    private final Function1<Integer, String> formatter;

    // Constructor lưu các giá trị cần thiết
    public NotificationSeekBarListener(int barIndex, NotificationSettingDetailActivity activity, TextView valueView, Function1 formatter) {
        this.barIndex = barIndex;
        this.activity = activity;
        this.valueView = valueView;
        this.formatter = (Function1<Integer, String>) formatter;
    }

    // Khi thanh trượt thay đổi giá trị, lưu giá trị mới vào activity và cập nhật giá trị mới hiển thị lên màn hình
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // barIndex 0 writes onFrequency. Every other index writes offFrequency, so only two bars
        // are told apart.
        if (this.barIndex == 0) {
            this.activity.onFrequency = progress;
        } else {
            this.activity.offFrequency = progress;
        }
        // The label is updated on every change, including programmatic ones, because fromUser is
        // not checked.
        this.valueView.setText(this.formatter.invoke(progress));
    }

    // Bắt đầu kéo thanh trượt, không làm gì đặc biệt
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Khi ngừng chạm vào thanh trượt và isCheckingPermission bật, gọi `FlashController.stopFlash(context)` rồi `FlashController.startFlash(Integer.MAX_VALUE, bật, tắt, context)`
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Here the gate is isCheckingPermission rather than isActive. The flash is stopped and
        // then restarted with the current onFrequency/offFrequency, once per drag release.
        if (this.activity.isCheckingPermission) {
            FlashController.stopFlash(this.activity);
            FlashController.startFlash(Integer.MAX_VALUE, this.activity.onFrequency, this.activity.offFrequency, this.activity);
        }
    }
}
