/*
 * create returns one shared, stateless factory, while each get constructs a new
 * AssurabilityRequestToRequestParametersMapper, whose constructor takes no arguments.
 */
package be.evvovia.assurability.mapper;

import dagger.internal.Factory;

public final class AssurabilityRequestToRequestParametersMapper_Factory implements Factory<AssurabilityRequestToRequestParametersMapper> {
  private static final AssurabilityRequestToRequestParametersMapper_Factory INSTANCE = new AssurabilityRequestToRequestParametersMapper_Factory();

  @Override
  public AssurabilityRequestToRequestParametersMapper get() {
    return new AssurabilityRequestToRequestParametersMapper();
  }

  public static AssurabilityRequestToRequestParametersMapper_Factory create() {
    return INSTANCE;
  }
}
