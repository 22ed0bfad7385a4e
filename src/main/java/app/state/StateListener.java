/*
 * Callback that receives each new state value of type StateT, declared non-null.
 */
package app.state;

import androidx.annotation.NonNull;

public interface StateListener<StateT> {
    void onStateUpdate(@NonNull StateT state);
}
