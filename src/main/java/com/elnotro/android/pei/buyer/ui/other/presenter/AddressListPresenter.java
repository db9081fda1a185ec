/*
 * Keeps an in-memory list of addresses for a list screen and mirrors local edits into it.
 * attachView gives the view this same list object and starts a load. Each load clears and refills
 * that instance, so the view's reference never goes stale. saveAddress and deleteAddress only edit
 * the list and ask the view to redraw. resume subscribes to IntHolder events that trigger a fresh
 * load, and pause unregisters them. The view must be attached before resume or any load, since
 * every callback writes to it.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.interactor.GetAddressList;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.view.AddressListView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.event.EventBus;
import com.elnotro.android.pei.value.IntHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@PerActivity
public class AddressListPresenter implements Presenter {

    /**
     * Shared with the view through setAddresses, so it is changed in place and never reassigned.
     */
    List<Address> addresses = new ArrayList<>();
    AddressListView view;
    private GetAddressList addressRepository;
    private Observable<IntHolder> eventSubscription;

    @Inject
    public AddressListPresenter(GetAddressList repository) {

        this.addressRepository = repository;
    }

    private void loadAddresses() {
        view.showLoading();
        addressRepository.fetchAddresses(new DefaultSubscriber<List<Address>>() {
            @Override
            public void onNext(List<Address> addresses) {
                onAddresses(addresses);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showLoadError();
            }

            private void onAddresses(List<Address> list) {
                // Clearing before addAll replaces the contents rather than appending to them, so
                // repeated loads never duplicate entries.
                addresses.clear();
                view.hideLoading();
                addresses.addAll(list);
                view.refreshList();
            }
        });
    }

    private void onProfileChanged(IntHolder intHolder) {
        loadAddresses();
    }

    public void attachView(AddressListView view) {
        this.view = view;
        view.setAddresses(addresses);
        loadAddresses();
    }

    public void saveAddress(Address address) {
        // Matching uses Address equals, so an edited copy of an existing entry replaces it instead
        // of appearing twice.
        if (addresses.contains(address)) {
            addresses.remove(addresses.indexOf(address));
        }
        // Only one default is kept. For example, with the list [A(1), B(0)], saving C with 1 sets
        // A and B to 0 and gives [C, A, B]. The reset runs before the insert, so C keeps its 1.
        if (address.getDefaultVal() == 1) {
            resetDefaults();
        }
        addresses.add(0, address);
        view.refreshList();
    }

    private void resetDefaults() {
        for (Address address : addresses) {
            address.setDefaultVal(0);
        }
    }

    public void deleteAddress(Address address) {
        if (addresses.contains(address)) {
            addresses.remove(addresses.indexOf(address));
        }
        view.refreshList();
    }

    @Override
    public void destroy() {
        addressRepository.unsubscribe();
    }

    @Override
    public void pause() {
        EventBus.getInstance().unregister(IntHolder.class, eventSubscription);
    }

    @Override
    public void resume() {
        eventSubscription = EventBus.getInstance().observe(IntHolder.class);
        // The event value is ignored; any IntHolder event reloads the whole list.
        eventSubscription.subscribe(event -> onProfileChanged(event));
    }
}
