// Stand-in for the code scanner's internal barcode data (play-services-code-scanner, not served): zzm() = raw value.
package com.google.android.gms.internal.mlkit_code_scanner;

public final class zzoz {
    private final String rawValue;

    public zzoz(String rawValue) {
        this.rawValue = rawValue;
    }

    public String zzm() {
        return rawValue;
    }
}
