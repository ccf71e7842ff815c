/*
 * Builds and holds the application's object graph. A Builder collects module instances, build()
 * fills in defaults, and initialize() then wires one provider per service in dependency order.
 * Most providers are wrapped in Dagger's DoubleCheck, so their object is built on the first get()
 * and that same instance is returned to every later caller of this component. The public
 * inject(...) methods forward to private helpers that push these shared instances into activities,
 * fragments and the eager initializer, setting base-class members before subclass members. The
 * authenticator, login reporter and face view models are not cached, so each request builds a
 * fresh one.
 */
package com.lannevik.kiosk.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.dalvinex.verid.core.VerID;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.lannevik.kiosk.SingletonEagerInitializer;
import com.lannevik.kiosk.SingletonEagerInitializer_MembersInjector;
import com.lannevik.kiosk.data.kioskuser.FaceTemplateFactory_Factory;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository_Factory;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater_Factory;
import com.lannevik.kiosk.di.module.ApplicationModule;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvideContextFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvideTimeoutManagerFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesAnalyticsTrackerFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesCameraListenerFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesGoogleAnalyticsFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesImageSaverFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesNetworkChangeReceiverFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesOfflinePunchManagerFactory;
import com.lannevik.kiosk.di.module.ApplicationModule_ProvidesPermissionsUtilFactory;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule_ProvidesBoxStoreFactory;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule_ProvidesBoxStoreUtilFactory;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;
import com.lannevik.kiosk.di.module.FaceRecognitionModule_ProvideVerIdInstanceObservableFactory;
import com.lannevik.kiosk.di.module.GPSUtilModule;
import com.lannevik.kiosk.di.module.GPSUtilModule_ProvidesGPSUtilFactory;
import com.lannevik.kiosk.di.module.NetworkUtilModule;
import com.lannevik.kiosk.di.module.NetworkUtilModule_ProvidesConnectivityManagerFactory;
import com.lannevik.kiosk.di.module.NetworkUtilModule_ProvidesNetworkUtilFactory;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule_ProvidesPreferenceUtilFactory;
import com.lannevik.kiosk.di.module.PreferenceUtilModule_ProvidesSharedPreferencesFactory;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.di.module.RestModule_ProvidesNetworkServiceFactory;
import com.lannevik.kiosk.di.module.RestModule_ProvidesTokenRefreshServiceFactory;
import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.image.ImageSaver;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.services.TokenRefreshService;
import com.lannevik.kiosk.timeout.TimeoutManager;
import com.lannevik.kiosk.ui.DateTimeDisplayFragment;
import com.lannevik.kiosk.ui.DateTimeDisplayFragment_MembersInjector;
import com.lannevik.kiosk.ui.KioskNameDisplayFragment;
import com.lannevik.kiosk.ui.KioskNameDisplayFragment_MembersInjector;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.base.BaseActivity_MembersInjector;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.base.BaseFragment_MembersInjector;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationFragment;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationFragment_MembersInjector;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationViewModel;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationViewModel_Factory;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity_MembersInjector;
import com.lannevik.kiosk.ui.laborlevel.child.ChildLaborLevelFragment;
import com.lannevik.kiosk.ui.laborlevel.child.ChildLaborLevelFragment_MembersInjector;
import com.lannevik.kiosk.ui.laborlevel.parent.ParentLaborLevelFragment;
import com.lannevik.kiosk.ui.laborlevel.parent.ParentLaborLevelFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.Authenticator;
import com.lannevik.kiosk.ui.login.Authenticator_Factory;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.login.LoginActivity_MembersInjector;
import com.lannevik.kiosk.ui.login.LoginAnalyticsReporter;
import com.lannevik.kiosk.ui.login.LoginAnalyticsReporter_Factory;
import com.lannevik.kiosk.ui.login.LoginFragment;
import com.lannevik.kiosk.ui.login.LoginFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginFragment;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginFragment_MembersInjector;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginViewModel;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginViewModel_Factory;
import com.lannevik.kiosk.ui.more.MoreActivity;
import com.lannevik.kiosk.ui.more.MoreActivity_MembersInjector;
import com.lannevik.kiosk.ui.more.MoreFragment;
import com.lannevik.kiosk.ui.more.MoreFragment_MembersInjector;
import com.lannevik.kiosk.ui.payadjustment.adjustment.PayAdjustmentActivity;
import com.lannevik.kiosk.ui.payadjustment.adjustment.PayAdjustmentActivity_MembersInjector;
import com.lannevik.kiosk.ui.payadjustment.adjustment.amount.PayAdjustmentAmountFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.amount.PayAdjustmentAmountFragment_MembersInjector;
import com.lannevik.kiosk.ui.payadjustment.adjustment.date.PayAdjustmentDateFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.type.PayAdjustmentTypeFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.type.PayAdjustmentTypeFragment_MembersInjector;
import com.lannevik.kiosk.ui.punch.PunchActivity;
import com.lannevik.kiosk.ui.punch.PunchActivity_MembersInjector;
import com.lannevik.kiosk.ui.punch.PunchFragment;
import com.lannevik.kiosk.ui.punch.PunchFragment_MembersInjector;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity_MembersInjector;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity_MembersInjector;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptFragment;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptFragment_MembersInjector;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.ui.registration.RegistrationFragment;
import com.lannevik.kiosk.ui.registration.RegistrationFragment_MembersInjector;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionFragment;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionFragment_MembersInjector;
import com.lannevik.kiosk.ui.schedule.ScheduleActivity;
import com.lannevik.kiosk.ui.schedule.ScheduleActivity_MembersInjector;
import com.lannevik.kiosk.ui.schedule.ScheduleFragment;
import com.lannevik.kiosk.ui.schedule.ScheduleFragment_MembersInjector;
import com.lannevik.kiosk.ui.schedule.date.DateScheduleFragment;
import com.lannevik.kiosk.ui.timecard.TimeCardActivity;
import com.lannevik.kiosk.ui.timecard.TimeCardActivity_MembersInjector;
import com.lannevik.kiosk.ui.timecard.TimeCardFragment;
import com.lannevik.kiosk.ui.timecard.TimeCardFragment_MembersInjector;
import com.lannevik.kiosk.ui.timecard.date.DateTimeCardFragment;
import com.lannevik.kiosk.ui.timeoff.TimeOffActivity;
import com.lannevik.kiosk.ui.timeoff.TimeOffFragment;
import com.lannevik.kiosk.ui.timeoff.TimeOffFragment_MembersInjector;
import com.lannevik.kiosk.ui.timeoff.date.TimeOffDateSelectFragment;
import com.lannevik.kiosk.ui.timeoff.date.TimeOffDateSelectFragment_MembersInjector;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.AnalyticsUtil_Factory;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import io.objectbox.BoxStore;
import io.reactivex.Single;

import javax.inject.Provider;

/**
 * The private constructor means the only way to get an instance is builder()...build(). Each
 * instance owns its own cached services, so two components built separately would not share a
 * BoxStore, network service or analytics tracker.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Context from ApplicationModule, cached on first get(). It is the root input for the timeout
     * manager, shared preferences, BoxStore, connectivity manager, the VerID single, the GPS util,
     * the offline punch manager, the camera listener and the authenticator, so it is assigned
     * first in initialize().
     */
    public Provider<Context> provideContextProvider;

    /**
     * Timeout manager built from the Context. Every activity helper passes it to
     * BaseActivity_MembersInjector.injectTimeoutManager, so all activities of one component share
     * this single instance.
     */
    public Provider<TimeoutManager> provideTimeoutManagerProvider;

    /**
     * Network service built by RestModule with no provider inputs. It feeds the token refresh
     * service, kiosk user updater, repository, offline punch manager and authenticator, and it is
     * also injected directly into several fragments and activities.
     */
    public Provider<BaseService> providesNetworkServiceProvider;

    /**
     * SharedPreferences built from the Context. Within this component it is read only by the
     * PreferenceUtil provider below.
     */
    public Provider<SharedPreferences> providesSharedPreferencesProvider;

    /**
     * PreferenceUtil wrapping the cached SharedPreferences. The BoxStoreUtil, token refresh,
     * updater, repository, offline punch and authenticator providers all take it, so it must be
     * assigned before any of them.
     */
    public Provider<PreferenceUtil> providesPreferenceUtilProvider;

    /**
     * ObjectBox BoxStore built from the Context. Its only consumer here is the BoxStoreUtil
     * provider, so screens reach the store only through that util.
     */
    public Provider<BoxStore> providesBoxStoreProvider;

    /**
     * BoxStoreUtil built from the BoxStore and PreferenceUtil. It is the most widely injected
     * object, because every fragment helper passes it to BaseFragment_MembersInjector and many
     * also set a subclass field from it.
     */
    public Provider<BoxStoreUtil> providesBoxStoreUtilProvider;

    /**
     * Token refresh service combining the network service, PreferenceUtil and BoxStoreUtil. Each
     * activity receives this shared instance through the base-activity injector.
     */
    public Provider<TokenRefreshService> providesTokenRefreshServiceProvider;

    /**
     * ConnectivityManager obtained through NetworkUtilModule from the Context. It is consumed only
     * by the NetworkUtil provider.
     */
    public Provider<ConnectivityManager> providesConnectivityManagerProvider;

    /**
     * NetworkUtil built from the cached ConnectivityManager. It feeds AnalyticsUtil and the
     * authenticator and is injected into several screens.
     */
    public Provider<NetworkUtil> providesNetworkUtilProvider;

    /**
     * GoogleAnalytics instance from ApplicationModule, which needs no other providers. The tracker
     * provider reads it, and SingletonEagerInitializer receives it directly.
     */
    public Provider<GoogleAnalytics> providesGoogleAnalyticsProvider;

    /**
     * Analytics Tracker derived from the cached GoogleAnalytics instance. Its only consumer is
     * AnalyticsUtil.
     */
    public Provider<Tracker> providesAnalyticsTrackerProvider;

    /**
     * AnalyticsUtil built through its own factory from BoxStoreUtil, NetworkUtil and the Tracker,
     * then cached. Login reporters and most screens use this one shared instance.
     */
    public Provider<AnalyticsUtil> analyticsUtilProvider;

    /**
     * The cached value is the Single object itself, so every consumer (updater, view models, login
     * and registration screens) receives the same Single. The object is built from the Context
     * alone.
     */
    public Provider<Single<VerID>> provideVerIdInstanceObservableProvider;

    /**
     * Wrapped with SingleCheck rather than DoubleCheck. It caches after the first get() but takes
     * no lock, so concurrent first calls could each build an instance; later calls return the
     * stored one.
     */
    public Provider faceTemplateFactoryProvider;

    /**
     * Kiosk user updater built from the network service, PreferenceUtil, BoxStoreUtil, the VerID
     * single and the face template factory. It is shared by the face registration view model, the
     * login screens and terminal selection.
     */
    public Provider<KioskUserUpdater> kioskUserUpdaterProvider;

    /**
     * PermissionsUtil from ApplicationModule with no provider inputs. It is injected into
     * LoginActivity, PunchActivity and PunchSuccessActivity.
     */
    public Provider<PermissionsUtil> providesPermissionsUtilProvider;

    /**
     * GPSUtil built by GPSUtilModule from the Context. It is shared by the offline punch manager
     * and the punch, prompt, labor-level and login screens.
     */
    public Provider<GPSUtil> providesGPSUtilProvider;

    /**
     * NetworkChangeReceiver from ApplicationModule with no provider inputs. The repository, the
     * offline punch manager and several screens all receive this one cached receiver.
     */
    public Provider<NetworkChangeReceiver> providesNetworkChangeReceiverProvider;

    /**
     * Offline punch manager with the widest input list: the Context, NetworkChangeReceiver,
     * network service, PreferenceUtil, BoxStoreUtil and GPSUtil. Its first get() therefore builds
     * any of those not yet cached.
     */
    public Provider<OfflinePunchManager> providesOfflinePunchManagerProvider;

    /**
     * ImageSaver from ApplicationModule. Here it is read only by the camera listener provider.
     */
    public Provider<ImageSaver> providesImageSaverProvider;

    /**
     * Camera listener provider built from the Context and the cached ImageSaver. It is injected
     * into PunchFragment and PunchSuccessActivity.
     */
    public Provider<CameraListenerProvider> providesCameraListenerProvider;

    /**
     * Repository built from the network service, PreferenceUtil, BoxStoreUtil and
     * NetworkChangeReceiver. SingletonEagerInitializer forces it into existence, and the face
     * registration view model reads the same instance.
     */
    public Provider<KioskUserRepository> kioskUserRepositoryProvider;

    /**
     * Held as the factory type, not a cached provider, so each get() on it builds a new view
     * model. Caching happens only per ViewModelFactory, through the lazy wrapper in the matching
     * helper below.
     */
    public FaceRegistrationInitiationViewModel_Factory faceRegistrationInitiationViewModelProvider;

    /**
     * Uncached reporter factory, used only as an input to authenticatorProvider. Direct injections
     * build their reporters through getLoginAnalyticsReporter() instead.
     */
    public LoginAnalyticsReporter_Factory loginAnalyticsReporterProvider;

    /**
     * Uncached authenticator factory, read only by the face login view model factory. Login and
     * admin fragments get their authenticator from getAuthenticator() rather than from this field.
     */
    public Authenticator_Factory authenticatorProvider;

    /**
     * Uncached factory for the face login view model, built from authenticatorProvider and the
     * VerID single. Each get() yields a new view model with a new authenticator.
     */
    public FaceLoginViewModel_Factory faceLoginViewModelProvider;

    /**
     * Reached only from Builder.build(), which has already guaranteed that every module field is
     * non-null.
     */
    private DaggerApplicationComponent(Builder builder) {
        // All provider fields are null until this returns, so no inject method or getter may run
        // before construction completes.
        initialize(builder);
    }

    /**
     * Returns a new Builder whose module fields are all null. applicationModule must be set before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new Authenticator on every call; nothing here caches it. Five inputs come from
     * shared providers and the reporter is new. Java evaluates the arguments left to right, so on
     * a cold component the first call builds the network service, then SharedPreferences and
     * PreferenceUtil, then the BoxStore and BoxStoreUtil (reusing the cached PreferenceUtil), then
     * the ConnectivityManager and NetworkUtil, then GoogleAnalytics, the Tracker and AnalyticsUtil
     * for the reporter, and finally reads the cached Context.
     */
    private Authenticator getAuthenticator() {
        return Authenticator_Factory.newAuthenticator(
              providesNetworkServiceProvider.get(),
              providesPreferenceUtilProvider.get(),
              providesBoxStoreUtilProvider.get(),
              providesNetworkUtilProvider.get(),
              getLoginAnalyticsReporter(),
              provideContextProvider.get());
    }

    /**
     * Returns a new reporter each call, wrapping the shared AnalyticsUtil. Because
     * getAuthenticator() also calls this, one login fragment ends up with two reporter objects
     * that report through the same AnalyticsUtil.
     */
    private LoginAnalyticsReporter getLoginAnalyticsReporter() {
        return LoginAnalyticsReporter_Factory.newLoginAnalyticsReporter(
              analyticsUtilProvider.get());
    }

    /**
     * DoubleCheck.lazy defers the view model until the factory first calls Lazy.get(), then keeps
     * that instance for the life of this ViewModelFactory. Each call makes a new factory and a new
     * Lazy, so two injected fragments do not share a view model through this path.
     */
    private ViewModelFactory<FaceLoginViewModel>
    getViewModelFactoryOfFaceLoginViewModel() {
        return new ViewModelFactory<FaceLoginViewModel>(DoubleCheck.lazy(faceLoginViewModelProvider));
    }

    /**
     * Same lazy pattern for the face registration view model. The view model's repository, updater
     * and VerID single are shared singletons, while the view model itself is held once per
     * returned factory.
     */
    private ViewModelFactory<FaceRegistrationInitiationViewModel>
    getViewModelFactoryOfFaceRegistrationInitiationViewModel() {
        return new ViewModelFactory<FaceRegistrationInitiationViewModel>(
              DoubleCheck.lazy(faceRegistrationInitiationViewModelProvider));
    }

    /**
     * Order matters here: each create() call captures the provider objects passed to it at that
     * moment. If a dependency's field were assigned later, the dependent would capture null and
     * fail on its first get(). Apart from the face template factory (SingleCheck) and the four
     * uncached factories at the end, every provider is wrapped in DoubleCheck.provider. That makes
     * each one a lazily built, lock-guarded singleton, so this method builds only wrappers and no
     * services.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Assigned first because nine later providers take the Context as an input.
        this.provideContextProvider =
              DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

        // Must follow the Context provider, which it captures as an input.
        this.provideTimeoutManagerProvider =
              DoubleCheck.provider(ApplicationModule_ProvideTimeoutManagerFactory.create(builder.applicationModule,
                    provideContextProvider));

        // RestModule needs no other providers, so this could sit anywhere before its first
        // consumer, the token refresh provider.
        this.providesNetworkServiceProvider =
              DoubleCheck.provider(
                    RestModule_ProvidesNetworkServiceFactory.create(builder.restModule));

        // SharedPreferences needs only the Context, and must precede PreferenceUtil, which
        // captures this provider.
        this.providesSharedPreferencesProvider =
              DoubleCheck.provider(
                    PreferenceUtilModule_ProvidesSharedPreferencesFactory.create(
                          builder.preferenceUtilModule, provideContextProvider));

        // PreferenceUtil must exist before BoxStoreUtil, the token refresh service and the other
        // providers that take it.
        this.providesPreferenceUtilProvider =
              DoubleCheck.provider(
                    PreferenceUtilModule_ProvidesPreferenceUtilFactory.create(
                          builder.preferenceUtilModule, providesSharedPreferencesProvider));

        // The BoxStore comes from the Context through BoxStoreUtilModule. Its first get() is
        // triggered only through BoxStoreUtil.
        this.providesBoxStoreProvider =
              DoubleCheck.provider(BoxStoreUtilModule_ProvidesBoxStoreFactory.create(
                    builder.boxStoreUtilModule,
                    provideContextProvider));

        // Placed after both the BoxStore and PreferenceUtil providers, since it captures both of
        // them.
        this.providesBoxStoreUtilProvider =
              DoubleCheck.provider(BoxStoreUtilModule_ProvidesBoxStoreUtilFactory.create(
                    builder.boxStoreUtilModule,
                    providesBoxStoreProvider,
                    providesPreferenceUtilProvider));

        // The token refresh service needs the network service, PreferenceUtil and BoxStoreUtil, so
        // it is assigned after all three.
        this.providesTokenRefreshServiceProvider =
              DoubleCheck.provider(RestModule_ProvidesTokenRefreshServiceFactory.create(
                    builder.restModule,
                    providesNetworkServiceProvider,
                    providesPreferenceUtilProvider,
                    providesBoxStoreUtilProvider));

        // ConnectivityManager is reached only through NetworkUtil, which is assigned next.
        this.providesConnectivityManagerProvider =
              DoubleCheck.provider(
                    NetworkUtilModule_ProvidesConnectivityManagerFactory.create(
                          builder.networkUtilModule, provideContextProvider));

        // NetworkUtil must precede AnalyticsUtil and the authenticator factory, which capture it.
        this.providesNetworkUtilProvider =
              DoubleCheck.provider(
                    NetworkUtilModule_ProvidesNetworkUtilFactory.create(
                          builder.networkUtilModule, providesConnectivityManagerProvider));

        // GoogleAnalytics depends only on ApplicationModule and must be assigned before the
        // tracker that wraps it.
        this.providesGoogleAnalyticsProvider =
              DoubleCheck.provider(ApplicationModule_ProvidesGoogleAnalyticsFactory.create(builder.applicationModule));

        // The Tracker is derived from the cached GoogleAnalytics provider, so a get() on it first
        // builds GoogleAnalytics if needed.
        this.providesAnalyticsTrackerProvider =
              DoubleCheck.provider(ApplicationModule_ProvidesAnalyticsTrackerFactory.create(builder.applicationModule,
                    providesGoogleAnalyticsProvider));

        // AnalyticsUtil is built through its own factory rather than a module method. All three of
        // its inputs are assigned above.
        this.analyticsUtilProvider = DoubleCheck.provider(AnalyticsUtil_Factory.create(
              providesBoxStoreUtilProvider,
              providesNetworkUtilProvider,
              providesAnalyticsTrackerProvider));

        // Unlike the other module providers, this one takes no module instance, only the Context.
        this.provideVerIdInstanceObservableProvider =
                DoubleCheck.provider(FaceRecognitionModule_ProvideVerIdInstanceObservableFactory.create(
                        provideContextProvider));

        // The face template factory has no inputs, so create() takes no arguments. Its wrapper is
        // SingleCheck, not DoubleCheck.
        this.faceTemplateFactoryProvider = SingleCheck.provider(FaceTemplateFactory_Factory.create());

        // The updater is assigned after the VerID and face template providers because it captures
        // both.
        this.kioskUserUpdaterProvider =
                DoubleCheck.provider(KioskUserUpdater_Factory.create(
                        providesNetworkServiceProvider,
                        providesPreferenceUtilProvider,
                        providesBoxStoreUtilProvider,
                        provideVerIdInstanceObservableProvider,
                        faceTemplateFactoryProvider));

        // PermissionsUtil depends only on ApplicationModule.
        this.providesPermissionsUtilProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesPermissionsUtilFactory.create(builder.applicationModule));

        // GPSUtil needs the GPS module and the Context, and must precede the offline punch
        // manager.
        this.providesGPSUtilProvider =
                DoubleCheck.provider(GPSUtilModule_ProvidesGPSUtilFactory.create(
                        builder.gPSUtilModule, provideContextProvider));

        // The network change receiver is assigned before the offline punch manager and the
        // repository, which both capture it.
        this.providesNetworkChangeReceiverProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesNetworkChangeReceiverFactory.create(builder.applicationModule));

        // Every input to the offline punch manager is assigned above: the Context, receiver,
        // network service, PreferenceUtil, BoxStoreUtil and GPSUtil.
        this.providesOfflinePunchManagerProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesOfflinePunchManagerFactory.create(builder.applicationModule,
                        provideContextProvider,
                        providesNetworkChangeReceiverProvider,
                        providesNetworkServiceProvider,
                        providesPreferenceUtilProvider,
                        providesBoxStoreUtilProvider,
                        providesGPSUtilProvider));

        // ImageSaver must precede the camera listener provider that consumes it.
        this.providesImageSaverProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesImageSaverFactory.create(builder.applicationModule));

        // The camera listener combines the Context with the cached ImageSaver.
        this.providesCameraListenerProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesCameraListenerFactory.create(builder.applicationModule,
                        provideContextProvider,
                        providesImageSaverProvider));

        // The repository captures the network service, PreferenceUtil, BoxStoreUtil and the
        // receiver, all of which are already assigned.
        this.kioskUserRepositoryProvider =
                DoubleCheck.provider(KioskUserRepository_Factory.create(providesNetworkServiceProvider,
                        providesPreferenceUtilProvider, providesBoxStoreUtilProvider, providesNetworkChangeReceiverProvider));

        // Left unwrapped, so each get() builds a new view model. It must follow the repository and
        // updater providers it captures.
        this.faceRegistrationInitiationViewModelProvider =
                FaceRegistrationInitiationViewModel_Factory.create(providesBoxStoreUtilProvider,
                        kioskUserRepositoryProvider, kioskUserUpdaterProvider, provideVerIdInstanceObservableProvider);

        // This uncached reporter factory exists so that authenticatorProvider can create a
        // reporter per authenticator.
        this.loginAnalyticsReporterProvider = LoginAnalyticsReporter_Factory.create(analyticsUtilProvider);

        // The uncached authenticator factory takes the same inputs as getAuthenticator(), except
        // that the reporter comes through loginAnalyticsReporterProvider.
        this.authenticatorProvider = Authenticator_Factory.create(providesNetworkServiceProvider,
                providesPreferenceUtilProvider,
                providesBoxStoreUtilProvider,
                providesNetworkUtilProvider,
                loginAnalyticsReporterProvider,
                provideContextProvider);

        // Assigned last because it captures authenticatorProvider.
        this.faceLoginViewModelProvider = FaceLoginViewModel_Factory.create(authenticatorProvider, provideVerIdInstanceObservableProvider);
    }

    /**
     * Each public inject overload only forwards to the matching private helper and ignores that
     * helper's return value.
     */
    @Override
    public void inject(SingletonEagerInitializer singletonEagerInitializer) {
        injectSingletonEagerInitializer(singletonEagerInitializer);
    }

    @Override
    public void inject(DateTimeDisplayFragment dateTimeDisplayFragment) {
        injectDateTimeDisplayFragment(dateTimeDisplayFragment);
    }

    @Override
    public void inject(KioskNameDisplayFragment kioskNameDisplayFragment) {
        injectKioskNameDisplayFragment(kioskNameDisplayFragment);
    }

    /**
     * Java picks the overload by the argument's declared type. An activity passed as BaseActivity
     * gets only the four base fields: for example, a LoginActivity typed as BaseActivity would
     * miss its network service, updater, GPS and other subclass fields.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }

    /**
     * A BaseDateSelectFragment receives only the BoxStoreUtil declared on BaseFragment.
     */
    @Override
    public void inject(BaseDateSelectFragment baseDateSelectFragment) {
        injectBaseDateSelectFragment(baseDateSelectFragment);
    }

    @Override
    public void inject(FaceRegistrationInitiationFragment faceRegistrationInitiationFragment) {
        injectFaceRegistrationInitiationFragment(faceRegistrationInitiationFragment);
    }

    @Override
    public void inject(LaborLevelActivity laborLevelActivity) {
        injectLaborLevelActivity(laborLevelActivity);
    }

    @Override
    public void inject(ChildLaborLevelFragment childLaborLevelFragment) {
        injectChildLaborLevelFragment(childLaborLevelFragment);
    }

    @Override
    public void inject(ParentLaborLevelFragment parentLaborLevelFragment) {
        injectParentLaborLevelFragment(parentLaborLevelFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(AdminLoginFragment adminLoginFragment) {
        injectAdminLoginFragment(adminLoginFragment);
    }

    @Override
    public void inject(FaceLoginFragment faceLoginFragment) {
        injectFaceLoginFragment(faceLoginFragment);
    }

    @Override
    public void inject(ScheduleActivity scheduleActivity) {
        injectScheduleActivity(scheduleActivity);
    }

    @Override
    public void inject(ScheduleFragment scheduleFragment) {
        injectScheduleFragment(scheduleFragment);
    }

    @Override
    public void inject(DateScheduleFragment dateScheduleFragment) {
        injectDateScheduleFragment(dateScheduleFragment);
    }

    @Override
    public void inject(MoreActivity moreActivity) {
        injectMoreActivity(moreActivity);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
        injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(PayAdjustmentActivity payAdjustmentActivity) {
        injectPayAdjustmentActivity(payAdjustmentActivity);
    }

    @Override
    public void inject(PayAdjustmentAmountFragment payAdjustmentAmountFragment) {
        injectPayAdjustmentAmountFragment(payAdjustmentAmountFragment);
    }

    @Override
    public void inject(PayAdjustmentDateFragment payAdjustmentDateFragment) {
        injectPayAdjustmentDateFragment(payAdjustmentDateFragment);
    }

    @Override
    public void inject(PayAdjustmentTypeFragment payAdjustmentTypeFragment) {
        injectPayAdjustmentTypeFragment(payAdjustmentTypeFragment);
    }

    @Override
    public void inject(PunchActivity punchActivity) {
        injectPunchActivity(punchActivity);
    }

    @Override
    public void inject(PunchFragment punchFragment) {
        injectPunchFragment(punchFragment);
    }

    @Override
    public void inject(PunchSuccessActivity punchSuccessActivity) {
        injectPunchSuccessActivity(punchSuccessActivity);
    }

    @Override
    public void inject(PunchPromptActivity punchPromptActivity) {
        injectPunchPromptActivity(punchPromptActivity);
    }

    @Override
    public void inject(PunchPromptFragment punchPromptFragment) {
        injectPunchPromptFragment(punchPromptFragment);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
        injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(RegistrationFragment registrationFragment) {
        injectRegistrationFragment(registrationFragment);
    }

    @Override
    public void inject(TerminalSelectionActivity terminalSelectionActivity) {
        injectTerminalSelectionActivity(terminalSelectionActivity);
    }

    @Override
    public void inject(TerminalSelectionFragment terminalSelectionFragment) {
        injectTerminalSelectionFragment(terminalSelectionFragment);
    }

    @Override
    public void inject(TimeCardActivity timeCardActivity) {
        injectTimeCardActivity(timeCardActivity);
    }

    @Override
    public void inject(TimeCardFragment timeCardFragment) {
        injectTimeCardFragment(timeCardFragment);
    }

    @Override
    public void inject(DateTimeCardFragment dateTimeCardFragment) {
        injectDateTimeCardFragment(dateTimeCardFragment);
    }

    @Override
    public void inject(TimeOffActivity timeOffActivity) {
        injectTimeOffActivity(timeOffActivity);
    }

    @Override
    public void inject(TimeOffFragment timeOffFragment) {
        injectTimeOffFragment(timeOffFragment);
    }

    @Override
    public void inject(TimeOffDateSelectFragment dateSelectFragment) {
        injectTimeOffDateSelectFragment(dateSelectFragment);
    }

    /**
     * Calling get() here forces GoogleAnalytics, and the repository with its chain (network
     * service, SharedPreferences, PreferenceUtil, BoxStore, BoxStoreUtil, receiver), to be built
     * during this injection instead of on the first screen that needs them.
     */
    private SingletonEagerInitializer injectSingletonEagerInitializer(
            SingletonEagerInitializer instance) {
        SingletonEagerInitializer_MembersInjector.injectGoogleAnalytics(
              instance, providesGoogleAnalyticsProvider.get());
        SingletonEagerInitializer_MembersInjector.injectKioskUserRepository(
                instance, kioskUserRepositoryProvider.get());
        return instance;
    }

    /**
     * The base-fragment field is set first, then the subclass field. Both get() calls return the
     * same cached BoxStoreUtil, so the two fields point to one object.
     */
    private DateTimeDisplayFragment injectDateTimeDisplayFragment(
            DateTimeDisplayFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        DateTimeDisplayFragment_MembersInjector.injectMBoxStoreUtil(
              instance, providesBoxStoreUtilProvider.get());
        return instance;
    }

    /**
     * Same two-step pattern: BaseFragment's field first, then the subclass's own BoxStoreUtil
     * field, both holding the same cached instance.
     */
    private KioskNameDisplayFragment injectKioskNameDisplayFragment(
            KioskNameDisplayFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        KioskNameDisplayFragment_MembersInjector.injectBoxStoreUtil(
              instance, providesBoxStoreUtilProvider.get());
        return instance;
    }

    /**
     * These four base-activity members (timeout manager, token refresh service, PreferenceUtil,
     * AnalyticsUtil) are set in this order at the top of every activity helper below.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * A plain BaseFragment needs only the shared BoxStoreUtil.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        return instance;
    }

    /**
     * Injects only the BaseFragment member; this type declares no injected fields of its own here.
     */
    private BaseDateSelectFragment injectBaseDateSelectFragment(BaseDateSelectFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
              instance, providesBoxStoreUtilProvider.get());
        return instance;
    }

    /**
     * The view model factory is new for each fragment, while the VerID single and updater are the
     * shared instances, so the view model and the fragment see the same updater.
     */
    private FaceRegistrationInitiationFragment injectFaceRegistrationInitiationFragment(
            FaceRegistrationInitiationFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        FaceRegistrationInitiationFragment_MembersInjector.injectViewModelFactory(
                instance, getViewModelFactoryOfFaceRegistrationInitiationViewModel());
        FaceRegistrationInitiationFragment_MembersInjector.injectVerIDObservable(
                instance, provideVerIdInstanceObservableProvider.get());
        FaceRegistrationInitiationFragment_MembersInjector.injectKioskUserUpdater(
                instance, kioskUserUpdaterProvider.get());
        return instance;
    }

    /**
     * After the base-activity fields, the subclass's own AnalyticsUtil field is set to the same
     * cached instance as the base field.
     */
    private LaborLevelActivity injectLaborLevelActivity(
            LaborLevelActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        LaborLevelActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Sets both the base and subclass BoxStoreUtil fields to the one cached instance.
     */
    private ChildLaborLevelFragment injectChildLaborLevelFragment(
            ChildLaborLevelFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        ChildLaborLevelFragment_MembersInjector.injectMBoxStoreUtil(
              instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * This fragment receives the longest fragment list, ending with the offline punch manager. Its
     * get() reuses the receiver, GPSUtil and the other services already fetched above, so no
     * second copy of any of them is built.
     */
    private ParentLaborLevelFragment injectParentLaborLevelFragment(
            ParentLaborLevelFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectMPrefs(
                instance, providesPreferenceUtilProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectMGPSUtil(
                instance, providesGPSUtilProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectNetworkChangeReceiver(
              instance, providesNetworkChangeReceiverProvider.get());
        ParentLaborLevelFragment_MembersInjector.injectOfflinePunchManager(
              instance, providesOfflinePunchManagerProvider.get());

        return instance;
    }

    /**
     * After the base-activity fields, the subclass gets the network service, BoxStoreUtil,
     * NetworkUtil, PreferenceUtil (twice, into two fields holding the same object), AnalyticsUtil,
     * the VerID single, the updater, PermissionsUtil and GPSUtil.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        LoginActivity_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        LoginActivity_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        LoginActivity_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        LoginActivity_MembersInjector.injectMPrefUtil(
              instance, providesPreferenceUtilProvider.get());
        LoginActivity_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        LoginActivity_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        LoginActivity_MembersInjector.injectVerIDObservable(
                instance, provideVerIdInstanceObservableProvider.get());
        LoginActivity_MembersInjector.injectKioskUserUpdater(
              instance, kioskUserUpdaterProvider.get());
        LoginActivity_MembersInjector.injectPermissionsUtil(
                instance, providesPermissionsUtilProvider.get());
        LoginActivity_MembersInjector.injectMGPSUtil(
                instance, providesGPSUtilProvider.get());

        return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(instance, providesBoxStoreUtilProvider.get());
        LoginFragment_MembersInjector.injectPrefs(
                instance, providesPreferenceUtilProvider.get());
        LoginFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        LoginFragment_MembersInjector.injectNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        LoginFragment_MembersInjector.injectNetworkChangeReceiver(
              instance, providesNetworkChangeReceiverProvider.get());
        LoginFragment_MembersInjector.injectLoginAnalyticsReporter(
              instance, getLoginAnalyticsReporter());
        LoginFragment_MembersInjector.injectAuthenticator(
              instance, getAuthenticator());
        LoginFragment_MembersInjector.injectVerIDObservable(
                instance, provideVerIdInstanceObservableProvider.get());

        return instance;
    }

    /**
     * Same as the login fragment: a new reporter, plus a new Authenticator carrying its own
     * reporter, alongside the shared PreferenceUtil, BoxStoreUtil and VerID single.
     */
    private AdminLoginFragment injectAdminLoginFragment(
            AdminLoginFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        AdminLoginFragment_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        AdminLoginFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        AdminLoginFragment_MembersInjector.injectLoginAnalyticsReporter(
              instance, getLoginAnalyticsReporter());
        AdminLoginFragment_MembersInjector.injectAuthenticator(
              instance, getAuthenticator());
        AdminLoginFragment_MembersInjector.injectVerIDObservable(
                instance, provideVerIdInstanceObservableProvider.get());

        return instance;
    }

    /**
     * The view model factory wraps its own lazy view model, whose authenticator is built on first
     * use. The updater, VerID single and BoxStoreUtil are the shared instances.
     */
    private FaceLoginFragment injectFaceLoginFragment(
            FaceLoginFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        FaceLoginFragment_MembersInjector.injectViewModelFactory(
              instance, getViewModelFactoryOfFaceLoginViewModel());
        FaceLoginFragment_MembersInjector.injectKioskUserUpdater(
              instance, kioskUserUpdaterProvider.get());
        FaceLoginFragment_MembersInjector.injectVerIDObservable(
                instance, provideVerIdInstanceObservableProvider.get());
        FaceLoginFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * Base-activity fields, then the subclass AnalyticsUtil field, which holds the same cached
     * object as the base one.
     */
    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        ScheduleActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * The schedule fragment receives the network service, PreferenceUtil, BoxStoreUtil (in both
     * base and subclass fields) and AnalyticsUtil.
     */
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        ScheduleFragment_MembersInjector.injectBaseService(
                instance, providesNetworkServiceProvider.get());
        ScheduleFragment_MembersInjector.injectPrefs(
                instance, providesPreferenceUtilProvider.get());
        ScheduleFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        ScheduleFragment_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Only the BaseFragment member is injected.
     */
    private DateScheduleFragment injectDateScheduleFragment(
            DateScheduleFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * After the base-activity fields, the subclass gets PreferenceUtil (the same object as the
     * base field) and BoxStoreUtil.
     */
    private MoreActivity injectMoreActivity(MoreActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        MoreActivity_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        MoreActivity_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * BoxStoreUtil goes into both the base and subclass fields, followed by NetworkUtil and
     * AnalyticsUtil.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        MoreFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        MoreFragment_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        MoreFragment_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Subclass fields repeat PreferenceUtil and AnalyticsUtil already set by the base injector,
     * using the same cached objects, and add the network service, BoxStoreUtil and NetworkUtil.
     */
    private PayAdjustmentActivity injectPayAdjustmentActivity(
            PayAdjustmentActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        PayAdjustmentActivity_MembersInjector.injectBaseService(
              instance, providesNetworkServiceProvider.get());
        PayAdjustmentActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        PayAdjustmentActivity_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PayAdjustmentActivity_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        PayAdjustmentActivity_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());

        return instance;
    }

    /**
     * Base BoxStoreUtil, then the fragment's AnalyticsUtil.
     */
    private PayAdjustmentAmountFragment injectPayAdjustmentAmountFragment(
            PayAdjustmentAmountFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PayAdjustmentAmountFragment_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Only the BaseFragment member is injected.
     */
    private PayAdjustmentDateFragment injectPayAdjustmentDateFragment(
            PayAdjustmentDateFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * Beyond the base field, this fragment gets the network service, PreferenceUtil,
     * AnalyticsUtil, NetworkUtil and a second BoxStoreUtil field holding the same instance.
     */
    private PayAdjustmentTypeFragment injectPayAdjustmentTypeFragment(
            PayAdjustmentTypeFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PayAdjustmentTypeFragment_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        PayAdjustmentTypeFragment_MembersInjector.injectMPrefs(
                instance, providesPreferenceUtilProvider.get());
        PayAdjustmentTypeFragment_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        PayAdjustmentTypeFragment_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        PayAdjustmentTypeFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * Besides the base fields, the punch activity gets the services for online and offline
     * punching: the network service, BoxStoreUtil, GPSUtil, the receiver, the offline punch
     * manager and PermissionsUtil. All of them are the component's shared instances.
     */
    private PunchActivity injectPunchActivity(PunchActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        PunchActivity_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        PunchActivity_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        PunchActivity_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchActivity_MembersInjector.injectMGPSUtil(
                instance, providesGPSUtilProvider.get());
        PunchActivity_MembersInjector.injectNetworkChangeReceiver(
              instance, providesNetworkChangeReceiverProvider.get());
        PunchActivity_MembersInjector.injectOfflinePunchManager(
              instance, providesOfflinePunchManagerProvider.get());
        PunchActivity_MembersInjector.injectPermissionsUtil(
                instance, providesPermissionsUtilProvider.get());
        PunchActivity_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * The camera listener provider's first get() here also builds the ImageSaver if no earlier
     * injection has done so.
     */
    private PunchFragment injectPunchFragment(PunchFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchFragment_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        PunchFragment_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        PunchFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchFragment_MembersInjector.injectCameraListenerProvider(
                instance, providesCameraListenerProvider.get());
        PunchFragment_MembersInjector.injectNetworkChangeReceiver(
              instance, providesNetworkChangeReceiverProvider.get());
        PunchFragment_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        PunchFragment_MembersInjector.injectNetworkUtil(
             instance, providesNetworkUtilProvider.get());

        return instance;
    }

    /**
     * Base-activity fields, then the subclass AnalyticsUtil, which is the same cached object.
     */
    private PunchPromptActivity injectPunchPromptActivity(
            PunchPromptActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        PunchPromptActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * The prompt fragment shares the network service, BoxStoreUtil, receiver, PreferenceUtil and
     * GPSUtil with the punch screens.
     */
    private PunchPromptFragment injectPunchPromptFragment(
            PunchPromptFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchPromptFragment_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        PunchPromptFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchPromptFragment_MembersInjector.injectNetworkChangeReceiver(
              instance, providesNetworkChangeReceiverProvider.get());
        PunchPromptFragment_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        PunchPromptFragment_MembersInjector.injectMGPSUtil(
                instance, providesGPSUtilProvider.get());
        return instance;
    }

    /**
     * The subclass repeats the PreferenceUtil and AnalyticsUtil already set on the base, with the
     * same objects, and adds BoxStoreUtil, NetworkUtil, the camera listener provider and
     * PermissionsUtil.
     */
    private PunchSuccessActivity injectPunchSuccessActivity(
            PunchSuccessActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        PunchSuccessActivity_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        PunchSuccessActivity_MembersInjector.injectMNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        PunchSuccessActivity_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        PunchSuccessActivity_MembersInjector.injectCameraListenerProvider(
              instance, providesCameraListenerProvider.get());
        PunchSuccessActivity_MembersInjector.injectPreferenceUtil(
                instance, providesPreferenceUtilProvider.get());
        PunchSuccessActivity_MembersInjector.injectPermissionsUtil(
                instance, providesPermissionsUtilProvider.get());

        return instance;
    }

    /**
     * Only the four base-activity members are injected.
     */
    private RegistrationActivity injectRegistrationActivity(
            RegistrationActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * The registration fragment receives the network service, PreferenceUtil, NetworkUtil,
     * BoxStoreUtil (base and subclass) and AnalyticsUtil.
     */
    private RegistrationFragment injectRegistrationFragment(
            RegistrationFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        RegistrationFragment_MembersInjector.injectMBaseService(
              instance, providesNetworkServiceProvider.get());
        RegistrationFragment_MembersInjector.injectMPrefs(
              instance, providesPreferenceUtilProvider.get());
        RegistrationFragment_MembersInjector.injectMNetworkUtil(
             instance, providesNetworkUtilProvider.get());
        RegistrationFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        RegistrationFragment_MembersInjector.injectMAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Only the four base-activity members are injected.
     */
    private TerminalSelectionActivity injectTerminalSelectionActivity(
            TerminalSelectionActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * Terminal selection is one of the screens given the shared updater, along with the network
     * service, PreferenceUtil, BoxStoreUtil, NetworkUtil and AnalyticsUtil.
     */
    private TerminalSelectionFragment injectTerminalSelectionFragment(
            TerminalSelectionFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TerminalSelectionFragment_MembersInjector.injectBaseService(
              instance, providesNetworkServiceProvider.get());
        TerminalSelectionFragment_MembersInjector.injectPrefs(
                instance, providesPreferenceUtilProvider.get());
        TerminalSelectionFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TerminalSelectionFragment_MembersInjector.injectNetworkUtil(
                instance, providesNetworkUtilProvider.get());
        TerminalSelectionFragment_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());
        TerminalSelectionFragment_MembersInjector.injectKioskUserUpdater(
              instance, kioskUserUpdaterProvider.get());

        return instance;
    }

    /**
     * Base-activity fields, then the subclass AnalyticsUtil, holding the same cached object.
     */
    private TimeCardActivity injectTimeCardActivity(TimeCardActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        TimeCardActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Receives the network service, PreferenceUtil and BoxStoreUtil, the last in both base and
     * subclass fields.
     */
    private TimeCardFragment injectTimeCardFragment(TimeCardFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TimeCardFragment_MembersInjector.injectBaseService(
                instance, providesNetworkServiceProvider.get());
        TimeCardFragment_MembersInjector.injectPrefs(
                instance, providesPreferenceUtilProvider.get());
        TimeCardFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * Only the BaseFragment member is injected.
     */
    private DateTimeCardFragment injectDateTimeCardFragment(
            DateTimeCardFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());

        return instance;
    }

    /**
     * Only the four base-activity members are injected.
     */
    private TimeOffActivity injectTimeOffActivity(TimeOffActivity instance) {
        BaseActivity_MembersInjector.injectTimeoutManager(
              instance, provideTimeoutManagerProvider.get());
        BaseActivity_MembersInjector.injectTokenRefreshService(
              instance, providesTokenRefreshServiceProvider.get());
        BaseActivity_MembersInjector.injectPreferenceUtil(
              instance, providesPreferenceUtilProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());
        return instance;
    }

    /**
     * Receives the network service, PreferenceUtil, BoxStoreUtil (base and subclass) and
     * AnalyticsUtil.
     */
    private TimeOffFragment injectTimeOffFragment(TimeOffFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TimeOffFragment_MembersInjector.injectBaseService(
                instance, providesNetworkServiceProvider.get());
        TimeOffFragment_MembersInjector.injectPreferenceUtil(
                instance, providesPreferenceUtilProvider.get());
        TimeOffFragment_MembersInjector.injectBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TimeOffFragment_MembersInjector.injectAnalyticsUtil(
                instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Base BoxStoreUtil, then the fragment's AnalyticsUtil.
     */
    private TimeOffDateSelectFragment injectTimeOffDateSelectFragment(
            TimeOffDateSelectFragment instance) {
        BaseFragment_MembersInjector.injectMBoxStoreUtil(
                instance, providesBoxStoreUtilProvider.get());
        TimeOffDateSelectFragment_MembersInjector.injectAnalyticsUtil(
              instance, analyticsUtilProvider.get());

        return instance;
    }

    /**
     * Collects module instances before the component is built. initialize() reads these public
     * fields directly, so they must be final by the time build() returns.
     */
    public static final class Builder {

        public RestModule restModule;

        public PreferenceUtilModule preferenceUtilModule;

        public BoxStoreUtilModule boxStoreUtilModule;

        public ApplicationModule applicationModule;

        public NetworkUtilModule networkUtilModule;

        public GPSUtilModule gPSUtilModule;

        /**
         * Private, so instances come only from DaggerApplicationComponent.builder().
         */
        private Builder() {}

        /**
         * Each setter rejects null immediately with a NullPointerException and returns this for
         * chaining. Calling a setter twice keeps the last module passed.
         */
        public Builder restModule(RestModule restModule) {
            if (restModule == null) {
                throw new NullPointerException();
            }
            this.restModule = restModule;
            return this;
        }

        public Builder boxStoreUtilModule(BoxStoreUtilModule boxStoreUtilModule) {
            if (boxStoreUtilModule == null) {
                throw new NullPointerException();
            }
            this.boxStoreUtilModule = boxStoreUtilModule;
            return this;
        }

        public Builder preferenceUtilModule(PreferenceUtilModule preferenceUtilModule) {
            if (preferenceUtilModule == null) {
                throw new NullPointerException();
            }
            this.preferenceUtilModule = preferenceUtilModule;
            return this;
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException();
            }
            this.applicationModule = applicationModule;
            return this;
        }

        public Builder networkUtilModule(NetworkUtilModule networkUtilModule) {
            if (networkUtilModule == null) {
                throw new NullPointerException();
            }
            this.networkUtilModule = networkUtilModule;
            return this;
        }

        public Builder gPSUtilModule(GPSUtilModule gPSUtilModule) {
            if (gPSUtilModule == null) {
                throw new NullPointerException();
            }
            this.gPSUtilModule = gPSUtilModule;
            return this;
        }

        @Deprecated
        public Builder faceRecognitionModule(FaceRecognitionModule faceRecognitionModule) {
            if (faceRecognitionModule == null) {
                throw new NullPointerException();
            }
            return this;
        }

        /**
         * Only ApplicationModule is mandatory. The other five modules fall back to instances from
         * their no-argument constructors. For example, builder().applicationModule(m).build()
         * yields a component using m plus default RestModule, PreferenceUtilModule,
         * BoxStoreUtilModule, NetworkUtilModule and GPSUtilModule instances.
         */
        public ApplicationComponent build() {
            // Without ApplicationModule there is no Context and no analytics, timeout or receiver
            // providers, so build() fails with an IllegalStateException whose message names the
            // module's class.
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (restModule == null) {
                this.restModule = new RestModule();
            }
            if (preferenceUtilModule == null) {
                this.preferenceUtilModule = new PreferenceUtilModule();
            }
            if (boxStoreUtilModule == null) {
                this.boxStoreUtilModule = new BoxStoreUtilModule();
            }
            if (networkUtilModule == null) {
                this.networkUtilModule = new NetworkUtilModule();
            }
            if (gPSUtilModule == null) {
                this.gPSUtilModule = new GPSUtilModule();
            }
            // The defaults are filled in before this call, so initialize() never reads a null
            // module field.
            return new DaggerApplicationComponent(this);
        }
    }
}
