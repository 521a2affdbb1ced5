/*
 * Click handler that dismisses its dialog and then invokes the reward function. Both branches of
 * the mode switch run the same steps in the same order, so the mode value does not change the
 * outcome.
 */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class RewardDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final AlertDialog dialog;
    public final Function0 reward;

    public RewardDialogClickListener(AlertDialog dialog, Function0 reward, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.reward = reward;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                reward.invoke();
            }
            break;

            default: {
                dialog.dismiss();
                reward.invoke();
            }
            break;
        }
    }
}
