package com.solleza.strengthbuilder.widget;

import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The steps home-screen widget's receiver, a Glance app-widget receiver; the widget it draws
 * (getGlanceAppWidget) is its subclass's.
 */
public abstract class StepsWidgetReceiver extends GlanceAppWidgetReceiver {

    /**
     * Glance's updateManager step of onUpdate: launches in scope the recording of this receiver and
     * its widget with GlanceAppWidgetManager, before the widgets themselves are drawn.
     */
    @SuppressWarnings("unchecked")
    public static void prepareWidgets(StepsWidgetReceiver receiver, Object scope, Context context) {
        Function2<Object, Object, Object> record = (coroutineScope, continuation) ->
                new GlanceAppWidgetManager(context).updateReceiver$glance_appwidget_release(
                        receiver, receiver.getGlanceAppWidget(), (Continuation<? super Unit>) continuation);
        ij.f0_2.z(scope, null, null, record, 3);
    }

    /** The widget this receiver draws, as the widget-session code holds it. */
    public xh.d_2 getWidget() {
        return new xh.d_2(getGlanceAppWidget());
    }
}
