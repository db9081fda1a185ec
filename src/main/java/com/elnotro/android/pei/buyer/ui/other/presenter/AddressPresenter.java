/*
 * Drives an address edit screen. attachView supplies the AddressView and the Address being edited,
 * and the user's actions then create, update or delete that address through three use cases, each
 * reporting back through a DefaultSubscriber. The address field is shared state: it is replaced on
 * create, changed in place on update and read on delete, and the view learns the outcome through
 * onAddressSaved or onAddressDeleted. attachView must run before any other call, since every path
 * reads view, and destroy unsubscribes all three use cases.
 */
package com.elnotro.android.pei.buyer.ui.other.presenter;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elnotro.android.pei.base.PerActivity;
import com.elnotro.android.pei.base.Presenter;
import com.elnotro.android.pei.buyer.R;
import com.elnotro.android.pei.buyer.interactor.AddressSaveUseCase;
import com.elnotro.android.pei.buyer.interactor.CloseOrderTask;
import com.elnotro.android.pei.buyer.interactor.SaveAddress;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.buyer.ui.other.view.AddressView;
import com.elnotro.android.pei.interactor.DefaultSubscriber;
import com.elnotro.android.pei.data.net.base.ServerException;

import javax.inject.Inject;

/**
 * 用户收货地址相关Presenter
 */
@PerActivity
public class AddressPresenter implements Presenter {
    /**
     * Used only by deleteAddress, through its deleteAddress method, with the id of the current
     * address.
     */
    private CloseOrderTask addressDeleter;
    private SaveAddress addressSaver;
    private AddressSaveUseCase addressUpdater;
    AddressView view;
    Address address;
    Context context;

    @Inject
    public AddressPresenter(Context context, SaveAddress addressSaver,
                            AddressSaveUseCase addressUpdater, CloseOrderTask addressDeleter) {
        this.addressSaver = addressSaver;
        this.addressUpdater = addressUpdater;
        this.addressDeleter = addressDeleter;
        this.context = context;
    }

    /**
     * Needs attachView to have supplied a non-null address, since its id is read before the
     * request is sent.
     */
    final void deleteAddress(SweetAlertDialog dialog) {
        view.showLoadingDialog(context.getString(R.string.deleting_address));
        // The dialog is hidden in onNext, onCompleted and on errors. Only onNext tells the view that the
        // address was deleted.
        addressDeleter.deleteAddress(address.getAddressId(), new DefaultSubscriber<Void>() {
            @Override
            public void onNext(Void aVoid) {
                view.hideDialog();
                view.onAddressDeleted(address);
            }

            @Override
            public void onError(ServerException e) {
                view.hideDialog();
                view.showErrorToast(e.getMessage());
            }

            @Override
            public void onFailure(Throwable e) {
                view.hideDialog();
                view.showErrorToast(context.getString(R.string.request_failed));
            }

            @Override
            public void onCompleted() {
                view.hideDialog();
            }
        });
    }

    /**
     * Shows a confirm dialog whose click handling is built from this presenter by
     * AlertClickAdapter.
     */
    public void showDeleteConfirm() {
        view.showAlertDialog(context.getString(R.string.confirm_delete_address_title),
                context.getString(R.string.confirm_delete_address_message),
                AlertClickAdapter.create(this));
    }

    /**
     * Both are stored before the address is shown, so later calls work on this same view and
     * address. A null address, or one with no id, sends saveAddress down the create path.
     */
    public void attachView(AddressView addressView, Address addressData) {
        this.view = addressView;
        this.address = addressData;
        addressView.showAddress(addressData);
    }

    public void saveAddress() {
        // No id means the address has not been stored on the server yet, so a new Address is built
        // from the form fields and saved; otherwise the existing object is updated in place.
        if (address == null || address.getAddressId() == null) {
            address = new Address(view.getReceiverName(), view.getAreaId(),
                    view.getAreaInfo(), view.getZip(), view.getTelephone(), view.getMobile(),
                    view.getDefaultVal());
            view.showLoadingToast(context.getString(R.string.save_address_hint), true);
            addressSaver.saveAddress(address, new DefaultSubscriber<Long>() {
                @Override
                public void onNext(Long aId) {
                    // The server-assigned id is written back, so saving this same object again
                    // takes the update branch. Area is not a constructor argument, so it is copied
                    // here before the view is notified.
                    address.setAddressId(aId);
                    address.setArea(view.getArea());
                    view.onAddressSaved(address);
                    view.hideLoadingToast();
                }

                @Override
                public void onError(ServerException e) {
                    view.showErrorToast(e.getMessage());
                    view.hideLoadingToast();
                }

                @Override
                public void onFailure(Throwable e) {
                    view.showErrorToast(context.getString(R.string.request_failed));
                    view.hideLoadingToast();
                }
            });
        } else {
            // An unchanged form skips the request: the view is told the address was saved right
            // away, with no loading toast.
            if (view.isModified()) {
                // All eight editable fields are copied from the form onto the shared address
                // before the request, so on success the view receives the edited object.
                address.setArea(view.getArea());
                address.setDefaultVal(view.getDefaultVal());
                address.setAreaId(view.getAreaId());
                address.setAreaInfo(view.getAreaInfo());
                address.setMobile(view.getMobile());
                address.setTelephone(view.getTelephone());
                address.setReceiverName(view.getReceiverName());
                address.setZip(view.getZip());
                view.showLoadingToast(context.getString(R.string.update_address_hint), true);
                addressUpdater.updateAddress(address, new DefaultSubscriber<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        view.onAddressSaved(address);
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onError(ServerException e) {
                        view.showErrorToast(e.getMessage());
                        view.hideLoadingToast();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showErrorToast(context.getString(R.string.request_failed));
                        view.hideLoadingToast();
                    }
                });
            } else {
                view.onAddressSaved(address);
            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // All three use cases are unsubscribed, one for each action this presenter can start.
        addressSaver.unsubscribe();
        addressUpdater.unsubscribe();
        addressDeleter.unsubscribe();
    }
}
