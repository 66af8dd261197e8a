/*
 * English text for every label the app's screens show, each as an open method so a subclass can
 * replace any label one at a time. Many labels are not literals but call another label, so
 * overriding a base method such as calories() or protein() also changes the aliases that reach it,
 * unless the alias is overridden as well. Methods with parameters only insert numbers or strings
 * that the caller has already computed or formatted, with no clamping or unit conversion.
 * Key-mapping methods turn stored keys into text and fall back to a default or to the raw key when
 * the key is unknown.
 */
package app.i18n

/** English UI strings. Every label is an open method so it can be overridden. */
open class AppStrings {
    // ── App-wide ──────────────────────────────────────────────────────────────
    open fun system() = "System"
    /**
     * Each theme label is a separate literal from lightActivity(), so overriding light() here does
     * not change the activity-level option that shares the same English word.
     */
    open fun light() = "Light"
    open fun dark() = "Dark"

    // ── Navigation tabs ───────────────────────────────────────────────────────
    open fun activityTabLabel() = "Activity"
    /**
     * The tab labels are plain literals, and historyTitle() and todayTitle() further down call
     * history() and today(), so an override here also changes those titles.
     */
    open fun social() = "Social"
    open fun insights() = "Insights"
    open fun history() = "History"
    open fun settings() = "Settings"

    // ── Home ──────────────────────────────────────────────────────────────────
    open fun todaysRings() = "Today's rings"
    open fun steps() = "Steps"
    open fun calories() = "Calories"
    open fun water() = "Water"
    open fun weight() = "Weight"
    open fun logWeight() = "Log weight"
    open fun goodMorning() = "Good morning"
    open fun goodAfternoon() = "Good afternoon"
    open fun goodEvening() = "Good evening"
    open fun goodNight() = "Good night"
    open fun today() = "Today"
    open fun thisWeek() = "This Week"
    open fun activity() = "Activity"
    open fun burned() = "Burned"
    open fun total() = "total"
    open fun totalSteps() = "Total Steps"
    open fun bestDay() = "Best day"
    open fun quietest() = "Quietest"
    open fun goalHit() = "Goal hit"
    open fun sevenDays() = "7 days"
    /**
     * The denominator is fixed text and days goes in unchecked, so 5 gives "5 / 7 days", and a
     * value above 7 would show as given.
     */
    open fun daysOutOfSeven(days: Int) = "$days / 7 days"
    open fun niceStartKeepMoving() = "Nice start — keep moving"
    open fun overHalfway() = "Over halfway — keep going!"
    open fun stepGoal() = "Step Goal"
    open fun hydration() = "Hydration"
    open fun addWater() = "Add water"
    open fun waterMl() = "Water (ml)"
    open fun mlUnit() = "ml"
    open fun stepsUnit() = "steps"
    open fun allDayBadge() = "● ALL-DAY"

    /**
     * This is a standalone literal; no other method in the class calls it.
     */
    open fun dailyAverage() = "Daily Avg"

    // last-week comparison values (passed in pre-formatted)
    open fun weeklyStepsComparison(
        thisW: String,
        lastW: String
    ) = "$thisW steps this week · $lastW last week"

    open fun sameAsLastWeek() = "Same as last week"
    /**
     * pct is inserted exactly as passed, so the caller chooses between this, fewerThanLastWeek and
     * sameAsLastWeek and passes a magnitude; for example, 12 gives "12% more than last week".
     */
    open fun moreThanLastWeek(pct: Int) = "$pct% more than last week"
    open fun fewerThanLastWeek(pct: Int) = "$pct% fewer than last week"
    open fun firstWeekOfData() = "First week of data"

    /**
     * No cap is applied, so a day past the goal shows as is: 150 gives "150% of goal".
     */
    open fun percentOfGoal(pct: Int) = "$pct% of goal"

    open fun remove() = "Remove"

    open fun add() = "Add"
    open fun addTo() = "Add to"
    open fun saveMealsDescription() = "Save meals you eat often for one-tap logging."
    open fun savedMeals() = "Saved Meals"
    open fun move() = "Move"
    open fun tapToSelect() = "Tap to select"
    open fun custom() = "Custom"
    open fun newLabel() = "New"
    open fun recent() = "Recent"
    open fun scan() = "Scan"
    open fun back() = "Back"
    open fun done() = "Done"
    open fun accept() = "Accept"
    open fun decline() = "Decline"
    open fun share() = "Share"
    open fun shareApp() = "Share Solleza"
    open fun submit() = "Submit"

    open fun duration() = "Duration"
    open fun notSignedIn() = "Not signed in"
    open fun enterFriendUsername() = "Enter your friend's username:"
    open fun theirUsername() = "their username"
    open fun cancel() = "Cancel"
    open fun ok() = "OK"

    // ── Walk tracking ─────────────────────────────────────────────────────────
    open fun walk() = "Walk"
    open fun acquiringGps() = "Acquiring GPS…"
    open fun resume() = "Resume"
    open fun stop() = "Stop"
    open fun pause() = "Pause"
    open fun holdStillHint() = "hold still for a lock"
    /**
     * The score is printed with an "m" suffix and no conversion, so 8 gives "GPS strong · 8m";
     * choosing among the strong, ok and weak labels is left to the caller.
     */
    open fun gpsStrongLabel(score: Int) = "GPS strong · ${score}m"
    open fun gpsOkLabel(score: Int) = "GPS ok · ${score}m"
    open fun gpsWeakLabel(score: Int) = "GPS weak · ${score}m"
    open fun pocketTip() = "Tip: keep your phone in your pocket for accurate tracking"
    open fun permissionsRequired() = "Permissions required"
    open fun permissionsRationale() =
        "• Location — GPS distance tracking\n• Activity — step-counter sensor"
    open fun grantPermissions() = "Grant permissions"

    // ── Walk summary ──────────────────────────────────────────────────────────
    open fun walkComplete() = "Walk complete"
    open fun indoorLabel() = "🏠 Indoor"
    open fun durationUpper() = "DURATION"
    open fun distanceStat() = "Distance"
    open fun elevationGain() = "Elevation gain"
    /**
     * The braces in ${value} give the same output as $value: 320 gives "Add 320 kcal".
     */
    open fun addKcalLabel(value: Int) = "Add ${value} kcal"
    open fun savedToHistory() = "✓ Saved to your history"
    open fun loggedToday() = "Logged Today"
    open fun logged() = "Logged"

    /**
     * The plus sign is part of the literal, so 40 gives "+40 XP".
     */
    open fun xpReward(xp: Int) = "+$xp XP"
    open fun levelLabel(level: Int) = "Level $level"
    open fun level() = "Level"
    /**
     * The arguments appear in the order current, needed, next: (120, 200, 4) gives "120 / 200 XP
     * to level 4"; xpProgressLabel forwards to this.
     */
    open fun xpToNextLevel(currentXp: Int, levelXp: Int, nextLevel: Int) =
        "$currentXp / $levelXp XP to level $nextLevel"
    open fun achievementsAndXp() = "Achievements & XP"
    open fun streak() = "Streak"
    open fun streakTitle() = "Streak"
    open fun dayStreak() = "Day streak"
    /**
     * The hyphenated form needs no plural, so both 1 and 12 read naturally: "1-day streak",
     * "12-day streak".
     */
    open fun streakDaysLabel(days: Int) = "$days-day streak"
    open fun xpTotal(xp: Int) = "$xp XP total"
    /**
     * Unlike xpReward, this has a check mark and no "XP" suffix: 25 gives "✓ +25".
     */
    open fun xpGainedLabel(amount: Int) = "✓ +$amount"
    open fun dailyQuests() = "Daily quests"
    open fun backToChallenges() = "Back to challenges"

    // ── Save meal sheet ───────────────────────────────────────────────────────
    open fun saveMealHint() = "Save a meal"
    open fun mealName() = "Meal name"

    // ── Profile ───────────────────────────────────────────────────────────────
    open fun friendsTab() = "👥  Friends"
    open fun profile() = "Profile"
    open fun you() = "You"
    open fun guest() = "Guest"

    open fun signOut() = "Sign out"
    open fun signInWithGoogle() = "Sign in with Google"
    open fun switchGoogleAccount() = "Switch Google account"
    open fun walker() = "Walker"
    open fun badges() = "Badges"
    open fun account() = "Account"
    open fun app() = "App"
    open fun theme() = "Theme"
    open fun dynamicColorHint() = "Use your wallpaper colors (Android 12+)"
    open fun dailyReminder() = "Daily reminder"
    open fun privacyPolicy() = "Privacy policy"
    open fun accountSuspended() = "Account suspended"
    open fun accountSuspendedMessage() =
        "Your account has been suspended by an administrator. Contact support if you think this is a mistake."

    open fun deleteAccountQuestion() = "Delete account?"

    open fun removePhoto() = "Remove photo"

    open fun countStepsAllDay() = "Count steps all day"
    open fun syncing() = "Syncing…"
    open fun syncHealthConnectHint() =
        "Sync with Health Connect so steps count even without an active walk."
    open fun connectHealthConnect() = "Connect Health Connect"
    open fun resumeWalk() = "Resume Walk"
    open fun startWalk() = "Start Walk"
    open fun nothingLoggedYet() = "Nothing logged yet. Search above to add a meal."
    open fun eaten() = "Eaten"
    open fun nextDay() = "Next day"
    open fun aboutYou() = "About you"
    /**
     * The two spaces on each side of the dot let it be appended directly after another value;
     * score is already formatted by the caller.
     */
    open fun goalSuffix(score: String) = "  ·  goal $score"
    open fun goalLabel(score: String) = "🎯 Goal: $score"
    open fun readyWhenYouAre() = "Ready when you are"

    // ── Walk history ──────────────────────────────────────────────────────────
    open fun walkHistory() = "Walk history"
    open fun noWalksYet() = "No walks yet"
    open fun startFirstWalkHint() = "Start your first walk to see history here"
    open fun sessions() = "Sessions"
    open fun deleteThisWalk() = "Delete this walk"
    open fun deleteThisWalkQuestion() = "Delete this walk?"
    open fun deleteWalkWarning() =
        "This removes the walk from your history and its step/calorie totals. This can't be undone."
    open fun logAWalk() = "Log a walk"
    open fun logWalk() = "Log walk"
    open fun distanceKm() = "Distance (km)"
    open fun activeBurnKcal() = "Active burn (kcal)"

    // ── Nutrition search ──────────────────────────────────────────────────────
    open fun nutrition() = "Nutrition"
    open fun searchFoodsHint() = "Search foods…"
    open fun modeGlobal() = "🌍  Global"
    open fun searchingOpenFoodFacts() = "Searching Open Food Facts…"
    open fun fromOpenFoodFacts() = "FROM OPEN FOOD FACTS"
    open fun noCalorieDataMessage() = "No calorie data for this product — try Custom instead."
    open fun amountGrams() = "Amount (g)"
    /**
     * meal is inserted verbatim, so a raw key such as "lunch" shows as it is; mealLabel(key)
     * produces the display name.
     */
    open fun loggingTo(meal: String) = "Logging to $meal"

    // ── Custom food ───────────────────────────────────────────────────────────
    open fun customFoodLabel(meal: String) = "Custom food → $meal"
    open fun foodName() = "Food name"
    open fun proteinGrams() = "Protein (g)"
    open fun kcalUnit() = "kcal"
    open fun kcalLeft() = "kcal left"

    /**
     * Every value is an Int, so rounding happens before the call: (250, 8, 30, 11) gives "Per 100
     * g: 250 kcal · P8 C30 F11".
     */
    open fun nutritionPer100gSummary(kcal: Int, protein: Int, carbs: Int, fat: Int) =
        "Per 100 g: $kcal kcal · P${protein} C${carbs} F${fat}"

    open fun anythingYouLikeHint() = "Anything you like — even a single letter."
    open fun nameOptional() = "Name (optional)"

    // ── Nutrition goals ───────────────────────────────────────────────────────
    open fun dailyGoals() = "Daily goals"
    open fun calorieBudget() = "Calorie Budget"

    open fun protein() = "Protein"
    open fun carbs() = "Carbs"
    open fun fat() = "Fat"
    open fun adjustGoals() = "Adjust goals"
    open fun slightSurplusToday() = "Slight surplus today"
    /**
     * gramsGained() forwards here, so an override changes both; the grams value is inserted with
     * no sign handling.
     */
    open fun gramsGainedToday(grams: Int) = "≈ $grams g gained today"
    /**
     * gramsLost() forwards here, so the "lost" alias shows this fat-based wording.
     */
    open fun gramsOfFatToday(grams: Int) = "≈ $grams g of fat today"

    open fun adminPanel() = "Admin panel"

    // ── Challenges ────────────────────────────────────────────────────────────
    open fun allChallenges() = "All challenges"
    open fun noChallengesYet() = "No challenges yet"
    open fun participate() = "Participate"
    /**
     * There is no singular form, so 1 gives "1 in".
     */
    open fun participantsIn(count: Int) = "$count in"
    open fun submitScore() = "Submit score"
    open fun submitScoreHint() = "✅ You're in. Tap Submit score to update your best."
    open fun tapParticipateHint() = "Tap Participate to join this challenge."
    open fun tapParticipateWalkHint() =
        "🚶 Tap Participate to join — only real GPS walks count, no manual entry."

    // appends " / goal" only when a goal is given
    open fun joinedStepsChallengeHint(steps: Int, goal: Int?): String {
        // When goal is null, goalPart is empty, so (4200, null) ends "you're at 4200 steps." and
        // (4200, 10000) ends "you're at 4200 / 10000 steps."
        val goalPart = goal?.let { " / $it" } ?: ""
        return "✅ You're in. Your GPS-tracked walk steps count automatically — you're at $steps$goalPart steps."
    }

    open fun updateMySteps(steps: Int) = "Update my steps ($steps)"
    /**
     * The type goes through metricLabel, as it does in submitYourMetric and rankedByLabel, so
     * overriding metricLabel changes all three; "steps" gives "Your steps score".
     */
    open fun yourScoreLabel(type: String) = "Your ${metricLabel(type)} score"
    open fun submitYourMetric(type: String) = "Submit your ${metricLabel(type)}"
    /**
     * name is inserted as passed; challengeOverMessage and winnerLabel build similar winner lines
     * separately.
     */
    open fun wonBy(name: String) = "🏆 Won by $name"
    open fun viewLeaderboard() = "View leaderboard"

    // ── Chart period description ───────────────────────────────────────────────
    open fun last12Weeks() = "Last 12 weeks"
    open fun stepsPerDay() = "steps/day"

    open fun minutes() = "Minutes"
    open fun distance() = "Distance"

    open fun days() = "days"
    open fun dayAbbreviation() = "d"

    open fun noRankingsYet() = "No rankings yet"
    open fun logWalksToClimbHint() = "Log some walks to climb the board."

    open fun challengeEndedNotice() = "⏳ This challenge has ended."

    // ── Onboarding ────────────────────────────────────────────────────────────
    open fun onboardingHint() =
        "A few details so we can tailor your step & calorie targets."
    open fun setUpGoalTitle() = "Let's set up your goal"

    open fun gender() = "Gender"
    open fun male() = "Male"
    open fun female() = "Female"

    // activity-level options; the stored keys ("sedentary", …) are mapped to
    // these labels by [profileOptionLabel].
    open fun sedentary() = "Sedentary"
    /**
     * profileOptionLabel maps the key "light" here, not to light(), so the activity level and
     * theme labels can be translated independently.
     */
    open fun lightActivity() = "Light"
    open fun moderate() = "Moderate"
    open fun veryActive() = "Very active"
    /**
     * The key "active" maps here, while the key "very" maps to veryActive(); skipStepsOnly() is
     * not reached by profileOptionLabel.
     */
    open fun active() = "Active"
    open fun skipStepsOnly() = "Skip — steps only"

    // ── Profile editor ("My data") ───────────────────────────────────────────
    open fun myData() = "My data"
    open fun previousDay() = "Previous day"

    open fun language() = "Language"

    /**
     * This is fixed text, not derived from any parameter.
     */
    open fun cupSizeLabel() = "250ml"

    open fun walks() = "Walks"

    open fun checkBackWhenCreated() = "Check back when one is created"
    open fun yourFriends() = "Your friends"
    open fun addFriendsToCompareHint() =
        "Add friends by their username to compare your total steps."

    open fun noFriendsYet() = "No friends yet"

    /**
     * Through metricLabel, "steps" gives "Ranked by steps", and an unknown type such as "laps"
     * shows as "Ranked by laps".
     */
    open fun rankedByLabel(type: String) = "Ranked by ${metricLabel(type)}"
    open fun noEntriesYet() = "No entries yet — be the first!"

    open fun challengeOverMessage(name: String) = "🏆 Challenge over — won by $name!"

    // ── Social tab extras ────────────────────────────────────────────────────
    open fun addFriend() = "Add a friend"
    open fun sendRequest() = "Send request"
    open fun requestWillBeSentHint() = "They'll get a request to accept."
    open fun removeFriend() = "Remove friend"
    /**
     * The count is shown in parentheses with no pluralisation: 3 gives "Friend requests (3)".
     */
    open fun friendRequests(count: Int) = "Friend requests ($count)"
    open fun friendsAddYouHint() = "Friends add you by your username."
    open fun yourUsername() = "Your username"
    open fun setUsername() = "Set a username"
    open fun setOneInProfile() = "Set one in Profile"
    open fun chooseUsername() = "Choose a username"
    open fun pickAnyUsername() = "Pick any username"
    open fun caloriesBurned() = "Calories burned"

    open fun tapToViewRoute() = "Tap to view route"

    // daily quest title for a known id, else the given fallback
    open fun goalTitle(target: Int, id: String, fallback: String) = when (id) {
        "meal" -> "Log a meal"
        "walk" -> "Finish a walk"
        "steps" -> "Walk $target steps"
        "water" -> "Drink %.1fL water".format(target / 1000.0)
        else -> fallback
    }

    open fun buildUp() = "Build up"

    open fun loseWeight() = "Lose weight"
    open fun stayHealthy() = "Stay healthy"
    open fun getStarted() = "Get started"
    open fun smartGoal() = "Smart Goal"
    /**
     * steps is a string, so number grouping or rounding is decided by the caller before it is
     * inserted.
     */
    open fun useAsMyGoal(steps: String) = "Use $steps as my goal"

    open fun achievements() = "Achievements"

    /**
     * The leading escaped sequence is part of the text; the step and kcal figures in these three
     * plan lines are fixed text, not computed from any goal.
     */
    open fun maintainWeightPlan() = "\u2696\ufe0f Maintain weight · 8k steps"
    open fun deficitPlan() = "🔥 500 kcal daily deficit · 10k steps"
    open fun buildUpPlan() = "💪 Slight surplus · 6k steps"
    /**
     * caloriesOver() forwards here: 180 gives "180 kcal over budget".
     */
    open fun kcalOverBudget(over: Int) = "$over kcal over budget"
    open fun kcalLeftToLoseWeight(left: Int) = "$left kcal left to lose weight"

    // ── Weight screen ────────────────────────────────────────────────────────
    open fun currentWeightTrend(checkIns: Int) = "Current weight · trend from $checkIns weigh-ins"
    /**
     * goalReachedMessage() further down is its own literal with the same text, so overriding this
     * one does not change it.
     */
    open fun goalReached() = "Goal reached! 🎉"
    /**
     * habitsAllDone() returns this, so an override here also changes the dashboard's all-done
     * message.
     */
    open fun goalSmashedToday() = "Goal smashed today! 🎉"
    open fun noWeighInsYet() = "No weigh-ins yet — tap Log to start tracking."
    open fun targetWeightOptional() = "Target weight (kg) — optional"
    open fun weightTrend() = "Weight Trend"
    open fun onTrackToLose() = "On track to lose"
    open fun setTargetWeightHint() =
        "Set a target weight in your profile to see a projected arrival date."

    // adds " (~n days)" only when a day count is given
    open fun onTrackToReach(targetKg: Int, date: String, days: Int?): String {
        // A null day count drops the parenthesis: (70, d, 45) gives "On track to reach 70 kg by d
        // (~45 days)." and (70, d, null) gives "On track to reach 70 kg by d."
        val daysPart = days?.let { " (~$it days)" } ?: ""
        return "On track to reach $targetKg kg by $date$daysPart."
    }

    open fun kmUnit() = "km"
    open fun metersUnit() = "m"

    open fun kgUnit() = "kg"
    open fun weightKg() = "Weight (kg)"

    /**
     * targetKg is the only value inserted; the rest of the sentence is fixed.
     */
    open fun trendNotMovingMessage(targetKg: Int) =
        "Your current trend isn't moving toward $targetKg kg yet — a small change this week will set the projection going."

    // ── Insights ─────────────────────────────────────────────────────────────
    open fun insightsAndTrends() = "Insights & trends"
    open fun notEnoughDataYet() = "Not enough data yet"
    open fun insightsEmptyHint() =
        "Log a few walks and weigh-ins — your weekly trends and weight projection will appear here."

    open fun log() = "Log"

    // ── Edit profile ─────────────────────────────────────────────────────────
    open fun edit() = "Edit"
    open fun save() = "Save"
    open fun birthday() = "Birthday"
    open fun heightCm() = "Height (cm)"
    open fun whatsYourGoal() = "What's your goal?"

    open fun updateMyData() = "Update my data"
    open fun deleteAccount() = "Delete account"
    open fun deleteAccountWarning() = "This permanently deletes your account and all your data — walks, weight, nutrition and photo. This cannot be undone."
    open fun delete() = "Delete"
    open fun deleteForever() = "Delete forever"
    open fun resetMyData() = "Reset my data"
    open fun resetMyDataQuestion() = "Reset my data?"
    open fun resetDataWarning() = "This clears all your logged food, water, walks, steps and weigh-ins for a fresh start. Your account, profile and goal are kept. This can't be undone."
    open fun reset() = "Reset"

    // ── Today dashboard ──────────────────────────────────────────────────────
    open fun habitsAllDone() = goalSmashedToday()
    open fun habitsHalfDone() = overHalfway()
    open fun habitsStarted() = niceStartKeepMoving()
    open fun habitsNotStarted() = readyWhenYouAre()
    /**
     * This and savedLabel() are literals and do not reuse save().
     */
    open fun saveLabel() = "Save today"
    open fun savedLabel() = "Saved"
    /**
     * This calls distanceStat(), not distance(); both read "Distance", but an override of
     * distance() does not reach it.
     */
    open fun distanceLabel() = distanceStat()
    open fun distanceSubtitle() = "km today"
    /**
     * This forwards to calories(), the same base method that firstRowStartLabel() uses.
     */
    open fun caloriesLabel() = calories()
    open fun caloriesSubtitle() = "burned today"
    open fun bestStreakLabel() = "Best streak"
    open fun bestStreakSubtitle() = "days in a row"
    open fun friendsTitle() = "Friends"
    open fun todayTitle() = today()
    open fun historyTitle() = history()

    // ── Meals ────────────────────────────────────────────────────────────────
    open fun breakfast() = "Breakfast"
    open fun lunch() = "Lunch"
    open fun dinner() = "Dinner"
    open fun snack() = "Snack"
    /**
     * mealLabel falls back to this for any key it does not list, including an empty or misspelled
     * one.
     */
    open fun other() = "Other"

    fun mealLabel(key: String) = when (key) {
        "breakfast" -> breakfast()
        "dinner" -> dinner()
        "lunch" -> lunch()
        "snack" -> snack()
        else -> other()
    }

    // unknown option keys are shown as they are
    fun profileOptionLabel(key: String) = when (key) {
        "active" -> active()
        "female" -> female()
        "moderate" -> moderate()
        "sedentary" -> sedentary()
        "male" -> male()
        "very" -> veryActive()
        "light" -> lightActivity()
        else -> key
    }

    // ── Stats sheet, nutrition summary and workout cards (health screens) ──────
    open fun statsSheetTitle() = "Today's stats"
    /**
     * The progress titles here are literals, apart from caloriesProgressTitle, which repeats the
     * text of caloriesBurned() without calling it.
     */
    open fun habitsProgressTitle() = "Habits"
    open fun habitsLabel() = "done"
    open fun caloriesProgressTitle() = "Calories burned"
    open fun distanceProgressTitle() = "Distance walked"
    open fun doneLabel() = "Done"
    open fun summaryTitle() = "Calories today"
    /**
     * The number goes before kcalLeft(): 300 gives "300 kcal left"; countLabel() also calls
     * kcalLeft(), so an override there changes both.
     */
    open fun caloriesLeft(kcal: Int) = "$kcal ${kcalLeft()}"
    open fun caloriesOver(kcal: Int) = kcalOverBudget(kcal)
    open fun eatenLabel() = eaten()
    /**
     * This returns burned(), "Burned", despite its name.
     */
    open fun consumedLabel() = burned()
    open fun caloriesUnit() = kcalUnit()
    /**
     * This returns onTrackToLose(), and gainLabel() returns slightSurplusToday(), so both follow
     * those base labels.
     */
    open fun lossLabel() = onTrackToLose()
    open fun gainLabel() = slightSurplusToday()
    open fun gramsLost(grams: Int) = gramsOfFatToday(grams)
    open fun gramsGained(grams: Int) = gramsGainedToday(grams)
    open fun addLabel() = "Add"
    open fun countUnit() = "meals"
    open fun streakLabel() = "STREAK"
    /**
     * These stat units are their own literals ("km", "kcal"), not kmUnit() or kcalUnit(), so
     * overriding the base units leaves them unchanged.
     */
    open fun countStatLabel() = "Walks"
    open fun averageLabel() = "Avg distance"
    open fun averageUnit() = "km"
    open fun totalStatLabel() = "Calories"
    open fun totalUnit() = "kcal"
    /**
     * This no-argument overload is separate from goalTitle(target, id, fallback), where "water"
     * divides target by 1000.0 and formats with one decimal in the default locale: 2500 gives
     * "Drink 2.5L water", with a comma decimal in some locales; unknown ids return fallback.
     */
    open fun goalTitle() = "Daily step goal"
    open fun goalReachedMessage() = "Goal reached! 🎉"
    open fun summaryButtonLabel() = "View details"
    /**
     * Only exactly 1 takes the singular form: 0 gives "0 walkers", 1 gives "1 walker".
     */
    open fun usersCount(count: Int) = if (count == 1) "1 walker" else "$count walkers"
    open fun breakdownTitle() = "Calories by meal"
    open fun secondBreakdownTitle() = "Macros"
    open fun secondTotalUnit() = "g"
    open fun activeButtonLabel() = "Walk in progress"
    open fun idleButtonLabel() = "Start a walk"
    /**
     * This returns kcalLeft(), the same text that caloriesLeft() appends after its number.
     */
    open fun countLabel() = kcalLeft()
    open fun progressLabel() = "Progress"
    /**
     * This unit forwards to kcalUnit(), as caloriesUnit() does, unlike totalUnit(), which is a
     * literal.
     */
    open fun progressUnit() = kcalUnit()
    open fun proteinLabel() = protein()
    open fun carbsLabel() = carbs()
    open fun fatLabel() = fat()
    open fun emptyTitle() = "No walks yet"
    open fun emptyMessage() = "Your logged walks will show up here."
    /**
     * These three forward to levelLabel, xpTotal and xpToNextLevel with the same arguments in the
     * same order.
     */
    open fun levelTitle(level: Int) = levelLabel(level)
    open fun totalXpLabel(xp: Int) = xpTotal(xp)
    open fun xpProgressLabel(currentXp: Int, levelXp: Int, nextLevel: Int) = xpToNextLevel(currentXp, levelXp, nextLevel)
    /**
     * The water card's title and unit come from water() and mlUnit().
     */
    open fun cardTitle() = water()
    open fun unitLabel() = mlUnit()

    // The stats card (StatsCardContent): its click label and its streak and total rows
    open fun cardClickLabel() = "Open today's stats"
    /**
     * amountUnit() calls streakUnit(), which is declared further down; the order of declarations
     * inside a Kotlin class does not affect the call.
     */
    open fun amountLabel() = streak()
    open fun amountUnit() = streakUnit()
    /**
     * This chains to totalStatLabel(), so it reads "Calories" unless either method is overridden.
     */
    open fun totalLabel() = totalStatLabel()

    // challenge metric name; unknown types are shown as they are
    open fun metricLabel(type: String) = when (type) {
        "weight" -> "weight"
        "reps" -> "reps"
        "time" -> "time"
        "steps" -> "steps"
        else -> type
    }

    // the English strings use the fallback text as is
    open fun labelFor(id: String, fallback: String) = fallback

    // ── Labels the screens read (added with their first caller) ────────────────
    open fun streakUnit() = "days"
    open fun anonymous() = "Anonymous"
    open fun unfollow() = "Unfollow"

    // ── Challenge cards, the profile's buttons and the role list ──────────────
    open fun scoreTypeLabel(type: String) = when (type) {
        "weight" -> "🏋️ Heaviest weight"
        "reps" -> "🔁 Most reps"
        "time" -> "⏱ Fastest time"
        "steps" -> "👟 Most steps"
        else -> type
    }
    /**
     * Unlike scoreTypeLabel, which echoes an unknown type, any unlisted type here gets the generic
     * "The best score wins."
     */
    open fun scoreTypeHint(type: String) = when (type) {
        "weight" -> "The heaviest weight wins."
        "reps" -> "The most reps wins."
        "time" -> "The fastest time wins."
        "steps" -> "The most steps wins; your steps count automatically."
        else -> "The best score wins."
    }
    /**
     * Only exactly 1 takes the singular form: 0 gives "0 entries".
     */
    open fun entriesLabel(count: Int) = if (count == 1) "1 entry" else "$count entries"
    /**
     * A null name becomes an empty string, leaving "🏆 Winner: " with nothing after the colon.
     */
    open fun winnerLabel(name: String?) = "🏆 Winner: ${name ?: ""}"
    open fun actionLabel() = "View challenge"
    open fun highlightLabel(score: String) = "✅ Your best: $score"
    open fun defaultHighlightLabel() = "✅ You're in"
    /**
     * With a goal, (3000, 5000) gives "👟 3000 / 5000 steps"; with null, it gives "👟 3000 steps".
     */
    open fun stepsProgressLabel(current: Int, goal: Int?) =
        if (goal != null) "👟 $current / $goal steps" else "👟 $current steps"
    open fun stepsHint() = "Join to count your steps."
    open fun defaultHint() = "Tap to see the entries."
    open fun outlinedActionLabel() = "Edit"
    open fun okLabel() = "OK"
    open fun textActionLabel() = "Change"
    open fun dialogActionLabel() = "Confirm"
    open fun addActionLabel() = "Add"
    /**
     * This forwards to deleteForever(), so it reads "Delete forever".
     */
    open fun emphasizedActionLabel() = deleteForever()
    open fun rolesTitle() = "Roles"
    /**
     * Only exactly 1 takes the singular form: 0 gives "0 roles".
     */
    open fun rolesCount(count: Int) = if (count == 1) "1 role" else "$count roles"
    open fun aboutApp() = "About the app"
    open fun aboutAppText() = "Walk, track your steps and meals, and take on challenges with friends."

    // ── The top bars' and rows' text slots (IconSwitchLambda) ─────────────────
    open fun titleLabel() = "Title"
    open fun messageLabel() = "Message"
    open fun headingLabel() = "Heading"
    open fun captionLabel() = "Caption"
    open fun buttonLabel() = "Open"
    open fun headerLabel() = "Header"
    open fun detailLabel() = "Details"
    open fun bioHint() = "A few words about you"
    open fun sectionLabel() = "Section"
    open fun descriptionLabel() = "Description"
    open fun nameLabel() = "Name"
    open fun subtitleLabel() = "Subtitle"
    open fun hintLabel() = "Hint"
    open fun summaryLabel() = "Summary"

    // The meal form's five fields (SnippetContent kind 2)
    open fun topFieldLabel() = mealName()
    /**
     * These field labels reach their text through aliases: firstRowEndLabel calls proteinLabel,
     * which calls protein(), so an override at either level reaches this form unless
     * firstRowEndLabel is overridden itself.
     */
    open fun firstRowStartLabel() = calories()
    open fun firstRowEndLabel() = proteinLabel()
    open fun secondRowStartLabel() = carbsLabel()
    /**
     * This goes through fatLabel() to fat(), the same chain the nutrition summary's fat label
     * uses.
     */
    open fun secondRowEndLabel() = fatLabel()
}
