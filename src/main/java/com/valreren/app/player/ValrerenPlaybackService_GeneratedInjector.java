/*
 * Entry point installed in the service component. The service's Hilt base class uses it to ask
 * Dagger to fill the service's @Inject fields, including playerManager.
 */
package com.valreren.app.player;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValrerenPlaybackService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ValrerenPlaybackService_GeneratedInjector {
  void injectValrerenPlaybackService(ValrerenPlaybackService valrerenPlaybackService);
}
