package E4

typealias r_2 = ads.AdEventSource?
