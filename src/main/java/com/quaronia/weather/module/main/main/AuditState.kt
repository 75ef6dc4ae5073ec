/*
 * Extension on MainActivity that returns the network check result from its view model.
 */
package com.quaronia.weather.module.main.main

private suspend fun MainActivity.auditState(): Boolean {
    return getVM().checkNetworkState()
}
