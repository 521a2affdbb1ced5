/*
 * Listens to posted and removed status-bar notifications and drives the camera flash through
 * FlashController and FlashBlinkCountDownTimer, using switches stored in the "app_prefs" shared
 * preferences. Each posted notification first re-reads those switches into fields and may start
 * AppService. It then splits on the call category. Call notifications flash with an Int.MAX_VALUE
 * count until a stop call ends them, while message and other notifications flash for a bounded
 * number of cycles. shouldFlash reads the fields that onNotificationPosted refreshes, and removing
 * a call notification resets the call counter and the incoming-call flags.
 */
package com.valledex.flashalerts.service

import android.app.ActivityManager
import android.app.Notification
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import ui.FlashBlinkCountDownTimer
import ui.FlashController

class MyNotificationListenerService : NotificationListenerService() {
    /**
     * Set to true only after startService succeeds from onNotificationPosted and never cleared in
     * this class, so AppService is started at most once per service instance from that path.
     */
    private var appServiceStarted = false
    /**
     * These three fields are cached copies of preferences, refreshed at the start of every
     * onNotificationPosted and read later by shouldFlash and onTaskRemoved; before the first
     * notification they are all false.
     */
    private var screenOn: Boolean = false
    private var notFlashScreenOn: Boolean = false
    private var flashAllEnabled:Boolean = false

    /**
     * Counts call notifications posted by packages containing "zalo" on API P or lower. Flashing
     * starts on the 2nd post and stops on the 4th, which also resets the count: posts 1, 2, 3, 4
     * give nothing, start, nothing, stop.
     */
    private var callCount = 0
    override fun onNotificationPosted(notification: StatusBarNotification?, rankingMap: RankingMap?) {
        // Preferences are read again for every notification, so a settings change applies to the
        // next notification without restarting the service.
        val smsFlashEnabled =
            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_sms", false)

        val callFlashEnabled =
            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_calls", false)

        val notificationFlashEnabled =
            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                .getBoolean("status_turn_on_flash_notification_access", false)

        val postedNotification: Notification? = notification?.notification

        // Defaults to true, so a missing "screen_on" value counts as screen on for the screen-on
        // suppression in shouldFlash.
        screenOn =  applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
            .getBoolean("screen_on", true)
        notFlashScreenOn = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
            .getBoolean("not_flash_screen_on", false)

         flashAllEnabled = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
            .getBoolean("status_turn_on_flash_all", false)

        // When the master switch is off, stopSelf is requested but the code below still runs;
        // shouldFlash then returns false, so no flash is started on this pass.
        if (flashAllEnabled) {
            if (!appServiceStarted) {
                val activityManager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
                val isServiceRunning = activityManager.getRunningServices(Integer.MAX_VALUE).any { service ->
                    service.service.className == AppService::class.java.name
                }
                if (!isServiceRunning) {
                    // Below Android 13 the service is started unconditionally. From 13 on it is
                    // started only outside power-save mode; if skipped, appServiceStarted stays
                    // false and the next notification tries again.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        applicationContext.startService(Intent(applicationContext, AppService::class.java))
                        appServiceStarted = true
                    } else {
                        val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
                        if (!powerManager.isPowerSaveMode) {
                            applicationContext.startService(Intent(applicationContext, AppService::class.java))
                            appServiceStarted = true
                        }
                    }
                }
            }
        }else{
            stopSelf()
        }

        if (postedNotification != null) {
            if (postedNotification.category == Notification.CATEGORY_CALL) {

                // Written for every call notification before any other check, and cleared again in
                // onNotificationRemoved.
                applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE).edit().putBoolean("incomming_call_all",true).apply()

                // While "incomming_call_system" is true, this method neither starts nor stops a
                // flash for the call.
                val incommingCallSystem:Boolean = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE).getBoolean("incomming_call_system",false)
                if (!incommingCallSystem){
                    if (callFlashEnabled) {

                        // Stops any flash already running for the call when the conditions no
                        // longer allow it, rather than just ignoring the update.
                        if (!shouldFlash()){
                            FlashController.stopFlash(applicationContext)
                            return
                        }

                        // Handles call notifications without actions from packages whose name
                        // lacks "call". Int.MAX_VALUE keeps blinking until stopFlash, with on and
                        // off times defaulting to 1000 ms each.
                        if (postedNotification.actions == null && !notification!!.getPackageName().contains("call")) {
                            if (notification.getPackageName().contains("zalo")) {
                                // Only API P and lower use the callCount toggle for this package;
                                // newer versions stop the flash instead.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    callCount++
                                    if (callCount == 2) {
                                        FlashController.startFlash(
                                            Int.MAX_VALUE,
                                            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                                .getInt("frequence_flash_on_calls", 1000).toLong(),
                                            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                                .getInt("frequence_flash_off_calls", 1000).toLong(),
                                            applicationContext
                                        )
                                    } else if (callCount == 4) {
                                        callCount = 0
                                        FlashController.stopFlash(applicationContext)
                                    }
                                } else {
                                    FlashController.stopFlash(applicationContext)
                                }
                            } else {
                                FlashController.startFlash(
                                    Int.MAX_VALUE,
                                    applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                        .getInt("frequence_flash_on_calls", 1000).toLong(),
                                    applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                        .getInt("frequence_flash_off_calls", 1000).toLong(),
                                    applicationContext
                                )
                            }
                            // Returning here keeps the action-count check below from overriding
                            // the decision for action-less calls.
                            return
                        }

                        // A call notification with actions flashes only if its package lacks
                        // "dialer" and it has other than exactly one action. For example, two
                        // actions flash, while a single action or a dialer package stops the
                        // flash.
                        if (postedNotification.actions != null && !notification!!.getPackageName().contains("dialer")
                            && postedNotification.actions.size != 1
                        ) {
                            FlashController.startFlash(
                                Int.MAX_VALUE,
                                applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                    .getInt("frequence_flash_on_calls", 1000).toLong(),
                                applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                    .getInt("frequence_flash_off_calls", 1000).toLong(),
                                applicationContext
                            )
                        } else {
                            FlashController.stopFlash(applicationContext)
                        }
                    }
                }
            } else {

                // Every non-call notification is gated by shouldFlash before any category
                // filtering.
                if (!shouldFlash())return
                // System and transport categories never flash.
                if (postedNotification.category == Notification.CATEGORY_SYSTEM || postedNotification.category == Notification.CATEGORY_TRANSPORT) {
                    return
                }
                // Matches on substring, so any package name containing "android", not only the
                // framework, is skipped when it has no category and no actions.
                if (postedNotification.actions == null && postedNotification.category == null && notification!!.getPackageName()
                        .contains("android")
                ) {
                    return
                }
                // Skips uncategorized system UI notifications that carry exactly one action.
                if (postedNotification.category == null && notification!!.getPackageName()
                        .contains("com.android.systemui") && postedNotification.actions?.size == 1
                ) {
                    return
                }
                // Because && binds tighter than ||, a package containing "messaging" matches in
                // any category, while one containing "cmail" matches only with CATEGORY_MESSAGE.
                if (notification!!.getPackageName().contains("messaging") || (notification.getPackageName()
                        .contains("cmail")) && postedNotification.category == Notification.CATEGORY_MESSAGE
                ) {

                    if (!shouldFlash())return
                    if (!smsFlashEnabled) {
                        return
                    }
                    // Messages blink a fixed 3 times using the SMS on/off times, each defaulting
                    // to 1000 ms.
                    FlashController.startFlash(
                        3,
                        applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                            .getInt("frequence_flash_on_sms", 1000).toLong(),
                        applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                            .getInt("frequence_flash_off_sms", 1000).toLong(),
                        applicationContext
                    )
                } else {
                    if (notificationFlashEnabled) {
                        // Play Store and service notifications do not flash
                        if (!(postedNotification.category == null && notification.getPackageName()
                                .contains("vending") ||
                            postedNotification.category == Notification.CATEGORY_SERVICE)
                        ) {
                            // With the defaults of 1000 ms on and 1000 ms off, one blink period is
                            // 2000 ms and three periods are 6000 ms.
                            val onMillis = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                .getInt("frequence_flash_on_notification", 1000).toLong()
                            val offMillis = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
                                .getInt("frequence_flash_off_notification", 1000).toLong()
                            val powerManager = applicationContext.getSystemService(POWER_SERVICE) as PowerManager
                            val wakeLock = powerManager.newWakeLock(
                                PowerManager.PARTIAL_WAKE_LOCK,
                                "Flash Alert"
                            )
                            // The timeout covers three full on+off periods, 6000 ms with defaults,
                            // so the CPU stays awake for the blinking and the lock releases itself
                            // afterwards without an explicit release.
                            wakeLock?.acquire((offMillis + onMillis) * 3)
                            // Passed onMillis, a total of three periods and one period as the
                            // step; with defaults these are 1000, 6000 and 2000.
                            FlashBlinkCountDownTimer(
                                applicationContext,
                                onMillis,
                                (offMillis + onMillis).times(
                                    3.toLong()
                                ),
                                offMillis + onMillis
                            ).start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false if the master switch is off, the ringer mode is not allowed, or both
     * "not_flash_screen_on" and the cached screen_on are set. With "save_battery" on, it requires
     * capacity above 20: 20% gives false and 21% gives true. It depends on fields set earlier in
     * onNotificationPosted.
     */
    private fun shouldFlash(): Boolean {
        val bm = applicationContext.getSystemService(BATTERY_SERVICE) as BatteryManager
        // Capacity is read as a remaining-charge percentage, compared against 20 below.
        val level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        val sharedPreferences = applicationContext.getSharedPreferences(("app_prefs"), MODE_PRIVATE)
        val saveBattery: Boolean = sharedPreferences.getBoolean("save_battery", false)

        if (!flashAllEnabled) return false
        // Only in the ringer modes the user chose in the flash settings
        if (!AppService.isRingerModeAllowed(applicationContext)) return false

        return if (notFlashScreenOn && screenOn){
            false
        } else if (saveBattery){
            level > 20
        } else {
            true
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, ranking: RankingMap?, reason: Int) {
        val removedNotification: Notification? = sbn?.notification
        // Only removed call notifications reset state. callCount returns to 0 so the next call
        // starts its toggle afresh, and both incoming-call flags are cleared around stopping the
        // flash.
        if (removedNotification?.category == Notification.CATEGORY_CALL) {
          callCount = 0

            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE).edit().run {
                putBoolean("incomming_call_all", false)
            }.apply()

            FlashController.stopFlash(applicationContext)

            applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE).edit().run {
                putBoolean("incomming_call_system", false)
            }.apply()

        }
        // Forwarded to the base class for every removal, call or not.
        super.onNotificationRemoved(sbn, ranking, reason)
    }


    /**
     * Uses the flashAllEnabled value cached by the last posted notification. If none has arrived
     * since creation it is false, and the service stops itself.
     */
    override fun onTaskRemoved(task: Intent?) {
        if (flashAllEnabled) {
            startService(Intent(applicationContext, AppService::class.java))
        } else {
            stopSelf()
        }

        super.onTaskRemoved(task)
    }

}
