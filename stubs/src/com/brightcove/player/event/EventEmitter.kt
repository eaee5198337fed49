// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitter, which no
// registry serves: delivers an emitted event's properties to the listeners of its type. It carries
// the context of the player view that owns it.
package com.brightcove.player.event

class EventEmitter(internal val context: android.content.Context) {

    private val listeners = HashMap<String, MutableList<(Map<String, Any>) -> Unit>>()

    internal fun on(type: String, listener: (Map<String, Any>) -> Unit) {
        listeners.getOrPut(type) { ArrayList() }.add(listener)
    }

    fun emit(type: String, properties: Map<String, Any>) {
        listeners[type]?.forEach { it(properties) }
    }
}
