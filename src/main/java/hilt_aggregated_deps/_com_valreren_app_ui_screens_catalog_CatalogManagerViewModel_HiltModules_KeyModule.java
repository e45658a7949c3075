/*
 * Records for Hilt that CatalogManagerViewModel's KeyModule is installed into the
 * activity-retained component, adding its key-set entry.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valreren.app.ui.screens.catalog.CatalogManagerViewModel_HiltModules.KeyModule"
)
public class _com_valreren_app_ui_screens_catalog_CatalogManagerViewModel_HiltModules_KeyModule {
}
