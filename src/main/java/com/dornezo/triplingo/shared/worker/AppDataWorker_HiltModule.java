package com.dornezo.triplingo.shared.worker;

import androidx.work.ListenableWorker;

import b3.b_2;

public interface AppDataWorker_HiltModule {
  /**
   * The parameter type is what ties AppDataWorker's assisted factory to the wider b_2 of
   * ListenableWorker that this method returns.
   */
  b_2<? extends ListenableWorker> bind(AppDataWorker_AssistedFactory factory);
}
