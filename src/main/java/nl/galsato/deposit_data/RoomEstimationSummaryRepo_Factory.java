/*
 * Builds RoomEstimationSummaryRepo from three DAOs. The providers for estimation costs, period
 * details and consumption details are stored at construction. get() resolves each of them and
 * passes them to newInstance, which calls the repository constructor without any null check.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO;
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO;
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO;

public final class RoomEstimationSummaryRepo_Factory implements Factory<RoomEstimationSummaryRepo> {
  /**
   * All three providers are resolved only inside get(), so no DAO is created until a repository is
   * requested.
   */
  private final Provider<AbstractEstimationCostDAO> estimationCostDAOProvider;

  private final Provider<AbstractPeriodDetailsDAO> periodDetailsDAOProvider;

  private final Provider<AbstractConsumptionDetailDAO> consumptionDetailDAOProvider;

  public RoomEstimationSummaryRepo_Factory(
      Provider<AbstractEstimationCostDAO> estimationCostDAOProvider,
      Provider<AbstractPeriodDetailsDAO> periodDetailsDAOProvider,
      Provider<AbstractConsumptionDetailDAO> consumptionDetailDAOProvider) {
    this.estimationCostDAOProvider = estimationCostDAOProvider;
    this.periodDetailsDAOProvider = periodDetailsDAOProvider;
    this.consumptionDetailDAOProvider = consumptionDetailDAOProvider;
  }

  @Override
  public RoomEstimationSummaryRepo get() {
    // The providers are called in argument order: estimation costs, then period details, then
    // consumption details. Every call builds a new repository.
    return newInstance(estimationCostDAOProvider.get(), periodDetailsDAOProvider.get(), consumptionDetailDAOProvider.get());
  }

  public static RoomEstimationSummaryRepo_Factory create(
      Provider<AbstractEstimationCostDAO> estimationCostDAOProvider,
      Provider<AbstractPeriodDetailsDAO> periodDetailsDAOProvider,
      Provider<AbstractConsumptionDetailDAO> consumptionDetailDAOProvider) {
    return new RoomEstimationSummaryRepo_Factory(estimationCostDAOProvider, periodDetailsDAOProvider, consumptionDetailDAOProvider);
  }

  /**
   * The argument order matches the RoomEstimationSummaryRepo constructor it calls.
   */
  public static RoomEstimationSummaryRepo newInstance(AbstractEstimationCostDAO estimationCostDAO,
      AbstractPeriodDetailsDAO periodDetailsDAO,
      AbstractConsumptionDetailDAO consumptionDetailDAO) {
    return new RoomEstimationSummaryRepo(estimationCostDAO, periodDetailsDAO, consumptionDetailDAO);
  }
}
