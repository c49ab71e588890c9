/*
 * Dagger module that binds the SetNewPassword interface to SetNewPasswordImpl, so injecting
 * SetNewPassword yields that implementation.
 */
package nl.galsato.service.password.update.data.di

import dagger.Binds
import dagger.Module
import nl.galsato.service.password.update.data.use_case.impl.SetNewPasswordImpl
import nl.galsato.service.password.update.domain.use_case.SetNewPassword

@Module
abstract class ChangePasswordDataBindings {
    @Binds
    abstract fun bindSetNewPassword(setNewPassword: SetNewPasswordImpl): SetNewPassword
}
