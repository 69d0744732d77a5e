/*
 * Makes the assisted factory usable by passing both call arguments on to
 * AppDataWorker_Factory.get, which builds the worker and fills its use case fields.
 */
package com.dornezo.triplingo.shared.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppDataWorker_AssistedFactory_Impl implements AppDataWorker_AssistedFactory {
  private final AppDataWorker_Factory delegateFactory;

  AppDataWorker_AssistedFactory_Impl(AppDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppDataWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * The instance is wrapped by InstanceFactory.create before it is returned.
   */
  public static Provider<AppDataWorker_AssistedFactory> create(
      AppDataWorker_Factory delegateFactory) {
    // Each call wraps one new Impl, and the returned Provider hands back that same Impl on every
    // get.
    return InstanceFactory.create(new AppDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
