/*
 * Records for Hilt that PlayerViewModel's BindsModule is installed into the view model component,
 * supplying its map binding.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valreren.app.player.PlayerViewModel_HiltModules.BindsModule"
)
public class _com_valreren_app_player_PlayerViewModel_HiltModules_BindsModule {
}
