package app.notify

import dagger.hilt.android.components.ServiceComponent

/** The service component: what ServiceComponentBuilder builds for a service, which then injects it. */
interface ServiceInjector : ServiceComponent
