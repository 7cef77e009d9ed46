package app.di2;

import components.ComponentMarker;

import factories.ViewModelMaps;

/**
 * Entry point that exposes the view model provider map.
 */
public abstract class ViewComponent implements ViewModelMaps.MapEntry, ComponentMarker {
}
