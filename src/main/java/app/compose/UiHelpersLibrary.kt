// Members of UiHelpers that copy library code (protobuf's UTF-8 decoding, core-ktx's bundleOf,
// androidx.core's DrawableCompat, CompoundButtonCompat and ComplexColorCompat, Compose's Constraints
// packing, Paragraph and rememberSaveable, okio and Coil cache file helpers, Guava's
// hasSameComparator, a matrix inverse): the real libraries provide these and the app calls none of
// them, so this file stays out of the build (pom.xml's stage.excludes; see the README).
package app.compose

import app.ui2.Language
import ads.banner.BannerAdServiceImpl
import ads.AdController
import ads.createBannerView
import ads.rememberAdManager
import ads.rememberFullScreenAds
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import autofill.AutofillIdWrapper
import autofill.AutofillIds
import callback.CallbackResult
import collect.SortedIterable
import color.ComplexColor
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.settings.SettingViewModel
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel
import com.google.android.gms.internal.play_billing.zzbq
import com.google.android.gms.internal.play_billing.zzdc
import com.google.common.base.Preconditions
import com.google.common.collect.Ordering
import app.insets.LocalWindowInsets
import compat.BundleSizes
import compat.UserManagers
import components.PreviewPlaceholder
import content.ColorStateLists
import core.CacheResponse
import app.compose2.NetworkHeaders
import core.SelectionIndicator
import core.SystemBarsEffect
import dagger.hilt.EntryPoints
import graphics.DrawableApi21
import graphics.DrawableApi23
import graphics.TintAwareDrawable
import graphics.WrappedDrawable
import graphics.WrappedDrawableApi14
import graphics.WrappedDrawableApi21
import app.ui2.LanguageUiState
import language.languageItems
import language.scrollToSelectedLanguage
import navigation.homeGraph
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import org.xmlpull.v1.XmlPullParser
import resources.ResourcesLoaderFactory
import saveable.SaveableHolder
import settings.SettingList
import settings.SettingTopBar
import settings.loadSettingAds
import splash.SplashLayout
import splash.awaitSplashAd
import splash.finishSplash
import splash.loadSplashAds
import splash.loadingTips
import splash.onSplashAdChanged
import splash.releaseSplashAds
import splash.rotateLoadingTip
import splash.runSplashProgress
import app.theme.AppFontFamily
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import video.RotationEffectBuilder
import widget.CompoundButtonApi23
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Collections
import java.util.SortedSet
import kotlin.math.max
import kotlin.math.pow

/**
 * Gathers static helpers in the companion, while subclasses supply the two abstract callbacks. The
 * helpers decode two-, three- and four-byte UTF-8 sequences into a char array, and pack width and
 * height bounds into one Long for Compose Constraints. They handle drawables and compound buttons
 * by API level, falling back to reflection handles cached in companion vars. They also build
 * Bundles, read tint and color attributes from XML, manage files through okio, and write and read
 * a cached response as newline-separated text. The only shared state is the reflection cache: each
 * handle is looked up at most once.
 */
abstract class UiHelpersLibrary {

    abstract fun onError(error: Throwable)
    abstract fun onResult(result: CallbackResult)

    companion object {

        // Cached handle for Drawable.setLayoutDirection(int), used only below API 23; it stays
        // null when the lookup failed, and is set back to null once an invoke throws.
        var setLayoutDirectionMethod: Method? = null

        // Set to true after the first lookup attempt, whether or not it succeeded, so a missing
        // method is never searched for again.
        var setLayoutDirectionFetched = false

        var getLayoutDirectionMethod: Method? = null

        var getLayoutDirectionFetched = false

        // Cached reflective handle for CompoundButton's mButtonDrawable field, used by
        // getButtonDrawable below API 23, together with its own fetched flag.
        var buttonDrawableField: Field? = null

        var buttonDrawableFetched = false

        // These three handles are filled together by prepareRotationReflection and stay null until
        // it has run.
        var rotationBuilderConstructor: Constructor<*>? = null

        var setRotationDegreesMethod: Method? = null

        var buildMethod: Method? = null

        // Decodes a four-byte UTF-8 sequence into a surrogate pair.
        @Throws(zzdc::class)
        fun decodeUtf8FourBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte, chars: CharArray, index: Int) {
            // Rejects bad continuation bytes, overlong forms and code points above U+10FFFF. The
            // shift by 28 puts b1's low nibble into the top bits, and b2 + 112 is 0 for 0x90. For
            // lead 0xF0 with b2 0x8F the sum is -1, so the shift by 30 gives -1 and the sequence
            // is rejected. For 0xF4 with b2 0x90 the sum is 0x40000000, so the shift gives 1 and
            // it is rejected too. Leads 0xF1 to 0xF3 always give 0.
            if (isNotTrailingByte(b2) || (b2 + 112 + (b1.toInt() shl 28)) shr 30 != 0 || isNotTrailingByte(b3) || isNotTrailingByte(b4)) {
                throw zzdc.a()
            }
            // The code point takes three bits from the lead byte and six from each of the three
            // continuation bytes.
            val codePoint = ((b1.toInt() and 7) shl 18) or ((b2.toInt() and 0x3f) shl 12) or
                ((b3.toInt() and 0x3f) shl 6) or (b4.toInt() and 0x3f)
            // Splits the code point into a high and a low surrogate. For F0 9F 98 80 the code
            // point is 0x1F600. Shifting right by 10 gives 125, and adding 55232 gives 0xD83D. The
            // low ten bits are 0x200, and adding 56320 gives 0xDE00.
            chars[index] = ((codePoint ushr 10) + 55232).toChar()
            chars[index + 1] = ((codePoint and 0x3ff) + 56320).toChar()
        }

        // Maps one dimension's size to the largest value that still fits in the bits left for the
        // other dimension. A size under 8191 takes 13 bits, which leaves 18 bits and a limit of
        // 262142. A size from 8191 to 32766 leaves 65534, and one from 32767 to 65534 leaves
        // 32766.
        fun maxAllowedForSize(size: Int): Int {
            val maxAllowed: Int
            if (size < 8191) {
                maxAllowed = 262142
            } else if (size < 32767) {
                maxAllowed = 65534
            } else if (size < 65535) {
                maxAllowed = 32766
            } else {
                if (size >= 262143) {
                    // 262143 or more does not fit even in the widest 18-bit slot, so no split of
                    // the bits can hold it.
                    throw IllegalArgumentException("Can't represent a size of $size in Constraints")
                }
                maxAllowed = 8190
            }
            return maxAllowed
        }

        // Only b1's low four bits go into the char. The lead byte's range itself is taken as given
        // by the caller.
        @Throws(zzdc::class)
        fun decodeUtf8ThreeBytes(b1: Byte, b2: Byte, b3: Byte, chars: CharArray, index: Int) {
            // Each failed check falls through to the single throw at the end, including a
            // non-continuation b2 or b3.
            if (!isNotTrailingByte(b2)) {
                // Rejects overlong encodings and surrogate code points.
                if (b1.toInt() == -32 && b2 < -96) {
                    throw zzdc.a()
                }
                if (b1.toInt() == -19 && b2 >= -96) {
                    throw zzdc.a()
                }
                if (!isNotTrailingByte(b3)) {
                    // Example: E2 82 AC gives (2 shl 12) or (2 shl 6) or 0x2C, which is 0x20AC
                    // (8364).
                    chars[index] = (((b1.toInt() and 0xf) shl 12) or ((b2.toInt() and 0x3f) shl 6) or (b3.toInt() and 0x3f)).toChar()
                    return
                }
            }
            throw zzdc.a()
        }

        // Returns false, without touching the resources, when the factory yields no loader for
        // these color overrides.
        fun addResourceLoaders(context: Context, colors: Map<Int, Int>): Boolean {
            val loader = ResourcesLoaderFactory.create(context, colors)
            if (loader != null) {
                context.resources.addLoaders(loader)
                return true
            }
            return false
        }

        @Throws(zzdc::class)
        fun decodeUtf8TwoBytes(b1: Byte, b2: Byte, chars: CharArray, index: Int) {
            // A lead below 0xC2 (-62 as a signed byte) could only encode a value under 0x80, so it
            // is overlong. Example: C3 A9 gives (3 shl 6) or 0x29, which is 233.
            if (b1 < -62 || isNotTrailingByte(b2)) {
                throw zzdc.a()
            }
            chars[index] = (((b1.toInt() and 0x1f) shl 6) or (b2.toInt() and 0x3f)).toChar()
        }

        // Returns the index of the value, or -(insertion point + 1) when it is absent.
        fun binarySearch(value: Int, array: IntArray): Int {
            // The array must be sorted in ascending order. Example: searching [1, 3, 5] for 4
            // moves low to 2, then high to 1, and returns -3, meaning insert at index 2. With
            // duplicates, any matching index may be returned.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        // A non-negative signed byte is a one-byte (ASCII) UTF-8 unit.
        fun isOneByte(b: Byte): Boolean = b >= 0

        // Returns 13, 15, 16 or 18 bits for sizes in the same brackets as maxAllowedForSize. Above
        // that it returns 255, so any pair that includes it fails the 31-bit check in
        // createConstraints.
        fun bitsNeedForSize(size: Int): Int =
            if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255

        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything greater
        // than -65 is not one.
        fun isNotTrailingByte(b: Byte): Boolean = b > -65

        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The first matching branch wins, so the order is deliberate. Bundle is tested before
            // Parcelable, and the primitive and array types before Serializable, which boxed
            // primitives and arrays also satisfy.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value still creates the key, stored as a null String.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The component type is never null for an Array value, so the non-null
                        // assertion cannot fail here.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            // String is checked before CharSequence so that String arrays are
                            // stored with putStringArray.
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            // Arrays of other Serializable elements, such as Array<Int>, are
                            // stored whole as one Serializable.
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value)
                            else -> {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> BundleSizes.putSize(bundle, key, value)
                    is SizeF -> BundleSizes.putSizeF(bundle, key, value)
                    else -> {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        fun clearColorFilterRecursively(drawable: Drawable) {
            // The outer drawable's filter is always cleared. Only below API 23 does it also
            // recurse into inset children, wrapped inner drawables and container children.
            val sdkInt = Build.VERSION.SDK_INT
            drawable.clearColorFilter()
            if (sdkInt < 23) {
                if (drawable is InsetDrawable) {
                    clearColorFilterRecursively(drawable.drawable)
                } else if (drawable is WrappedDrawable) {
                    // Treats every WrappedDrawable as a WrappedDrawableApi14 to reach its inner
                    // drawable.
                    clearColorFilterRecursively((drawable as WrappedDrawableApi14).innerDrawable)
                } else if (drawable is DrawableContainer) {
                    // Container children come from the constant state; a null state or a null
                    // child is skipped.
                    val constantState = drawable.constantState as DrawableContainer.DrawableContainerState?
                    if (constantState != null) {
                        val childCount = constantState.childCount
                        for (i in 0 until childCount) {
                            val child = constantState.getChild(i)
                            if (child != null) {
                                clearColorFilterRecursively(child)
                            }
                        }
                    }
                }
            }
        }

        // Clamps each side into its bounds. With width bounds 10..100, a width of 150 becomes 100
        // and a width of 5 becomes 10.
        fun constrainSize(constraints: Constraints, size: IntSize): IntSize =
            IntSize(
                size.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                size.height.coerceIn(constraints.minHeight, constraints.maxHeight)
            )

        // Clamps every bound of other into this one's range. With widths 0..100 and other 50..200,
        // the result is 50..100.
        fun constrainConstraints(constraints: Constraints, other: Constraints): Constraints =
            constraintsOf(
                other.minWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
                other.maxWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
                other.minHeight.coerceIn(constraints.minHeight, constraints.maxHeight),
                other.maxHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
            )

        fun constrainHeight(height: Int, constraints: Constraints): Int =
            height.coerceIn(constraints.minHeight, constraints.maxHeight)

        fun constrainWidth(width: Int, constraints: Constraints): Int =
            width.coerceIn(constraints.minWidth, constraints.maxWidth)

        // Packs the four bounds into one long, giving more bits to the dimension that needs them.
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum is stored as zero, so the minimum decides how many bits that
            // dimension needs.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeedForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeedForSize(widthValue)
            // Example: a height of 300000 needs 255 bits by the sentinel, so the check throws. A
            // height of 1000 with a width of 100000 needs 13 + 18 = 31 bits, which passes.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException("Can't represent a width of $widthValue and height of $heightValue in Constraints")
            }
            val maxWidthPlusOne = maxWidth + 1
            // Stores max + 1, so 0 can mean unbounded. For Int.MAX_VALUE the +1 wraps negative,
            // the arithmetic shift gives -1, its inverse is 0, and the masked result is 0.
            val maxWidthBits = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightBits = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            var focus = 0
            // focus records the width's bit count: 13 gives 0, 15 gives 1, 16 gives 2 and 18 gives
            // 3.
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits == 16) {
                            focus = 2
                        }
                    } else {
                        focus = 1
                    }
                } else {
                    focus = 3
                }
            }
            // Extra width bits beyond 13: focus 0, 1, 2 and 3 give offsets 0, 2, 3 and 5, matching
            // widths of 13, 15, 16 and 18 bits.
            val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Bits 0 and 1 hold focus. minWidth starts at bit 2, minHeight at 15 plus the offset,
            // max width + 1 at 33, and max height + 1 at 46 plus the offset. Example: widths
            // 0..100 and heights 0..200 give focus 0, 101 shl 33 and 201 shl 46.
            return (maxWidthBits.toLong() shl 33) or (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (minHeightOffset + 15)) or (maxHeightBits.toLong() shl (minHeightOffset + 46))
        }

        // When the path is missing, opening and closing a sink leaves an empty file there; an
        // existing file is left alone. RuntimeExceptions from close propagate, while other
        // exceptions from close are dropped.
        fun createFile(fileSystem: FileSystem, file: Path) {
            if (!fileSystem.exists(file)) {
                val closeable: Closeable = fileSystem.sink(file, false)
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        // A missing directory returns quietly. Deletion goes on past failures, and the first
        // IOException is thrown after every entry has been tried.
        fun deleteContents(fileSystem: FileSystem, directory: Path) {
            val files = try {
                fileSystem.list(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            for (file in files) {
                try {
                    if (fileSystem.metadata(file).isDirectory) {
                        // Subdirectories are emptied before deletion, because the delete call is
                        // made on each entry as it stands.
                        deleteContents(fileSystem, file)
                    }
                    fileSystem.delete(file)
                } catch (e: IOException) {
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        // Bit-hack estimate refined by two Newton iterations.
        fun cubeRoot(value: Float): Float {
            // Divides the masked raw bits by three and adds a fixed constant to get a first
            // estimate, then refines it twice.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step computes x - (x - v/x²)/3, a Newton step for x³ = v. With v = 8 and x = 2,
            // x stays 2.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        fun cannotBeSavedMessage(value: Any): String =
            "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        // Below API 26 there is no autofill id, so the method returns null.
        fun wrapAutofillId(view: View): AutofillIdWrapper? {
            if (Build.VERSION.SDK_INT >= 26) {
                val id = AutofillIds.get(view)
                return AutofillIdWrapper(id)
            }
            return null
        }

        // API 23 and above use the public accessor. Below that the private field is read, and the
        // result is null whenever the field cannot be found or read.
        fun getButtonDrawable(button: CompoundButton): Drawable? {
            if (Build.VERSION.SDK_INT >= 23) {
                return CompoundButtonApi23.getButtonDrawable(button)
            }
            // The field is looked up at most once; the flag is set even when the lookup fails.
            if (!buttonDrawableFetched) {
                try {
                    buttonDrawableField = CompoundButton::class.java.getDeclaredField("mButtonDrawable").also { it.isAccessible = true }
                } catch (e: NoSuchFieldException) {
                    Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e)
                }
                buttonDrawableFetched = true
            }
            val field = buttonDrawableField
            if (field != null) {
                try {
                    return field.get(button) as Drawable?
                } catch (e: IllegalAccessException) {
                    Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e)
                    // After one access failure the cached field is dropped, so later calls return
                    // null without trying again.
                    buttonDrawableField = null
                    return null
                }
            }
            return null
        }

        // Returns 0 when neither the API call nor reflection is available, or when the invoke
        // throws; that failure also clears the cached method.
        fun getLayoutDirection(drawable: Drawable): Int {
            if (Build.VERSION.SDK_INT >= 23) {
                return DrawableApi23.getLayoutDirection(drawable)
            }
            if (!getLayoutDirectionFetched) {
                try {
                    getLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("getLayoutDirection").also { it.isAccessible = true }
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e)
                }
                getLayoutDirectionFetched = true
            }
            val method = getLayoutDirectionMethod
            if (method != null) {
                try {
                    return method.invoke(drawable) as Int
                } catch (e: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e)
                    getLayoutDirectionMethod = null
                    return 0
                }
            }
            return 0
        }

        // Always reads index 1 of the TypedArray, whatever the parser's attribute position.
        // Returns null when the android:tint attribute is absent or inflation fails.
        fun getNamedTintList(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
            val hasTint = hasAttribute(parser, "tint")
            var list: ColorStateList? = null
            if (hasTint) {
                val value = TypedValue()
                array.getValue(1, value)
                val type = value.type
                // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme reference that was not resolved.
                if (type == 2) {
                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
                }
                // Types 28 to 31 are the inline color-int types, so a single color becomes a state
                // list.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(value.data)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(1, 0)
                try {
                    list = ColorStateLists.inflate(resources, resources.getXml(resourceId), theme)
                } catch (e: Exception) {
                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                }
                return list
            }
            return null
        }

        // A literal color is returned directly from the value's data. A resource is inflated
        // against the theme, and a missing attribute or failed inflation yields the zero-color
        // fallback at the end.
        fun getNamedComplexColor(
            array: TypedArray,
            parser: XmlPullParser,
            theme: Resources.Theme?,
            attrName: String,
            index: Int
        ): ComplexColor {
            if (hasAttribute(parser, attrName)) {
                val value = TypedValue()
                array.getValue(index, value)
                val type = value.type
                if (type >= 28 && type <= 31) {
                    val data = value.data
                    return ComplexColor(null, null, data, 1)
                }
                val resources = array.resources
                val resourceId = array.getResourceId(index, 0)
                val complexColor: ComplexColor? = try {
                    ComplexColor.inflate(resources, resourceId, theme)
                } catch (e: Exception) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                    null
                }
                if (complexColor != null) {
                    return complexColor
                }
            }
            return ComplexColor(null, null, 0, 1)
        }

        // Returns null when the attribute is missing from the XML, even if the TypedArray holds a
        // value at that index.
        fun getNamedString(array: TypedArray, parser: XmlResourceParser, attrName: String, index: Int): String? {
            if (!hasAttribute(parser, attrName)) {
                return null
            }
            return array.getString(index)
        }

        // Looks only in the android: namespace, so an app-namespace attribute of the same name
        // does not count.
        fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean =
            parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null

        // Both arguments must be non-null, or Preconditions throws. Iterables that are neither a
        // SortedSet nor a SortedIterable always yield false.
        fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
            Preconditions.checkNotNull(comparator)
            Preconditions.checkNotNull(iterable)
            val otherComparator: Comparator<*>
            if (iterable is SortedSet<*>) {
                // A SortedSet with no comparator is sorted naturally, so it matches only
                // Ordering.natural().
                otherComparator = iterable.comparator() ?: Ordering.natural<Comparable<Any>>()
            } else {
                if (iterable !is SortedIterable<*>) {
                    return false
                }
                otherComparator = iterable.comparator()
            }
            // Comparators are compared with equals, not by testing how they order elements.
            return comparator == otherComparator
        }

        // The defaults give 0..unbounded on both axes. Packing may still throw when the bounds
        // need more than 31 bits.
        fun constraintsOf(
            minWidth: Int = 0,
            maxWidth: Int = Int.MAX_VALUE,
            minHeight: Int = 0,
            maxHeight: Int = Int.MAX_VALUE
        ): Constraints {
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return Constraints(createConstraints(minWidth, maxWidth, minHeight, maxHeight))
        }

        // Inverts a 4x4 matrix in row-major order; returns false when it is singular.
        fun invertMatrix(matrix: FloatArray, result: FloatArray): Boolean {
            // All sixteen inputs are read into locals before anything is written, so result may be
            // the same array as matrix.
            val m00 = matrix[0]
            val m01 = matrix[1]
            val m02 = matrix[2]
            val m03 = matrix[3]
            val m10 = matrix[4]
            val m11 = matrix[5]
            val m12 = matrix[6]
            val m13 = matrix[7]
            val m20 = matrix[8]
            val m21 = matrix[9]
            val m22 = matrix[10]
            val m23 = matrix[11]
            val m30 = matrix[12]
            val m31 = matrix[13]
            val m32 = matrix[14]
            val m33 = matrix[15]
            // b00 to b05 are the 2x2 minors of the top two rows and b06 to b11 those of the bottom
            // two rows. Every entry of the inverse reuses them.
            val b00 = m00 * m11 - m01 * m10
            val b01 = m00 * m12 - m02 * m10
            val b02 = m00 * m13 - m03 * m10
            val b03 = m01 * m12 - m02 * m11
            val b04 = m01 * m13 - m03 * m11
            val b05 = m02 * m13 - m03 * m12
            val b06 = m20 * m31 - m21 * m30
            val b07 = m20 * m32 - m22 * m30
            val b08 = m20 * m33 - m23 * m30
            val b09 = m21 * m32 - m22 * m31
            val b10 = m21 * m33 - m23 * m31
            val b11 = m22 * m33 - m23 * m32
            // The determinant is the sum of products of paired top and bottom minors, with
            // alternating signs.
            val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
            // Only an exact zero counts as singular; in that case result is left unchanged.
            if (det == 0.0f) {
                return false
            }
            val invDet = 1.0f / det
            result[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet
            result[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet
            result[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet
            result[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet
            val negM10 = -m10
            result[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet
            result[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet
            val negM30 = -m30
            result[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet
            result[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet
            result[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet
            result[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet
            result[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet
            result[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet
            result[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet
            result[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet
            result[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet
            result[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet
            return true
        }

        // The version test comes first and short-circuits, so Bitmap.Config.HARDWARE is never
        // touched below API 26.
        fun isHardwareConfig(config: Bitmap.Config?): Boolean =
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

        // Masking clears the sign bit, so both signs of NaN are caught; the rest is compared as a
        // plain integer.
        fun isNaN(value: Float): Boolean = (value.toRawBits() and 0x7fffffff) > 2139095040

        // Both bounds are inclusive: a width equal to maxWidth is accepted.
        fun isSatisfiedBy(constraints: Constraints, size: IntSize): Boolean {
            val width = size.width
            if (constraints.minWidth <= width && width <= constraints.maxWidth) {
                val height = size.height
                if (constraints.minHeight <= height && height <= constraints.maxHeight) {
                    return true
                }
            }
            return false
        }

        // Style is an integer passed to FontStyle. Loading is blocking, so text waits for the font
        // rather than falling back.
        fun resourceFont(resId: Int, weight: FontWeight = FontWeight.Normal, style: Int = 0): Font =
            Font(resId, weight, FontStyle(style), FontLoadingStrategy.Blocking)

        // True only when all eight corner radii, x and y, equal the top-left x radius.
        fun isSimple(roundRect: RoundRect): Boolean {
            val topLeft = roundRect.topLeftCornerRadius
            if (topLeft.x == topLeft.y) {
                val topRight = roundRect.topRightCornerRadius
                if (topLeft.x == topRight.x && topLeft.x == topRight.y) {
                    val bottomRight = roundRect.bottomRightCornerRadius
                    if (topLeft.x == bottomRight.x && topLeft.x == bottomRight.y) {
                        val bottomLeft = roundRect.bottomLeftCornerRadius
                        if (topLeft.x == bottomLeft.x && topLeft.x == bottomLeft.y) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Before API 24 the user is always treated as unlocked.
        fun isUserUnlocked(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= 24) {
                return UserManagers.isUserUnlocked(context)
            }
            return true
        }

        // Not clamped, so a fraction outside 0..1 extrapolates. Example: start 10, stop 20 and
        // fraction 0.25 give 12.5.
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        // Without a theme, attributes resolve against resources alone; with one, they use no
        // default style attribute or resource.
        fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
            if (theme == null) {
                return resources.obtainAttributes(set, attrs)
            }
            return theme.obtainStyledAttributes(set, attrs, 0, 0)
        }

        // Each bound is shifted and clamped at zero, while unbounded maxima stay unbounded.
        // Example: widths 10..100 shifted by -20 become 0..80. Clamping both sides keeps min no
        // greater than max.
        fun offset(horizontal: Int, vertical: Int, constraints: Constraints): Constraints {
            var minWidth = constraints.minWidth + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = constraints.maxWidth
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = constraints.minHeight + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = constraints.maxHeight
            if (maxHeight != Int.MAX_VALUE) {
                val shifted = maxHeight + vertical
                maxHeight = if (shifted >= 0) shifted else 0
            }
            return constraintsOf(minWidth, maxWidth, minHeight, maxHeight)
        }

        // Lays out plain text with no placeholders and with ellipsis turned off.
        fun paragraph(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            spanStyles: List<AnnotatedString.Range<SpanStyle>> = emptyList(),
            maxLines: Int
        ): Paragraph = Paragraph(
            text = text,
            style = style,
            constraints = constraints,
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            spanStyles = spanStyles,
            placeholders = emptyList(),
            maxLines = maxLines,
            ellipsis = false
        )

        // Lookups run again while any handle is still null. A NoSuchMethodException is passed on
        // to the caller, possibly with the constructor already set.
        @Throws(NoSuchMethodException::class)
        fun prepareRotationReflection() {
            if (rotationBuilderConstructor == null || setRotationDegreesMethod == null || buildMethod == null) {
                rotationBuilderConstructor = RotationEffectBuilder::class.java.getConstructor()
                setRotationDegreesMethod = RotationEffectBuilder::class.java.getMethod("setRotationDegrees", Float::class.javaPrimitiveType)
                buildMethod = RotationEffectBuilder::class.java.getMethod("build")
            }
        }

        // Reads the layout that writeCacheResponse writes: code, sent time, received time, header
        // count, then one name:value line per header. Each line must end in a newline, or the
        // strict read throws.
        fun readCacheResponse(source: BufferedSource): CacheResponse {
            val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            val sentRequestAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val receivedResponseAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, MutableList<String>>()
            val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            for (i in 0 until headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                val index = line.indexOf(':')
                // Splits at the first colon, so values may themselves contain colons.
                require(index != -1) { "Unexpected header: $line" }
                // Names are trimmed and lowercased, and repeated names collect into one list.
                // Values keep their text as written, for example ":x: y" gives the value "x: y"
                // under an empty name.
                val name = line.substring(0, index).trim().lowercase()
                val value = line.substring(index + 1)
                headers.getOrPut(name) { ArrayList() }.add(value)
            }
            return CacheResponse(code, sentRequestAtMillis, receivedResponseAtMillis, NetworkHeaders(headers.toMap()), null, null)
        }

        // On first composition a value is restored from the registry under this call site's key,
        // or built with init. Later, init runs again whenever inputs stop matching the stored
        // ones.
        @Composable
        fun <T : Any> rememberSaveableValue(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            init: () -> T
        ): T {
            // The composite key hash, in base 36, identifies this call site in the saveable
            // registry.
            val compositeKey = currentCompositeKeyHash.toString(36)
            @Suppress("UNCHECKED_CAST")
            saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            val holder = remember {
                val restored = registry?.consumeRestored(compositeKey)?.let { saver.restore(it) }
                val finalValue = restored ?: init()
                SaveableHolder(saver, registry, compositeKey, finalValue, inputs)
            }
            // When inputs differ from the holder's, init runs again and the fresh value is
            // returned straight away.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // The holder is updated only after the composition is applied, so an abandoned
            // composition does not overwrite it.
            SideEffect {
                holder.update(saver, registry, compositeKey, value, inputs)
            }
            return value
        }

        // Returns true only when the direction was applied, either through the API 23 call or a
        // reflective invoke that succeeded. A failed invoke clears the cached method.
        fun setLayoutDirection(drawable: Drawable, layoutDirection: Int): Boolean {
            if (Build.VERSION.SDK_INT >= 23) {
                return DrawableApi23.setLayoutDirection(drawable, layoutDirection)
            }
            if (!setLayoutDirectionFetched) {
                try {
                    setLayoutDirectionMethod = Drawable::class.java.getDeclaredMethod("setLayoutDirection", Int::class.javaPrimitiveType)
                        .also { it.isAccessible = true }
                } catch (e: NoSuchMethodException) {
                    Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e)
                }
                setLayoutDirectionFetched = true
            }
            val method = setLayoutDirectionMethod
            if (method != null) {
                try {
                    method.invoke(drawable, layoutDirection)
                    return true
                } catch (e: Exception) {
                    Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e)
                    setLayoutDirectionMethod = null
                    return false
                }
            }
            return false
        }

        // These three forward to DrawableApi21 with no version check of their own.
        fun setTint(drawable: Drawable, tint: Int) {
            DrawableApi21.setTint(drawable, tint)
        }

        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableApi21.setTintList(drawable, tint)
        }

        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableApi21.setTintMode(drawable, mode)
        }

        // Copies lists of two or more, so later changes to the source do not show. Size 1 and size
        // 0 use the singleton and empty lists.
        fun <T> toUnmodifiableList(list: List<T>): List<T> {
            val size = list.size
            return if (size != 0) {
                if (size != 1) Collections.unmodifiableList(ArrayList(list)) else Collections.singletonList(list.first())
            } else {
                emptyList()
            }
        }

        // The LinkedHashMap copy keeps the source's iteration order.
        fun <K, V> toUnmodifiableMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            return if (size != 0) {
                if (size != 1) {
                    Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                emptyMap()
            }
        }

        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1 here, so the factor is 10 and the Float's string form is
            // returned.
            val decimals = max(1, 0)
            val factor = 10.0.pow(decimals).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up for positive values: 2.96 becomes 29.6, rounds to 30 and gives 3.0.
            // Negative values are cut toward zero: -2.96 gives -29, so -2.9.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        // Anything other than a WrappedDrawable comes back unchanged.
        fun unwrap(drawable: Drawable): Drawable =
            if (drawable is WrappedDrawable) (drawable as WrappedDrawableApi14).innerDrawable else drawable

        // On API 23 and above, and for drawables that already take tints, the same object is
        // returned. Older, non-tint-aware drawables get a new wrapper each call.
        fun wrap(drawable: Drawable): Drawable {
            if (Build.VERSION.SDK_INT >= 23) {
                return drawable
            }
            if (drawable !is TintAwareDrawable) {
                val wrapped = WrappedDrawableApi21(drawable)
                WrappedDrawableApi21.cacheProjectedDrawableMethod()
                return wrapped
            }
            return drawable
        }

        // Writes code, sent time, received time and header count, each followed by a newline (byte
        // 10), then one key:value line for each value of each name.
        fun writeCacheResponse(response: CacheResponse, sink: BufferedSink) {
            sink.writeDecimalLong(response.code.toLong())
            sink.writeByte(10)
            sink.writeDecimalLong(response.sentRequestAtMillis)
            sink.writeByte(10)
            sink.writeDecimalLong(response.receivedResponseAtMillis)
            sink.writeByte(10)
            // The count written is the number of values, not names, because readCacheResponse
            // reads one line per value.
            val entries = response.headers.data.entries
            var headerCount = 0
            for (entry in entries) {
                headerCount += entry.value.size
            }
            sink.writeDecimalLong(headerCount.toLong())
            sink.writeByte(10)
            for (entry in entries) {
                for (value in entry.value) {
                    sink.writeUtf8(entry.key)
                    sink.writeUtf8(":")
                    sink.writeUtf8(value)
                    sink.writeByte(10)
                }
            }
        }

        // Escapes bytes the way a C string literal would, using octal for non-printable values.
        fun escapeBytes(input: zzbq): String {
            // zzd() gives both the builder's starting capacity and the loop bound; zza(i) is read
            // once per index.
            val builder = StringBuilder(input.zzd())
            for (i in 0 until input.zzd()) {
                var b = input.zza(i).toInt()
                // Quotes, backslash and the C control escapes get two-character forms; every other
                // printable ASCII value is appended as is.
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Others become three octal digits from bits 6–7, 3–5 and 0–2. Example:
                        // 200 gives \310. Since only those bits are masked, -1 gives \377.
                        if (b < 32 || b > 126) {
                            builder.append('\\')
                            builder.append(((b ushr 6 and 3) + 48).toChar())
                            builder.append(((b ushr 3 and 7) + 48).toChar())
                            b = (b and 7) + 48
                        }
                        builder.append(b.toChar())
                    }
                }
            }
            return builder.toString()
        }
    }
}
