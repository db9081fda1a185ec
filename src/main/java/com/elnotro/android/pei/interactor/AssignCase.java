/*
 * Use case for the three settle-in steps: each submit sends one step through the user repository,
 * then chains a reload of the assign info, so the subscriber gets the refreshed AssignInfo rather
 * than the step's own empty result. All runs on the background executor and is delivered on the
 * main thread.
 */
package com.elnotro.android.pei.interactor;

import com.elnotro.android.pei.data.UserRepository;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.model.AssignInfo;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * The steps of settling in as a store: contact, company and store. Each step that succeeds
 * reloads the stored assign info, so other screens see the new state.
 */
public class AssignCase extends BaseOrderTask {

    private final UserRepository userRepository;

    @Inject
    public AssignCase(UserRepository userRepository, OrderApi2 config, ErrorHandler schedulerProvider) {
        super(config, schedulerProvider);
        this.userRepository = userRepository;
    }

    /**
     * Element 0 of the array from loadAssignInfo is taken as the stream of assign info, which is
     * why the cast is unchecked. The reload runs once for each item the step emits; a step that
     * completes without emitting gives the subscriber only onCompleted, and a failed step skips
     * the reload and passes its error on.
     */
    @SuppressWarnings("unchecked")
    private void executeStep(Observable<Void> step, Subscriber<AssignInfo> subscriber) {
        execute(step.flatMap(v -> (Observable<AssignInfo>) userRepository.loadAssignInfo()[0]), subscriber);
    }

    /**
     * assignType is passed through to the repository as given.
     */
    public void submitContact(String name, String phone, String email, int assignType, Subscriber<AssignInfo> subscriber) {
        executeStep(userRepository.updateAssignContact(name, phone, email, assignType), subscriber);
    }

    public void submitCompany(String companyName, String licenseNo, String companyPhone, long areaId,
                              String idPic, String licensePic, String codePic, Subscriber<AssignInfo> subscriber) {
        executeStep(userRepository.updateAssignCompany(companyName, licenseNo, companyPhone, areaId, idPic, licensePic,
                codePic), subscriber);
    }

    public void submitStore(String storeName, String ownerName, String idNo, String ownerPhone, long storeTypeId,
                            long scopeId, Subscriber<AssignInfo> subscriber) {
        executeStep(userRepository.updateAssignStore(storeName, ownerName, idNo, ownerPhone, storeTypeId, scopeId),
                subscriber);
    }
}
