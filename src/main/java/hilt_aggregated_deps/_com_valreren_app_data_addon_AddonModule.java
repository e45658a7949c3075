/*
 * Records for Hilt's aggregation that AddonModule is installed into the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.valreren.app.data.addon.AddonModule"
)
public class _com_valreren_app_data_addon_AddonModule {
}
