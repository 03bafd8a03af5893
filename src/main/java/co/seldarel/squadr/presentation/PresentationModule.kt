package co.seldarel.squadr.presentation

import org.koin.dsl.module

/**
 * The presentation singletons and view models.
 */
val presentationModule = module(moduleDeclaration = PresentationModuleDefinition)
