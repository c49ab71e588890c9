/*
 * Forwards the show-badge flag to the activity's handleServiceBadge.
 */
package nl.galsato

internal class HandleServiceBadgeReference(val receiver: BottomNavActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(showBadge: Boolean) {
        receiver.handleServiceBadge(showBadge)
    }
}
