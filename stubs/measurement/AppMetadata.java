// Stand-in for Play services measurement's app metadata under a readable name: the app's package and its consent
// settings string.
package measurement;

public final class AppMetadata {
    public final String packageName;
    public final String consentSettings;

    public AppMetadata(String packageName, String consentSettings) {
        this.packageName = packageName;
        this.consentSettings = consentSettings;
    }
}
