package app.ui.screens

import b0.o_2
import b0.u_2

import app.util.flow.q_2

class ScreenWrapper(
    private val titleRes: Int,
    private val changed: Int,
    private val mask: Int,
    private val modifier: q_2
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changedFlags: Int) {
        // Bit 1 is forced on in changed before u_2.a1 derives the flags.
        val flags = u_2.a1(changed or 1)
        InitializeContinuation.ProgressLayout(titleRes, modifier, composer, flags, mask)
    }
}
