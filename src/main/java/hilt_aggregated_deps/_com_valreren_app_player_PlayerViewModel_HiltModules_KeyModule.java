/*
 * Records for Hilt that PlayerViewModel's KeyModule is installed into the activity-retained
 * component, adding its key-set entry.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valreren.app.player.PlayerViewModel_HiltModules.KeyModule"
)
public class _com_valreren_app_player_PlayerViewModel_HiltModules_KeyModule {
}
