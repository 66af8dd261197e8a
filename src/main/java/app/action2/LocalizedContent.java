/*
 * Builds composer content for a MainActivity in a chosen language, as a two-argument callback. An
 * instance of any kind other than 0 picks a strings object and a layout direction from the
 * language and provides both through u_2.b. It then wraps a fresh kind-0 instance that shares its
 * language, activity and state. The kind-0 instance reads state: when false it shows the login
 * screen with an ActivityCallback, and when true it shows the account screen with two
 * GoogleSignInActions and the activity's pendingLink. Both kinds return q_2.a.
 */
package app.action2;

import app.i18n.AppStrings;
import app.i18n.ArabicStrings;
import app.i18n.Language;
import app.i18n.RouteHolder;
import app.ui.widget.ActivityCallback;

import a5.w_2;

import c1.a3_2;
import c1.g_2;
import c1.m0_2;
import c1.n_2;
import c1.u_2;
import c1.z1_2;
import c1.z2_2;

import com.solleza.strengthbuilder.MainActivity;

import ki.q_2;

import app.coroutines.y0_2;

import m1.h_2;

import p3.m_2;

import screens.AccountScreen;

import t2.j1_2;

import ui.helpers.ComposeUtils;

import xi.a_2;
import xi.c_2;
import xi.e_2;

public final class LocalizedContent implements e_2 {
    public final int kind;
    public final Language language;

    public final MainActivity activity;

    /**
     * Boolean-valued state, read on each kind-0 call, that picks the login screen or the account
     * screen.
     */
    public final z2_2 state;

    public LocalizedContent(Language language, MainActivity activity, z2_2 state, int kind) {
        this.kind = kind;
        this.language = language;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object0) {
        // Kind 0 is the inner content; every other kind is the outer wrapper that sets up strings
        // and direction.
        switch (kind) {
            case 0:
                {
                    m0_2 composer = (m0_2) object;
                    // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2)
                    // and E() returns true, only V() runs and no screen is built.
                    if ((((Number) object0).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        boolean stateValue = (Boolean) state.getValue();
                        g_2 empty = n_2.a;
                        MainActivity activity = this.activity;
                        if (!stateValue) {
                            composer.c0(1270699343);
                            composer.c0(1842109694);
                            boolean changed = composer.h(activity);
                            Object remembered = composer.P();
                            // A new callback is made only when h(activity) returns true or the
                            // stored value equals n_2.a; otherwise the object returned by P() is
                            // reused.
                            if (changed || remembered == empty) {
                                remembered = new ActivityCallback(activity, 19);
                                composer.n0(remembered);
                            }
                            c_2 callback = (c_2) remembered;
                            composer.p(false);
                            ComposeUtils.loginScreen(language, callback, composer, 0);
                            composer.p(false);
                        } else {
                            composer.c0(1271017310);
                            composer.c0(1842118032);
                            boolean changed = composer.h(activity);
                            Object signOutValue = composer.P();
                            // Same reuse rule; kind 0 here is the action that starts the Google
                            // sign-out.
                            if (changed || signOutValue == empty) {
                                signOutValue = new GoogleSignInAction(activity, 0);
                                composer.n0(signOutValue);
                            }
                            a_2 signOutAction = (a_2) signOutValue;
                            composer.p(false);
                            y0_2 pendingLink = activity.pendingLink;
                            composer.c0(1842122617);
                            boolean changed2 = composer.h(activity);
                            Object clearValue = composer.P();
                            // Kind 1 is the action that calls h(null) on pendingLink, the same
                            // link object handed to the account screen next to it.
                            if (changed2 || clearValue == empty) {
                                clearValue = new GoogleSignInAction(activity, 1);
                                composer.n0(clearValue);
                            }
                            a_2 clearAction = (a_2) clearValue;
                            composer.p(false);
                            AccountScreen.accountScreen(signOutAction, pendingLink, clearAction, composer, 0, 0);
                            composer.p(false);
                        }
                    }
                    return q_2.a;
                }
            default:
                {
                    m0_2 composer = (m0_2) object;
                    if ((((Number) object0).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        a3_2 centralLocationProvider = RouteHolder.target;
                        Language language = this.language;
                        AppStrings appStrings;
                        // Ordinal 0 gives the base AppStrings and ordinal 1 gives ArabicStrings;
                        // any further language constant throws w_2.
                        switch (language.ordinal()) {
                            case 0:
                                appStrings = new AppStrings();
                                break;
                            case 1:
                                appStrings = new ArabicStrings();
                                break;
                            default:
                                throw new w_2();
                        }
                        m_2 layoutDirection = m_2.Ltr;
                        // Only Language.AR switches to right-to-left; every other language keeps
                        // Ltr.
                        m_2 layoutDirection2 = language == Language.AR ? m_2.Rtl : layoutDirection;
                        z1_2[] providedValues = new z1_2[] { centralLocationProvider.a(appStrings), j1_2.n.a(layoutDirection2) };
                        // The inner content is a new kind-0 instance with the same language,
                        // activity and state, so it renders inside the values provided here.
                        e_2 composable = new LocalizedContent(language, this.activity, this.state, 0);
                        u_2.b(providedValues, h_2.e(-1543341514, composable, composer), composer, 56);
                    }
                    return q_2.a;
                }
        }
    }
}
