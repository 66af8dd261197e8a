// Stand-in for kotlinx.coroutines.channels.SendChannel under its lost name: a real SendChannel.
package kj

import kotlinx.coroutines.channels.SendChannel

interface s_2<E> : SendChannel<E>
