package app.friends2

/**
 * The friend request document FriendRepository.sendFriendRequest writes under the recipient
 * (users/{toUid}/friendRequests/{fromUid}): fromUid, fromName, fromUsername, fromPhoto and "at".
 */
class RequestPayload(val fields: Map<String, Any?>)
