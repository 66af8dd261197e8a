package app.screens

/** The name a leaderboard row's follow button gives its label content: [StateContentLambda] (kind 7). */
typealias StateLabelContent = StateContentLambda
