/*
 * Groups independent top-level helpers that share no state. StringBuilder helpers append values in
 * order and return the text, and two mappers turn the click constants into names. The rest are
 * small integer formulas and guards that throw NullPointerException or ClassCastException. Null
 * strings given to the builders are appended as the text "null", as StringBuilder.append does.
 */
package app.ui.state

import androidx.datastore.preferences.protobuf.D_2
import androidx.lifecycle.A0_2
import androidx.lifecycle.J_2
import androidx.lifecycle.x0_2
import app.common.TextJoiner
import app.wallpaper.data2.CastTarget
import app.wallpaper.data2.WallpaperUtils
import com.google.android.gms.internal.ads.zzfk
import com.google.android.gms.internal.ads.zzhat
import com.google.android.gms.internal.ads.zzhca
import com.google.android.gms.internal.measurement.zzjq
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.gms.internal.play_billing.zzcz
import kotlin.reflect.KClass

private const val LEFT_CLICK = 1

private const val MIDDLE_CLICK = 2

private const val RIGHT_CLICK = 3

private const val NOT_CROSSED: String = "NOT_CROSSED"

private const val CROSSED: String = "CROSSED"

private const val COLLAPSED: String = "COLLAPSED"

/**
 * Declared Nothing: it appends index, name, aux and country, passes the text to k_2.t, then always
 * throws NullPointerException.
 */
fun failBuilder(sb: StringBuilder, index: Int, name: String?, aux: String?, country: String?): Nothing {
    sb.append(index)
    sb.append(name)
    sb.append(aux)
    sb.append(country)
    kotlin.jvm.internal.k_2.t(sb.toString())
    throw NullPointerException()
}

/**
 * Maps 1, 2 and 3 to CROSSED, NOT_CROSSED and COLLAPSED; any other value yields the text "null",
 * not a null reference.
 */
fun crossingName(constant: Int): String = when (constant) {
    LEFT_CLICK -> CROSSED
    MIDDLE_CLICK -> NOT_CROSSED
    RIGHT_CLICK -> COLLAPSED
    else -> "null"
}

/**
 * Uses the same constants as crossingName; for example, 3 gives "Right".
 */
fun buttonName(constant: Int): String = when (constant) {
    LEFT_CLICK -> "Left"
    MIDDLE_CLICK -> "Middle"
    RIGHT_CLICK -> "Right"
    else -> "null"
}

fun <T : x0_2> createViewModel(factory: A0_2, modelClass: KClass<T>, extras: k2.c_2): x0_2 =
    factory.c(modelClass.java, extras)

// Default observer callback: nothing to do beyond the parameter check.
fun verifyOwnerUi(owner: J_2) {
}

// Default observer callback: nothing to do beyond the parameter check.
fun verifyOwnerDismiss(owner: J_2) {
}

fun sumInt(number: Int, num_to_add: Int, base: Int) =
    zzhat.zzD(number) + num_to_add + base

/**
 * Multiplies before dividing, so truncation happens once: (3, 5, 2, 10) gives 15 / 2 = 7, plus 10
 * = 17. A zero simulationType throws ArithmeticException, and a large product wraps around Int.
 */
fun computeEndOffset(offset: Int, inStart: Int, simulationType: Int, outStart: Int) =
    offset * inStart / simulationType + outStart

/**
 * Overflow wraps silently, since both steps use Int arithmetic.
 */
fun hashWithOffset(value: String, offset: Int, factor: Int) =
    (value.hashCode() + offset) * factor

/**
 * A null suffix is appended as text: ("id=", 7, null) gives "id=7null".
 */
fun concatNumber(prefix: String, number: Int, suffix: String?): String =
    StringBuilder(prefix).append(number).append(suffix).toString()

fun concatStrings(first: String, second: String?, third: String?): String =
    StringBuilder(first).append(second).append(third).toString()

/**
 * The append helpers change the given builder and return all of its content, not only the part
 * just appended.
 */
fun appendNumberAndChar(builder: StringBuilder, number: Int, character: Char): String {
    builder.append(number)
    builder.append(character)
    return builder.toString()
}

fun appendNumberAndText(builder: StringBuilder, number: Int, text: String?): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendLongAndText(builder: StringBuilder, number: Long, text: String?): String {
    builder.append(number)
    builder.append(text)
    return builder.toString()
}

fun appendTextAndChar(builder: StringBuilder, text: String?, character: Char): String {
    builder.append(text)
    builder.append(character)
    return builder.toString()
}

fun appendTexts(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Returns the builder rather than a String so callers can keep appending.
 */
fun startWithNumbers(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder =
    StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * WallpaperUtils.require runs on both arguments before the empty builder is created.
 */
fun newBuilder(value: String?, name: String?): StringBuilder {
    WallpaperUtils.require(value, name)
    return StringBuilder()
}

/**
 * Only a flag of 0 fails; the exception goes with WallpaperUtils' class name to
 * WallpaperUtils.target before it is thrown.
 */
fun checkNotNull(flag: Int, name: String) {
    if (flag == 0) {
        val npe = NullPointerException(WallpaperUtils.parameterMessage(name))
        WallpaperUtils.target(WallpaperUtils::class.java.name, npe)
        throw npe
    }
}

/**
 * Accepts only null; any non-null value throws ClassCastException.
 */
fun setRemaining(value: D_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun setRemaining(value: zzhca?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun setRemaining(value: zzjq?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun setRemaining(value: zzcz?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun setRemaining(value: CastTarget?) {
    throw ClassCastException()
}

fun setRemaining(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * The message is prefix followed by value, with a null value rendered as "null".
 */
fun logWithPrefix(value: String?, prefix: String, tag: String?) {
    zzfk.zzf(tag, prefix + value)
}

/**
 * Appends in the order given and returns nothing, so the result is read from the builder.
 */
fun StringBuilder.appendFields(index: Int, left: String?, right: String?, country: String?) {
    this.append(index)
    this.append(left)
    this.append(right)
    this.append(country)
}

fun Int.setCrowdingUptimeMillis(second: Int, third: Int): Int {
    var result: Int = zzby.zzw(this)
    result += second
    result += third
    return result
}

/**
 * Works like checkNotNull, but the message comes from TextJoiner.join applied to name and " must
 * not be null".
 */
fun setRemaining(flag: Int, name: String) {
    if (flag == 0) {
        val npe = NullPointerException(TextJoiner.join(name, " must not be null"))
        WallpaperUtils.target(WallpaperUtils::class.java.name, npe)
        throw npe
    }
}
