/*
 * Returns the result of ChallengeDocuments.create() on each invocation, whatever kind was stored,
 * because the case 0 and default branches both make that call.
 */
package app.export;

import documents.ChallengeDocuments;

public final class ChallengeDocumentTask implements xi.a_2 {
    public final int kind;

    public ChallengeDocumentTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChallengeDocuments.create();
            default:
                return ChallengeDocuments.create();
        }
    }
}
