package components

import entrypoint.WorkerFactoryEntryPoint

/** The singleton component's entry point for work: the worker factory. */
interface SingletonEntryPoint : WorkerFactoryEntryPoint
