/*
 * Engine subclass with a private constructor and no added behaviour.
 */
package engine;

public final class DefaultEngine extends Engine {
    private DefaultEngine() {}
}
