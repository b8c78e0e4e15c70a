package n0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier.Element

typealias q_2 = Modifier

/** The empty Modifier (Modifier's companion). */
object n_2 {
    @JvmField
    val J: Modifier = Modifier
}
