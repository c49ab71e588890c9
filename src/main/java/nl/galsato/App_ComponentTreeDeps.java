/*
 * Declares an empty final class that has no fields, methods or constructor of its own.
 */
package nl.galsato;

public final class App_ComponentTreeDeps {
}
