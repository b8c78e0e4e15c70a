package Q

typealias h_2 = androidx.compose.foundation.text.input.TextFieldState
