/*
 * Drives a chain of AlertDialogs over AreaUseCase. Each pick loads the picked area's children and
 * shows them in a new dialog, until a load comes back empty. The path text grows with every pick,
 * joined by spaces, and goes to the listener together with the last area.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.interactor.AreaUseCase;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.model.Area;

import java.util.List;

import javax.inject.Inject;

/**
 * Area picker: lists the provinces, then the areas under the one picked, down to an area with none
 * under it, which goes to the listener with the names of the path.
 */
@PerActivity
public class ActivityPresenter {

    public interface OnAreaSelectedListener {
        void onAreaSelected(Area area, String areaName);
    }

    private final Activity activity;
    private final AreaUseCase areaUseCase;

    @Inject
    public ActivityPresenter(Activity activity, AreaUseCase areaUseCase) {
        this.activity = activity;
        this.areaUseCase = areaUseCase;
    }

    public void show(OnAreaSelectedListener listener) {
        // A null parent asks AreaUseCase for the top level. If that list is empty, the listener
        // gets a null area and "".
        showChildren(null, "", listener);
    }

    private void showChildren(Area parent, String path, OnAreaSelectedListener listener) {
        areaUseCase.execute(parent == null ? null : parent.getAreaId(), new DefaultSubscriber<List<Area>>() {
            @Override
            public void onSuccess(List<Area> areas) {
                // An empty child list makes parent the final choice; for example, picking A and
                // then B, which has no children, gives area B and path "A B".
                if (areas.isEmpty()) {
                    listener.onAreaSelected(parent, path);
                    return;
                }
                String[] names = new String[areas.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = areas.get(i).getAreaName();
                }
                // names and areas share indices, so which picks both the area and its name. The
                // path gets a space only once it is non-empty, so the first name has no leading
                // space.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.assign_company_area)
                        .setItems(names, (dialog, which) -> showChildren(areas.get(which),
                                (path.isEmpty() ? "" : path + " ") + names[which], listener))
                        .show();
            }
        });
    }

    public void release() {
        areaUseCase.unsubscribe();
    }
}
