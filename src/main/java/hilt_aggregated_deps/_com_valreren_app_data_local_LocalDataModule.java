/*
 * Records for Hilt's aggregation that LocalDataModule's bindings belong to the singleton
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.valreren.app.data.local.LocalDataModule"
)
public class _com_valreren_app_data_local_LocalDataModule {
}
