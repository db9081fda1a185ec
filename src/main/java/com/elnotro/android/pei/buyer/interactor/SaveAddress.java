/*
 * Saves a buyer address. saveAddress passes the BuyerInfoRepository's saveAddress stream, which
 * emits a Long, to the inherited execute with the caller's subscriber.
 */
package com.elnotro.android.pei.buyer.interactor;

import com.elnotro.android.pei.buyer.data.BuyerInfoRepository;
import com.elnotro.android.pei.buyer.model.Address;
import com.elnotro.android.pei.executor.ErrorHandler;
import com.elnotro.android.pei.executor.OrderApi2;
import com.elnotro.android.pei.interactor.BaseOrderTask;

import javax.inject.Inject;

import rx.Subscriber;

public class SaveAddress extends BaseOrderTask {
  BuyerInfoRepository repository;

  /**
   * Constructor arguments are the repository, then config and error handler, which go to
   * BaseOrderTask.
   */
  @Inject public SaveAddress(BuyerInfoRepository repository, OrderApi2 config,
      ErrorHandler schedulerProvider) {
    super(config, schedulerProvider);
    this.repository = repository;
  }

  public void saveAddress(Address address, Subscriber<Long> subscriber) {
    execute(repository.saveAddress(address), subscriber);
  }
}
