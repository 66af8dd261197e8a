/*
 * Turns activity counts into total XP, a level and four daily quests. levelForXp steps upward
 * through xpToReachLevel, and computeGamification packs the progress within that level plus the
 * quests into GamificationData.
 */
package com.solleza.strengthbuilder.model;

import java.util.Arrays;

import app.data.m_2;

public final class GamificationKt {
   // XP needed to reach a level: 100 * (1 + 2 + ... + (level - 1)).
   public static final int xpToReachLevel(int level) {
      return (level - 1) * 100 * level / 2;
   }

   /**
    * Searches upward from level 1. For xp 250, level 2 needs 100, which is not above 250, while
    * level 3 needs 300, which is, so it returns 2. Negative xp returns 1.
    */
   public static final int levelForXp(int xp) {
      int level = 1;

      while(true) {
         int next = level + 1;
         if (xpToReachLevel(next) > xp) {
            return level;
         }

         level = next;
      }
   }

   public static final GamificationData computeGamification(int totalSteps, int walkCount, int workoutCount, int mealCount, int waterLogCount, int todaySteps, boolean mealLoggedToday, int waterTodayMl, int waterGoalMl, boolean walkFinishedToday, int streakDays, int stepGoal) {
      // For example, 12,345 steps, 2 walks and 1 workout give 123 + 60 + 100 = 283 XP. Integer
      // division drops leftover steps.
      int totalXp = totalSteps / 100 + walkCount * 30 + workoutCount * 100 + mealCount * 15 + waterLogCount * 10;
      int level = levelForXp(totalXp);
      int levelStartXp = xpToReachLevel(level);
      int nextLevelXp = xpToReachLevel(level + 1);
      // A non-positive goal becomes 2000 ml, which keeps the water quest target above zero.
      if (waterGoalMl <= 0) {
         waterGoalMl = 2000;
      }

      DailyQuest[] quests = new DailyQuest[]{new DailyQuest("steps", "\ud83d\udc5f", "Walk " + InsightsKt.formatSteps(stepGoal) + " steps", 60, todaySteps, stepGoal), new DailyQuest("meal", "\ud83c\udf4e", "Log a meal", 20, mealLoggedToday ? 1 : 0, 1), new DailyQuest("water", "\ud83d\udca7", String.format("Drink %.1fL water", Arrays.copyOf(new Object[]{(double)waterGoalMl / (double)1000}, 1)), 30, waterTodayMl, waterGoalMl), new DailyQuest("walk", "\ud83d\udeb6", "Finish a walk", 40, walkFinishedToday ? 1 : 0, 1)};
      // Progress is XP inside the current level over that level's span. For 283 XP at level 2 (100
      // to 300), that is 183 of 200.
      return new GamificationData(level, totalXp, totalXp - levelStartXp, nextLevelXp - levelStartXp, streakDays, workoutCount, m_2.o0(quests));
   }
}
