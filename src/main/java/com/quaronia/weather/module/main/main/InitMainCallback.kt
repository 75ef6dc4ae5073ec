/*
 * A private singleton no-argument function object whose invoke performs no action.
 */
package com.quaronia.weather.module.main.main

private object InitMainCallback : () -> Unit {
    override fun invoke() {
    }
}
