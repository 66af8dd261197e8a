// Stand-in for Play services measurement's consent parcel under a readable name: the consent it carries.
package measurement;

public final class ConsentResult {
    public final Object consent;

    public ConsentResult(Object consent) {
        this.consent = consent;
    }
}
