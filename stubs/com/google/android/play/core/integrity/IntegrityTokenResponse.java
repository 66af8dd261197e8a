// Stand-in for Play Integrity's IntegrityTokenResponse (not served): the token an integrity request returns.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
}
