// Stand-in for kotlinx.coroutines' HandlerContext timeout block under its lost name: the Runnable it posts.
package cg

interface l_2 : Runnable
