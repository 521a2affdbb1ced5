/*
 * A foreground service that asks FlashController to flash on incoming calls, and keeps screen and
 * call state in the "app_prefs" shared preferences. onCreate promotes the service to the
 * foreground with the notification from buildNotification, then registers two receivers.
 * screenReceiver writes "screen_on". callReceiver reads that key along with the user's switches,
 * battery level and ringer mode to decide whether a ringing call starts the flash. onDestroy
 * clears "service_starting" and unregisters both receivers, which relies on onCreate having
 * registered them.
 */
package com.valledex.flashalerts.service

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import com.valledex.flashalerts.R
import ui.FlashController

class AppService : Service() {

    override fun onCreate() {
        super.onCreate()

        // Set to true for as long as the service lives; onDestroy writes false.
        savePreference("service_starting", true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    // On Android 13 and later the foreground start is typed as media playback. If
                    // the system refuses, the exception is only logged and the service keeps
                    // running without foreground status.
                    startForeground(123, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    Log.e("ForegroundServiceStartNotAllowedException", "onCreate: ${e.message}")
                }
            } else {
                startForeground(123, buildNotification())
            }
        } else {
            startService(Intent(applicationContext, AppService::class.java))
        }

        val filterScreen = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }

        val phoneState = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        // Both receivers are fields, so they are built before onCreate runs and are never null
        // here.
        registerReceiver(callReceiver, phoneState)
        registerReceiver(screenReceiver, filterScreen)

    }

    /**
     * Every start request promotes the service to the foreground again. START_STICKY asks the
     * system to recreate the service after it kills it; the intent is then null and is never read
     * here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground(123, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                Log.e("ForegroundServiceStartNotAllowedException", "onStartCommand: ${e.message}")
            }
        } else {
            startForeground(123, buildNotification())
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {

        savePreference("service_starting", false)

        stopSelf()
        // Each receiver must still be registered; unregistering one that is not throws
        // IllegalArgumentException.
        unregisterReceiver(callReceiver)
        unregisterReceiver(screenReceiver)
        super.onDestroy()
    }

    private fun savePreference(key: String, value: Boolean) {
        // Every write goes to the same "app_prefs" file that the receivers and isRingerModeAllowed
        // read. KTX edit applies the change asynchronously.
        val prefs = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
        prefs.edit {
            putBoolean(key, value)
        }
    }

    /**
     * Reads all settings afresh on every broadcast, so changes made in the settings screen take
     * effect on the next phone-state change without restarting the service.
     */
    private val callReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val bm = context.getSystemService(BATTERY_SERVICE) as BatteryManager
            // Battery charge as a percentage from 0 to 100, compared against 20 below.
            val batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

            val prefs = applicationContext.getSharedPreferences("app_prefs", MODE_PRIVATE)
            val turnSaveBattery = prefs.getBoolean("save_battery", false)
            val statusTurnOnFlashAll = prefs.getBoolean("status_turn_on_flash_all", false)
            val statusTurnOnFlashCalls = prefs.getBoolean("status_turn_on_flash_calls", false)
            // Defaults to true until screenReceiver has seen a screen event.
            val statusLockScreenEnabled = prefs.getBoolean("screen_on", true)
            val statusNotFlashScreenOn = prefs.getBoolean("not_flash_screen_on", false)

            // Both switches must be on; for example, all=true with calls=false exits before any
            // state is handled.
            if (!statusTurnOnFlashAll || !statusTurnOnFlashCalls) return

            when (intent?.action) {
                TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                    // Idle and offhook stop the flash before any of the gates below, so a flash
                    // already running ends even when those gates would block a new one.
                    when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                        TelephonyManager.EXTRA_STATE_IDLE -> {
                            FlashController.stopFlash(context)
                            // A call that rang with the flash has ended: the home screen shows its
                            // post-call tip once.
                            if (prefs.getBoolean("incomming_call_all", false)) {
                                savePreference("finish_by_call", true)
                            }
                            savePreference("incomming_call_all", false)
                        }

                        // An answered call clears the flag without setting "finish_by_call".
                        // Ringing, then offhook, then idle therefore reaches idle with the flag
                        // already false, and no tip is shown.
                        TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                            FlashController.stopFlash(context)
                            savePreference("incomming_call_all", false)
                        }
                    }

                    // The user chose not to flash while the screen is on
                    if (statusNotFlashScreenOn && statusLockScreenEnabled) {
                        return
                    }

                    // Battery saving: no flash at 20% or less
                    if (turnSaveBattery && batteryLevel <= 20) {
                        return
                    }

                    // Only in the ringer modes the user chose in the flash settings
                    if (!isRingerModeAllowed(context)) {
                        return
                    }

                    // The state is read again. Only RINGING acts here; idle and offhook were fully
                    // handled above and fall through with no further effect.
                    when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {

                        TelephonyManager.EXTRA_STATE_RINGING -> {
                            savePreference("incomming_call_system", true)
                            savePreference("incomming_call_all", true)
                            // Separate on and off durations come from the call settings, each
                            // defaulting to 1000 when unset.
                            val onTime = prefs.getInt("frequence_flash_on_calls", 1000).toLong()
                            val offTime = prefs.getInt("frequence_flash_off_calls", 1000).toLong()
                            FlashController.startFlash(Int.MAX_VALUE, onTime, offTime, applicationContext)
                        }

                    }
                }
            }
        }
    }

    /**
     * Mirrors the screen state into "screen_on". It receives events only while the service is
     * alive, so the stored value can be stale after the service stops.
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    savePreference("screen_on", false)
                }

                Intent.ACTION_SCREEN_ON -> {
                    savePreference("screen_on", true)
                }
            }
        }
    }

    private fun buildNotification(): Notification {
        val channelId = "ASM_Flash_Alert_ForegroundServiceChannel"
        val channelName = "Foreground Service Channel"

        // Notification channels exist from Android 8 on. Creating a channel whose id already
        // exists leaves the existing channel as it is, so repeat calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = "Channel for Foreground Service"
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // getIdentifier returns 0 when no drawable named "logo_app" exists. That case selects the
        // builder that sets no small icon.
        val hasIcon = resources.getIdentifier("logo_app", "drawable", packageName) != 0

        return if (hasIcon) {
            NotificationCompat.Builder(this, channelId)
                .setContentTitle("Foreground Service")
                .setContentText("Service is running")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
        } else {
            NotificationCompat.Builder(this, channelId)
                .setContentTitle("Foreground Service")
                .setContentText("Service is running")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
        }
    }

    companion object{
        /**
         * The flash settings' ringer-mode switches ("mode_normal", "mode_vibrate", "mode_silient",
         * on by default) say in which ringer modes alerts flash.
         */
        @JvmStatic
        fun isRingerModeAllowed(context: Context): Boolean {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Any ringer mode other than silent or vibrate falls to "mode_normal". Because a
            // missing key counts as allowed, every mode flashes until the user turns one off.
            return when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> prefs.getBoolean("mode_silient", true)
                AudioManager.RINGER_MODE_VIBRATE -> prefs.getBoolean("mode_vibrate", true)
                else -> prefs.getBoolean("mode_normal", true)
            }
        }
    }

}
