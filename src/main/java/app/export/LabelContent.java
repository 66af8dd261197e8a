/*
 * Bundles a text, a tag, a timestamp and two more values, and routes them on invocation to one of
 * three renderers chosen by kind. Kind 0 calls ComposeUtils.PromptCard with a String and an
 * xi.a_2, kind 1 calls AppUi.showStatCard with a String and an s1.q_2, and any other kind calls
 * WalkScreenComponents.render with two Numbers. Each branch passes its own fixed flag value to
 * c1.u_2.M, and none of them uses a stored flag word.
 */
package app.export;

import helpers.ComposeUtils;
import java.io.Serializable;
import app.log.WalkScreenComponents;
import app.ui3.AppUi;

public final class LabelContent implements xi.e_2 {
    public final int kind;
    public final String text;
    public final Serializable value;
    public final Object extra;
    public final long timestamp;
    public final String tag;

    /**
     * This constructor always sets kind 2 and stores both Numbers, so the default branch can cast
     * value and extra back to Number. The final int is ignored.
     */
    public LabelContent(String text, Number value, Number extra, String tag, long timestamp, int unused) {
        this.kind = 2;
        this.text = text;
        this.value = value;
        this.extra = extra;
        this.tag = tag;
        this.timestamp = timestamp;
    }

    /**
     * The caller chooses the kind. For kind 0, extra must be an xi.a_2, and for kind 1 it must be
     * an s1.q_2; otherwise the cast in invoke throws. The int just before kind is ignored.
     */
    public LabelContent(String text, String tag, String value, long timestamp, Object extra, int unused, int kind) {
        this.kind = kind;
        this.text = text;
        this.tag = tag;
        this.value = value;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c1.m0_2 $composer = (c1.m0_2) p0;
        switch (this.kind) {
            case 0:
                // value is declared Serializable so that it can hold the String these branches
                // read as well as the Number the default branch reads.
                String prompt = (String) this.value;
                xi.a_2 onClick = (xi.a_2) this.extra;
                ((Integer) p1).getClass();
                int promptFlags = c1.u_2.M(3511);
                ComposeUtils.PromptCard(this.text, this.tag, prompt, this.timestamp, onClick, $composer, promptFlags);
                break;
            case 1:
                String statValue = (String) this.value;
                s1.q_2 cardModifier = (s1.q_2) this.extra;
                ((Integer) p1).getClass();
                int statFlags = c1.u_2.M(3079);
                AppUi.showStatCard(this.text, this.tag, statValue, this.timestamp, cardModifier, $composer, statFlags);
                break;
            default:
                Number primary = (Number) this.value;
                Number secondary = (Number) this.extra;
                ((Integer) p1).getClass();
                int rowFlags = c1.u_2.M(24577);
                WalkScreenComponents.render(this.text, primary, secondary, this.tag, this.timestamp, $composer, rowFlags);
                break;
        }
        return ki.q_2.a;
    }
}
