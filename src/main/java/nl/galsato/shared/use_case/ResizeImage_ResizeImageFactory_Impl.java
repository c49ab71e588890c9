/*
 * Implements ResizeImage.ResizeImageFactory by forwarding each create(Uri, long) call to a
 * ResizeImage_Factory, which adds the injected Context. The static create wraps one such
 * implementation in a Provider, so the factory interface can be injected wherever it is requested.
 */
package nl.galsato.shared.use_case;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ResizeImage_ResizeImageFactory_Impl implements ResizeImage.ResizeImageFactory {
  private final ResizeImage_Factory delegateFactory;

  ResizeImage_ResizeImageFactory_Impl(ResizeImage_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ResizeImage create(Uri imagePath, long maxBackgroundImageFileSize) {
    return delegateFactory.get(imagePath, maxBackgroundImageFileSize);
  }

  public static Provider<ResizeImage.ResizeImageFactory> create(
      ResizeImage_Factory delegateFactory) {
    // InstanceFactory.create returns a Provider that hands back this same wrapper on every get().
    return InstanceFactory.create(new ResizeImage_ResizeImageFactory_Impl(delegateFactory));
  }
}
