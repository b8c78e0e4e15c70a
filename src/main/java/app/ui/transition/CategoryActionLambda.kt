/*
 * Wraps a category-detail callback as a one-argument function. invoke casts its argument to
 * CategoryModel and hands the callback a CategoryDetailArgs built from that model's id. The
 * companion's invoke builds one from a typed callback.
 */
package app.ui.transition

import app.navigation.routes.CategoryDetailArgs
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import kotlin.jvm.internal.Lambda

class CategoryActionLambda(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        /** A category tap that opens the category's detail through [onCategory]. */
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(kind: Int, onCategory: (CategoryDetailArgs) -> Unit) =
            CategoryActionLambda(kind, onCategory as Function1<Any?, Any?>)
    }

    fun onCategorySelected(it: CategoryModel) {
        when (kind) {
            10 -> {
                // callback is nullable, so a null callback throws at the !! as soon as a category
                // is selected.
                callback!!.invoke(CategoryDetailArgs(it.id))
            }
            else -> {
                callback!!.invoke(CategoryDetailArgs(it.id))
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            10 -> {
                // An argument that is not a CategoryModel fails this cast with ClassCastException;
                // every branch returns Unit.
                onCategorySelected(p1 as CategoryModel)
                Unit
            }
            // The library's own kinds (CategoryActionLambdaLibrary.kt) are not built.
            else -> {
                onCategorySelected(p1 as CategoryModel)
                Unit
            }
        }
    }
}
