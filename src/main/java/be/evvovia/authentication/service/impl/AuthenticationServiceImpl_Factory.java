/*
 * The service has a no-argument constructor, so one shared factory instance serves all callers
 * while get builds a new service each time.
 */
package be.evvovia.authentication.service.impl;

import dagger.internal.Factory;

public final class AuthenticationServiceImpl_Factory implements Factory<AuthenticationServiceImpl> {
  private static final AuthenticationServiceImpl_Factory INSTANCE = new AuthenticationServiceImpl_Factory();

  @Override
  public AuthenticationServiceImpl get() {
    return new AuthenticationServiceImpl();
  }

  public static AuthenticationServiceImpl_Factory create() {
    return INSTANCE;
  }
}
