/*
 * Records for Hilt that CatalogManagerViewModel's BindsModule is installed into the view model
 * component, supplying its map binding.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valreren.app.ui.screens.catalog.CatalogManagerViewModel_HiltModules.BindsModule"
)
public class _com_valreren_app_ui_screens_catalog_CatalogManagerViewModel_HiltModules_BindsModule {
}
