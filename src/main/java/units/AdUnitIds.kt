package units

/** The placements' built-in ad units (placeholders, as the code's other literal units are). */
object AdUnitIds {
    const val adIdDefault = "ca-app-pub-0000000000000000/0000000006"
    const val adIdThird = "ca-app-pub-0000000000000000/0000000007"
    const val adIdFourth = "ca-app-pub-0000000000000000/0000000008"
    const val adIdFifth = "ca-app-pub-0000000000000000/0000000009"
    const val adIdFallback = "ca-app-pub-0000000000000000/0000000010"
}
