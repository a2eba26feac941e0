package app.services;

import app.ui.compose.ServicesListState;

import flow.transform.MutableStateFlow;
import flow.transform.StateFlow;
import flow.transform.StateFlows;

import androidx.lifecycle.ViewModel;

import app.repository.ServiceRepository;

import app.lang.Intrinsics;

public final class SpecialOffersViewModel extends ViewModel {
    private final ServiceRepository repository;
    private final MutableStateFlow mutableUiState;
    private final StateFlow uiState;

    public SpecialOffersViewModel(ServiceRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        super();
        this.repository = repository;
        // The initial state has every nullable field null and all three flags false.
        this.mutableUiState = StateFlows.create(new ServicesListState(null, null, null, null, null, null, false, false, false, null, 1023, null));
        // The same flow, exposed through the read-only StateFlow type.
        this.uiState = this.mutableUiState;

    }
}
