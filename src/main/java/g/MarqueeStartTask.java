/*
 * One Runnable type stands for several deferred jobs. Each job is picked by a tag, with owner and
 * target as the objects that job needs. Only tag 9 does anything; every other tag returns without
 * effect.
 */
package g;

import android.widget.TextView;

import com.valledex.flashalerts.ui.component.textflashlight.TextFlashlightActivity;

import ui.GroupVisibility;

/**
 * Runnable whose job is picked by tag.
 */
public final class MarqueeStartTask implements Runnable {
    public final int tag;
    public final Object owner;
    public final Object target;

    public MarqueeStartTask(int tag, Object owner, Object target) {
        this.tag = tag;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 9: {
                // Text flashlight, run mode: the text starts moving along the screen.
                TextFlashlightActivity activity = (TextFlashlightActivity) owner;
                // The text is read from the launching intent at run time, so if the extra is
                // absent, null is what reaches setMarqueeText.
                GroupVisibility.setMarqueeText((TextView) target, activity.getIntent().getStringExtra("key_text_flashlight"));
                break;
            }
            default:
                break;
        }
    }
}
