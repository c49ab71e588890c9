/*
 * Builds ResizeImage objects from one injected dependency, a Context from the provider, and two
 * values supplied on each call: the image Uri and a maximum file size. It does not implement
 * Factory because get() needs those runtime arguments; ResizeImage_ResizeImageFactory_Impl calls
 * it.
 */
package nl.galsato.shared.use_case;

import android.content.Context;
import android.net.Uri;

import javax.inject.Provider;

public final class ResizeImage_Factory {
  private final Provider<Context> contextProvider;

  public ResizeImage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ResizeImage get(Uri imagePath, long maxBackgroundImageFileSize) {
    // The Context is read from the provider on every call, while the Uri and size are passed
    // straight through unchanged.
    return newInstance(contextProvider.get(), imagePath, maxBackgroundImageFileSize);
  }

  public static ResizeImage_Factory create(Provider<Context> contextProvider) {
    return new ResizeImage_Factory(contextProvider);
  }

  public static ResizeImage newInstance(Context context, Uri imagePath,
      long maxBackgroundImageFileSize) {
    return new ResizeImage(context, imagePath, maxBackgroundImageFileSize);
  }
}
