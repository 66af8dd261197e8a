// Stand-in for Play services' messaging registration (the instance-id component FirebaseMessaging asks for), as no Play services run under Robolectric: issues this installation one token and keeps it.
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

class Registrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { c -> LocalInstanceId(c.get(Context::class.java)) }
            .build()
    )
}

/** The token lives in this app's preferences until deleted; a new one is issued when none is held. */
class LocalInstanceId(context: Context) : FirebaseInstanceIdInternal {
    private val prefs = context.getSharedPreferences("local_instance_id", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }

    @Synchronized
    override fun getToken(): String {
        prefs.getString("token", null)?.let { return it }
        val token = id + ":" + UUID.randomUUID().toString().replace("-", "")
        prefs.edit().putString("token", token).apply()
        listeners.forEach { it.onNewToken(token) }
        return token
    }

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    @Synchronized
    override fun deleteToken(senderId: String, scope: String) {
        prefs.edit().remove("token").apply()
    }

    @Synchronized
    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners.add(listener)
    }
}
