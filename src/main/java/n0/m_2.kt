package n0

object m_2 : (o_2) -> Boolean {
    /**
     * True for every element except instances of l_2.
     */
    override fun invoke(element: o_2): Boolean = element !is l_2
}
