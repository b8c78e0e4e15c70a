package app.ui.graphics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

// The ConstraintLayout members this package's code names under its own names.

internal val ConstrainScope.startLine: HorizontalAnchorable get() = bottom

internal val ConstrainScope.parentRef: ConstrainedLayoutReference get() = parent

internal val ConstrainedLayoutReference.anchor: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
