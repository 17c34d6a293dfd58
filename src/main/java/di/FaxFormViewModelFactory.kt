package di

/** FaxFormFragment's name for its assisted factory, which app/di provides as FaxFormFragmentFactory. */
typealias FaxFormViewModelFactory = app.di.FaxFormFragmentFactory
