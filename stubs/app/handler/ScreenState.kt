// Stand-in for foundation's text-field pointer state under a readable name (FunctionDispatch kind 0): plain.
package app.handler

class ScreenState
