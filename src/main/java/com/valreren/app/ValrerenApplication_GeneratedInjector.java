/*
 * Entry point installed in the singleton component. SingletonC implements it, so
 * Hilt_ValrerenApplication can cast its component to this type and call injectValrerenApplication.
 */
package com.valreren.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValrerenApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ValrerenApplication_GeneratedInjector {
  void injectValrerenApplication(ValrerenApplication valrerenApplication);
}
