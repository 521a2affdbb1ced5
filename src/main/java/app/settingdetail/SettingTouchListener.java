package app.settingdetail;

import android.view.MotionEvent;
import android.view.View;

import com.valledex.flashalerts.ui.component.settingdetail.CallSettingDetailActivity;
import com.inmobi.media.gb_2;

// Lớp SettingTouchListener dùng làm trình lắng nghe sự kiện onTouch cho các nút trong CallSettingDetailActivity
public final class SettingTouchListener implements View.OnTouchListener {
    private final int mode;

    // Constructor nhận mode (0 = chặn sự kiện di chuyển, khác = chuyển sự kiện cho gb_2$h) để phân biệt hành vi xử lý sự kiện
    public SettingTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Nonzero modes hand the whole event to gb_2$h.a and return its result.
        if (this.mode != 0) {
            return gb_2.h.a(view, motionEvent);
        }
        // Trả về true nếu người dùng đang vuốt/di chuyển ngón tay trên màn hình (ACTION_MOVE)
        // Returning true consumes move events, so drags never reach the view. Every other action
        // returns false and passes through.
        return motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
