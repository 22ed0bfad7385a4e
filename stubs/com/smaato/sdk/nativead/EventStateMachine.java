// Stand-in for the Smaato SDK's event state machine: events only move forward (of two events the later in declaration
// order stays in force), each event leads to its state, and each change of state is emitted as a (previous, new)
// pair, the latest one replayed to a new subscriber.
package com.smaato.sdk.nativead;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Subject;

import java.util.Collections;
import java.util.function.Supplier;

abstract class EventStateMachine<E extends Enum<E> & Supplier<S>, S> {
    private final Subject<Transition<S>> transitions = Subject.replay(1);
    private E event;
    private S state;

    abstract S initialState();

    protected abstract Object downEvent(E down, E event);

    protected abstract Flow mapEventToState(E event);

    protected final Object combineEvents(E down, E event) {
        return down != null && down.compareTo(event) > 0 ? down : event;
    }

    protected final Flow<S> eventFlow(E event) {
        return Flow.fromIterable(Collections.singletonList(event.get()));
    }

    @SuppressWarnings("unchecked")
    final synchronized void dispatch(E next) {
        event = (E) downEvent(event, next);
        mapEventToState(event).subscribe(newState -> moveTo((S) newState));
    }

    private void moveTo(S next) {
        S previous = currentState();
        if (previous != next) {
            state = next;
            transitions.onNext(new Transition<>(previous, next));
        }
    }

    final synchronized S currentState() {
        return state == null ? initialState() : state;
    }

    final Flow<Transition<S>> state() {
        return transitions;
    }

    static final class Transition<S> {
        private final S first;
        private final S second;

        Transition(S first, S second) {
            this.first = first;
            this.second = second;
        }

        S first() {
            return first;
        }

        S second() {
            return second;
        }
    }
}
