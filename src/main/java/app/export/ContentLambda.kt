/*
 * Places a caller-supplied composable inside one of four layout nodes, picked by kind. Each branch
 * does the same steps in the same order. It builds a modifier and a measure policy, then opens a
 * node with g0 and creates it or reuses it. Next it writes the policy, the composition locals, a
 * key hash and the materialized modifier into the node, and then runs the content. It closes the
 * node with p(true). Each branch skips all of this through composer.V() when the changed flags and
 * the composer report nothing to redo.
 */
package app.export

import c1.v1_2
import theme.Spacing
import app.store.c3_2
import app.store.w3_2
import z.a2_2
import z.w1_2
import z.y1_2

/**
 * Composable lambda that places [content] in a layout node chosen by [kind]:
 * a padded column, a plain column, a padded row, or a fixed-size box.
 */
class ContentLambda(
    val content: m1.g_2,
    val kind: Int
) : xi.e_2 {

    /**
     * o is the composer and o1 is the changed-flags integer, and every branch returns the unit
     * value ki.q_2.a. Any kind other than 0, 1 or 2, including negative values, falls to the
     * fixed-size box.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val columnScope = z.u_2.a
        val unit = ki.q_2.a
        val content = this.content
        val modifier = s1.n_2.a
        when (kind) {
            0 -> {
                val composer = o as c1.m0_2
                // Skip test: with o1 = 2, (2 and 3) == 2, so the branch skips if composer.E() also
                // holds; with o1 = 3, the result is 3 and the node is emitted.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val padded = z.c_2.y(modifier, Spacing.contentPadding)
                    val measurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals: v1_2 = composer.l()
                    val materialized = s1.a_2.c(composer, padded)
                    val factory = s2.g_2.b
                    // g0 opens the node; when composer.S is set the node is being inserted and
                    // k(factory) creates it, otherwise q0 reuses the existing one.
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    // Unlike the other kinds, this branch writes the key hash unconditionally,
                    // takes it from composer.T and calls c1.u_2.F.
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    c1.u_2.J(composer, keyHash, s2.g_2.g)
                    c1.u_2.F(composer, s2.g_2.h)
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    content.invoke(columnScope, composer, 6)
                    // p(true) closes the node opened by g0; each g0 needs exactly one matching
                    // close, or later nodes attach to the wrong parent.
                    composer.p(true)
                }
                return unit
            }

            1 -> {
                val composer = o as c1.m0_2
                val changed = (o1 as Number).toInt()
                // The low bit and whether the two low bits differ from 2 go to composer.S. For
                // example, changed = 2 passes 0 and false, which lets the composer skip into V().
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = z.s_2.a(z.i.c, s1.b_2.A, composer, 0)
                    val keyHash = c1.u_2.t(composer)
                    val locals: v1_2 = composer.l()
                    val materialized = s1.a_2.c(composer, modifier)
                    val factory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    // The key hash is written only on insert or when the stored slot differs from
                    // it, so unchanged recompositions avoid the write.
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    content.invoke(columnScope, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            2 -> {
                val composer = o as c1.m0_2
                val changed = (o1 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The row's padding is built from the w3_2 values, applied in two nested
                    // modifier steps.
                    val padded = z.c_2.A(a2_2.r(modifier, w3_2.b, 0.0f, 0.0f, 14), w3_2.a, 0.0f, 2)
                    val measurePolicy: w1_2 = z.v1_2.a(z.i.e, s1.b_2.y, composer, 54)
                    val keyHash = c1.u_2.t(composer)
                    val locals: v1_2 = composer.l()
                    val materialized = s1.a_2.c(composer, padded)
                    val factory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // The row branch passes its own scope y1_2.a instead of the column scope used
                    // by kinds 0 and 1.
                    content.invoke(y1_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }

            else -> {
                val composer = o as c1.m0_2
                val changed = (o1 as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // One size value from c3_2.a() supplies both dimensions, read out through
                    // p3.h_2.b and p3.h_2.a.
                    val size = c3_2.a()
                    val sized = a2_2.p(modifier, p3.h_2.b(size), p3.h_2.a(size))
                    val measurePolicy = z.o_2.d(s1.b_2.e, false)
                    val keyHash = c1.u_2.t(composer)
                    val locals: v1_2 = composer.l()
                    val materialized = s1.a_2.c(composer, sized)
                    val factory = s2.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.q0()
                    }
                    c1.u_2.J(composer, measurePolicy, s2.g_2.f)
                    c1.u_2.J(composer, locals, s2.g_2.e)
                    val setKeyHash = s2.g_2.g
                    if (composer.S || composer.P() != keyHash) {
                        q1.v_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    c1.u_2.J(composer, materialized, s2.g_2.d)
                    // The box content gets no scope receiver, only the composer and flags 0.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
