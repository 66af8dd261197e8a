// Stand-in for Play services measurement's consent types under a readable name.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
