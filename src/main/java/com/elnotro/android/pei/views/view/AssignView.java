/*
 * View contract for the assign screen: it shows errors and AssignInfo and is told when assigning
 * completes.
 */
package com.elnotro.android.pei.views.view;

import com.elnotro.android.pei.base.IBaseView;
import com.elnotro.android.pei.model.AssignInfo;

public interface AssignView extends IBaseView {
	public void showError(String error) ;

	void showAssignInfo(AssignInfo assignInfo);

	void onAssignComplete();
}
