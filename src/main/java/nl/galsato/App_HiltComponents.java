/*
 * Declares the Dagger component tree that Hilt uses to inject this app: one root component,
 * SingletonC, and nested subcomponents whose lifetimes follow the application, a retained
 * activity, an activity, a ViewModel, a fragment, a view, a view inside a fragment and a service.
 * A parent learns about a child only through a small builder module in the parent's module list;
 * that module declares the child as a subcomponent and binds the child's Builder to the matching
 * Hilt builder type. Bindings flow downward: a child sees the bindings of all its ancestors, never
 * the reverse. The component classes also implement entry-point and injector interfaces, whose
 * abstract methods become the accessors and inject methods that Android classes and Hilt's
 * component managers call.
 */
package nl.galsato;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.brimelin.whatsnew.ui.WhatsNewComposeActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import nl.galsato.account.AccountService_GeneratedInjector;
import nl.galsato.account.LoginServiceModule;
import nl.galsato.advice.AdviceAppBindings;
import nl.galsato.advice.AdviceAppModule;
import nl.galsato.advice.AdviceFragment_GeneratedInjector;
import nl.galsato.advice.home.AdviceViewModel_HiltModules;
import nl.galsato.advice.homeprofile.HomeProfileActivity_GeneratedInjector;
import nl.galsato.advice.measures.MeasuresActivity_GeneratedInjector;
import nl.galsato.advice.measures.di.MeasuresModule;
import nl.galsato.advice.measures.ratings.MeasureRatingFragmentModule;
import nl.galsato.advice.measures.ratings.MeasureRatingModule;
import nl.galsato.advice.measures.worker.MeasuresWorker_HiltModule;
import nl.galsato.chat_data.di.ChatDataBindingsModule;
import nl.galsato.chat_data.di.ChatDataModule;
import nl.galsato.chat_domain.di.ChatDomainBindingsModule;
import nl.galsato.chat_presentation.chat.ChatActivity_GeneratedInjector;
import nl.galsato.chat_presentation.chat.ChatViewModel_HiltModules;
import nl.galsato.compare.solar.ui.CompareSolarPanelsFragment_GeneratedInjector;
import nl.galsato.compare.solar.ui.sheets.SolarPanelsPotentialSheetViewModel_HiltModules;
import nl.galsato.compare.solar.ui.sheets.SolarPanelsPotentialSheet_GeneratedInjector;
import nl.galsato.compare.ui.CompareFragment_GeneratedInjector;
import nl.galsato.compare.ui.viewmodels.CompareViewModel_HiltModules;
import nl.galsato.compose.addressform.AddressFormViewModel_HiltModules;
import nl.galsato.compose.profile.presentation.email.EditEmailFragment_GeneratedInjector;
import nl.galsato.compose.profile.presentation.email.di.EditEmailBindings;
import nl.galsato.compose.profile.presentation.email.viewmodel.EditEmailViewModel_HiltModules;
import nl.galsato.contact.ContactFragment_GeneratedInjector;
import nl.galsato.contact.ContactViewModel_HiltModules;
import nl.galsato.contact.faq.FaqQuestionsActivity_GeneratedInjector;
import nl.galsato.contact.faq.FaqQuestionsViewModel_HiltModules;
import nl.galsato.contact.feedback.CreateReportFragment_GeneratedInjector;
import nl.galsato.contact.feedback.TroubleShootFragment_GeneratedInjector;
import nl.galsato.contract_extension.ContractExtensionActivity_GeneratedInjector;
import nl.galsato.contract_extension.ContractExtensionModule;
import nl.galsato.contract_extension.di.ContractOfferEntryPoint;
import nl.galsato.contract_extension.steps.StepsViewModelModule;
import nl.galsato.contract_extension.steps.StepsViewModel_HiltModules;
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel_HiltModules;
import nl.galsato.contract_extension.trigger.ui.TriggerViewModelBindings;
import nl.galsato.contract_extension.usage.EditUsageViewModel_HiltModules;
import nl.galsato.contract_extension.use_case.ExtensionOfferUpdateWorker_HiltModule;
import nl.galsato.contractinfo.ContractInfoFragment_GeneratedInjector;
import nl.galsato.contractinfo.ContractInfoViewModel_HiltModules;
import nl.galsato.contractinfo.di.ContractInfoModule;
import nl.galsato.dashboard.DashboardFragment_GeneratedInjector;
import nl.galsato.deposit_data.EstimationBindings;
import nl.galsato.deposit_data.EstimationModule;
import nl.galsato.deposit_domain.RefreshEstimationCostsWorker_HiltModule;
import nl.galsato.deposit_domain.insight.DepositModule;
import nl.galsato.deposit_domain.insight.DepositViewModelModule;
import nl.galsato.deposit_domain.insight.DepositViewModelProvidesModule;
import nl.galsato.deposit_presentation.change.DepositFragment_GeneratedInjector;
import nl.galsato.deposit_presentation.change.DepositViewModel_HiltModules;
import nl.galsato.deposit_presentation.check.InsightDepositFragment_GeneratedInjector;
import nl.galsato.deposit_presentation.check.InsightDepositViewModel_HiltModules;
import nl.galsato.deposit_presentation.forecast.ForecastFragment_GeneratedInjector;
import nl.galsato.deposit_presentation.forecast.explanation.ExplainerViewModel_HiltModules;
import nl.galsato.deposit_presentation.forecast.installment_amounts.InstallmentAmountsViewModel_HiltModules;
import nl.galsato.deposit_presentation.forecast.usage.ForecastUsageViewModel_HiltModules;
import nl.galsato.deposit_presentation.prediction.DepositPredictionFragment_GeneratedInjector;
import nl.galsato.deposit_presentation.prediction.DepositPredictionViewModel_HiltModules;
import nl.galsato.engieplus.data.authentication.di.WeldatorAuthBindings;
import nl.galsato.engieplus.data.authentication.di.WeldatorAuthProvider;
import nl.galsato.engieplus.data.di.GALSATOPlusDataBindings;
import nl.galsato.engieplus.data.di.GALSATOPlusModule;
import nl.galsato.engieplus.data.di.WeldatorModule;
import nl.galsato.engieplus.data.smart_charging.conditions.CopyConditionsWorker_HiltModule;
import nl.galsato.engieplus.data.smart_charging.persistence.GALSATOPlusPersistenceModule;
import nl.galsato.engieplus.data.smart_charging.settings.di.ChargingSettingsBindings;
import nl.galsato.engieplus.data.smart_charging.settings.di.ChargingSettingsModule;
import nl.galsato.engieplus.data.smart_charging.settings.worker.UpdateSessionSettingsRequirementsWorker_HiltModule;
import nl.galsato.engieplus.data.smart_charging.solar_installation.di.SolarInstallationBindings;
import nl.galsato.engieplus.data.smart_charging.sync.SmartChargingWorker_HiltModule;
import nl.galsato.engieplus.domain.di.SmartChargingDomainBindings;
import nl.galsato.engieplus.domain.di.SmartChargingModule;
import nl.galsato.engieplus.domain.home.HomeBindings;
import nl.galsato.engieplus.presentation.GALSATOPlusViewModel_HiltModules;
import nl.galsato.engieplus.presentation.home.GALSATOPlusHomeFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusHomeViewModel_HiltModules;
import nl.galsato.engieplus.presentation.home.viewmodel.GALSATOPlusRegisteredHomeViewModel_HiltModules;
import nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.settings.GALSATOPlusSettingsViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.SmartChargingActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.history.ChargingHistoryViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.history.card.ChargingHistoryCardViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.viewmodel.CarSelectionViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.registration.viewmodel.RegistrationViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.remove.RemoveUserViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.reward.card.RewardBalanceCardViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.RewardOverviewFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.RewardOverviewViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.reward.pay_out.RewardPayOutViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.session.ChargingSessionCardViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.session.di.ChargingSessionBindings;
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.settings.ChargeSettingsViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel.ChargeMethodViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.settings.schema.viewmodel.ChargeSchemaViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle.SmartChargingToggleViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.SolarPanelParameterModule;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.angle.SolarPanelAngleViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.SolarPanelOnboardingFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel.SolarPanelOnboardingViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.SolarPanelSettingsFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel.SolarPanelSettingsViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.start.SolarStartActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.solar_installation.watt_peak.SolarPanelWattPeakViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.VehicleConnectActivity_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.viewmodel.VehicleConnectViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.CreateVehicleFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.create.viewmodel.CreateVehicleViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.ManageVehicleFragment_GeneratedInjector;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ChangeVehicleParameterModule;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ChangeVehicleViewModel_HiltModules;
import nl.galsato.engieplus.presentation.smart_charging.vehicle.manage.viewmodel.ManageVehicleViewModel_HiltModules;
import nl.galsato.ev.calculator.MissingProfileViewModel_HiltModules;
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteActivity_GeneratedInjector;
import nl.galsato.feedback.FeedbackFormServiceModule;
import nl.galsato.feedback.domain.di.TroubleShootBindings;
import nl.galsato.feedback.domain.di.TroubleShootProvider;
import nl.galsato.feedback.presentation.create_report.CreateReportViewModel_HiltModules;
import nl.galsato.feedback.presentation.troubleshoot.TroubleShootScreenViewModel_HiltModules;
import nl.galsato.feedback.presentation.troubleshoot.app_update.AppUpdateCardViewModel_HiltModules;
import nl.galsato.feedback.presentation.troubleshoot.sync.SyncCardViewModel_HiltModules;
import nl.galsato.feedback.repository.FeedbackFormModule;
import nl.galsato.graphs.GraphsFragment_GeneratedInjector;
import nl.galsato.graphs.sheets.GraphDetailsPageViewModel_HiltModules;
import nl.galsato.graphs.sheets.GraphDetailsPage_GeneratedInjector;
import nl.galsato.insight.android_views.compare.CompareModule;
import nl.galsato.insight.android_views.compare.SelfCompareFragment_GeneratedInjector;
import nl.galsato.insight.android_views.compare.SelfCompareViewModel_HiltModules;
import nl.galsato.insight.presentation.editor.InsightEditorFragment_GeneratedInjector;
import nl.galsato.insight.presentation.editor.InsightEditorViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.InsightFragment_GeneratedInjector;
import nl.galsato.insight.presentation.overview.InsightViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.address_switcher.InsightAddressSwitcherViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.compare.InsightCompareViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.deposit_predication.InsightDepositPredictionViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.ev.InsightEvViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.extension_offer.InsightExtensionOfferViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.outage.InsightOutageViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.overview.InsightOverviewViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.roof_scan.InsightRoofScanViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.usage.InsightUsageViewModel_HiltModules;
import nl.galsato.insight.presentation.overview.components.warning.InsightWarningViewModel_HiltModules;
import nl.galsato.insight_data.di.InsightDataModule;
import nl.galsato.insight_domain.di.InsightDomainModule;
import nl.galsato.loading.LoadingActivity_GeneratedInjector;
import nl.galsato.loading.LoadingViewModel_HiltModules;
import nl.galsato.loading.module.LoadingViewModelModule;
import nl.galsato.login_data.di.LoginDataModule;
import nl.galsato.login_data.di.LoginDataModuleProvides;
import nl.galsato.login_domain.di.FlavorBindings;
import nl.galsato.login_domain.di.LoginDomainModule;
import nl.galsato.login_domain.di.LoginDomainProvidesModule;
import nl.galsato.login_presentation.client.password.UpdatePasswordActivity_GeneratedInjector;
import nl.galsato.login_presentation.client.password.UpdatePasswordViewModel_HiltModules;
import nl.galsato.login_presentation.client.registration.ClientRegistrationComposeActivity_GeneratedInjector;
import nl.galsato.login_presentation.client.registration.ClientRegistrationViewModel_HiltModules;
import nl.galsato.login_presentation.credentials_forgotten.CredentialsForgottenActivity_GeneratedInjector;
import nl.galsato.login_presentation.credentials_forgotten.password.PasswordForgottenViewModel_HiltModules;
import nl.galsato.login_presentation.credentials_forgotten.username.ClientUsernameForgottenViewModel_HiltModules;
import nl.galsato.login_presentation.landing.LoginComposeActivity_GeneratedInjector;
import nl.galsato.login_presentation.landing.LoginViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.ProspectRegistrationActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.ProspectRegistrationViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.current_contract.CurrentContractViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.current_contract.card.CurrentContractDetailsMissingViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.identity.ValidateIdentityActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.identity.ValidateIdentityViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.tariffs.TariffsActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.tariffs.TariffsViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.tariffs.wizard.TariffsWizardActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.tariffs.wizard.TariffsWizardViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.verification.VerificationActivity_GeneratedInjector;
import nl.galsato.login_presentation.prospect.verification.VerificationViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterFragment_GeneratedInjector;
import nl.galsato.login_presentation.prospect.verification.letter.request.RequestVerificationLetterViewModel_HiltModules;
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeFragment_GeneratedInjector;
import nl.galsato.login_presentation.prospect.verification.letter.verify.EnterVerificationCodeViewModel_HiltModules;
import nl.galsato.mer.data.di.MerModule;
import nl.galsato.mer.presentation.insight.InsightMerViewModel_HiltModules;
import nl.galsato.mer.presentation.overview.MerPeriodsFragment_GeneratedInjector;
import nl.galsato.mer.presentation.overview.MerPeriodsViewModel_HiltModules;
import nl.galsato.notifications.domain.di.NotificationsBindings;
import nl.galsato.notifications.presentation.NotificationPermissionRationaleFragment_GeneratedInjector;
import nl.galsato.outages.presentation.dialog.OutageMessageDialogFragment_GeneratedInjector;
import nl.galsato.outages.presentation.dialog.OutageMessageViewModel_HiltModules;
import nl.galsato.outages_data.OutageModule;
import nl.galsato.outages_domain.use_case.OutageViewModelBindings;
import nl.galsato.paymentmethod.PaymentMethodBindings;
import nl.galsato.paymentmethod.PaymentMethodFragment_GeneratedInjector;
import nl.galsato.paymentmethod.PaymentMethodViewModel_HiltModules;
import nl.galsato.priceceiling_domain.di.PriceCeilingDomainBindingsModule;
import nl.galsato.priceceiling_presentation.details.PriceCeilingInfoFragment_GeneratedInjector;
import nl.galsato.priceceiling_presentation.details.PriceCeilingInfoViewModel_HiltModules;
import nl.galsato.priceceiling_presentation.insight_overview.InsightPriceCeilingViewModel_HiltModules;
import nl.galsato.profile.UserProfileFragment_GeneratedInjector;
import nl.galsato.profile.UserProfileViewModel_HiltModules;
import nl.galsato.push.PushMessageService_GeneratedInjector;
import nl.galsato.push.PushMessageWorker_HiltModule;
import nl.galsato.push.di.PushServiceBindings;
import nl.galsato.push.ui.NotificationSettingsFragment_GeneratedInjector;
import nl.galsato.push.ui.NotificationSettingsViewModel_HiltModules;
import nl.galsato.service.ServiceFragment_GeneratedInjector;
import nl.galsato.service.ServiceViewModel_HiltModules;
import nl.galsato.service.accountimport.readings.data.di.ImportReadingsBindings;
import nl.galsato.service.accountimport.readings.presentation.ImportDataFragment_GeneratedInjector;
import nl.galsato.service.accountimport.readings.presentation.link_account.viewmodel.LinkAccountViewModel_HiltModules;
import nl.galsato.service.change_address.data.di.ChangeAddressDataBindings;
import nl.galsato.service.change_address.data.di.ChangeAddressSingletonBindings;
import nl.galsato.service.change_address.presentation.ChangeAddressFragment_GeneratedInjector;
import nl.galsato.service.change_address.presentation.ChangeAddressViewModel_HiltModules;
import nl.galsato.service.meteringpoint.AddMeteringPointFragment_GeneratedInjector;
import nl.galsato.service.password.update.data.di.ChangePasswordDataBindings;
import nl.galsato.service.password.update.presentation.ChangePasswordFragment_GeneratedInjector;
import nl.galsato.service.password.update.presentation.viewmodel.ChangePasswordViewModel_HiltModules;
import nl.galsato.shared.BottomSheetFragmentActivity_GeneratedInjector;
import nl.galsato.shared.SharedBindingsModule;
import nl.galsato.shared.SharedModule;
import nl.galsato.shared.cost_calculation.data.di.CostCalculationBindings;
import nl.galsato.shared.cost_calculation.data.di.CostCalculationProviders;
import nl.galsato.shared.cost_calculation.domain.di.CostCalculationDomainBindings;
import nl.galsato.shared.cost_calculation.domain.di.CostCalculationDomainProvider;
import nl.galsato.shared.deeplinks.DeeplinkActivityBindings;
import nl.galsato.shared.deeplinks.DeeplinkProviderModule;
import nl.galsato.shared.hilt.CommonUseCases;
import nl.galsato.shared.hilt.SharedUseCaseBindings;
import nl.galsato.shared.network.MGWBindings;
import nl.galsato.shared.persistance.InsightProviderModule;
import nl.galsato.shared.persistance.PersistenceModule;
import nl.galsato.shared.persistance.dao.SharedDaoModule;
import nl.galsato.shared.repositories.SharedRepositoriesModule;
import nl.galsato.shared.repositories.module.UserDataModule;
import nl.galsato.shared.reviews.ReviewsBindingsModule;
import nl.galsato.shared.reviews.ReviewsModule;
import nl.galsato.shared.settings.SettingsModule;
import nl.galsato.shared.ui.SubActivity_GeneratedInjector;
import nl.galsato.shared.work.InitialLoadWork_HiltModule;
import nl.galsato.shared.work.UpdateSmartReadingsWorker_HiltModule;
import nl.galsato.snow.di.SnowBindings;
import nl.galsato.sync.AppStartupRefreshWorker_HiltModule;
import nl.galsato.sync.SyncBindings;
import nl.galsato.sync.SyncDataWorker_HiltModule;
import nl.galsato.sync.work.RecalculateCostWorker_HiltModule;
import nl.galsato.tools.PatchWorker_HiltModule;
import nl.galsato.transactions.data.di.IDealBindings;
import nl.galsato.transactions.data.di.IDealSingletonBindings;
import nl.galsato.transactions.data.network.di.IDealNetworkBindings;
import nl.galsato.transactions.data.persistence.PaymentSettingsModule;
import nl.galsato.transactions.data.work.UpdateInvoiceWorker_HiltModule;
import nl.galsato.transactions.ui.ideal.PayByIDealActivity_GeneratedInjector;
import nl.galsato.transactions.ui.ideal.banks.viewmodel.BankListViewModel_HiltModules;
import nl.galsato.transactions.ui.ideal.check.viewmodel.CheckIDealTransactionViewModel_HiltModules;
import nl.galsato.update.data.di.AppUpdateBindings;
import nl.galsato.update.data.di.UpdateDataProvider;
import nl.galsato.update.domain.work.AppUpdateWorker_HiltModule;
import nl.galsato.update.presentation.AppUpdateViewModel_HiltModules;
import nl.galsato.widget_domain.WidgetBindings;
import nl.galsato.widget_domain.WidgetModule;
import nl.galsato.widget_presentation.usage.UsageAppWidget_GeneratedInjector;
import nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureActivity_GeneratedInjector;
import nl.galsato.widget_presentation.usage.config.UsageAppWidgetConfigureViewModel_HiltModules;
import nl.galsato.widget_presentation.usage.di.WidgetDependencies;
import nl.galsato.widget_presentation.usage.work.DummyWorker_HiltModule;
import nl.galsato.widget_presentation.usage.work.UpdateAllUsageWidgetsWorker_HiltModule;
import nl.galsato.widget_presentation.usage.work.UsageWidgetUpdateWorker_HiltModule;

/**
 * Holder class whose nested types make up the whole tree. The parent chain is SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. That chain comes from which builder
 * module sits in which module list, not from the order of the declarations below. Moving a builder
 * module to another component's list moves the child under that parent. That changes which
 * bindings the child can see and how long its scoped objects live.
 */
public final class App_HiltComponents {
  /**
   * Private so no holder instance is ever made; only the nested components, builders and modules
   * are used.
   */
  private App_HiltComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule aliases
     * ViewWithFragmentComponentBuilder to it, so ViewComponentManager can call the FragmentC entry
     * point and get a working builder typed only by the Hilt interface. The inputs needed before
     * build(), such as the view, come from that inherited interface, so nothing is declared here.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }



  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          MeasureRatingFragmentModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AdviceFragment_GeneratedInjector, CompareSolarPanelsFragment_GeneratedInjector, SolarPanelsPotentialSheet_GeneratedInjector, CompareFragment_GeneratedInjector, EditEmailFragment_GeneratedInjector, ContactFragment_GeneratedInjector, CreateReportFragment_GeneratedInjector, TroubleShootFragment_GeneratedInjector, ContractInfoFragment_GeneratedInjector, DashboardFragment_GeneratedInjector, DepositFragment_GeneratedInjector, InsightDepositFragment_GeneratedInjector, ForecastFragment_GeneratedInjector, DepositPredictionFragment_GeneratedInjector, GALSATOPlusHomeFragment_GeneratedInjector, GALSATOPlusSettingsFragment_GeneratedInjector, RewardOverviewFragment_GeneratedInjector, RewardPayOutFragment_GeneratedInjector, ChargeSettingsFragment_GeneratedInjector, SolarPanelOnboardingFragment_GeneratedInjector, SolarPanelSettingsFragment_GeneratedInjector, CreateVehicleFragment_GeneratedInjector, ManageVehicleFragment_GeneratedInjector, GraphsFragment_GeneratedInjector, GraphDetailsPage_GeneratedInjector, SelfCompareFragment_GeneratedInjector, InsightEditorFragment_GeneratedInjector, InsightFragment_GeneratedInjector, RequestVerificationLetterFragment_GeneratedInjector, EnterVerificationCodeFragment_GeneratedInjector, MerPeriodsFragment_GeneratedInjector, NotificationPermissionRationaleFragment_GeneratedInjector, OutageMessageDialogFragment_GeneratedInjector, PaymentMethodFragment_GeneratedInjector, PriceCeilingInfoFragment_GeneratedInjector, UserProfileFragment_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector, ServiceFragment_GeneratedInjector, ImportDataFragment_GeneratedInjector, ChangeAddressFragment_GeneratedInjector, AddMeteringPointFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector {
    // Obtained by FragmentComponentManager through the FragmentComponentBuilderEntryPoint that
    // ActivityC implements. The manager sets the fragment, calls build(), then calls the
    // fragment's inject method declared by one of FragmentC's injector interfaces.
    // FragmentCBuilderModule aliases the Hilt type to this one.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Aliased to ViewComponentBuilder in ViewCBuilderModule. ViewComponentManager reaches it
     * through the ViewComponentBuilderEntryPoint that ActivityC implements, so only views in an
     * activity built from ActivityC can get a ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }



  /**
   * Subcomponent built fresh for each Hilt ViewModel, made a child of ActivityRetainedC by
   * ViewModelCBuilderModule. Each *_HiltModules.BindsModule places one ViewModel's provider in the
   * map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The matching
   * KeyModule sits in ActivityRetainedC, so adding a ViewModel means adding both. The data-binding
   * and parameter modules listed here are visible only to ViewModels, not to activities, services
   * or workers. Two InsightDepositViewModel_HiltModules share a simple name, so the second is
   * written with its full package. BottomNavViewModel_HiltModules has no import and resolves from
   * nl.galsato.
   */
  @Subcomponent(
      modules = {
          AddressFormViewModel_HiltModules.BindsModule.class,
          AdviceViewModel_HiltModules.BindsModule.class,
          AppUpdateCardViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          BankListViewModel_HiltModules.BindsModule.class,
          BottomNavViewModel_HiltModules.BindsModule.class,
          CarSelectionViewModel_HiltModules.BindsModule.class,
          ChangeAddressDataBindings.class,
          ChangeAddressViewModel_HiltModules.BindsModule.class,
          ChangePasswordDataBindings.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangeVehicleParameterModule.class,
          ChangeVehicleViewModel_HiltModules.BindsModule.class,
          ChargeMethodViewModel_HiltModules.BindsModule.class,
          ChargeSchemaViewModel_HiltModules.BindsModule.class,
          ChargeSettingsViewModel_HiltModules.BindsModule.class,
          ChargingHistoryCardViewModel_HiltModules.BindsModule.class,
          ChargingHistoryViewModel_HiltModules.BindsModule.class,
          ChargingSessionBindings.class,
          ChargingSessionCardViewModel_HiltModules.BindsModule.class,
          ChargingStationConnectViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CheckIDealTransactionViewModel_HiltModules.BindsModule.class,
          ClientRegistrationViewModel_HiltModules.BindsModule.class,
          ClientUsernameForgottenViewModel_HiltModules.BindsModule.class,
          CompareModule.class,
          CompareViewModel_HiltModules.BindsModule.class,
          ConfirmContractOfferViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          ContractInfoViewModel_HiltModules.BindsModule.class,
          CreateReportViewModel_HiltModules.BindsModule.class,
          CreateVehicleViewModel_HiltModules.BindsModule.class,
          CurrentContractDetailsMissingViewModel_HiltModules.BindsModule.class,
          CurrentContractViewModel_HiltModules.BindsModule.class,
          DepositPredictionViewModel_HiltModules.BindsModule.class,
          DepositViewModelModule.class,
          DepositViewModelProvidesModule.class,
          DepositViewModel_HiltModules.BindsModule.class,
          GALSATOPlusHomeViewModel_HiltModules.BindsModule.class,
          GALSATOPlusRegisteredHomeViewModel_HiltModules.BindsModule.class,
          GALSATOPlusSettingsViewModel_HiltModules.BindsModule.class,
          GALSATOPlusViewModel_HiltModules.BindsModule.class,
          EditEmailBindings.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditUsageViewModel_HiltModules.BindsModule.class,
          EnterVerificationCodeViewModel_HiltModules.BindsModule.class,
          EstimationBindings.class,
          ExplainerViewModel_HiltModules.BindsModule.class,
          FaqQuestionsViewModel_HiltModules.BindsModule.class,
          ForecastUsageViewModel_HiltModules.BindsModule.class,
          GraphDetailsPageViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeBindings.class,
          IDealBindings.class,
          ImportReadingsBindings.class,
          InsightAddressSwitcherViewModel_HiltModules.BindsModule.class,
          InsightCompareViewModel_HiltModules.BindsModule.class,
          InsightDepositPredictionViewModel_HiltModules.BindsModule.class,
          InsightDepositViewModel_HiltModules.BindsModule.class,
          nl.galsato.insight.presentation.overview.components.deposit.InsightDepositViewModel_HiltModules.BindsModule.class,
          InsightDomainModule.class,
          InsightEditorViewModel_HiltModules.BindsModule.class,
          InsightEvViewModel_HiltModules.BindsModule.class,
          InsightExtensionOfferViewModel_HiltModules.BindsModule.class,
          InsightMerViewModel_HiltModules.BindsModule.class,
          InsightOutageViewModel_HiltModules.BindsModule.class,
          InsightOverviewViewModel_HiltModules.BindsModule.class,
          InsightPriceCeilingViewModel_HiltModules.BindsModule.class,
          InsightRoofScanViewModel_HiltModules.BindsModule.class,
          InsightUsageViewModel_HiltModules.BindsModule.class,
          InsightViewModel_HiltModules.BindsModule.class,
          InsightWarningViewModel_HiltModules.BindsModule.class,
          InstallmentAmountsViewModel_HiltModules.BindsModule.class,
          LinkAccountViewModel_HiltModules.BindsModule.class,
          LoadingViewModelModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ManageVehicleViewModel_HiltModules.BindsModule.class,
          MeasureRatingModule.class,
          MerPeriodsViewModel_HiltModules.BindsModule.class,
          MissingProfileViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OutageMessageViewModel_HiltModules.BindsModule.class,
          OutageViewModelBindings.class,
          PasswordForgottenViewModel_HiltModules.BindsModule.class,
          PaymentMethodBindings.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PriceCeilingDomainBindingsModule.class,
          PriceCeilingInfoViewModel_HiltModules.BindsModule.class,
          ProspectRegistrationViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          RemoveUserViewModel_HiltModules.BindsModule.class,
          RequestVerificationLetterViewModel_HiltModules.BindsModule.class,
          RewardBalanceCardViewModel_HiltModules.BindsModule.class,
          RewardOverviewViewModel_HiltModules.BindsModule.class,
          RewardPayOutViewModel_HiltModules.BindsModule.class,
          SelfCompareViewModel_HiltModules.BindsModule.class,
          ServiceViewModel_HiltModules.BindsModule.class,
          SmartChargingToggleViewModel_HiltModules.BindsModule.class,
          SolarPanelAngleViewModel_HiltModules.BindsModule.class,
          SolarPanelOnboardingViewModel_HiltModules.BindsModule.class,
          SolarPanelParameterModule.class,
          SolarPanelSettingsViewModel_HiltModules.BindsModule.class,
          SolarPanelWattPeakViewModel_HiltModules.BindsModule.class,
          SolarPanelsPotentialSheetViewModel_HiltModules.BindsModule.class,
          StepsViewModelModule.class,
          StepsViewModel_HiltModules.BindsModule.class,
          SyncCardViewModel_HiltModules.BindsModule.class,
          TariffsViewModel_HiltModules.BindsModule.class,
          TariffsWizardViewModel_HiltModules.BindsModule.class,
          TriggerViewModelBindings.class,
          TroubleShootScreenViewModel_HiltModules.BindsModule.class,
          UpdatePasswordViewModel_HiltModules.BindsModule.class,
          UsageAppWidgetConfigureViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          ValidateIdentityViewModel_HiltModules.BindsModule.class,
          VehicleConnectViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Aliased to ViewModelComponentBuilder in ViewModelCBuilderModule. The ViewModel factory
    // supplies the per-ViewModel inputs declared by the inherited interface, the SavedStateHandle
    // and the ViewModel lifecycle, and then builds. Two ViewModels therefore never share one
    // ViewModelC, and @ViewModelScoped objects are cached per ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }



  /**
   * Subcomponent for one activity, made a child of ActivityRetainedC by ActivityCBuilderModule. It
   * is rebuilt with each activity instance, while its retained parent survives configuration
   * changes. Because it installs the FragmentC and ViewC links, fragments and views see the
   * deeplink and activity bindings installed here. The ViewModel entry points route the activity's
   * default factory into ViewModelC. ContractOfferEntryPoint's abstract methods become accessors
   * on this component. Each *_GeneratedInjector adds an inject method for one activity class.
   * BottomNavActivity_GeneratedInjector has no import and resolves from nl.galsato.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DeeplinkActivityBindings.class,
          DeeplinkProviderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements WhatsNewComposeActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BottomNavActivity_GeneratedInjector, HomeProfileActivity_GeneratedInjector, MeasuresActivity_GeneratedInjector, ChatActivity_GeneratedInjector, FaqQuestionsActivity_GeneratedInjector, ContractExtensionActivity_GeneratedInjector, ContractOfferEntryPoint, SmartChargingActivity_GeneratedInjector, ChargingStationConnectActivity_GeneratedInjector, ChargingHistoryActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector, RemoveUserActivity_GeneratedInjector, SolarStartActivity_GeneratedInjector, VehicleConnectActivity_GeneratedInjector, ChargingStationQuoteActivity_GeneratedInjector, LoadingActivity_GeneratedInjector, UpdatePasswordActivity_GeneratedInjector, ClientRegistrationComposeActivity_GeneratedInjector, CredentialsForgottenActivity_GeneratedInjector, LoginComposeActivity_GeneratedInjector, ProspectRegistrationActivity_GeneratedInjector, CurrentContractActivity_GeneratedInjector, ValidateIdentityActivity_GeneratedInjector, TariffsActivity_GeneratedInjector, TariffsWizardActivity_GeneratedInjector, VerificationActivity_GeneratedInjector, BottomSheetFragmentActivity_GeneratedInjector, SubActivity_GeneratedInjector, PayByIDealActivity_GeneratedInjector, UsageAppWidgetConfigureActivity_GeneratedInjector {
    // Aliased to ActivityComponentBuilder in ActivityCBuilderModule. ActivityComponentManager gets
    // it through the ActivityComponentBuilderEntryPoint on ActivityRetainedC, passes in the
    // activity, and builds. A new activity after a rotation therefore gets a new ActivityC under
    // the same retained parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }



  @Subcomponent(
      modules = {
          AddressFormViewModel_HiltModules.KeyModule.class,
          AdviceViewModel_HiltModules.KeyModule.class,
          AppUpdateCardViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BankListViewModel_HiltModules.KeyModule.class,
          BottomNavViewModel_HiltModules.KeyModule.class,
          CarSelectionViewModel_HiltModules.KeyModule.class,
          ChangeAddressViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangeVehicleViewModel_HiltModules.KeyModule.class,
          ChargeMethodViewModel_HiltModules.KeyModule.class,
          ChargeSchemaViewModel_HiltModules.KeyModule.class,
          ChargeSettingsViewModel_HiltModules.KeyModule.class,
          ChargingHistoryCardViewModel_HiltModules.KeyModule.class,
          ChargingHistoryViewModel_HiltModules.KeyModule.class,
          ChargingSessionCardViewModel_HiltModules.KeyModule.class,
          ChargingStationConnectViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CheckIDealTransactionViewModel_HiltModules.KeyModule.class,
          ClientRegistrationViewModel_HiltModules.KeyModule.class,
          ClientUsernameForgottenViewModel_HiltModules.KeyModule.class,
          CompareViewModel_HiltModules.KeyModule.class,
          ConfirmContractOfferViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          ContractInfoViewModel_HiltModules.KeyModule.class,
          CreateReportViewModel_HiltModules.KeyModule.class,
          CreateVehicleViewModel_HiltModules.KeyModule.class,
          CurrentContractDetailsMissingViewModel_HiltModules.KeyModule.class,
          CurrentContractViewModel_HiltModules.KeyModule.class,
          DepositPredictionViewModel_HiltModules.KeyModule.class,
          DepositViewModel_HiltModules.KeyModule.class,
          GALSATOPlusHomeViewModel_HiltModules.KeyModule.class,
          GALSATOPlusRegisteredHomeViewModel_HiltModules.KeyModule.class,
          GALSATOPlusSettingsViewModel_HiltModules.KeyModule.class,
          GALSATOPlusViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditUsageViewModel_HiltModules.KeyModule.class,
          EnterVerificationCodeViewModel_HiltModules.KeyModule.class,
          ExplainerViewModel_HiltModules.KeyModule.class,
          FaqQuestionsViewModel_HiltModules.KeyModule.class,
          ForecastUsageViewModel_HiltModules.KeyModule.class,
          GraphDetailsPageViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InsightAddressSwitcherViewModel_HiltModules.KeyModule.class,
          InsightCompareViewModel_HiltModules.KeyModule.class,
          InsightDepositPredictionViewModel_HiltModules.KeyModule.class,
          InsightDepositViewModel_HiltModules.KeyModule.class,
          nl.galsato.insight.presentation.overview.components.deposit.InsightDepositViewModel_HiltModules.KeyModule.class,
          InsightEditorViewModel_HiltModules.KeyModule.class,
          InsightEvViewModel_HiltModules.KeyModule.class,
          InsightExtensionOfferViewModel_HiltModules.KeyModule.class,
          InsightMerViewModel_HiltModules.KeyModule.class,
          InsightOutageViewModel_HiltModules.KeyModule.class,
          InsightOverviewViewModel_HiltModules.KeyModule.class,
          InsightPriceCeilingViewModel_HiltModules.KeyModule.class,
          InsightRoofScanViewModel_HiltModules.KeyModule.class,
          InsightUsageViewModel_HiltModules.KeyModule.class,
          InsightViewModel_HiltModules.KeyModule.class,
          InsightWarningViewModel_HiltModules.KeyModule.class,
          InstallmentAmountsViewModel_HiltModules.KeyModule.class,
          LinkAccountViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ManageVehicleViewModel_HiltModules.KeyModule.class,
          MerPeriodsViewModel_HiltModules.KeyModule.class,
          MissingProfileViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OutageMessageViewModel_HiltModules.KeyModule.class,
          PasswordForgottenViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PriceCeilingInfoViewModel_HiltModules.KeyModule.class,
          ProspectRegistrationViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          RemoveUserViewModel_HiltModules.KeyModule.class,
          RequestVerificationLetterViewModel_HiltModules.KeyModule.class,
          RewardBalanceCardViewModel_HiltModules.KeyModule.class,
          RewardOverviewViewModel_HiltModules.KeyModule.class,
          RewardPayOutViewModel_HiltModules.KeyModule.class,
          SelfCompareViewModel_HiltModules.KeyModule.class,
          ServiceViewModel_HiltModules.KeyModule.class,
          SmartChargingToggleViewModel_HiltModules.KeyModule.class,
          SolarPanelAngleViewModel_HiltModules.KeyModule.class,
          SolarPanelOnboardingViewModel_HiltModules.KeyModule.class,
          SolarPanelSettingsViewModel_HiltModules.KeyModule.class,
          SolarPanelWattPeakViewModel_HiltModules.KeyModule.class,
          SolarPanelsPotentialSheetViewModel_HiltModules.KeyModule.class,
          StepsViewModel_HiltModules.KeyModule.class,
          SyncCardViewModel_HiltModules.KeyModule.class,
          TariffsViewModel_HiltModules.KeyModule.class,
          TariffsWizardViewModel_HiltModules.KeyModule.class,
          TroubleShootScreenViewModel_HiltModules.KeyModule.class,
          UpdatePasswordViewModel_HiltModules.KeyModule.class,
          UsageAppWidgetConfigureViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          ValidateIdentityViewModel_HiltModules.KeyModule.class,
          VehicleConnectViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Aliased to ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule. The retained
    // component manager fetches it through the builder entry point that SingletonC implements, so
    // each retained component is created from the single root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }



  @Subcomponent(
      modules = {
          LoginServiceModule.class,
          PushServiceBindings.class
      }
  )
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, AccountService_GeneratedInjector, PushMessageService_GeneratedInjector {
    // Aliased to ServiceComponentBuilder in ServiceCBuilderModule. ServiceComponentManager reaches
    // it through the ServiceComponentBuilderEntryPoint on SingletonC, passes the service, and
    // builds before calling the service's inject method.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AdviceAppBindings.class,
          AdviceAppModule.class,
          AppStartupRefreshWorker_HiltModule.class,
          AppUpdateBindings.class,
          AppUpdateWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ChangeAddressSingletonBindings.class,
          ChargingSettingsBindings.class,
          ChargingSettingsModule.class,
          ChatDataBindingsModule.class,
          ChatDataModule.class,
          ChatDomainBindingsModule.class,
          ContractExtensionModule.class,
          ContractInfoModule.class,
          CopyConditionsWorker_HiltModule.class,
          CostCalculationBindings.class,
          CostCalculationDomainBindings.class,
          CostCalculationDomainProvider.class,
          CostCalculationProviders.class,
          DepositModule.class,
          DummyWorker_HiltModule.class,
          GALSATOPlusDataBindings.class,
          GALSATOPlusModule.class,
          GALSATOPlusPersistenceModule.class,
          EstimationModule.class,
          ExtensionOfferUpdateWorker_HiltModule.class,
          FeedbackFormModule.class,
          FeedbackFormServiceModule.class,
          FlavorBindings.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          IDealNetworkBindings.class,
          IDealSingletonBindings.class,
          InitialLoadWork_HiltModule.class,
          InsightDataModule.class,
          InsightProviderModule.class,
          WeldatorAuthBindings.class,
          WeldatorAuthProvider.class,
          WeldatorModule.class,
          LoginDataModule.class,
          LoginDataModuleProvides.class,
          LoginDomainModule.class,
          LoginDomainProvidesModule.class,
          MGWBindings.class,
          MeasuresModule.class,
          MeasuresWorker_HiltModule.class,
          MerModule.class,
          NotificationsBindings.class,
          OutageModule.class,
          PatchWorker_HiltModule.class,
          PaymentSettingsModule.class,
          PersistenceModule.class,
          PushMessageWorker_HiltModule.class,
          RecalculateCostWorker_HiltModule.class,
          RefreshEstimationCostsWorker_HiltModule.class,
          ReviewsBindingsModule.class,
          ReviewsModule.class,
          SettingsModule.class,
          SharedBindingsModule.class,
          SharedDaoModule.class,
          SharedModule.class,
          SharedRepositoriesModule.class,
          SharedUseCaseBindings.class,
          SmartChargingDomainBindings.class,
          SmartChargingModule.class,
          SmartChargingWorker_HiltModule.class,
          SnowBindings.class,
          SolarInstallationBindings.class,
          SyncBindings.class,
          SyncDataWorker_HiltModule.class,
          TroubleShootBindings.class,
          TroubleShootProvider.class,
          UpdateAllUsageWidgetsWorker_HiltModule.class,
          UpdateDataProvider.class,
          UpdateInvoiceWorker_HiltModule.class,
          UpdateSessionSettingsRequirementsWorker_HiltModule.class,
          UpdateSmartReadingsWorker_HiltModule.class,
          UsageWidgetUpdateWorker_HiltModule.class,
          UserDataModule.class,
          WidgetBindings.class,
          nl.galsato.widget_presentation.usage.di.WidgetBindings.class,
          WidgetDependencies.class,
          WidgetModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector, CommonUseCases, UsageAppWidget_GeneratedInjector {
  }

  /**
   * Link module installed in FragmentC. Its subcomponents attribute makes ViewWithFragmentC a
   * child of whichever component lists it, and lets Dagger supply ViewWithFragmentC.Builder there.
   * If a second component listed it too, ViewWithFragmentC would hang under both, each with
   * separately scoped instances.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Link module installed in ActivityC, which makes FragmentC its child. Trace: a fragment in an
   * activity asks FragmentComponentManager for a component, the manager calls the activity's
   * ActivityC entry point, and this module is what lets Dagger answer with a FragmentC builder. A
   * fragment's component therefore always sits under its host activity's component and sees that
   * activity's bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder, the type returned by FragmentComponentBuilderEntryPoint on
     * ActivityC, to FragmentC.Builder, so Hilt's fragment manager never names this app's component
     * classes.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Link module installed in ActivityC, which makes ViewC its child. A view inside a fragment does
   * not use this link; it goes through ViewWithFragmentCBuilderModule under FragmentC instead and
   * sees the fragment's bindings as well.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder, returned by ViewComponentBuilderEntryPoint on ActivityC, to
     * ViewC.Builder. Without this alias the entry point's return type would have no binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Link module installed in ActivityRetainedC, which makes ViewModelC a child of the retained
   * component rather than of ActivityC. ViewModels therefore see retained-scope and singleton
   * bindings but not activity, fragment or view bindings. This lets them outlive a rotated
   * activity without holding any of its objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder. This is the builder the ViewModel
     * factory requests each time it creates one Hilt ViewModel, after the KeyModule set in
     * ActivityRetainedC has marked that class as Hilt-created.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder, returned by ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC, to ActivityC.Builder. ActivityComponentManager passes in the activity and
     * builds from this.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder, the type the retained-builder entry point on
     * SingletonC returns, to ActivityRetainedC.Builder, so the retained component manager can
     * create one without naming this class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Link module installed in SingletonC, which makes ServiceC a direct child of the root. Services
   * sit outside the activity branch, so they see singleton bindings and their own two modules,
   * never activity-retained or activity ones.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder, returned by ServiceComponentBuilderEntryPoint on SingletonC,
     * to ServiceC.Builder. This is the last link that lets ServiceComponentManager build a
     * per-service component from the root.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
