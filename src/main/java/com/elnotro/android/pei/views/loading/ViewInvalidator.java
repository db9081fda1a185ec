/*
 * Invalidator that redraws one view, holding it only weakly so it does not keep the view alive;
 * once the view is collected, invalidate does nothing.
 */
package com.elnotro.android.pei.views.loading;

import android.view.View;

import com.elnotro.android.pei.views.loading.manager.Invalidator;

import java.lang.ref.WeakReference;

class ViewInvalidator implements Invalidator {
	WeakReference<View> viewRef ;
	
	public ViewInvalidator(View view) {
		viewRef = new WeakReference<View>(view) ;
	}

	@Override
	public void invalidate() {
		if(viewRef.get() != null) viewRef.get().invalidate();
		
	}

}
