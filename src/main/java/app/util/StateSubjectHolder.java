/*
 * Holds one process-wide BehaviorSubject; each new subscriber first receives the latest value
 * pushed into it.
 */
package app.util;

import io.reactivex.subjects.BehaviorSubject;

public class StateSubjectHolder {
    public static final BehaviorSubject<Object> stateSubject = BehaviorSubject.create();
}
