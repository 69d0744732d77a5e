package com.dornezo.triplingo.shared.worker;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AppDataWorker_HiltModule {
  /**
   * The parameter type is what ties AppDataWorker's assisted factory to the wider WorkerAssistedFactory of
   * ListenableWorker that this method returns.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(AppDataWorker_AssistedFactory factory);
}
