/*
 * A deferred callback: each time it is invoked, it passes the stored url to the stored
 * one-argument function and then returns the unit value.
 */
package app.ui2;

public final class CallbackInvoker implements xi.a_2 {
    public final int $fallback;
    public final xi.c_2 $onValidUrl;
    public final String $url;

    public CallbackInvoker(xi.c_2 $onValidUrl2, String $url2, int $fallback2) {
        this.$fallback = $fallback2;
        this.$onValidUrl = $onValidUrl2;
        this.$url = $url2;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so every value of $fallback gives the same
        // result, and the callback gets the url once per invoke.
        switch (this.$fallback) {
            case 0:
                {
                    this.$onValidUrl.invoke(this.$url);
                    break;
                }
            case 1:
                {
                    this.$onValidUrl.invoke(this.$url);
                    break;
                }
            default:
                {
                    this.$onValidUrl.invoke(this.$url);
                    break;
                }
        }
        return ki.q_2.a;
    }
}
