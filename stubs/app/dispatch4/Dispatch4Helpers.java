package app.dispatch4;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin-stdlib's CoroutineContext.Element defaults: The usual behaviour of a single coroutine context element, for elements that spell it out (kotlin-stdlib's own). */
public final class Dispatch4Helpers {
    private Dispatch4Helpers() {
    }

    public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }
}
