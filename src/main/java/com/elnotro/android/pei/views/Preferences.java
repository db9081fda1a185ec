/*
 * Runs StoreTypeUseCase and, when the store types arrive, shows an AlertDialog listing their
 * names; picking one passes the chosen StoreType to the listener given to show(). Each show() call
 * starts a new load and builds a new dialog.
 */
package com.elnotro.android.pei.views;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.elnotro.android.pei.R;
import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.interactor.StoreTypeUseCase;
import com.elnotro.android.pei.model.StoreType;

import java.util.List;

import javax.inject.Inject;

/**
 * Store-type picker: loads the store types and lists them in a dialog.
 */
@PerActivity
public class Preferences {

    public interface OnStoreTypeSelectedListener {
        void onStoreTypeSelected(StoreType storeType);
    }

    private final Activity activity;
    private final StoreTypeUseCase storeTypeUseCase;

    @Inject
    public Preferences(Activity activity, StoreTypeUseCase storeTypeUseCase) {
        this.activity = activity;
        this.storeTypeUseCase = storeTypeUseCase;
    }

    public void show(OnStoreTypeSelectedListener listener) {
        storeTypeUseCase.execute(new DefaultSubscriber<List<StoreType>>() {
            @Override
            public void onSuccess(List<StoreType> storeTypes) {
                // Names are built in list order, so the dialog's item index is also the index into
                // storeTypes.
                String[] names = new String[storeTypes.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = storeTypes.get(i).getStoreTypeName();
                }
                // The listener is called only on a pick; dismissing the dialog tells it nothing,
                // and an empty list gives a dialog with no items.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.assign_store_type)
                        .setItems(names, (dialog, which) -> listener.onStoreTypeSelected(storeTypes.get(which)))
                        .show();
            }
        });
    }
}
