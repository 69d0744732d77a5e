/*
 * Declares the factory through which AppDataWorker objects are requested, given the app Context
 * and WorkerParameters that the caller passes in.
 */
package com.dornezo.triplingo.shared.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AppDataWorker_AssistedFactory extends WorkerAssistedFactory {
  @NonNull
  @Override
  ListenableWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
