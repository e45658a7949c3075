package dagger.hilt.internal.processedrootsentinel.codegen;

import dagger.hilt.internal.processedrootsentinel.ProcessedRootSentinel;

/**
 * Marks the ValrerenApplication root as already processed, so it is handled only once.
 */
@ProcessedRootSentinel(
    roots = "com.valreren.app.ValrerenApplication"
)
public final class _com_valreren_app_ValrerenApplication {
}
