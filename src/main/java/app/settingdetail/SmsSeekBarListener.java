package app.settingdetail;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import com.valledex.flashalerts.ui.component.settingdetail.SmsSettingDetailActivity;

import ui.FlashController;

// Lớp SmsSeekBarListener dùng để lắng nghe sự thay đổi vị trí thanh trượt trong SmsSettingDetailActivity
public final class SmsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final int barIndex;
    private final SmsSettingDetailActivity activity;
    private final TextView valueView;
    private final Function1<Integer, String> formatter;

    // Constructor lưu các giá trị cần thiết
    public SmsSeekBarListener(int barIndex, SmsSettingDetailActivity activity, TextView valueView, Function1 formatter) {
        this.barIndex = barIndex;
        this.activity = activity;
        this.valueView = valueView;
        this.formatter = (Function1<Integer, String>) formatter;
    }

    // Khi thanh trượt thay đổi giá trị, lưu giá trị mới vào activity và cập nhật giá trị mới hiển thị lên màn hình
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // barIndex 0 writes onTime. Every other index writes offTime, so only two bars are told
        // apart.
        if (this.barIndex == 0) {
            this.activity.onTime = progress;
        } else {
            this.activity.offTime = progress;
        }
        // The label is updated on every change, including programmatic ones, because fromUser is
        // not checked.
        this.valueView.setText(this.formatter.invoke(progress));
    }

    // Bắt đầu kéo thanh trượt, không làm gì đặc biệt
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    // Khi ngừng chạm vào thanh trượt và isActive bật, gọi `FlashController.stopFlash(context)` rồi `FlashController.startFlash(Integer.MAX_VALUE, bật, tắt, context)`
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The flash restarts only when the finger lifts. It is stopped first so the new
        // onTime/offTime take effect, and nothing happens unless isActive is set.
        if (this.activity.isActive) {
            FlashController.stopFlash(this.activity);
            FlashController.startFlash(Integer.MAX_VALUE, this.activity.onTime, this.activity.offTime, this.activity);
        }
    }
}
