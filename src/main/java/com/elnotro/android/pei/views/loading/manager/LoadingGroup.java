/*
 * Base for groups of LoadingView2 children: subclasses get an invalidator set from outside and a
 * list that addChildren extends by appending, keeping order and duplicates.
 */
package com.elnotro.android.pei.views.loading.manager;

import com.elnotro.android.pei.views.loading.LoadingView2;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadingGroup {
	protected Invalidator invalidator ;
	protected List<LoadingView2> children = new ArrayList<LoadingView2>() ;

	public void setInvalidator(Invalidator invalidator) {
		this.invalidator = invalidator ;
	}

	public void addChildren(List<LoadingView2> list) {
		children.addAll(list);
	}

	
}
