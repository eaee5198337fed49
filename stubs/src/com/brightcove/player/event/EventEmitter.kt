// Stand-in for the Brightcove Player SDK's com.brightcove.player.event.EventEmitter, which no
// registry serves: delivers an emitted event's properties to the listeners of its type.
package com.brightcove.player.event

class EventEmitter {

    private val listeners = HashMap<String, MutableList<(Map<String, Any>) -> Unit>>()

    internal fun on(type: String, listener: (Map<String, Any>) -> Unit) {
        listeners.getOrPut(type) { ArrayList() }.add(listener)
    }

    fun emit(type: String, properties: Map<String, Any>) {
        listeners[type]?.forEach { it(properties) }
    }
}
