/*
 * Holds one process-wide OutpostInteractionServiceImpl behind an eagerly created singleton.
 * initWithDependencyProvider must run before init, since init is skipped while the service is
 * null, and getOutpostInteractionService returns null until then.
 */
package com.evtetro.sdk.services.api.security;

import com.evtetro.sdk.services.security.dependency.DependencyProvider;
import com.evtetro.sdk.services.security.services.OutpostInteractionServiceImpl;

public class SecuritySingleton {

  private static final SecuritySingleton ourInstance = new SecuritySingleton();

  private OutpostInteractionServiceImpl outpostInteractionService;

  private SecuritySingleton() {
  }

  /**
   * Each call replaces any earlier service with a new one built from the given provider.
   */
  public void initWithDependencyProvider(DependencyProvider provider) {
    this.outpostInteractionService = new OutpostInteractionServiceImpl(provider);
  }

  public static SecuritySingleton getInstance() {
    return ourInstance;
  }

  public void init(String clientId) {
    if (this.outpostInteractionService != null) {
      this.outpostInteractionService.initialize(clientId);
    }
  }

  public OutpostInteractionServiceImpl getOutpostInteractionService() {
    return this.outpostInteractionService;
  }
}
