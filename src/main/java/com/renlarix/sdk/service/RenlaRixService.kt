/*
 * Base for services that report initialization completion through a callback carrying a Boolean.
 */
package com.renlarix.sdk.service

abstract class RenlaRixService {
    abstract fun initServiceImpl(completeAction: (RenlaRixService, Boolean) -> Unit)
    abstract fun resetImpl()
}
