/*
 * Records for Hilt that ValrerenApplication's generated injector is an entry point of the
 * singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.valreren.app.ValrerenApplication_GeneratedInjector"
)
public class _com_valreren_app_ValrerenApplication_GeneratedInjector {
}
