/*
 * Declares the single method through which an AccountService instance receives its dependencies.
 */
package nl.galsato.account;

public interface AccountService_GeneratedInjector {
    void injectAccountService(AccountService AccountService);
}
