/*
 * Wraps the platform Vibrator behind one lazily created shared instance that plays one-shot,
 * waveform, predefined and preset haptic patterns. init or setVibrator must run before any play,
 * cancel or capability call, because reading the lateinit field throws until then. Each play
 * method builds a VibrationEffect and sends it to the same Vibrator.
 */
package com.zalvotec.sdk.utils.os.vibrator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorHelper {

    private lateinit var vibrator: Vibrator

    fun init(context: Context) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun vibrateWaveform(timings: LongArray, amplitudes: IntArray, repeat: Int) {
        val effect = VibrationEffect.createWaveform(
            timings,
            amplitudes,
            repeat
        )
        vibrator.vibrate(effect)
    }

    fun vibrateOneShot(timing: Long, amplitude: Int) {
        val effect = VibrationEffect.createOneShot(timing, amplitude)
        vibrator.vibrate(effect)
    }

    fun vibratePredefined(effectId: Int) {
        // Below Android Q this does nothing and raises no error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val effect = VibrationEffect.createPredefined(effectId)
            vibrator.vibrate(effect)
        }
    }

    fun stopVibration() {
        vibrator.cancel()
    }

    fun hasAmplitudeControl(): Boolean {
        return vibrator.hasAmplitudeControl()
    }

    fun hasVibrator(): Boolean {
        return vibrator.hasVibrator()
    }

    fun setVibrator(vibrator: Vibrator) {
        this.vibrator = vibrator
    }

    // Styles 0-3 are fixed patterns; 4 and 5 vibrate for waveTime ms at low and full amplitude.
    fun vibratePreset(style: Int, waveTime: Int) {
        // Calls go through the shared instance, not this object, so the Vibrator used is the
        // singleton's. Any style outside 0 to 5 does nothing.
        when (style) {
            0 -> VibratorHelper.instance.vibrateOneShot(50, 10)
            1 -> VibratorHelper.instance.vibrateOneShot(100, 15)
            2 -> VibratorHelper.instance.vibrateOneShot(500, 25)
            // Plays three 80 ms pulses at amplitude 50, each followed by 50 ms of silence, for
            // about 390 ms in total. A repeat of -1 plays the pattern once.
            3 -> VibratorHelper.instance.vibrateWaveform(longArrayOf(80, 50, 80, 50, 80, 50), intArrayOf(50, 0, 50, 0, 50, 0), -1)
            4 -> VibratorHelper.instance.vibrateWaveform(longArrayOf(waveTime.toLong()), intArrayOf(25), -1)
            5 -> VibratorHelper.instance.vibrateWaveform(longArrayOf(waveTime.toLong()), intArrayOf(255), -1)
        }
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VibratorHelper()
        }
    }
}
