// Stand-in for Play Core's marker type of the receiver's access constructor.
package app.state;

final class StateFilter {
}
