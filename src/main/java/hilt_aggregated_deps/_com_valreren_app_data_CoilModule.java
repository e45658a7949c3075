/*
 * Records for Hilt's aggregation that CoilModule is installed into the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.valreren.app.data.CoilModule"
)
public class _com_valreren_app_data_CoilModule {
}
