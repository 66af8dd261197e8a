/*
 * Two-argument callback for a profile editor that runs in one of two variants over the same five
 * string input states. Variant 1 builds a scrolling column: a row with weight and height fields, a
 * value input, a target weight field, and gender, goal and activity dropdowns, each wired to a
 * remembered StateUpdater for its own state. Variant 0 draws the save button, whose click handler
 * is a remembered DeferredAction over the save callback and the five inputs, and computes its
 * enabled flag from the current weight and height text. Both variants read the states at call
 * time.
 */
package app.ui2;

import app.i18n.AppStrings;
import app.profile3.BadgeButtons;
import app.shared.AppHelpers;
import app.text.MiscUtils;
import app.ui.widgets.WidgetUtils;
import java.util.List;

public final class ProfileFormContent implements xi.e_2 {
    public final int $variant;
    /**
     * Variant 1 reads and writes these states; variant 0 reads weight and height for the enabled
     * flag and passes all five states to the DeferredAction.
     */
    public final c1.h1_2 $weightInput;
    public final c1.h1_2 $heightInput;
    public final c1.h1_2 $extraInput;
    public final c1.h1_2 $targetWeightInput;
    public final c1.h1_2 $genderInput;
    // Goal state in the form variant, save callback in the button variant
    public final Object $goalOrOnSave;
    // Activity state in the form variant, strings in the button variant
    public final Object $activityOrStrings;

    /**
     * Form constructor: sets variant 1 and stores the goal and activity states in the shared
     * Object fields.
     */
    public ProfileFormContent(c1.h1_2 weightInput, c1.h1_2 heightInput, c1.h1_2 extraInput, c1.h1_2 targetWeightInput, c1.h1_2 genderInput, c1.h1_2 goal, c1.h1_2 activity) {
        this.$variant = 1;
        this.$weightInput = weightInput;
        this.$heightInput = heightInput;
        this.$extraInput = extraInput;
        this.$targetWeightInput = targetWeightInput;
        this.$genderInput = genderInput;
        this.$goalOrOnSave = goal;
        this.$activityOrStrings = activity;
    }

    /**
     * Button constructor: sets variant 0 and stores the save callback and the strings in the
     * shared fields, which invoke casts back according to the variant, so a field holding the
     * other variant's type would fail with a ClassCastException.
     */
    public ProfileFormContent(xi.h_2 onSave, c1.h1_2 weightInput, c1.h1_2 heightInput, c1.h1_2 extraInput, c1.h1_2 targetWeightInput, c1.h1_2 genderInput, AppStrings strings) {
        this.$variant = 0;
        this.$goalOrOnSave = onSave;
        this.$weightInput = weightInput;
        this.$heightInput = heightInput;
        this.$extraInput = extraInput;
        this.$targetWeightInput = targetWeightInput;
        this.$genderInput = genderInput;
        this.$activityOrStrings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                c1.m0_2 composer = (c1.m0_2) obj;
                // Only composer.V() runs when the low two bits of the second argument are 2 and
                // composer.E() returns true; for example 6 & 3 = 2 leaves the choice to E(), while
                // 3 & 3 = 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    composer.c0(898327993);
                    // If composer.f returns false and composer.P() returns something other than
                    // the c1.n_2.a marker, the returned object becomes the click handler;
                    // otherwise a new DeferredAction is built, passed to composer.n0 and used.
                    boolean changed = composer.f((xi.h_2) this.$goalOrOnSave);
                    xi.h_2 onSave = (xi.h_2) this.$goalOrOnSave;
                    Object remembered = composer.P();
                    if (changed || remembered == c1.n_2.a) {
                        DeferredAction deferredAction = new DeferredAction(onSave, this.$weightInput, this.$heightInput, this.$extraInput, this.$targetWeightInput, this.$genderInput, 1);
                        composer.n0(deferredAction);
                        remembered = deferredAction;
                    }
                    xi.a_2 onClick = (xi.a_2) remembered;
                    boolean enabled = false;
                    composer.p(false);
                    // Saving needs a weight and a positive height
                    if (!gj.i.K0((String) this.$weightInput.getValue())) {
                        // A null result from gj.p_2.y0 counts as 0, so a height of "0", or text
                        // for which y0 returns null, leaves the button disabled, while "175" gives
                        // 175 > 0 and enables the button once the weight passes the gj.i.K0 check.
                        Integer height = gj.p_2.y0((String) this.$heightInput.getValue());
                        if ((height != null ? height.intValue() : 0) > 0) {
                            enabled = true;
                        }
                    }
                    x0.v_2.r(onClick, null, enabled, null, null, null,
                            m1.h_2.e(17555928, new BadgeButtons((AppStrings) this.$activityOrStrings, 16), composer), composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
            default: {
                c1.m0_2 composer = (c1.m0_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    // The column's modifier comes from t.n_2.u over the base modifier and the
                    // state from t.n_2.t; the inner row uses only the bare base modifier.
                    t.s1_2 scrollState = t.n_2.t(composer);
                    s1.n_2 modifier = s1.n_2.a;
                    s1.q_2 scrollable = t.n_2.u(modifier, scrollState, true);
                    // The column and the inner row both get z.i.g of this same value of 10.
                    float spacing = 10;
                    z.g_2 arrangement = z.i.g(spacing);
                    c1.h1_2 goal = (c1.h1_2) this.$goalOrOnSave;
                    c1.h1_2 activity = (c1.h1_2) this.$activityOrStrings;
                    z.t_2 columnPolicy = z.s_2.a(arrangement, s1.b_2.A, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    c1.v1_2 columnLocals = composer.l();
                    s1.q_2 columnModifier = s1.a_2.c(composer, scrollable);
                    s2.h_2.q.getClass();
                    s2.f_2 factory = s2.g_2.b;
                    // Node setup keeps a fixed order: composer.g0(), then composer.k(factory) when
                    // composer.S is true or composer.q0() otherwise, then the measure policy,
                    // locals, hash, the F step and the modifier. The row repeats this order, the
                    // first composer.p(true) closes the row, and the last one closes the column.
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    s2.e_2 setMeasurePolicy = s2.g_2.f;
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy);
                    s2.e_2 setLocals = s2.g_2.e;
                    c1.u_2.J(composer, columnLocals, setLocals);
                    Integer boxedColumnHash = Integer.valueOf(columnHash);
                    s2.e_2 setHash = s2.g_2.g;
                    c1.u_2.J(composer, boxedColumnHash, setHash);
                    s2.d_2 applyHash = s2.g_2.h;
                    c1.u_2.F(composer, applyHash);
                    s2.e_2 setModifier = s2.g_2.d;
                    c1.u_2.J(composer, columnModifier, setModifier);
                    z.w1_2 rowPolicy = z.v1_2.a(z.i.g(spacing), s1.b_2.x, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    c1.v1_2 rowLocals = composer.l();
                    s1.q_2 rowModifier = s1.a_2.c(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.q0();
                    }
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy);
                    c1.u_2.J(composer, rowLocals, setLocals);
                    // The row hands its hash, setter and applier to
                    // MiscUtils.applyCompositeKeyHash, where the column passes the same values to
                    // c1.u_2.J and c1.u_2.F separately.
                    MiscUtils.applyCompositeKeyHash(rowHash, composer, setHash, composer, applyHash);
                    c1.u_2.J(composer, rowModifier, setModifier);
                    c1.h1_2 weight = this.$weightInput;
                    String weightValue = (String) weight.getValue();
                    // Each field repeats one pattern: open a group with a fixed key, call
                    // composer.P(), build a StateUpdater and pass it to composer.n0 only when P()
                    // returned the c1.n_2.a marker, then close the group with composer.p(false).
                    // The numbers 12 to 18 after the state give each field its own updater
                    // variant.
                    composer.c0(404681136);
                    Object weightSetter = composer.P();
                    c1.g_2 empty = c1.n_2.a;
                    if (weightSetter == empty) {
                        weightSetter = new StateUpdater(weight, 12);
                        composer.n0(weightSetter);
                    }
                    xi.c_2 onWeightChange = (xi.c_2) weightSetter;
                    composer.p(false);
                    WidgetUtils.NumberField(weightValue, onWeightChange, "Weight (kg)", z.x1_2.a(), composer, 432);
                    c1.h1_2 height = this.$heightInput;
                    String heightValue = (String) height.getValue();
                    composer.c0(404684112);
                    Object heightSetter = composer.P();
                    if (heightSetter == empty) {
                        heightSetter = new StateUpdater(height, 13);
                        composer.n0(heightSetter);
                    }
                    xi.c_2 onHeightChange = (xi.c_2) heightSetter;
                    composer.p(false);
                    WidgetUtils.NumberField(heightValue, onHeightChange, "Height (cm)", z.x1_2.a(), composer, 432);
                    // After the row is closed, the value input and every field below it go
                    // straight into the column.
                    composer.p(true);
                    c1.h1_2 extra = this.$extraInput;
                    String extraValue = (String) extra.getValue();
                    composer.c0(1793424467);
                    Object extraSetter = composer.P();
                    if (extraSetter == empty) {
                        extraSetter = new StateUpdater(extra, 14);
                        composer.n0(extraSetter);
                    }
                    xi.c_2 onExtraChange = (xi.c_2) extraSetter;
                    composer.p(false);
                    AppHelpers.ValueInput(extraValue, onExtraChange, null, composer, 48);
                    c1.h1_2 targetWeight = this.$targetWeightInput;
                    String targetWeightValue = (String) targetWeight.getValue();
                    composer.c0(1793426225);
                    Object targetWeightSetter = composer.P();
                    if (targetWeightSetter == empty) {
                        targetWeightSetter = new StateUpdater(targetWeight, 15);
                        composer.n0(targetWeightSetter);
                    }
                    xi.c_2 onTargetWeightChange = (xi.c_2) targetWeightSetter;
                    composer.p(false);
                    // Target weight takes z.a2_2.f(modifier, 1.0F) in place of the z.x1_2.a()
                    // modifier used by the two row fields, and passes 3504 instead of 432.
                    WidgetUtils.NumberField(targetWeightValue, onTargetWeightChange, "Target weight (kg)", z.a2_2.f(modifier, 1.0F), composer, 3504);
                    // The option lists are rebuilt on every call, and nothing here checks that a
                    // state's current string appears in its list.
                    List genders = li.m_2.o0(new String[]{"male", "female"});
                    c1.h1_2 gender = this.$genderInput;
                    String genderValue = (String) gender.getValue();
                    composer.c0(1793430513);
                    Object genderSetter = composer.P();
                    if (genderSetter == empty) {
                        genderSetter = new StateUpdater(gender, 16);
                        composer.n0(genderSetter);
                    }
                    xi.c_2 onGenderChange = (xi.c_2) genderSetter;
                    composer.p(false);
                    WidgetUtils.DropdownField("Gender", genders, genderValue, onGenderChange, composer, 3126);
                    List goals = li.m_2.o0(new String[]{"lose", "maintain", "gain"});
                    String goalValue = (String) goal.getValue();
                    composer.c0(1793433455);
                    Object goalSetter = composer.P();
                    if (goalSetter == empty) {
                        goalSetter = new StateUpdater(goal, 17);
                        composer.n0(goalSetter);
                    }
                    xi.c_2 onGoalChange = (xi.c_2) goalSetter;
                    composer.p(false);
                    WidgetUtils.DropdownField("Goal", goals, goalValue, onGoalChange, composer, 3126);
                    List activities = li.m_2.o0(new String[]{"sedentary", "light", "moderate", "active", "very"});
                    String activityValue = (String) activity.getValue();
                    composer.c0(1793438003);
                    Object activitySetter = composer.P();
                    if (activitySetter == empty) {
                        activitySetter = new StateUpdater(activity, 18);
                        composer.n0(activitySetter);
                    }
                    xi.c_2 onActivityChange = (xi.c_2) activitySetter;
                    composer.p(false);
                    WidgetUtils.DropdownField("Activity", activities, activityValue, onActivityChange, composer, 3126);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return ki.q_2.a;
            }
        }
    }
}
