/*
 * Holds the captured values of four composable bodies in one class. Each constructor stores its
 * arguments in the untyped slots first to seventh and in flag, and sets kind. invoke then casts
 * the slots back according to kind. Kind 0 lays out a column of picker buttons, a title and two
 * input fields. Kind 1 builds a clickable drag-handle box with semantics. Kind 2 builds the sheet
 * column and, when a drag handle is given, wraps it in a new kind 1 SheetLambda. Kind 3 blends two
 * text styles by a fraction.
 */
package app.ui2

import com.solleza.R
import java.text.SimpleDateFormat
import app.store.b7_2
import app.store.x8_2

/**
 * Composable lambda bodies shared by several call sites; [kind] selects which one runs.
 */
class SheetLambda : xi.e_2 {
    /**
     * Chooses the branch in invoke. Constructors set 0, 1, 2 or 3, and 3 is handled by the else
     * branch. It is a val, so an instance never changes branch after construction.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of first through seventh depends on which constructor ran. invoke reads them
     * back with unchecked casts, so a value of the wrong type in a slot fails with
     * ClassCastException only when that branch runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val flag: Boolean

    /**
     * Slot order does not always follow parameter order. Kind 0 stores dateText in fourth and
     * selectedDate here in fifth, and kind 1 stores scope here while its descriptions go to third,
     * fourth and sixth. Any edit to a constructor must match the casts in the same branch of
     * invoke.
     */
    @JvmField
    val fifth: Any?

    @JvmField
    val sixth: Any?

    @JvmField
    val seventh: Any?

    constructor(
        startStyle: d3.n0_2,
        endStyle: d3.n0_2,
        fraction: r.o1_2<*, *>,
        contentColor: r.o1_2<*, *>,
        applyOverrideColor: Boolean,
        overrideColor: r.o1_2<*, *>,
        content: xi.f_2,
        contentArgument: y0.v0,
    ) {
        // Text-style variant. invoke reads fraction, contentColor and overrideColor through their
        // value property on each pass, so the branch sees the holders' current values rather than
        // values fixed at construction.
        this.kind = 3
        this.first = startStyle
        this.second = endStyle
        this.third = fraction
        this.fourth = contentColor
        this.flag = applyOverrideColor
        this.fifth = overrideColor
        this.sixth = content
        this.seventh = contentArgument
    }

    /**
     * Picker-row variant. locked is stored in flag; invoke passes !flag as the end picker button's
     * third argument and also hands flag to that button's content lambda o4_2.
     */
    constructor(
        owner: rh.b_2,
        dateFormat: SimpleDateFormat,
        title: String,
        locked: Boolean,
        dateText: String,
        selectedDate: c1.h1_2<String>,
        firstInput: c1.h1_2<String>,
        secondInput: c1.h1_2<String>,
    ) {
        this.kind = 0
        this.first = owner
        this.second = dateFormat
        this.third = title
        this.flag = locked
        this.fourth = dateText
        this.fifth = selectedDate
        this.sixth = firstInput
        this.seventh = secondInput
    }

    /**
     * Drag-handle variant. The kind 2 branch of invoke builds it with descriptions loaded from
     * string resources, and those descriptions feed the semantics block built in the kind 1
     * branch.
     */
    constructor(
        sheetState: b7_2,
        onDismissRequest: xi.a_2,
        scope: ij.c0_2,
        sheetGesturesEnabled: Boolean,
        dismissDescription: String,
        expandDescription: String,
        collapseDescription: String,
        dragHandle: xi.e_2,
    ) {
        this.kind = 1
        this.first = sheetState
        this.second = onDismissRequest
        this.fifth = scope
        this.flag = sheetGesturesEnabled
        this.third = dismissDescription
        this.fourth = expandDescription
        this.sixth = collapseDescription
        this.seventh = dragHandle
    }

    /**
     * Sheet-body variant. dragHandle may be null, in which case invoke emits no handle.
     * sheetGesturesEnabled goes into flag and is forwarded to the kind 1 SheetLambda that invoke
     * creates.
     */
    constructor(
        windowInsets: xi.e_2,
        animatable: r.b_2,
        sheetState: b7_2,
        dragHandle: xi.e_2?,
        content: m1.g_2,
        onDismissRequest: xi.a_2,
        scope: ij.c0_2,
        sheetGesturesEnabled: Boolean,
    ) {
        this.kind = 2
        this.first = windowInsets
        this.second = animatable
        this.third = sheetState
        this.fourth = dragHandle
        this.fifth = content
        this.sixth = onDismissRequest
        this.seventh = scope
        this.flag = sheetGesturesEnabled
    }

    /**
     * Called with the composer and the change bits. Each branch first tests whether it may skip,
     * and in that case calls V instead of emitting anything; otherwise it emits its layout. Every
     * branch returns unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // These three values are read once per call. emptyMarker is compared against each value
        // read back with P to decide whether a cached lambda must be built and stored with n0.
        val modifier = s1.n_2.a
        val emptyMarker = c1.n_2.a
        val unit = ki.q_2.a
        when (kind) {
            0 -> {
                // Column with a row of two picker buttons around a weighted title, then two input fields
                val composer = composerArg as c1.m0_2
                // The body is skipped only when the low two bits of changedArg equal 2 and
                // composer.E() is true. For example, a changedArg of 6 gives 6 and 3 = 2, so it
                // can skip, while 7 gives 3, so it cannot.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val columnArrangement = z.i.g(12)
                    val owner = first as rh.b_2
                    val dateFormat = second as SimpleDateFormat
                    val title = third as String
                    val dateText = fourth as String
                    val selectedDate = fifth as c1.h1_2<String>
                    val firstInput = sixth as c1.h1_2<String>
                    val secondInput = seventh as c1.h1_2<String>
                    val columnPolicy = z.s_2.a(columnArrangement, s1.b_2.A, composer, 6)
                    val applier = composer.a
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = s1.a_2.c(composer, modifier)
                    val constructor = s2.g_2.b
                    // Node emission follows a fixed order. g0 opens the node; then k creates it
                    // when composer.S is true, otherwise q0 reuses it; then measure policy,
                    // locals, key hash, reuse and modifier are set. The row below repeats this
                    // order. The row is closed by the p(true) after the end picker, and the column
                    // by the last p(true) in this branch.
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    val setMeasurePolicy = s2.g_2.f
                    c1.u_2.J(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = s2.g_2.e
                    c1.u_2.J(composer, columnLocals, setLocals)
                    val setKeyHash = s2.g_2.g
                    c1.u_2.J(composer, columnKeyHash, setKeyHash)
                    val reuse = s2.g_2.h
                    c1.u_2.F(composer, reuse)
                    val setModifier = s2.g_2.d
                    c1.u_2.J(composer, columnModifier, setModifier)
                    val rowAlignment = s1.b_2.y
                    val rowPolicy = z.v1_2.a(z.i.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = s1.a_2.c(composer, modifier)
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, rowPolicy, setMeasurePolicy)
                    c1.u_2.J(composer, rowLocals, setLocals)
                    fc.c_2.r(rowKeyHash, composer, setKeyHash, composer, reuse)
                    c1.u_2.J(composer, rowModifier, setModifier)
                    // Each c0 with a constant key is paired with the p(false) after its cache
                    // check, so each remembered picker lambda sits in its own group. The start and
                    // end pickers use different keys.
                    composer.c0(1005649283)
                    // Using or instead of || means all three change checks run on every pass, even
                    // when an earlier one is already true.
                    val changedStart = composer.h(dateFormat) or composer.f(dateText) or composer.f(selectedDate)
                    var pickerStart = composer.P()
                    // The cached picker lambda is remade when dateFormat, dateText or selectedDate
                    // changes, so it never opens on a stale date.
                    if (changedStart || pickerStart === emptyMarker) {
                        // The start and end picker lambdas are built from the same three inputs
                        // and differ only in the last argument passed to i6_2: 0 here and 1 for
                        // pickerEnd.
                        pickerStart = i6_2(dateFormat, dateText, selectedDate, 0)
                        composer.n0(pickerStart)
                    }
                    val onPickStart = pickerStart as xi.a_2
                    composer.p(false)
                    // The start picker button passes false as its third argument, while the end
                    // button passes !flag. Its content lambda k6_2 receives only owner and 0,
                    // never flag.
                    x0.v_2.h(onPickStart, null, false, null, null, m1.h_2.e(852172656, k6_2(owner, 0), composer), composer, 1572864, 62)
                    if (!(1.0f > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This is the weight given to the title, which sits in the row between the two
                    // picker buttons; the second argument passed is true.
                    val weight = z.f1_2(1.0f, true)
                    val fontFamily = th.g_2.a
                    val fontSize = li.d0_2.N(14)
                    x8_2.b(title, weight, th.a_2.i(composer), fontSize, h3.s_2.v, fontFamily, 0L, o3.k_2(3), 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 260904)
                    composer.c0(1005661954)
                    val changedEnd = composer.h(dateFormat) or composer.f(dateText) or composer.f(selectedDate)
                    var pickerEnd = composer.P()
                    if (changedEnd || pickerEnd === emptyMarker) {
                        pickerEnd = i6_2(dateFormat, dateText, selectedDate, 1)
                        composer.n0(pickerEnd)
                    }
                    val onPickEnd = pickerEnd as xi.a_2
                    composer.p(false)
                    // The end picker receives !flag, so with locked true it gets false, like the
                    // start button, and with locked false it gets true. The same flag is captured
                    // by its content lambda.
                    x0.v_2.h(onPickEnd, null, !flag, null, null, m1.h_2.e(-1927671961, o4_2(1, owner, flag), composer), composer,
                        1572864, 58)
                    composer.p(true)

                    // The two input-change lambdas are cached on emptyMarker alone, with no change
                    // check. They are built on the first pass and then reused, keeping the holder
                    // that was passed at that time.
                    val firstValue = firstInput.value
                    composer.c0(-452290907)
                    var firstLambda = composer.P()
                    if (firstLambda === emptyMarker) {
                        firstLambda = l4_2(firstInput, 29)
                        composer.n0(firstLambda)
                    }
                    val onFirstChange = firstLambda as xi.c_2
                    composer.p(false)
                    // firstValue is read from the holder on each pass and passed as the field's
                    // current value. owner.x2() here and owner.z1() for the second field supply
                    // each field's third argument.
                    t6_2.c(firstValue, onFirstChange, owner.x2(), composer, 48)

                    val secondValue = secondInput.value
                    composer.c0(-452288857)
                    var secondLambda = composer.P()
                    if (secondLambda === emptyMarker) {
                        secondLambda = j6_2(secondInput, 0)
                        composer.n0(secondLambda)
                    }
                    val onSecondChange = secondLambda as xi.c_2
                    composer.p(false)
                    t6_2.c(secondValue, onSecondChange, owner.z1(), composer, 48)
                    // Closes the column. The row inside it was already closed by the p(true) after
                    // the end picker.
                    composer.p(true)
                }
                return unit
            }

            1 -> {
                // Drag handle box with a dismiss click and accessibility actions
                val composer = composerArg as c1.m0_2
                // composer.S receives the low bit of changed and whether the low two bits differ
                // from 2; when it returns false the branch calls V. For example, changed 2 passes
                // (0, false), while changed 3 passes (1, true).
                val changed = (changedArg as Number).toInt()
                val scope = fifth as ij.c0_2
                val onDismissRequest = second as xi.a_2
                val sheetState = first as b7_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The click action is rebuilt when sheetState, onDismissRequest or scope
                    // differs from the previous pass. scope is checked with h and the other two
                    // with f.
                    val clickChanged = composer.f(sheetState) or composer.f(onDismissRequest) or composer.h(scope)
                    var clickAction = composer.P()
                    if (clickChanged || clickAction === emptyMarker) {
                        clickAction = x0.v4_2(sheetState, onDismissRequest, scope)
                        composer.n0(clickAction)
                    }
                    val onClick = clickAction as xi.a_2
                    val clickHandler = t.w_2(onClick, 0)
                    val clickModifier = s1.l_2(clickHandler)
                    // semanticsChanged covers all seven values captured by x0.c5_2, so a change to
                    // flag or to any of the three descriptions also rebuilds the semantics block.
                    val semanticsChanged = composer.g(flag) or composer.f(sheetState) or composer.f(third as String) or
                        composer.f(onDismissRequest) or composer.f(fourth as String) or composer.h(scope) or
                        composer.f(sixth as String)
                    val dismissDescription = third as String
                    val expandDescription = fourth as String
                    val collapseDescription = sixth as String
                    var semantics = composer.P()
                    if (semanticsChanged || semantics === emptyMarker) {
                        semantics = x0.c5_2(flag, sheetState, dismissDescription, expandDescription, collapseDescription,
                            onDismissRequest, scope)
                        composer.n0(semantics)
                    }
                    // The box's modifier is clickModifier followed by the cached semantics block,
                    // with true as the middle argument.
                    val handleModifier = a3.p_2.a(clickModifier, true, semantics as xi.c_2)
                    val dragHandle = seventh as xi.e_2
                    val boxPolicy = z.o_2.d(s1.b_2.a, false)
                    val keyHash = c1.u_2.t(composer)
                    val locals = composer.l()
                    val materialized = s1.a_2.c(composer, handleModifier)
                    val constructor = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, boxPolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    // The key hash is written only when the node is new or when the value read
                    // back differs from keyHash, so an unchanged hash causes no write.
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // The caller's drag handle content runs inside the box with changed 0, before
                    // p(true) closes the box.
                    dragHandle.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            2 -> {
                // Sheet column: insets and scaling, an optional drag handle, then the content
                val sheetState = third as b7_2
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                val animatable = second as r.b_2
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val windowInsets = first as xi.e_2
                    // windowInsets is invoked with the composer on every non-skipped pass, and its
                    // result is combined with the base modifier after z.a2_2.f(modifier, 1.0f).
                    val sheetModifier = z.c_2.J(z.a2_2.f(modifier, 1.0f), windowInsets.invoke(composer, 0) as z.k2_2)
                    val animatableChanged = composer.h(animatable)
                    var layerBlock = composer.P()
                    // layerBlock captures animatable, so it is rebuilt only when animatable
                    // differs from the previous pass; otherwise the stored block is reused.
                    if (animatableChanged || layerBlock === emptyMarker) {
                        layerBlock = q0.t_2(animatable, 18)
                        composer.n0(layerBlock)
                    }
                    // layerBlock is applied to sheetModifier first, and x0.z_2(sheetState, 1)
                    // wraps the result. This composed modifier becomes the column's modifier.
                    val layerModifier = z1.y_2.p(z1.y_2.p(sheetModifier, layerBlock as xi.c_2), x0.z_2(sheetState, 1))
                    val dragHandle = fourth as xi.e_2?
                    val content = fifth as m1.g_2
                    val onDismissRequest = sixth as xi.a_2
                    val scope = seventh as ij.c0_2
                    val columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val keyHash = c1.u_2.t(composer)
                    val locals = composer.l()
                    val materialized = s1.a_2.c(composer, layerModifier)
                    val constructor = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, columnPolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    // As in kind 1, the key hash is written only for a new node or when the value
                    // read back differs.
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // The three descriptions are loaded in collapse, dismiss, expand order but
                    // passed in dismiss, expand, collapse order. That order matches the kind 1
                    // constructor's third, fourth and sixth slots.
                    if (dragHandle != null) {
                        composer.c0(1352934765)
                        val collapseDescription = y0.i.k(R.string.m3c_bottom_sheet_collapse_description, composer)
                        val dismissDescription = y0.i.k(R.string.m3c_bottom_sheet_dismiss_description, composer)
                        val expandDescription = y0.i.k(R.string.m3c_bottom_sheet_expand_description, composer)
                        x0.y6_2.a(
                            m1.h_2.e(
                                2000500644,
                                SheetLambda(sheetState, onDismissRequest, scope, flag, dismissDescription, expandDescription,
                                    collapseDescription, dragHandle),
                                composer
                            ),
                            composer,
                            54
                        )
                        composer.p(false)
                    } else {
                        // The null case still opens and closes a group with its own key, so each
                        // path around content opens and closes exactly one group.
                        composer.c0(1356009965)
                        composer.p(false)
                    }
                    // content runs after the optional handle, inside the column, with z.u_2.a as
                    // its first argument and changed 6.
                    content.invoke(z.u_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            else -> {
                // Interpolates between two text styles and provides the result to the content
                val composer = composerArg as c1.m0_2
                val changed = (changedArg as Number).toInt()
                // Uses the same skip test as kinds 1 and 2: V is called when composer.S returns
                // false for the low bit and the "low two bits differ from 2" flag.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val startStyle = first as d3.n0_2
                    val endStyle = second as d3.n0_2
                    // fraction is read from the third slot's value on each pass and drives every
                    // blend below.
                    val fraction = ((third as c1.z2_2<*>).value as Number).toFloat()
                    val startSpan = startStyle.a
                    val endSpan = endStyle.a
                    val defaultColor = d3.g0_2.d
                    val startForeground = startSpan.a
                    val endForeground = endSpan.a
                    // There are three cases for the foreground. If neither side is an o3.b_2, the
                    // two b() colors are blended. If both are, the brushes and their alphas are
                    // blended. In the mixed case, d3.g0_2.b picks between the two foregrounds.
                    val startIsBrush = startForeground is o3.b_2
                    var foreground: o3.o_2 = o3.n_2.a
                    if (!startIsBrush && endForeground !is o3.b_2) {
                        val lerpedColor = z1.y_2.u(startForeground.b(), endForeground.b(), fraction)
                        // foreground starts as o3.n_2.a and is replaced only when the blended
                        // color differs from 16L.
                        if (lerpedColor != 16L) {
                            foreground = o3.c_2(lerpedColor)
                        }
                    } else if (startIsBrush && endForeground is o3.b_2) {
                        val startBrush = startForeground as o3.b_2
                        val startBrushValue = startBrush.a
                        val endBrush = endForeground as o3.b_2
                        val brush = d3.g0_2.b(startBrushValue, endBrush.a, fraction) as z1.o_2?
                        val alpha = ia.s_2.P(startBrush.b, endBrush.b, fraction)
                        // A null blended brush leaves foreground as o3.n_2.a. A z1.p0_2 brush
                        // becomes a single color with alpha applied, unless that color equals 16L.
                        // A z1.l0_2 brush is kept with the blended alpha. Any other brush type
                        // throws a5.w_2.
                        if (brush != null) {
                            if (brush is z1.p0_2) {
                                val solidColor = ia.s_2.R(alpha, brush.a)
                                if (solidColor != 16L) {
                                    foreground = o3.c_2(solidColor)
                                }
                            } else {
                                if (brush !is z1.l0_2) {
                                    throw a5.w_2()
                                }
                                foreground = o3.b_2(brush, alpha)
                            }
                        }
                    } else {
                        foreground = d3.g0_2.b(startForeground, endForeground, fraction) as o3.o_2
                    }
                    val fontFamily = d3.g0_2.b(startSpan.f, endSpan.f, fraction) as h3.i?
                    val fontSize = d3.g0_2.c(startSpan.b, endSpan.b, fraction)
                    // A missing weight on either side falls back to h3.s_2.e before the two weight
                    // values are combined with fraction. The result is passed through zi.a_2.B
                    // with bounds 1 and 1000.
                    val startWeight = startSpan.c ?: h3.s_2.e
                    val endWeight = endSpan.c ?: h3.s_2.e
                    val weightValue = zi.a_2.B(ia.s_2.Q(fraction, startWeight.a, endWeight.a), 1, 1000)
                    val fontWeight = h3.s_2(weightValue)
                    val fontStyle = d3.g0_2.b(startSpan.d, endSpan.d, fraction) as h3.o_2?
                    val fontSynthesis = d3.g0_2.b(startSpan.e, endSpan.e, fraction) as h3.p_2?
                    val featureSettings = d3.g0_2.b(startSpan.g, endSpan.g, fraction) as String?
                    val letterSpacing = d3.g0_2.c(startSpan.h, endSpan.h, fraction)
                    val startShift = startSpan.i
                    // A null baseline shift counts as 0.0f on its side before blending. The result
                    // is wrapped in o3.a_2 when the span style is built.
                    val startShiftValue = if (startShift != null) startShift.a else 0.0f
                    val endShift = endSpan.i
                    val shiftValue = ia.s_2.P(startShiftValue, if (endShift != null) endShift.a else 0.0f, fraction)
                    // A null geometric transform falls back to o3.p_2.c, and its a and b
                    // components are blended separately into a new o3.p_2.
                    val startTransform = startSpan.j ?: o3.p_2.c
                    val endTransform = endSpan.j ?: o3.p_2.c
                    val scaleX = ia.s_2.P(startTransform.a, endTransform.a, fraction)
                    val skewX = ia.s_2.P(startTransform.b, endTransform.b, fraction)
                    val geometricTransform = o3.p_2(scaleX, skewX)
                    val localeList = d3.g0_2.b(startSpan.k, endSpan.k, fraction) as k3.b_2?
                    val background = z1.y_2.u(startSpan.l, endSpan.l, fraction)
                    val decoration = d3.g0_2.b(startSpan.m, endSpan.m, fraction) as o3.l_2?
                    val startShadow = startSpan.n
                    val endShadow = endSpan.n
                    // When only one side has a shadow, the missing side is built from the present
                    // one through z1.s_2.c(0.0f, …) with the same b and c values, and z1.y_2.t
                    // blends between them. Two null shadows give null.
                    val shadow: z1.m0_2? = if (startShadow == null && endShadow == null) {
                        null
                    } else if (startShadow == null) {
                        val end = endShadow!!
                        z1.y_2.t(z1.m0_2(z1.s_2.c(0.0f, end.a), end.b, end.c), end, fraction)
                    } else if (endShadow == null) {
                        z1.y_2.t(startShadow, z1.m0_2(z1.s_2.c(0.0f, startShadow.a), startShadow.b, startShadow.c), fraction)
                    } else {
                        z1.y_2.t(startShadow, endShadow, fraction)
                    }
                    val startPlatformSpan = startSpan.o
                    val endPlatformSpan = endSpan.o
                    val platformSpan = if (startPlatformSpan == null && endPlatformSpan == null) {
                        null
                    } else if (startPlatformSpan == null) {
                        d3.w_2.a
                    } else {
                        startPlatformSpan
                    }
                    val drawStyle = d3.g0_2.b(startSpan.p, endSpan.p, fraction) as b2.e_2?
                    val baselineShift = o3.a_2(shiftValue)
                    val spanStyle = d3.f0_2(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
                        letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow, platformSpan,
                        drawStyle)

                    val startParagraph = startStyle.b
                    val endParagraph = endStyle.b
                    val paragraphDefault = d3.u_2.b
                    // Values stored as raw fields are wrapped in o3.k_2, o3.m_2, o3.e_2 and o3.d_2
                    // so that d3.g0_2.b can select between them; the result is then unwrapped with
                    // .a.
                    val textAlign =
                        (d3.g0_2.b(o3.k_2(startParagraph.a), o3.k_2(endParagraph.a), fraction) as o3.k_2).a
                    val textDirection =
                        (d3.g0_2.b(o3.m_2(startParagraph.b), o3.m_2(endParagraph.b), fraction) as o3.m_2).a
                    val lineHeight = d3.g0_2.c(startParagraph.c, endParagraph.c, fraction)
                    // A null text indent falls back to o3.q_2.c on its side, and the a and b
                    // components are blended separately.
                    val startIndent = startParagraph.d ?: o3.q_2.c
                    val endIndent = endParagraph.d ?: o3.q_2.c
                    val firstLine = d3.g0_2.c(startIndent.a, endIndent.a, fraction)
                    val restLine = d3.g0_2.c(startIndent.b, endIndent.b, fraction)
                    val textIndent = o3.q_2(firstLine, restLine)
                    var platformParagraph = startParagraph.e
                    var endPlatformParagraph = endParagraph.e
                    // If both platform paragraph styles are null, the result stays null. Otherwise
                    // a null side becomes d3.v_2.c. A new d3.v_2 is built only when the two a
                    // values differ; when they are equal, the start side's object is kept.
                    if (platformParagraph == null && endPlatformParagraph == null) {
                        platformParagraph = null
                    } else {
                        val defaultPlatform = d3.v_2.c
                        if (platformParagraph == null) {
                            platformParagraph = defaultPlatform
                        }
                        val startIncludePadding = platformParagraph.a
                        if (endPlatformParagraph == null) {
                            endPlatformParagraph = defaultPlatform
                        }
                        val endIncludePadding = endPlatformParagraph.a
                        if (startIncludePadding != endIncludePadding) {
                            val emojiSupport = (d3.g0_2.b(d3.j_2(platformParagraph.b), d3.j_2(endPlatformParagraph.b),
                                fraction) as d3.j_2).a
                            val includePadding = d3.g0_2.b(startIncludePadding, endIncludePadding, fraction) as Boolean
                            platformParagraph = d3.v_2(emojiSupport, includePadding)
                        }
                    }
                    val lineHeightStyle = d3.g0_2.b(startParagraph.f, endParagraph.f, fraction) as o3.i?
                    val lineBreak =
                        (d3.g0_2.b(o3.e_2(startParagraph.g), o3.e_2(endParagraph.g), fraction) as o3.e_2).a
                    val hyphens =
                        (d3.g0_2.b(o3.d_2(startParagraph.h), o3.d_2(endParagraph.h), fraction) as o3.d_2).a
                    val textMotion = d3.g0_2.b(startParagraph.i, endParagraph.i, fraction) as o3.s_2?
                    val paragraphStyle = d3.t_2(textAlign, textDirection, lineHeight, textIndent, platformParagraph,
                        lineHeightStyle, lineBreak, hyphens, textMotion)
                    // The blended span and paragraph styles form the text style. It is rebuilt on
                    // every non-skipped pass, since nothing here is cached.
                    val lerpedStyle = d3.n0_2(spanStyle, paragraphStyle)
                    val overrideColor = fifth as c1.z2_2<*>
                    // When flag is true, the override holder's current color replaces the color of
                    // the blended style through d3.n0_2.a. Otherwise the blended style is used as
                    // is.
                    val textStyle = if (flag) {
                        d3.n0_2.a(lerpedStyle, (overrideColor.value as z1.s_2).a, 0L, null, null, 0L, 0L, null, 16777214)
                    } else {
                        lerpedStyle
                    }
                    // contentColor is read from its holder on each pass. It is passed with
                    // textStyle to y0.y0_2.b, around the caller's content wrapped with
                    // contentArgument under key 1157484991.
                    val contentColor = ((fourth as c1.z2_2<*>).value as z1.s_2).a
                    val content = sixth as xi.f_2
                    val contentArgument = seventh as y0.v0
                    y0.y0_2.b(contentColor, textStyle, m1.h_2.e(1157484991, ah.b_2(24, content, contentArgument), composer),
                        composer, 384)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
