/*
 * Dagger factory that makes a new BarcodeRoute per get(), handing it the BarCodeCreator the
 * provider supplies.
 */
package be.evvovia.prescription.route;

import be.evvovia.prescription.processor.BarCodeCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeRoute_Factory implements Factory<BarcodeRoute> {
  private final Provider<BarCodeCreator> barCodeCreatorProvider;

  public BarcodeRoute_Factory(Provider<BarCodeCreator> barCodeCreatorProvider) {
    this.barCodeCreatorProvider = barCodeCreatorProvider;
  }

  @Override
  public BarcodeRoute get() {
    // BarCodeCreator is marked singleton, so with a scoped provider each route built here shares
    // the same processor.
    return new BarcodeRoute(barCodeCreatorProvider.get());
  }

  public static BarcodeRoute_Factory create(Provider<BarCodeCreator> barCodeCreatorProvider) {
    return new BarcodeRoute_Factory(barCodeCreatorProvider);
  }
}
