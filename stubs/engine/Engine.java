// Stand-in for a library's engine base class: DefaultEngine only extends it.
package engine;

public abstract class Engine {
}
