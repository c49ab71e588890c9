/*
 * A function object taking no arguments whose invoke does nothing.
 */
package nl.galsato.service

internal object TopMenuBarAction2 : Function0<Unit> {
  public override fun invoke() {
  }
}
