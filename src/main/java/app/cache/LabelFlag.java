/*
 * Pairs a label with a boolean. The two constructors differ only in argument order, and the one
 * chosen fixes kind, which decides how toString renders the object.
 */
package app.cache;

public final class LabelFlag {
    public final String label;
    public final boolean enabled;
    public final int kind;
    public LabelFlag(String label, boolean enabled) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
    }

    public LabelFlag(boolean enabled, String label) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 puts braces around the label and follows them with the flag. For example,
                // label "x" with true gives "{x}true", and a null label gives "{null}true".
                StringBuilder sb = new StringBuilder();
                sb.append("{");
                sb.append(this.label);
                sb.append("}");
                sb.append(this.enabled);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
