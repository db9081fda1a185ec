/*
 * Declares one accessor returning Object, so each caller casts the result to the component type it
 * expects.
 */
package com.elnotro.android.pei.base;

/**
 * A host that hands its dependency-injection component to its fragments and views.
 */
public interface HasComponent {

    Object getComponent();
}
