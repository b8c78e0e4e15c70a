package o8

typealias a_2 = kotlin.jvm.functions.Function0<Any?>
typealias e_2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
