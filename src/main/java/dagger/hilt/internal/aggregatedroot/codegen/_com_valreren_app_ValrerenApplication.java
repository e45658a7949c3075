package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Records ValrerenApplication as the HiltAndroidApp root. Here the root and the originating root
 * are the same class.
 */
@AggregatedRoot(
    root = "com.valreren.app.ValrerenApplication",
    rootPackage = "com.valreren.app",
    originatingRoot = "com.valreren.app.ValrerenApplication",
    originatingRootPackage = "com.valreren.app",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames="ValrerenApplication",
    originatingRootSimpleNames="ValrerenApplication"
)
public class _com_valreren_app_ValrerenApplication {}
