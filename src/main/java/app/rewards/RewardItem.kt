package app.rewards

/** A reward a tap hands to its callback. */
interface RewardItem
