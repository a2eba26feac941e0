/*
 * Builds the app's shared objects once and hands them out. The constructor creates preferences,
 * network, repository and logging in dependency order, and every nested component reads those same
 * fields. Activity, fragment, service and view-model components are made fresh on each request by
 * anonymous builders that keep no argument except the activity; their attach, inject and visit
 * methods copy the shared objects into the screen's fields. View models come from two maps rebuilt
 * on each call, and the class keys of those maps tell Hilt's factory which classes it may create
 * through this graph.
 */
package com.pelremex.liberty.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.abonent.LoginViewModel;
import app.network.NetworkModule;
import app.prefs.AppPreferences;
import app.repository.ServiceRepository;
import app.prefs.EncryptedPrefs;
import app.prefs.Prefs;
import app.logging.LoggingHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseActivity_MembersInjector;
import app.ui.base.BaseFragment;
import app.ui.base.BaseFragment_MembersInjector;
import app.verification.LoginNavigator;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import login.BaseLoginFragment;
import login.LoginFragment;

/**
 * The app's object graph, written by hand in the shape of Hilt's generated
 * DaggerApp_HiltComponents_SingletonC (this build runs no annotation processing). It builds the
 * singletons once, and its activity, fragment, service and view-model components implement the
 * injector interfaces that the injecting base classes cast their component to.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Built once in the constructor and never reassigned. The nested components read these fields
     * directly, so every screen and view model served by this component gets the same instances.
     */
    final Context context;
    final AppPreferences appPreferences;
    final EncryptedPrefs encryptedPrefs;
    final Prefs prefs;
    final NetworkModule networkModule;
    final ServiceRepository repository;
    final LoggingHelper loggingHelper;

    /**
     * Order matters because each constructor takes what the lines above it made. Prefs comes
     * before EncryptedPrefs, which takes it; NetworkModule takes both; the repository wraps the
     * network module's API; the logging helper takes the repository. Reading one of these blank
     * finals before its assignment is rejected by the compiler.
     */
    AppComponent(Context context) {
        this.context = context;
        this.appPreferences = new AppPreferences(context);
        this.prefs = new Prefs(context);
        this.encryptedPrefs = new EncryptedPrefs(context, prefs);
        this.networkModule = new NetworkModule(context, prefs, encryptedPrefs);
        this.repository = new ServiceRepository(networkModule.getApi());
        this.loggingHelper = new LoggingHelper(repository, context);
    }

    /**
     * Each request gets a new ActivityRetainedC. The saved-state holder is accepted and dropped,
     * because nothing in this graph reads it.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedC();
            }
        };
    }

    /** No module binds the flag, so the fragments keep Hilt's getContext fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * The service passed in is not kept, since ServiceC needs only the shared repository. Each
     * build gives a new ServiceC.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new ServiceC();
            }
        };
    }

    /** View models that take constructor arguments, by class. */
    Map<Class<?>, Provider<ViewModel>> viewModels() {
        // Returns a new map with new lambdas on every call. Each provider builds a fresh view
        // model on every get, and keeping one instance per screen is left to the ViewModelStore
        // that asks. A class missing from both this map and the assisted map is not in the key
        // set, so Hilt's factory passes it to the default factory, which cannot supply these
        // constructor arguments.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        // The login view model is the only one here that also takes the JSON instance from the
        // network module, the encrypted preferences and the network module itself.
        map.put(LoginViewModel.class, () -> new LoginViewModel(repository, networkModule.getJson(), encryptedPrefs, prefs, networkModule));
        map.put(app.abonent.MainViewModel.class, () -> new app.abonent.MainViewModel(repository, prefs));
        map.put(app.abonent.SettingsViewModel.class, () -> new app.abonent.SettingsViewModel(repository));
        map.put(app.abonent.PaymentSystemsViewModel.class, () -> new app.abonent.PaymentSystemsViewModel(repository));
        map.put(app.abonent.ServicesViewModel.class, () -> new app.abonent.ServicesViewModel(repository));
        map.put(app.abonent.ServiceDetailViewModel.class, () -> new app.abonent.ServiceDetailViewModel(repository));
        map.put(app.contacts.ContactsViewModel.class, () -> new app.contacts.ContactsViewModel(prefs, repository));
        map.put(app.abonent.OffersViewModel.class, () -> new app.abonent.OffersViewModel(repository));
        map.put(app.ui.loyalty.LoyaltyViewModel.class, () -> new app.ui.loyalty.LoyaltyViewModel(repository));
        map.put(app.ui.loyalty.LoyaltyBonusesViewModel.class, () -> new app.ui.loyalty.LoyaltyBonusesViewModel(repository));
        map.put(app.ui.loyalty.BonusHistoryViewModel.class, () -> new app.ui.loyalty.BonusHistoryViewModel(repository));
        map.put(app.ui.loyalty.OptionalServicesViewModel.class, () -> new app.ui.loyalty.OptionalServicesViewModel(repository));
        // Casts the application context to Application. This holds because App passes itself as
        // the context; any other context whose application context is not an Application would
        // throw ClassCastException when the provider runs.
        map.put(app.offer.OfferViewModel.class, () -> new app.offer.OfferViewModel(repository, loggingHelper, (android.app.Application) context.getApplicationContext()));
        map.put(app.abonent.AbonentViewModel.class, () -> new app.abonent.AbonentViewModel(repository));
        map.put(app.service.ServicesViewModel.class, () -> new app.service.ServicesViewModel(repository));
        map.put(app.service.ConfirmOrderViewModel.class, () -> new app.service.ConfirmOrderViewModel(repository));
        map.put(app.service.DisableReasonsViewModel.class, () -> new app.service.DisableReasonsViewModel(repository));
        map.put(app.service.EquipmentViewModel.class, () -> new app.service.EquipmentViewModel(repository));
        map.put(app.service.MacChangeViewModel.class, () -> new app.service.MacChangeViewModel(repository));
        map.put(app.service.OptionalServicesViewModel.class, () -> new app.service.OptionalServicesViewModel(repository));
        map.put(app.service.OptionalServicesViewModel2.class, () -> new app.service.OptionalServicesViewModel2(repository));
        map.put(app.service.ReplaceServiceViewModel.class, () -> new app.service.ReplaceServiceViewModel(repository));
        map.put(viewmodel.ZSUViewModel.class, () -> new viewmodel.ZSUViewModel(repository));
        map.put(app.config.SupportViewModel.class, () -> new app.config.SupportViewModel(repository));
        map.put(app.connectedservice.ConnectedServiceViewModel.class, () -> new app.connectedservice.ConnectedServiceViewModel(repository));
        map.put(app.abonent.ApplicationsViewModel.class, () -> new app.abonent.ApplicationsViewModel(repository));
        map.put(app.documents.DocumentViewModel.class, () -> new app.documents.DocumentViewModel(repository));
        // This is the same cast as for OfferViewModel, with the same requirement on the context.
        map.put(app.mac.MacUpdateViewModel.class, () -> new app.mac.MacUpdateViewModel(repository, (android.app.Application) context.getApplicationContext()));
        return map;
    }

    /** Assisted view-model factories (@AssistedFactory), by view-model class. */
    Map<Class<?>, Object> assistedViewModels() {
        // Each value is the view model's own Factory, implemented by a lambda that supplies the
        // shared repository and forwards the caller's argument. Hilt's factory looks up the
        // factory for the requested class here and hands it to the creation callback that the
        // screen provides.
        Map<Class<?>, Object> map = new HashMap<>();
        map.put(app.abonent.ServiceMaintenanceViewModel.class,
                (app.abonent.ServiceMaintenanceViewModel.Factory) result -> new app.abonent.ServiceMaintenanceViewModel(repository, result));
        return map;
    }

    /**
     * Every activity method of ActivityC ends here, so all activities get identical fields. After
     * the members injector fills the injected fields, the same repository is written to three more
     * fields and the same AppPreferences to two more. All of these names therefore refer to one
     * object each.
     */
    void injectBaseActivity(BaseActivity activity) {
        BaseActivity_MembersInjector.injectMPrefs(activity, appPreferences);
        BaseActivity_MembersInjector.injectRepository(activity, repository);
        BaseActivity_MembersInjector.injectEncryptedPrefs(activity, encryptedPrefs);
        BaseActivity_MembersInjector.injectNetworkModule(activity, networkModule);
        // The cookie jar is the network module's own instance, not a separate one.
        BaseActivity_MembersInjector.injectCookieJar(activity, networkModule.getCookieJar());
        BaseActivity_MembersInjector.injectLoggingHelper(activity, loggingHelper);
        activity.serviceApi = repository;
        activity.api = repository;
        activity.apiClient = repository;
        activity.userPreferences = appPreferences;
        activity.preferences = appPreferences;
    }

    /**
     * Fragments get less than activities: only AppPreferences, the repository and the logging
     * helper. A fragment that needs more is given it in its own FragmentC method after this call.
     */
    void injectBaseFragment(BaseFragment fragment) {
        BaseFragment_MembersInjector.injectPrefs(fragment, appPreferences);
        BaseFragment_MembersInjector.injectRepository(fragment, repository);
        BaseFragment_MembersInjector.injectLoggingHelper(fragment, loggingHelper);
    }

    /**
     * Holds one activity's retained scope for Hilt. Its only state is the retained lifecycle,
     * which it returns each time it is asked.
     */
    final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // The builder keeps the activity so that build() can store it in ActivityC. Calling
            // build() before activity() gives an ActivityC whose activity is null.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(activity);
                }
            };
        }
    }

    /**
     * One object implements every activity injector interface. Each method only routes its
     * activity to injectBaseActivity, so adding an activity means implementing its injector
     * interface here and delegating in the same way.
     */
    final class ActivityC implements ActivityComponent,
            GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            LoginNavigator,
            app.ui.listeners.PaymentSystemsListener,
            app.ui.listeners.PaymentHistoryListener,
            app.ui.listeners.PaymentTillMonthEndListener,
            app.ui.listeners.WithdrawnDuringMonthListener,
            injection.MainInjector,
            injection.LifecellInjector,
            injection.RateUsInjector,
            injection.ConfirmPhoneInjector,
            app.ui.fragments.TechCallCallback,
            di.SubsectionsActivityInjector,
            di.QuestionsActivityInjector,
            di.SupportAnswerActivityInjector,
            injection.ActivityInjector,
            macupdateinjection.MacUpdateInjector,
            app.photoupload.PhotoUploadListener,
            ui.services.AdditionalServiceVisitor,
            ui.services.BaseServiceDetailsVisitor,
            ui.services.ChannelDescriptionVisitor,
            ui.services.ChannelsListVisitor,
            ui.services.ChooseBaseServiceVisitor,
            ui.services.UpgradeBaseServiceVisitor,
            ui.services.AddOptionalServiceVisitor,
            ui.services.ConfirmEquipmentVisitor,
            ui.services.MacConfigurationVisitor,
            ui.services.InfoDetailsVisitor,
            ui.services.ConfirmOrderVisitor,
            loyalinjection.DetailLoyalOfferInjector,
            offerdi.OfferDetailsComponent,
            com.pelremex.liberty.app.ui.activities.InjectingZSUActivity.Injector {
        final Activity activity;

        ActivityC(Activity activity) {
            this.activity = activity;
        }

        /** What hiltViewModel's factory (a Compose screen's assisted view model) asks of the activity. */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Merges the keys of both view-model maps so that hiltViewModel can find plain and
            // assisted view models alike. The 28 plain classes and 1 assisted class give 29 keys,
            // each mapped to false.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> type : assistedViewModels().keySet()) {
                keys.put(type, false);
            }
            for (Class<?> type : viewModels().keySet()) {
                keys.put(type, false);
            }
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // The saved-state handle and the lifecycle are accepted and dropped, so no view model
            // built here receives a SavedStateHandle from this graph. Each build gives a new
            // ViewModelC over the same shared objects.
            return new ViewModelComponentBuilder() {
                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    return new ViewModelC();
                }
            };
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Activities and fragments get the same kind of factory, built fresh by
            // internalFactoryFactory on every call.
            return internalFactoryFactory();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment is not kept. FragmentC is an inner class of AppComponent, not of this
            // ActivityC, so fragment injection sees only the app-wide objects and never the host
            // activity.
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC();
                }
            };
        }

        @Override
        public void attachTo(LoginActivity activity) {
            // The login activity gets exactly the same fields as any other activity; nothing
            // login-specific is injected here.
            injectBaseActivity(activity);
        }

        @Override
        public void attachPaymentSystems(com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void attachPaymentHistory(com.pelremex.liberty.app.ui.activities.payments.PaymentHistoryActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void attachTillMonthEnd(com.pelremex.liberty.app.ui.activities.payments.PaymentTillMonthEndActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void attachWithdrawnDuringMonth(com.pelremex.liberty.app.ui.activities.payments.WithdrawnDuringMonthActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.MainActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.AlrarelTmActivity activity) {
            injectBaseActivity(activity);
        }
    
        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.RateUsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.ConfirmPhoneAndCreateComplaintActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void onTechCall(com.pelremex.liberty.app.ui.fragments.TechCallActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.AdditionalServiceAlrarelActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectSubsectionsActivity(com.pelremex.liberty.app.ui.activities.support.SubsectionsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectQuestionsActivity(com.pelremex.liberty.app.ui.activities.support.QuestionsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectSupportAnswerActivity(com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.CityChoiceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.macupdate.MacUpdateActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void onPhotoUpload(com.pelremex.liberty.app.ui.activities.photoupload.UploadPhotoActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.MacConfigurationActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.ChannelDescriptionActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.ChannelsListActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.ChooseBaseServiceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.UpgradeBaseServiceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.InfoDetailsActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void visit(com.pelremex.liberty.app.ui.activities.services.ConfirmOrderActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.loyal.DetailLoyalOfferActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void inject(com.pelremex.liberty.app.ui.activities.ZSUActivity activity) {
            injectBaseActivity(activity);
        }

        @Override
        public void injectOfferDetails(com.pelremex.liberty.app.ui.activities.offers.OfferDetailsActivity activity) {
            injectBaseActivity(activity);
        }
    }

    /**
     * Its methods differ in what they inject. Most call injectBaseFragment, some set fields
     * directly, and several have empty bodies and leave the fragment as it was.
     */
    final class FragmentC implements FragmentComponent,
            GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            BaseLoginFragment.Injector,
            app.webview.FragmentInjector,
            ui.settings.SettingsBaseFragment.Injector,
            app.alrarel.AlrarelInjectingFragment.Injector,
            app.contacts.ProfileFragmentInjector,
            account.BaseAccountFragment.Injector,
            app.services.ServicesFragmentListener,
            app.services.EquipmentFragmentListener,
            app.services.FragmentInjector,
            app.loyalty.LoyaltyFragmentInjector,
            app.loyalty.NavigationListener,
            app.loyalty.HistoryListener,
            app.ui.support.FragmentInjector,
            offers.OffersTabsListener,
            offers.ParticipatedOffersListener,
            offers.OfferDetailListener,
            dialogs.PersonalOfferListener,
            dialogs.ServiceActionSheetComponent,
            app.ui.support.SupportSearchCallback,
            app.ui.support.SupportFragmentInjector,
            dialogs.TypeSelectDialogComponent,
            dialogs.ServiceActionDialogComponent,
            app.ui.offices.FragmentInjector,
            app.ui.fragments.ApplicationsInjector,
            app.onboarding.OnboardingInjector,
            app.onboarding.PagerInjector,
            app.onboarding.UploadPhotoInjector,
            app.ui.fragments.LoginInjector,
            app.loyalty.FragmentInjector,
            dialogs.PhoneInputDialogComponent {
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return internalFactoryFactory();
        }

        @Override
        public void inject(app.webview.WebViewFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void injectSettingsFragment(ui.settings.SettingsBaseFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectBaseFragment(fragment);
            // This login fragment also gets the encrypted preferences, which injectBaseFragment
            // does not set.
            fragment.encryptedPrefs = encryptedPrefs;
        }

        @Override
        public void inject(app.alrarel.AlrarelTmListFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.alrarel.AlrarelTmCheckPhoneFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.alrarel.AlrarelSmsSimpleFragment fragment) {
            // These three fragments skip injectBaseFragment. They receive Prefs rather than
            // AppPreferences, through setters, and get no logging helper.
            fragment.setPrefs(prefs);
            fragment.setRepository(repository);
        }

        @Override
        public void inject(app.alrarel.AlrarelAgreementFragment fragment) {
            fragment.setPrefs(prefs);
            fragment.setRepository(repository);
        }

        @Override
        public void inject(app.alrarel.AlrarelSmsFragment fragment) {
            fragment.setPrefs(prefs);
            fragment.setRepository(repository);
        }

        @Override
        public void injectHost(dialogs.PhoneInputDialogFragment fragment) {
            // Only the repository is given, through a binder helper in the dialogs package; the
            // dialog gets no preferences.
            dialogs.ListenerBinder.injectRepository(fragment, repository);
        }

        @Override
        public void inject(app.contacts.ProfileFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onFragmentAttached(app.services.ServicesFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onEquipmentPicked(app.services.ConnectedEquipmentFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.services.BaseServiceDetailFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.loyalty.LoyaltyDescriptionFragment fragment) {
            injectBaseFragment(fragment);
        }

        // The body is empty: the listener interface is satisfied, but the fragment receives
        // nothing from the graph.
        @Override
        public void onNavigate(app.loyalty.LoyaltyBonusesFragment fragment) {
        }

        @Override
        public void onHistoryOpened(app.loyalty.BonusHistoryFragment fragment) {
        }

        @Override
        public void inject(app.ui.support.SupportFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onOffersTabEvent(offers.OffersTabsFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onParticipatedOffersEvent(offers.ParticipatedOffersFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onOfferDetailEvent(offers.OfferDetailFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void injectAccountFragment(account.AccountFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void onResult(dialogs.PersonalOfferDialogFragment fragment) {
            // As with the phone dialog above, only the repository is passed, here through a result
            // binder.
            dialogs.ResultListenerBinder.injectRepository(fragment, repository);
        }
    
        @Override
        public void injectServiceActionSheet(dialogs.SpecialOfferForMoneyDialogFragment fragment) {
            // Fields are set directly rather than through injectBaseFragment, so this dialog gets
            // no preferences.
            fragment.loggingHelper = loggingHelper;
            fragment.repository = repository;
        }

        @Override
        public void onSearch(app.ui.support.SupportSearchFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.ui.support.SupportQuestionsFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.ui.offices.OfficesMapFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.ui.fragments.ApplicationsFragment fragment) {
            injectBaseFragment(fragment);
        }

        // The body is empty, like the dialog and onboarding methods that follow: none of these
        // fragments gets anything injected.
        @Override
        public void injectTypeSelectDialog(dialogs.TypeSelectDialogFragment fragment) {
        }

        @Override
        public void injectServiceActionDialog(dialogs.ServiceActionDialogFragment fragment) {
        }

        @Override
        public void injectOnboarding(app.onboarding.OnboardingFragment fragment) {
        }

        @Override
        public void injectFragment(app.onboarding.OnboardingPagerFragment fragment) {
        }

        @Override
        public void inject(app.onboarding.UploadPhotoFragment fragment) {
        }

        @Override
        public void inject(app.loyalty.OptionalServicesFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void inject(app.ui.fragments.LoginFragment fragment) {
            injectBaseFragment(fragment);
            // The session checker is the shared EncryptedPrefs, the same instance that
            // login.LoginFragment receives as encryptedPrefs.
            app.ui.fragments.LoginFragment_MembersInjector.injectSessionChecker(fragment, encryptedPrefs);
        }
    }

    /**
     * The messaging service's notification helper field receives the shared repository, not a
     * separate helper object.
     */
    final class ServiceC implements ServiceComponent, GeneratedComponent,
            com.pelremex.liberty.app.notifications.VoliaFirebaseMessagingService_GeneratedInjector {
        @Override
        public void injectVoliaFirebaseMessagingService(com.pelremex.liberty.app.notifications.VoliaFirebaseMessagingService service) {
            service.notificationHelper = repository;
        }
    }

    /**
     * Hilt's factory asks this component for both maps when it creates a view model. Each request
     * rebuilds the maps from the shared fields, so every new view model gets the app-wide
     * repository and preferences.
     */
    final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return assistedViewModels();
        }
    }

    /**
     * Builds the same key set as getViewModelKeys, though it reads the two maps in the opposite
     * order. The result is the same because every key is mapped to false. Both the activity and
     * the fragment components call this method.
     */
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : viewModels().keySet()) {
            keys.put(type, false);
        }
        for (Class<?> type : assistedViewModels().keySet()) {
            keys.put(type, false);
        }
        // The builder passed along makes a new ViewModelC for each view model and ignores the
        // saved-state handle and the lifecycle that Hilt offers.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelC();
            }
        });
    }
}
