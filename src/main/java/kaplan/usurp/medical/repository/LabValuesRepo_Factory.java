/*
 * Dagger factory that builds a LabValuesRepo from an application provider for the generated
 * component.
 */
package kaplan.usurp.medical.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.KaplanApplication;

/**
 * Builds a LabValuesRepo from the application provider. It is not scoped, so every get() returns a
 * new repository.
 */
@SuppressWarnings("ALL")
public final class LabValuesRepo_Factory implements Factory<LabValuesRepo> {
  private final Provider<KaplanApplication> mContextProvider;

  public LabValuesRepo_Factory(Provider<KaplanApplication> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public LabValuesRepo get() {
    // The provider is read on every call, so each repository gets whatever application instance
    // the provider supplies at that moment.
    return newInstance(mContextProvider.get());
  }

  public static LabValuesRepo_Factory create(Provider<KaplanApplication> mContextProvider) {
    return new LabValuesRepo_Factory(mContextProvider);
  }

  /**
   * Lets code that already holds the application build a repository without going through a
   * provider.
   */
  public static LabValuesRepo newInstance(KaplanApplication mContext) {
    return new LabValuesRepo(mContext);
  }
}
