/*
 * Captures everything a challenge progress card needs. When invoked with a composer, it passes the
 * stored values unchanged to WidgetUtils.ChallengeProgressCard.
 */
package app.ui2;

import app.ui.widgets.WidgetUtils;
import com.solleza.strengthbuilder.model.Challenge;
import java.util.List;

public final class ChallengeDetailsLambda implements xi.e_2 {
    public final Challenge challenge;
    public final List participants;
    public final boolean joined;
    public final String userId;
    public final boolean ended;
    public final double progress;
    public final boolean actionLoading;
    public final String errorMessage;

    public ChallengeDetailsLambda(Challenge challenge, List list, boolean bl, String string2, boolean bl2, double d, boolean bl3, String string3, int n) {
        this.challenge = challenge;
        this.participants = list;
        this.joined = bl;
        this.userId = string2;
        this.ended = bl2;
        this.progress = d;
        this.actionLoading = bl3;
        this.errorMessage = string3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is unboxed, but its value does not change the call. The card always
        // receives c1.u_2.M(1) as its last argument.
        c1.m0_2 composer = (c1.m0_2)object;
        ((Integer)object2).intValue();
        WidgetUtils.ChallengeProgressCard(this.challenge, this.participants, this.joined, this.userId, this.ended, this.progress, this.actionLoading, this.errorMessage, composer, c1.u_2.M(1));
        return ki.q_2.a;
    }
}
