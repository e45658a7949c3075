/*
 * Records for Hilt's aggregation that AddonWorkerEntryPoint is an entry point of the singleton
 * component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.valreren.app.data.addon.AddonWorkerEntryPoint"
)
public class _com_valreren_app_data_addon_AddonWorkerEntryPoint {
}
