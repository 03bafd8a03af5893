package co.seldarel.squadr

import java.lang.reflect.Proxy

/**
 * A fake of interface T for a test: each named method answers with its lambda (given the call's
 * arguments) and every call is recorded by name; any other method fails the test.
 */
class Fake<T : Any>(type: Class<T>, answers: Map<String, (Array<out Any?>) -> Any?>) {
    val calls = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    val instance: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        when (method.name) {
            "toString" -> "Fake(${type.simpleName})"
            "hashCode" -> System.identityHashCode(this)
            "equals" -> false
            else -> {
                val name = method.name.substringBefore('-') // a suspend fun returning Result has a mangled JVM name
                calls += name
                val answer = answers[name] ?: throw AssertionError("unexpected call ${type.simpleName}.$name")
                val result = answer(args ?: emptyArray())
                // such a fun hands back the Result's inner value, not the boxed Result
                if (result is Result<*> && name != method.name) Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(result) else result
            }
        }
    } as T
}

inline fun <reified T : Any> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>) = Fake(T::class.java, answers.toMap())
