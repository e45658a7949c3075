/*
 * Tells Hilt's aggregation step to add MainActivity's generated injector entry point to the
 * activity component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valreren.app.MainActivity_GeneratedInjector"
)
public class _com_valreren_app_MainActivity_GeneratedInjector {
}
