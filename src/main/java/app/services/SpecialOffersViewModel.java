/*
 * Holds a ServiceRepository and a state flow for the services list. The flow starts from a
 * ServicesListState with null fields and false flags.
 */
package app.services;

import app.ui.compose.ServicesListState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.repository.ServiceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialOffersViewModel extends ViewModel {
    private final ServiceRepository repository;
    private final MutableStateFlow mutableUiState;
    private final StateFlow uiState;

    public SpecialOffersViewModel(ServiceRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ServicesListState(null, null, null, null, null, null, false, false, false, null, 1023, null));
        // uiState is the same flow object as mutableUiState, typed as a read-only StateFlow so
        // holders of it can observe it but not assign it.
        this.uiState = this.mutableUiState;

    }
}
