/*
 * Returns true for every modifier element except instances of l_2.
 */
package n0

import androidx.compose.ui.Modifier

object m_2 : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean = element !is l_2
}
