/*
 * Stores the views HomeFragment passes in, then sets the aliases from them during construction.
 * adContainer is the only view looked up here: findViewById on root runs at construction time.
 * Because that property is typed as a non-null ViewGroup, a missing R.id.nativeAds throws
 * NullPointerException at that point rather than later. @JvmField exposes every property to Java
 * callers as a plain public field. Nothing checks that the passed views belong to root.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.valledex.flashalerts.R

/**
 * Binding of fragment_flash_alert (page 2 of Home), built by HomeFragment with named arguments.
 * The listeners reach some views under other names; those are the same views, not copies.
 */
class FlashHomeBinding(
    @JvmField val root: ScrollView,
    @JvmField val clFlash: ConstraintLayout,
    @JvmField val groupHiddenBlur: Group,
    @JvmField val ivCall: ImageView,
    @JvmField val ivMenu: ImageView,
    @JvmField val ivNotification: ImageView,
    @JvmField val ivPhone: ImageView,
    @JvmField val ivSms: ImageView,
    @JvmField val swFlash: SwitchCompat,
    @JvmField val tvOff: TextView,
    @JvmField val tvOn: TextView,
    @JvmField val tvStatusCall: TextView,
    @JvmField val tvStatusNotification: TextView,
    @JvmField val tvStatusSms: TextView,
    @JvmField val tvTurnOnCalls: TextView,
    @JvmField val tvTurnOnNotification: TextView,
    @JvmField val tvTurnOnSms: TextView,
    @JvmField val viewCall: View,
    @JvmField val viewNotification: View,
    @JvmField val viewSms: View,
    @JvmField val viewTurnOnCall: View,
    @JvmField val viewTurnOnNotification: View,
    @JvmField val viewTurnOnSms: View,
) : ViewBinding {

    /** The master switch. */
    @JvmField val switchFlashAll: SwitchCompat = swFlash
    /**
     * Same object as swFlash and switchFlashAll, so a checked-change listener set through any one
     * name replaces one set through another.
     */
    @JvmField val switchAll: SwitchCompat = swFlash
    @JvmField val flashSwitch: SwitchCompat = swFlash

    /** The rows' tap targets, which onResume enables and disables together. */
    @JvmField val cardCalls: View = viewTurnOnCall
    /**
     * Same view as viewTurnOnSms and smsOption.
     */
    @JvmField val cardSms: View = viewTurnOnSms
    @JvmField val cardNotifications: View = viewTurnOnNotification
    /**
     * callOption, smsOption and notificationOption repeat the card aliases, so enabling through
     * either set changes the same three views.
     */
    @JvmField val callOption: View = viewTurnOnCall
    @JvmField val smsOption: View = viewTurnOnSms
    @JvmField val notificationOption: View = viewTurnOnNotification

    /** Selected while the master switch shows "on" (see HomeFragment.setSwitchState). */
    @JvmField val tvTip: TextView = tvOn

    /** The native-ad slot (R.id.nativeAds). */
    @JvmField val adContainer: ViewGroup = root.findViewById(R.id.nativeAds)

    /**
     * Returns the ScrollView given as root; the other views sit under it only if the caller took
     * them from that tree.
     */
    override fun getRoot(): View = root
}
