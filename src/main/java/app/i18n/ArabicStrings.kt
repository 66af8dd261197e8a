/*
 * Supplies the Arabic text for the app's labels, hints, warnings and formatted messages by
 * overriding the AppStrings members one at a time. Most members return a fixed literal. Those that
 * take parameters put numbers, names or preformatted strings into the sentence with string
 * templates. The three metric messages pass their type key through metricLabel, so a metric word
 * added there appears in all of them. The id-keyed lookups labelFor and goalTitle return the
 * caller's fallback for any key they do not list. The class has no fields, so its methods can be
 * called in any order.
 */
package app.i18n

/**
 * Arabic translation of [AppStrings].
 */
class ArabicStrings : AppStrings() {
    override fun adjustGoals(): String = "تعديل الأهداف"
    override fun fromOpenFoodFacts(): String = "من OPEN FOOD FACTS"
    override fun mlUnit(): String = "مل"
    override fun saveMealHint(): String = "حفظ وجبة"
    override fun total(): String = "الإجمالي"
    /**
     * Puts the translated metric word after the fixed prefix, so "reps" reads "نتيجتك في
     * التكرارات". A key metricLabel does not list, such as "distance", is inserted as the raw key.
     */
    override fun yourScoreLabel(type: String): String = "نتيجتك في ${metricLabel(type)}"
    override fun adminPanel(): String = "لوحة الإدارة"
    override fun female(): String = "أنثى"
    override fun nameOptional(): String = "الاسم (اختياري)"
    override fun savedMeals(): String = "الوجبات المحفوظة"
    override fun totalSteps(): String = "إجمالي الخطوات"
    /**
     * Example: steps 4200 with goal 10000 ends in "وصلت إلى 4200 / 10000 خطوة."; with a null goal
     * it ends in "وصلت إلى 4200 خطوة.". Both numbers are inserted as plain Int text with no
     * grouping separators.
     */
    override fun joinedStepsChallengeHint(steps: Int, goal: Int?): String {
        // Goal part is left out when no goal is set
        val suffix = goal?.let { " / $it" } ?: ""
        return "✅ أنت مشترك. تُحتسب خطوات جولاتك بالـ GPS تلقائيًا — وصلت إلى ${steps}${suffix} خطوة."
    }
    override fun allChallenges(): String = "كل التحديات"
    override fun gender(): String = "الجنس"
    override fun newLabel(): String = "جديد"
    override fun saveMealsDescription(): String = "احفظ الوجبات التي تأكلها كثيرًا لتسجيلها بضغطة."
    override fun updateMyData(): String = "تحديث بياناتي"
    override fun allDayBadge(): String = "● طوال اليوم"
    override fun male(): String = "ذكر"
    override fun nextDay(): String = "اليوم التالي"
    override fun savedToHistory(): String = "✓ حُفظت في سجلّك"
    override fun anythingYouLikeHint(): String = "أي اسم يعجبك — حتى حرف واحد يكفي."
    override fun amountGrams(): String = "الكمية (جم)"
    override fun getStarted(): String = "ابدأ الآن"
    override fun niceStartKeepMoving(): String = "بداية جيدة — واصل الحركة"
    override fun scan(): String = "مسح"
    override fun viewLeaderboard(): String = "عرض الترتيب"
    override fun back(): String = "رجوع"
    override fun modeGlobal(): String = "🌍  عالمي"
    override fun noCalorieDataMessage(): String = "لا توجد بيانات سعرات لهذا المنتج — جرّب مخصّص بدلًا من ذلك."
    override fun searchFoodsHint(): String = "ابحث عن طعام…"
    override fun walkComplete(): String = "اكتملت الجولة"
    override fun backToChallenges(): String = "العودة للتحديات"
    override fun buildUp(): String = "بناء العضلات"
    override fun noChallengesYet(): String = "لا تحديات بعد"
    override fun searchingOpenFoodFacts(): String = "البحث في Open Food Facts…"
    override fun walkHistory(): String = "سجل الجولات"
    override fun badges(): String = "الأوسمة"
    override fun buildUpPlan(): String = "💪 فائض بسيط · 6 آلاف خطوة"
    override fun noEntriesYet(): String = "لا مشاركات بعد — كن الأول!"
    override fun account(): String = "الحساب"
    override fun pocketTip(): String = "نصيحة: ضع هاتفك في جيبك لتتبّع أدق"
    override fun bestDay(): String = "أفضل يوم"
    override fun goalHit(): String = "تحقيق الهدف"
    override fun addFriendsToCompareHint(): String = "أضف أصدقاء عبر أسمائهم لمقارنة إجمالي خطواتكم."
    override fun app(): String = "التطبيق"
    override fun walk(): String = "المشي"
    override fun birthday(): String = "تاريخ الميلاد"
    override fun loseWeight(): String = "إنقاص الوزن"
    override fun noFriendsYet(): String = "لا أصدقاء بعد"
    override fun myData(): String = "بياناتي"
    override fun walker(): String = "ماشٍ"
    override fun burned(): String = "محروقة"
    /**
     * The plan lines carry their step counts and the 500 kcal deficit inside the literal rather
     * than as parameters, so they read the same whatever numbers a caller works with.
     */
    override fun deficitPlan(): String = "🔥 عجز 500 سعرة يوميًا · 10 آلاف خطوة"
    override fun logWalksToClimbHint(): String = "سجّل بعض الجولات لتصعد في الترتيب."
    override fun sendRequest(): String = "إرسال طلب"
    override fun walks(): String = "الجولات"
    override fun calorieBudget(): String = "ميزانية السعرات"
    override fun stayHealthy(): String = "المحافظة على الصحة"
    override fun noRankingsYet(): String = "لا ترتيب بعد"
    override fun sessions(): String = "الجلسات"
    override fun water(): String = "الماء"
    override fun calories(): String = "السعرات"
    override fun maintainWeightPlan(): String = "⚖️ ثبات الوزن · 8 آلاف خطوة"
    override fun startFirstWalkHint(): String = "ابدأ أول جولة لرؤية السجل هنا"
    override fun chooseUsername(): String = "اختر اسم مستخدم"
    /**
     * The 250 ml cup size is part of the literal, so a different cup amount needs this text
     * changed as well.
     */
    override fun cupSizeLabel(): String = "250 مل"
    override fun caloriesBurned(): String = "السعرات المحروقة"
    override fun goalReached(): String = "تحقّق الهدف! 🎉"
    override fun noWalksYet(): String = "لا جولات بعد"
    override fun setOneInProfile(): String = "اختر واحدًا في الملف الشخصي"
    override fun waterMl(): String = "الماء (مل)"
    override fun cancel(): String = "إلغاء"
    override fun goalSmashedToday(): String = "حقّقت هدف اليوم! 🎉"
    override fun noWeighInsYet(): String = "لا قياسات بعد — اضغط تسجيل لتبدأ المتابعة."
    override fun setTargetWeightHint(): String = "حدّد وزنًا مستهدفًا في ملفك لرؤية تاريخ الوصول المتوقّع."
    override fun weightKg(): String = "الوزن (كجم)"
    override fun carbs(): String = "كربوهيدرات"
    override fun goodAfternoon(): String = "مساء الخير"
    override fun notEnoughDataYet(): String = "لا توجد بيانات كافية بعد"
    override fun settings(): String = "الإعدادات"
    override fun weight(): String = "الوزن"
    override fun challengeEndedNotice(): String = "⏳ انتهى هذا التحدي."
    override fun goodEvening(): String = "مساء الخير"
    override fun insightsEmptyHint(): String = "سجّل بعض الجولات وقياسات الوزن — ستظهر هنا اتجاهاتك الأسبوعية وتوقّع وزنك."
    override fun sevenDays(): String = "7 أيام"
    override fun weightTrend(): String = "اتجاه الوزن"
    override fun checkBackWhenCreated(): String = "تحقّق لاحقًا عند إنشاء تحدٍّ"
    override fun goodMorning(): String = "صباح الخير"
    override fun notSignedIn(): String = "لم تسجّل الدخول"
    override fun share(): String = "مشاركة"
    override fun you(): String = "أنت"
    override fun setUsername(): String = "اختر اسم مستخدم"
    override fun goodNight(): String = "تصبح على خير"
    override fun nothingLoggedYet(): String = "لا شيء مسجَّل بعد. ابحث بالأعلى لإضافة وجبة."
    override fun shareApp(): String = "مشاركة كونيشوا"
    override fun yourFriends(): String = "أصدقاؤك"
    override fun connectHealthConnect(): String = "ربط Health Connect"
    override fun acquiringGps(): String = "جارٍ تحديد GPS…"
    override fun ok(): String = "حسنًا"
    override fun signInWithGoogle(): String = "تسجيل الدخول عبر جوجل"
    override fun yourUsername(): String = "اسم المستخدم الخاص بك"
    override fun countStepsAllDay(): String = "عُدّ الخطوات طوال اليوم"
    override fun grantPermissions(): String = "منح الأذونات"
    override fun onTrackToLose(): String = "في طريقك للخسارة"
    override fun signOut(): String = "تسجيل الخروج"
    override fun submitScoreHint(): String = "✅ أنت مشترك. اضغط إرسال النتيجة لتحديث أفضل نتيجة."
    override fun custom(): String = "مخصّص"
    override fun guest(): String = "زائر"
    override fun aboutYou(): String = "عنك"
    override fun skipStepsOnly(): String = "تخطٍّ — خطوات فقط"
    /**
     * The denominator is always 7 and days is not clamped: 5 gives "5 / 7 أيام", and 9 would give
     * "9 / 7 أيام".
     */
    override fun daysOutOfSeven(days: Int): String = "${days} / 7 أيام"
    override fun dailyAverage(): String = "المعدل اليومي"
    override fun syncHealthConnectHint(): String = "اربط مع Health Connect لتُحتسب خطواتك حتى دون بدء جولة."
    override fun whatsYourGoal(): String = "ما هو هدفك؟"
    override fun slightSurplusToday(): String = "فائض بسيط اليوم"
    /**
     * The two leading spaces and the middle dot separate this suffix from the text it is joined
     * to. The score arrives as an already formatted String and is inserted unchanged, unlike
     * goalLabel below, which builds a standalone line with an emoji.
     */
    override fun goalSuffix(score: String): String = "  ·  الهدف $score"
    override fun dailyGoals(): String = "الأهداف اليومية"
    override fun heightCm(): String = "الطول (سم)"
    override fun onboardingHint(): String = "بعض التفاصيل لنخصّص أهداف خطواتك وسعراتك."
    override fun smartGoal(): String = "هدف ذكي"
    override fun goalLabel(score: String): String = "🎯 الهدف: $score"
    override fun dailyQuests(): String = "المهام اليومية"
    override fun history(): String = "السجل"
    override fun setUpGoalTitle(): String = "لنحدّد هدفك"
    override fun startWalk(): String = "ابدأ المشي"
    /**
     * The accuracy is an Int in metres followed by "م", so 8 gives "إشارة جيدة · 8م". The weak, ok
     * and strong variants differ only in wording and never inspect the value themselves.
     */
    override fun gpsOkLabel(accuracy: Int): String = "إشارة جيدة · ${accuracy}م"
    override fun dailyReminder(): String = "تذكير يومي"
    override fun holdStillHint(): String = "اثبت قليلًا للتثبيت"
    override fun overHalfway(): String = "تجاوزت المنتصف — واصل!"
    override fun stepGoal(): String = "هدف الخطوات"
    override fun gpsStrongLabel(accuracy: Int): String = "إشارة قوية · ${accuracy}م"
    /**
     * Example: 180 gives "أضف 180 سعرة". The number is inserted as given, with no rounding or sign
     * handling.
     */
    override fun addKcalLabel(calories: Int): String = "أضف ${calories} سعرة"
    override fun dayStreak(): String = "سلسلة الأيام"
    override fun hydration(): String = "الترطيب"
    override fun participate(): String = "شارك"
    override fun stepsPerDay(): String = "خطوة/يوم"
    override fun gpsWeakLabel(accuracy: Int): String = "إشارة ضعيفة · ${accuracy}م"
    /**
     * Matching is exact and case-sensitive on six badge ids. Any other id returns fallback
     * unchanged, so a new badge shows the caller's text until a case is added here.
     */
    override fun labelFor(id: String, fallback: String): String = when (id) {
        "first_walk" -> "أول الخطوات"
        "steps_10k" -> "ماشي 10 آلاف"
        "steps_5k" -> "ماشي 5 آلاف"
        "goal_met" -> "محقّق الهدف"
        "streak_3" -> "سلسلة 3 أيام"
        "streak_7" -> "سلسلة 7 أيام"
        else -> fallback
    }
    override fun dayAbbreviation(): String = "يوم"
    override fun indoorLabel(): String = "🏠 داخلي"
    override fun pause(): String = "إيقاف مؤقت"
    override fun steps(): String = "خطوة"
    /**
     * The calorie count is inserted as given: 350 gives "تبقّى 350 سعرة لخسارة الوزن". Negative
     * values are not guarded here or in kcalOverBudget.
     */
    override fun kcalLeftToLoseWeight(calories: Int): String = "تبقّى ${calories} سعرة لخسارة الوزن"
    override fun challengeOverMessage(name: String): String = "🏆 انتهى التحدي — فاز به ${name}!"
    /**
     * This returns the same text as dayAbbreviation().
     */
    override fun days(): String = "يوم"
    override fun insights(): String = "الإحصاءات"
    /**
     * The "\n" escape splits the text into two bullet lines, one for location and one for
     * activity, in any text view that honours line breaks.
     */
    override fun permissionsRationale(): String = "• الموقع — تتبّع المسافة بالـ GPS\n• النشاط — حسّاس عدّ الخطوات"
    override fun stop(): String = "إيقاف"
    override fun kcalOverBudget(calories: Int): String = "تجاوزت الميزانية بـ ${calories} سعرة"
    /**
     * count is inserted before the word for weigh-ins: 4 gives "الوزن الحالي · الاتجاه من 4
     * قياسات".
     */
    override fun currentWeightTrend(count: Int): String = "الوزن الحالي · الاتجاه من ${count} قياسات"
    override fun decline(): String = "رفض"
    override fun insightsAndTrends(): String = "الإحصاءات والاتجاهات"
    override fun permissionsRequired(): String = "الأذونات مطلوبة"
    override fun streak(): String = "السلسلة"
    override fun levelLabel(level: Int): String = "المستوى ${level}"
    /**
     * The meal name is inserted verbatim after the arrow, so it appears in whatever language the
     * caller passes.
     */
    override fun customFoodLabel(meal: String): String = "طعام مخصّص ← $meal"
    override fun delete(): String = "حذف"
    override fun kcalUnit(): String = "سعرة"
    override fun pickAnyUsername(): String = "اختر أي اسم"
    override fun streakTitle(): String = "السلسلة"
    override fun loggingTo(meal: String): String = "التسجيل في $meal"
    override fun streakDaysLabel(days: Int): String = "سلسلة ${days} يوم"
    override fun deleteAccount(): String = "حذف الحساب"
    override fun kcalLeft(): String = "سعرة متبقية"
    override fun previousDay(): String = "اليوم السابق"
    override fun submit(): String = "إرسال"
    /**
     * The count goes in parentheses after the title: 3 gives "طلبات الصداقة (3)".
     */
    override fun friendRequests(count: Int): String = "طلبات الصداقة (${count})"
    override fun deleteAccountWarning(): String = "سيؤدي هذا إلى حذف حسابك وكل بياناتك نهائيًا — الجولات والوزن والتغذية والصورة. لا يمكن التراجع عن ذلك."
    override fun kgUnit(): String = "كجم"
    override fun privacyPolicy(): String = "سياسة الخصوصية"
    override fun submitScore(): String = "إرسال النتيجة"
    override fun participantsIn(count: Int): String = "${count} مشارك"
    /**
     * The "≈" prefix marks the gram figure as approximate. gramsOfFatToday below uses the same
     * pattern.
     */
    override fun gramsGainedToday(grams: Int): String = "≈ ${grams} جم زيادة اليوم"
    override fun deleteAccountQuestion(): String = "حذف الحساب؟"
    override fun kmUnit(): String = "كم"
    override fun protein(): String = "بروتين"
    override fun switchGoogleAccount(): String = "تبديل حساب جوجل"
    /**
     * Example: kg 68 with days 45 ends in "بحلول <date> (~45 يوم)."; with a null days the
     * parenthesis is dropped. The date string is inserted verbatim, so its format is the caller's,
     * and kg is an Int, so fractional targets do not appear.
     */
    override fun onTrackToReach(kg: Int, date: String, days: Int?): String {
        // Day count is left out when unknown
        val suffix = days?.let { " (~${it} يوم)" } ?: ""
        return "في الطريق للوصول إلى ${kg} كجم بحلول ${date}${suffix}."
    }
    override fun gramsOfFatToday(grams: Int): String = "≈ ${grams} جم دهون اليوم"
    override fun deleteForever(): String = "حذف نهائي"
    override fun language(): String = "اللغة"
    override fun proteinGrams(): String = "بروتين (جم)"
    override fun syncing(): String = "جارٍ المزامنة…"
    override fun accept(): String = "قبول"
    override fun deleteThisWalk(): String = "حذف هذه الجولة"
    override fun last12Weeks(): String = "آخر 12 أسبوعًا"
    override fun quietest(): String = "الأهدأ"
    override fun nutrition(): String = "التغذية"
    /**
     * Neither this method nor moreThanLastWeek adds a sign or takes an absolute value, so 15 reads
     * "15% أقل من الأسبوع الماضي". Choosing between fewer, more and sameAsLastWeek is not done in
     * this class.
     */
    override fun fewerThanLastWeek(percent: Int): String = "${percent}% أقل من الأسبوع الماضي"
    override fun accountSuspended(): String = "الحساب موقوف"
    override fun deleteThisWalkQuestion(): String = "حذف هذه الجولة؟"
    override fun level(): String = "المستوى"
    override fun readyWhenYouAre(): String = "جاهز متى ما أردت"
    override fun profile(): String = "حسابي"
    override fun moreThanLastWeek(percent: Int): String = "${percent}% أكثر من الأسبوع الماضي"
    override fun accountSuspendedMessage(): String = "تم إيقاف حسابك من قِبل المسؤول. تواصل مع الدعم إذا كنت تعتقد أن هذا خطأ."
    override fun deleteWalkWarning(): String = "سيؤدي هذا إلى إزالة الجولة من سجلّك ومن مجاميع خطواتك وسعراتك. لا يمكن التراجع."
    override fun log(): String = "تسجيل"
    override fun recent(): String = "الأخيرة"
    override fun social(): String = "الأصدقاء"
    /**
     * The percent is not clamped: 130 gives "130% من الهدف".
     */
    override fun percentOfGoal(percent: Int): String = "${percent}% من الهدف"
    override fun achievements(): String = "الإنجازات"
    override fun distance(): String = "المسافة"
    override fun logWalk(): String = "تسجيل جولة"
    override fun remove(): String = "إزالة"
    override fun today(): String = "اليوم"
    /**
     * The letters ب, ك and د before the numbers are the initials of the protein, carbs and fat
     * words used by protein(), carbs() and fat(). Example: kcal 52, protein 0, carbs 14, fat 0
     * gives "لكل 100 جم: 52 سعرة · ب0 ك14 د0".
     */
    override fun nutritionPer100gSummary(kcal: Int, protein: Int, carbs: Int, fat: Int): String =
        "لكل 100 جم: ${kcal} سعرة · ب${protein} ك${carbs} د${fat}"
    override fun achievementsAndXp(): String = "الإنجازات والخبرة"
    override fun distanceKm(): String = "المسافة (كم)"
    override fun logAWalk(): String = "تسجيل جولة"
    override fun removeFriend(): String = "إزالة صديق"
    override fun tapParticipateHint(): String = "اضغط شارك للانضمام لهذا التحدي."
    /**
     * Shows only a check mark and the signed amount, with no unit word: 25 gives "✓ +25". xpReward
     * below appends "خبرة" to the same number.
     */
    override fun xpGainedLabel(amount: Int): String = "✓ +${amount}"
    override fun active(): String = "نشِط"
    override fun done(): String = "تم"
    override fun logWeight(): String = "تسجيل الوزن"
    override fun removePhoto(): String = "إزالة الصورة"
    override fun tapParticipateWalkHint(): String = "🚶 اضغط شارك للانضمام — تُحتسب جولات GPS الحقيقية فقط، لا إدخال يدوي."
    /**
     * target is used only by the "steps" and "water" cases; "meal" and "walk" ignore it. Example:
     * steps with 8000 gives "امشِ 8000 خطوة", and any unlisted id returns fallback.
     */
    override fun goalTitle(target: Int, id: String, fallback: String): String = when (id) {
        "meal" -> "سجّل وجبة"
        "walk" -> "أكمل جولة مشي"
        "steps" -> "امشِ ${target} خطوة"
        // Water target is given in ml and shown in litres
        "water" -> String.format("اشرب %.1f لتر ماء", target / 1000.0)
        else -> fallback
    }
    override fun lightActivity(): String = "خفيف"
    override fun duration(): String = "المدة"
    override fun logged(): String = "المسجَّل"
    override fun reset(): String = "إعادة ضبط"
    override fun tapToSelect(): String = "اضغط للاختيار"
    override fun xpReward(xp: Int): String = "+${xp} خبرة"
    override fun moderate(): String = "متوسط"
    override fun durationUpper(): String = "المدة"
    override fun loggedToday(): String = "سُجّل اليوم"
    override fun resetMyData(): String = "إعادة ضبط بياناتي"
    override fun tapToViewRoute(): String = "اضغط لعرض المسار"
    /**
     * Shares metricLabel with yourScoreLabel and submitYourMetric, so "steps" reads "مرتّب حسب
     * الخطوات".
     */
    override fun rankedByLabel(type: String): String = "مرتّب حسب ${metricLabel(type)}"
    override fun sedentary(): String = "خامل"
    override fun eaten(): String = "المتناوَل"
    override fun metersUnit(): String = "م"
    override fun resetDataWarning(): String = "سيؤدي هذا إلى مسح كل ما سجّلته من طعام وماء وجولات وخطوات وقياسات وزن لبداية جديدة. يبقى حسابك وملفك وهدفك. لا يمكن التراجع عن ذلك."
    override fun targetWeightOptional(): String = "الوزن المستهدف (كجم) — اختياري"
    /**
     * The one metric word table for this class. Any key other than these four is returned as is,
     * so new metric types show their raw key in all three metric messages until a case is added.
     */
    override fun metricLabel(type: String): String = when (type) {
        "weight" -> "الوزن"
        "reps" -> "التكرارات"
        "time" -> "الوقت"
        "steps" -> "الخطوات"
        else -> type
    }
    override fun veryActive(): String = "نشِط جدًا"
    override fun edit(): String = "تعديل"
    override fun dynamicColorHint(): String = "استخدم ألوان خلفيتك (أندرويد 12+)"
    override fun resetMyDataQuestion(): String = "إعادة ضبط بياناتي؟"
    override fun theirUsername(): String = "اسم المستخدم"
    /**
     * Example: "time" gives "أرسل الوقت".
     */
    override fun submitYourMetric(type: String): String = "أرسل ${metricLabel(type)}"
    override fun activeBurnKcal(): String = "الحرق النشِط (سعرة)"
    override fun elevationGain(): String = "الارتفاع المتسلَّق"
    override fun breakfast(): String = "الفطور"
    override fun resume(): String = "استئناف"
    override fun theme(): String = "المظهر"
    /**
     * kg is an Int, so a target of 62.5 would have to be rounded before it reaches this sentence.
     */
    override fun trendNotMovingMessage(kg: Int): String =
        "اتجاهك الحالي لا يقترب من ${kg} كجم بعد — تغيير بسيط هذا الأسبوع سيبدأ التوقّع."
    override fun activity(): String = "النشاط"
    override fun enterFriendUsername(): String = "أدخل اسم مستخدم صديقك:"
    override fun dinner(): String = "العشاء"
    override fun resumeWalk(): String = "استئناف المشي"
    override fun dark(): String = "داكن"
    /**
     * The current step count goes in parentheses: 5300 gives "تحديث خطواتي (5300)".
     */
    override fun updateMySteps(steps: Int): String = "تحديث خطواتي (${steps})"
    override fun activityTabLabel(): String = "النشاط"
    override fun fat(): String = "دهون"
    override fun lunch(): String = "الغداء"
    override fun distanceStat(): String = "المسافة"
    override fun light(): String = "فاتح"
    /**
     * steps is a String, so any digit grouping or rounding is done before the call and kept as is.
     */
    override fun useAsMyGoal(steps: String): String = "اجعل $steps هدفي"
    override fun add(): String = "إضافة"
    override fun firstWeekOfData(): String = "أول أسبوع من البيانات"
    override fun mealName(): String = "اسم الوجبة"
    override fun move(): String = "الحركة"
    override fun system(): String = "النظام"
    /**
     * Both counts arrive as preformatted strings. The first argument is this week's count and the
     * second is last week's, and they appear in that order.
     */
    override fun weeklyStepsComparison(thisW: String, lastW: String): String =
        "$thisW خطوة هذا الأسبوع · $lastW الأسبوع الماضي"
    override fun addFriend(): String = "إضافة صديق"
    override fun foodName(): String = "اسم الطعام"
    override fun other(): String = "أخرى"
    override fun stepsUnit(): String = "الخطوات"
    override fun requestWillBeSentHint(): String = "سيصلهم طلب للقبول."
    /**
     * The winner's name is inserted verbatim after the trophy, as in challengeOverMessage.
     */
    override fun wonBy(name: String): String = "🏆 فاز بها $name"
    override fun addTo(): String = "أضف إلى"
    override fun friendsAddYouHint(): String = "يضيفك أصدقاؤك عبر اسم المستخدم."
    override fun snack(): String = "وجبة خفيفة"
    override fun sameAsLastWeek(): String = "مثل الأسبوع الماضي"
    override fun thisWeek(): String = "هذا الأسبوع"
    /**
     * The arguments are placed as xp, then xpNeeded, then level: 120, 300 and 4 give "120 / 300
     * خبرة للمستوى 4". Nothing here checks that xp is at most xpNeeded.
     */
    override fun xpToNextLevel(xp: Int, xpNeeded: Int, level: Int): String =
        "$xp / $xpNeeded خبرة للمستوى $level"
    override fun addWater(): String = "إضافة ماء"
    override fun friendsTab(): String = "👥  الأصدقاء"
    override fun minutes(): String = "دقائق"
    override fun save(): String = "حفظ"
    override fun todaysRings(): String = "حلقات اليوم"
    /**
     * Uses the longer phrase "نقطة خبرة" for a running total, while xpReward uses "خبرة" alone:
     * 1500 gives "1500 نقطة خبرة".
     */
    override fun xpTotal(xp: Int): String = "${xp} نقطة خبرة"
}
