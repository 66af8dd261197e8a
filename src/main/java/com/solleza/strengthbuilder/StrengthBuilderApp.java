/*
 * Sets up the application process and builds one configured image-loading object on request. The
 * constructor creates an app-wide coroutine scope with an exception handler. a() registers a
 * single decoder chosen by SDK level, then copies the builder's default options with only the
 * transition replaced. onCreate initializes Firebase first, then configures Firestore, UI,
 * analytics, notification channels and topic messaging. Each optional step that can throw is
 * caught and passed to a.a_2.I, so one failure does not stop the rest of start-up.
 */
package com.solleza.strengthbuilder;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.PersistentCacheSettings;
import com.google.firebase.messaging.FirebaseMessaging;

import gb.d_2;

import h3.m_2;

import app.result.h0_2;

import ij.f0_2;
import ij.p0_2;
import ij.y_2;
import ij.z_2;

import java.util.ArrayList;

import jb.a_2;

import app.shared.f_2;

import oj.c_2;

import app.dispatch3.DateSeparator;

import ua.b_2;
import ua.e_2;
import ua.g_2;
import ua.j_2;

import app.ui3.AppUi;

import wa.s_2;
import wa.u_2;

public final class StrengthBuilderApp extends Application implements g_2 {
   /**
    * Built once per Application instance in the constructor, and failures inside it go to
    * exceptionHandler.
    */
   public final c_2 appScope;

   public StrengthBuilderApp() {
      m_2 exceptionHandler = new m_2(z_2.a, 1);
      this.appScope = f0_2.c(f_2.Y(f0_2.e(), p0_2.a).plus(exceptionHandler));
   }

   public final j_2 a() {
      e_2 builder = new e_2(this);
      ArrayList interceptors = new ArrayList();
      ArrayList mappers = new ArrayList();
      ArrayList keyers = new ArrayList();
      ArrayList fetchers = new ArrayList();
      ArrayList decoders = new ArrayList();
      // The decoder depends on the SDK level.
      if (Build.VERSION.SDK_INT >= 28) {
         decoders.add(new u_2());
      } else {
         decoders.add(new s_2());
      }

      // Every list except decoders is empty, and each is passed through h0_2.G before the registry
      // is built.
      builder.c = new b_2(h0_2.G(interceptors), h0_2.G(mappers), h0_2.G(keyers), h0_2.G(fetchers), h0_2.G(decoders));
      a_2 transitionFactory = new a_2(100);
      // Copies the default request options, replacing only the transition.
      fb.c_2 defaults = builder.b;
      y_2 interceptorDispatcher = defaults.a;
      y_2 fetcherDispatcher = defaults.b;
      y_2 decoderDispatcher = defaults.c;
      y_2 transformationDispatcher = defaults.d;
      d_2 precision = defaults.f;
      Bitmap.Config bitmapConfig = defaults.g;
      boolean allowHardware = defaults.h;
      boolean allowRgb565 = defaults.i;
      Drawable placeholder = defaults.j;
      Drawable error = defaults.k;
      Drawable fallback = defaults.l;
      fb.b_2 memoryCachePolicy = defaults.m;
      fb.b_2 diskCachePolicy = defaults.n;
      fb.b_2 networkCachePolicy = defaults.o;
      builder.b = new fb.c_2(interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, transitionFactory, precision, bitmapConfig, allowHardware, allowRgb565, placeholder, error, fallback, memoryCachePolicy, diskCachePolicy, networkCachePolicy);
      // Returns what builder.a() produces from the registry and defaults assigned above.
      return builder.a();
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // FirebaseApp must be initialized before the Firestore, Analytics and Messaging instances
      // below are requested.
      FirebaseApp.initializeApp(this);

      try {
         // A size of -1 means the local cache is unlimited.
         FirebaseFirestore.getInstance().setFirestoreSettings((new FirebaseFirestoreSettings.Builder()).setLocalCacheSettings(PersistentCacheSettings.newBuilder().setSizeBytes(-1L).build()).build());
      } catch (Throwable e) {
         a.a_2.I(e);
      }

      try {
         // AppUi.init runs while holding the AppUi class lock.
         synchronized (AppUi.class) {
            AppUi.init(this);
         }
      } catch (Throwable e) {
         a.a_2.I(e);
      }

      // The shared analytics field is set only while it is still null, so an existing instance is
      // kept.
      if (DateSeparator.analytics == null) {
         try {
            DateSeparator.analytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
         } catch (Throwable e) {
            a.a_2.I(e);
         }
      }

      // Notification channels for the reminders and announcements.
      NotificationManager manager = this.getSystemService(NotificationManager.class);
      // Importance 3 is IMPORTANCE_DEFAULT and 4 is IMPORTANCE_HIGH, so announcements rank above
      // the reminder channels. Creating a channel with an existing id on a later launch only
      // updates its name and description.
      NotificationChannel channel = new NotificationChannel("walk_reminders", "Walk Reminders", 3);
      channel.setDescription("Daily reminders to reach your step goal");
      // manager is checked each time: if it is null, no channel is created, but start-up
      // continues.
      if (manager != null) {
         manager.createNotificationChannel(channel);
      }

      channel = new NotificationChannel("admin_broadcasts", "Announcements", 4);
      channel.setDescription("Announcements from the app team");
      if (manager != null) {
         manager.createNotificationChannel(channel);
      }

      channel = new NotificationChannel("water_reminders", "Water Reminders", 3);
      channel.setDescription("Reminders to stay hydrated");
      if (manager != null) {
         manager.createNotificationChannel(channel);
      }

      channel = new NotificationChannel("sleep_reminders", "Sleep Reminders", 3);
      channel.setDescription("Reminders for a healthy sleep schedule");
      if (manager != null) {
         manager.createNotificationChannel(channel);
      }

      channel = new NotificationChannel("meal_reminders", "Meal Reminders", 3);
      channel.setDescription("Reminders to log your meals");
      if (manager != null) {
         manager.createNotificationChannel(channel);
      }

      try {
         // Subscribes every install to the topic "all". The returned Task is not observed, so only
         // synchronous failures reach the catch.
         FirebaseMessaging.getInstance().subscribeToTopic("all");
      } catch (Throwable e) {
         a.a_2.I(e);
      }

   }
}
