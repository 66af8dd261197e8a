package app.routes

/** The challenge, friends and admin screens reach the app's one repository under this name. */
typealias ChallengeRepository = ChatRepository
