/*
 * Callback that asks for a redraw; LoadingGroup stores one through setInvalidator.
 */
package com.elnotro.android.pei.views.loading.manager;

public interface Invalidator {
	void invalidate() ;
}
