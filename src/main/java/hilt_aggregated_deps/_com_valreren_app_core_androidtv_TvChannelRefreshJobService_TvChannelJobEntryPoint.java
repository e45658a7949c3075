/*
 * Records for Hilt that TvChannelRefreshJobService's TvChannelJobEntryPoint is installed as an
 * entry point of the singleton component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.valreren.app.core.androidtv.TvChannelRefreshJobService.TvChannelJobEntryPoint"
)
public class _com_valreren_app_core_androidtv_TvChannelRefreshJobService_TvChannelJobEntryPoint {
}
