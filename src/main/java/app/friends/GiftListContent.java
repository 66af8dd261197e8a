/*
 * Lambda whose kind picks one of four builders over the same items list. Kind 0 emits a row of two
 * text calls per String pair, kind 1 one u0.j_2.a call per Boolean and coordinate-list pair, and
 * kind 2 a header plus ranked rows from three-field entries. Any other kind emits the received
 * gifts, or a fixed message when there are none. Every branch opens with the same skip test, and
 * each composer.g0 call is followed by a fixed setup sequence before its children.
 */
package app.friends;

import app.social.GiftType;
import app.social.ReceivedGift;
import app.text.MiscUtils;
import app.text.TextFormat;
import theme.ThemeColors;
import theme.ThemeTypography;
import app.util.HashCombiner;

import c1.m0_2;
import c1.u_2;

import h3.l_2;
import h3.s_2;

import java.util.List;

import ki.o_2;

import app.data.d0_2;
import app.data.m_2;

import s1.n_2;
import s1.q_2;

import app.store.x8_2;

import z.a2_2;
import z.f1_2;
import z.t_2;
import z.v1_2;
import z.w1_2;

public final class GiftListContent implements xi.e_2 {
    /**
     * The element type depends on kind: ki.i pairs of two Strings for 0, ki.i pairs of Boolean and
     * List for 1, o_2 entries of String, Number and Boolean for 2, and ReceivedGift otherwise. An
     * element of another type fails with ClassCastException only when invoke reaches it.
     */
    public final List items;
    /**
     * Kinds 0, 1 and 2 have their own branches; every other value, negative included, takes the
     * gift branch.
     */
    public final int kind;

    /**
     * Only the reference is stored, and invoke reads the list afresh each time, so later changes
     * to it show up in later calls.
     */
    public GiftListContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                {
                    m0_2 composer = (m0_2) composerObj;
                    // Skip test: changed & 3 equals 2 for changed 2 or 6, and then, if
                    // composer.E() is true, only composer.V() runs. Changed 3 gives 3, so the body
                    // always runs. The same test opens every branch below.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // One full-width row of title and body per pair
                        for (ki.i pair : (List<ki.i>) items) {
                            // Both parts are cast to String; a null passes the cast and reaches
                            // x8_2.b as it is.
                            String title = (String) pair.a;
                            String body = (String) pair.b;
                            q_2 rowModifier = a2_2.f(n_2.a, 1.0F);
                            w1_2 rowPolicy = v1_2.a(z.i.g, s1.b_2.x, composer, 6);
                            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its
                            // high and low halves, so T = 4294967297 gives 1 ^ 1 = 0.
                            int keyHash = Long.hashCode(composer.T);
                            c1.v1_2 localMap = composer.l();
                            q_2 materialized = s1.a_2.c(composer, rowModifier);
                            s2.f_2 constructor = s2.g_2.b;
                            // This opening sequence repeats for every row and column here: g0,
                            // then k with the constructor when composer.S is true or q0 when it is
                            // false, then u_2 calls with the s2.g_2 fields f, e, g, h and d in
                            // that order.
                            composer.g0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.q0();
                            }
                            u_2.J(composer, rowPolicy, s2.g_2.f);
                            u_2.J(composer, localMap, s2.g_2.e);
                            u_2.J(composer, keyHash, s2.g_2.g);
                            u_2.F(composer, s2.g_2.h);
                            u_2.J(composer, materialized, s2.g_2.d);
                            l_2 fontFamily = ThemeTypography.typography;
                            long titleSize = d0_2.N(12);
                            // Title and body differ in the ThemeColors getter, in the N size (12
                            // against 13), in the s_2.u argument that only the body passes, and in
                            // ThemeTypography.typography, which only the title passes.
                            x8_2.b(title, null, ThemeColors.getBodyFontSize(composer), titleSize, null, fontFamily,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                            long bodySize = d0_2.N(13);
                            x8_2.b(body, null, ThemeColors.getBodyWeight(composer), bodySize, s_2.u, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            // composer.p(true) closes this pair's g0 before the next pair opens
                            // its own.
                            composer.p(true);
                        }
                    }
                    return ki.q_2.a;
                }
            case 1:
                {
                    m0_2 composer = (m0_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // One polyline per pair, tinted by the pair's flag
                        for (ki.i pair : (List<ki.i>) items) {
                            // Unboxing the Boolean throws NullPointerException if pair.a is null.
                            boolean isTeam = (Boolean) pair.a;
                            List coords = (List) pair.b;
                            long color;
                            // True picks ThemeColors.primaryColor and false picks tertiaryColor;
                            // both z1.s_2.c calls below take that one color, with 0.3F and 0.6F.
                            if (isTeam) {
                                color = ThemeColors.primaryColor;
                            } else {
                                color = ThemeColors.tertiaryColor;
                            }
                            u0.j_2.a(coords, false, z1.s_2.c(0.3F, color), z1.s_2.c(0.6F, color), 1.5F, null,
                                    composer, 100663296, 7898);
                        }
                    }
                    return ki.q_2.a;
                }
            case 2:
                {
                    m0_2 composer = (m0_2) composerObj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // verticalPadding is also the size given to a2_2.s between each row's name
                        // and count, so changing it moves both.
                        float horizontalPadding = 12;
                        float verticalPadding = 10;
                        n_2 modifierCompanion = n_2.a;
                        q_2 padded = z.c_2.z(modifierCompanion, horizontalPadding, verticalPadding);
                        t_2 columnPolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0);
                        androidx.compose.runtime.Applier<?> applier = composer.a;
                        int keyHash = Long.hashCode(composer.T);
                        c1.v1_2 localMap = composer.l();
                        q_2 materialized = s1.a_2.c(composer, padded);
                        s2.f_2 constructor = s2.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.q0();
                        }
                        u_2.J(composer, columnPolicy, s2.g_2.f);
                        u_2.J(composer, localMap, s2.g_2.e);
                        u_2.J(composer, keyHash, s2.g_2.g);
                        u_2.F(composer, s2.g_2.h);
                        u_2.J(composer, materialized, s2.g_2.d);
                        x8_2.b("\ud83c\udfc6 Top turf here", null, ThemeColors.getBodyWeight(composer), d0_2.N(12),
                                s_2.v, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        // z.c_2.g with a2_2.h(…, 6) is emitted once, between the header and the
                        // rows, not once per row.
                        z.c_2.g(composer, a2_2.h(modifierCompanion, 6));
                        // This c0 is matched by the p(false) after the loop. In this branch each
                        // c0 is closed by a p(false) and each g0 by a p(true), inner ones first,
                        // along every path.
                        composer.c0(1881624699);
                        // Leaderboard rows: rank, name (highlighted for the current user) and count
                        int index = 0;
                        for (Object element : items) {
                            // Ranks are 1-based: index 0 gives position 1 and the label "1.", and
                            // position becomes the next index at the end of the body.
                            int position = index + 1;
                            // index can go negative only by wrapping past Integer.MAX_VALUE; then
                            // m_2.s0() runs, and throw null raises a NullPointerException if s0
                            // returns.
                            if (index < 0) {
                                m_2.s0();
                                throw null;
                            }
                            // Entry fields: a is cast to String, b is read through
                            // Number.intValue, which narrows any Number to int, and c is unboxed
                            // from Boolean, which throws NullPointerException on null.
                            o_2 entry = (o_2) element;
                            String name = (String) entry.a;
                            int count = ((Number) entry.b).intValue();
                            boolean isSelf = (Boolean) entry.c;
                            s1.h_2 centerVertically = s1.b_2.y;
                            q_2 rowModifier = z.c_2.A(modifierCompanion, 0.0F, 2, 1);
                            w1_2 rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            c1.v1_2 rowLocalMap = composer.l();
                            q_2 rowMaterialized = s1.a_2.c(composer, rowModifier);
                            s2.f_2 rowConstructor = s2.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(rowConstructor);
                            } else {
                                composer.q0();
                            }
                            u_2.J(composer, rowPolicy, s2.g_2.f);
                            u_2.J(composer, rowLocalMap, s2.g_2.e);
                            u_2.J(composer, rowHash, s2.g_2.g);
                            u_2.F(composer, s2.g_2.h);
                            u_2.J(composer, rowMaterialized, s2.g_2.d);
                            String rank = position + ".";
                            long rankColor = ThemeColors.getBodyFontSize(composer);
                            long rankSize = d0_2.N(11);
                            l_2 fontFamily = ThemeTypography.typography;
                            x8_2.b(rank, a2_2.s(modifierCompanion, 18), rankColor, rankSize, null, fontFamily, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 12607536, 0, 261992);
                            // For the current user TextFormat.concat receives the name and "
                            // (you)"; other names are passed unchanged.
                            String displayName = isSelf ? TextFormat.concat(name, " (you)") : name;
                            // The ThemeColors.getBodyWeight call runs only for other users and
                            // sits inside this c0 and p(false) pair; the count color below follows
                            // the same pattern with getBodyFontSize.
                            composer.c0(1052022939);
                            long nameColor = isSelf ? ThemeColors.primaryColor : ThemeColors.getBodyWeight(composer);
                            composer.p(false);
                            // Self rows pass s_2.v here and others pass s_2.e; the count always
                            // passes s_2.v.
                            x8_2.b(displayName, null, nameColor, d0_2.N(12), isSelf ? s_2.v : s_2.e, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                            // 1.0F > 0.0 is always true, so a0.a_2.a is reached only if this
                            // literal and the matching f1_2 weight are changed to zero or less.
                            if (!(1.0F > 0.0)) {
                                a0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Row order: rank, name, this f1_2(1.0F, true) element, a2_2.s of
                            // verticalPadding, then the count.
                            z.c_2.g(composer, new f1_2(1.0F, true));
                            z.c_2.g(composer, a2_2.s(modifierCompanion, verticalPadding));
                            String countText = String.valueOf(count);
                            composer.c0(1052031900);
                            long countColor = isSelf ? ThemeColors.primaryColor : ThemeColors.getBodyFontSize(composer);
                            composer.p(false);
                            x8_2.b(countText, null, countColor, d0_2.N(12), s_2.v, fontFamily, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 14180352, 0, 261930);
                            composer.p(true);
                            index = position;
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return ki.q_2.a;
                }
            default:
                {
                    m0_2 composer = (m0_2) composerObj;
                    int changedFlags = ((Number) changed).intValue();
                    // start is read before the skip test and is used by both the outer column and
                    // each gift's text column.
                    s1.g_2 start = s1.b_2.A;
                    if ((changedFlags & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        List gifts = items;
                        // An empty list emits only the fixed message inside a c0 and p(false)
                        // pair, and none of the column below.
                        if (gifts.isEmpty()) {
                            composer.c0(876914969);
                            x8_2.b("No gifts yet \u2014 send some and they'll send back!", null,
                                    ThemeColors.getBodyFontSize(composer), 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262138);
                            composer.p(false);
                        } else {
                            androidx.compose.runtime.Applier<?> applier = composer.a;
                            composer.c0(877051958);
                            t.s1_2 scrollState = t.n_2.t(composer);
                            n_2 modifierCompanion = n_2.a;
                            q_2 scrollModifier = t.n_2.u(modifierCompanion, scrollState, true);
                            t_2 columnPolicy = z.s_2.a(z.i.g(10), start, composer, 6);
                            int keyHash = Long.hashCode(composer.T);
                            c1.v1_2 localMap = composer.l();
                            q_2 materialized = s1.a_2.c(composer, scrollModifier);
                            s2.f_2 constructor = s2.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.q0();
                            }
                            u_2.J(composer, columnPolicy, s2.g_2.f);
                            u_2.J(composer, localMap, s2.g_2.e);
                            u_2.J(composer, keyHash, s2.g_2.g);
                            u_2.F(composer, s2.g_2.h);
                            u_2.J(composer, materialized, s2.g_2.d);
                            composer.c0(-963920848);
                            // Last 30 gifts: icon, sender line and an optional quoted message
                            for (ReceivedGift gift : (List<ReceivedGift>) li.l_2.e1((Iterable) gifts, 30)) {
                                s1.h_2 centerVertically = s1.b_2.y;
                                w1_2 rowPolicy = v1_2.a(z.i.a, centerVertically, composer, 48);
                                int rowHash = Long.hashCode(composer.T);
                                c1.v1_2 rowLocalMap = composer.l();
                                q_2 rowMaterialized = s1.a_2.c(composer, modifierCompanion);
                                s2.f_2 rowConstructor = s2.g_2.b;
                                composer.g0();
                                if (composer.S) {
                                    composer.k(rowConstructor);
                                } else {
                                    composer.q0();
                                }
                                // These named s2.g_2 values and rowConstructor are reused for the
                                // inner text column, which keeps the same setup order as the row.
                                s2.e_2 setMeasurePolicy = s2.g_2.f;
                                u_2.J(composer, rowPolicy, setMeasurePolicy);
                                s2.e_2 setLocalMap = s2.g_2.e;
                                u_2.J(composer, rowLocalMap, setLocalMap);
                                Integer boxedRowHash = rowHash;
                                s2.e_2 setKeyHash = s2.g_2.g;
                                u_2.J(composer, boxedRowHash, setKeyHash);
                                s2.d_2 initBlock = s2.g_2.h;
                                u_2.F(composer, initBlock);
                                s2.e_2 setModifier = s2.g_2.d;
                                u_2.J(composer, rowMaterialized, setModifier);
                                // A null giftType throws NullPointerException on this field read.
                                GiftType giftType = gift.giftType;
                                String message = gift.message;
                                x8_2.b(giftType.emoji, null, 0L, d0_2.N(26), null, null, 0L, null, 0L, 0, false, 0,
                                        0, null, composer, 24576, 0, 262126);
                                z.c_2.g(composer, a2_2.s(modifierCompanion, 12));
                                if (!(1.0F > 0.0)) {
                                    a0.a_2.a("invalid weight; must be greater than zero");
                                }
                                // f1_2(1.0F, true) goes to s1.a_2.c for the inner text column,
                                // where the row passes the bare modifierCompanion.
                                f1_2 weight = new f1_2(1.0F, true);
                                t_2 textPolicy = z.s_2.a(z.i.c, start, composer, 0);
                                int textHash = Long.hashCode(composer.T);
                                c1.v1_2 textLocalMap = composer.l();
                                q_2 textMaterialized = s1.a_2.c(composer, weight);
                                composer.g0();
                                if (composer.S) {
                                    composer.k(rowConstructor);
                                } else {
                                    composer.q0();
                                }
                                u_2.J(composer, textPolicy, setMeasurePolicy);
                                u_2.J(composer, textLocalMap, setLocalMap);
                                // MiscUtils.setKeyHashAndInit takes textHash, the composer twice,
                                // setKeyHash and initBlock in place of the separate u_2.J and
                                // u_2.F calls the row makes.
                                MiscUtils.setKeyHashAndInit(textHash, composer, setKeyHash, composer, initBlock);
                                u_2.J(composer, textMaterialized, setModifier);
                                String typeTitle = gift.giftType.title;
                                String senderName = gift.fromName;
                                // When gj.i.K0 is true for the sender name, "Someone" replaces it,
                                // so the line reads the type title, " from " and "Someone".
                                if (gj.i.K0(senderName)) {
                                    senderName = "Someone";
                                }
                                x8_2.b(typeTitle + " from " + senderName, null, ThemeColors.getBodyWeight(composer),
                                        0L, s_2.u, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                                        262074);
                                composer.c0(1599863810);
                                // A K0 test on the message decides whether it appears. It is
                                // passed to TextFormat.wrap between two double-quote strings and
                                // emitted only when K0 is false.
                                if (!gj.i.K0(message)) {
                                    String quotedMessage = TextFormat.wrap("\"", message, "\"");
                                    long messageSize = d0_2.N(12);
                                    x8_2.b(quotedMessage, null, ThemeColors.getBodyFontSize(composer), messageSize,
                                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                            262122);
                                }
                                // This is called once per gift with its last flag true, and once
                                // after the loop with that flag false.
                                HashCombiner.endNode(composer, false, true, true);
                            }
                            HashCombiner.endNode(composer, false, true, false);
                        }
                    }
                    return ki.q_2.a;
                }
        }
    }
}
