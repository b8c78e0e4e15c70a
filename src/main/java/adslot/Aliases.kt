package adslot

typealias AdSlot = slots.AdSlot
