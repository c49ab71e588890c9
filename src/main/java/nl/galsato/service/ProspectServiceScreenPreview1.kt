/*
 * A function object taking no arguments whose invoke does nothing.
 */
package nl.galsato.service

internal object ProspectServiceScreenPreview1 : Function0<Unit> {
  public override fun invoke() {
  }
}
