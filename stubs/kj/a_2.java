// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its lost name; real() gives the library's constant.
package kj;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public kotlinx.coroutines.channels.BufferOverflow real() {
        return kotlinx.coroutines.channels.BufferOverflow.valueOf(name());
    }

    /** The library's constant, SUSPEND for null. */
    public static kotlinx.coroutines.channels.BufferOverflow real(a_2 overflow) {
        return overflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : overflow.real();
    }
}
