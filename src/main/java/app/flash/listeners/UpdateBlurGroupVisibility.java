/*
 * Maps an integer state onto the visibility of the groupHiddenBlur views: 1 shows the group, 2
 * hides it, and null or any other value leaves it as it is. It returns Unit, as the Function1 it
 * implements requires.
 */
package app.flash.listeners;

import kotlin.Unit;

import androidx.constraintlayout.widget.Group;

import ui.GroupVisibility;

public final class UpdateBlurGroupVisibility extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeFragment fragment;

    public UpdateBlurGroupVisibility(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (num != null && num.intValue() == 1) {
            Group group = fragment.getBinding().groupHiddenBlur;
            GroupVisibility.show(group);
        } else if (num != null && num.intValue() == 2) {
            Group group2 = fragment.getBinding().groupHiddenBlur;
            GroupVisibility.hide(group2);
        }
        return Unit.INSTANCE;
    }
}
