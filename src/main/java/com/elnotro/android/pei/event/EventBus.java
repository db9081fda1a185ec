/*
 * Routes events to listeners by key. Each observe call gets its own PublishSubject, kept in a
 * shared map from key to a list of subjects. post uses the event's runtime class name as the key,
 * so it reaches observe(Class) only for that exact class and not for its superclasses.
 */
package com.elnotro.android.pei.event;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class EventBus {
    private static EventBus instance;

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }

        return instance;
    }

    private EventBus() {

    }


    /**
     * Copy-on-write lists let dispatch iterate without the lock while observe or unregister change
     * them.
     */
    private ConcurrentHashMap<Object, List<Subject>> subjectsByKey = new ConcurrentHashMap<>();

    public <T> Observable<T> observe(@NonNull  Class<T> clazz) {
        return observe(clazz.getName(), clazz);
    }

    public synchronized <T> Observable<T> observe(@NonNull Object key, @NonNull Class<T> clazz) {
        List<Subject> subjects = subjectsByKey.get(key);
        if (subjects == null) {
            subjects = new CopyOnWriteArrayList<Subject>();
            subjectsByKey.put(key, subjects);
        }

        // Two observers of one key each get their own subject and must each be unregistered.
        Subject<T, T> subject = PublishSubject.create();
        subjects.add(subject);

        return subject;
    }

    public void unregister(@NonNull Class clazz, @NonNull Observable<?> observable) {
        unregister(clazz.getName(), observable);
    }

    public void post(@NonNull Object event) {
        dispatch(event.getClass().getName(), event);
    }

    public void dispatch(@NonNull Object key, @NonNull Object event) {

        List<Subject> subjects = subjectsByKey.get(key);
        // With no subjects for the key, the event is dropped.
        if (subjects != null && subjects.size() > 0) {
            for (Subject subject: subjects) {
                subject.onNext(event);
            }
        }
    }

    public synchronized void unregister(@NonNull Object key, @NonNull Observable<?> observable) {
        List<Subject> subjects = subjectsByKey.get(key);
        if (subjects != null) {
            // The argument must be the exact Observable that observe returned. One derived from
            // it, for example by map, fails the cast. Removing the last subject drops the key from
            // the map.
            subjects.remove((Subject) observable);
            if (subjects.size() == 0) {
                subjectsByKey.remove(key);
            }
        }
    }

}
