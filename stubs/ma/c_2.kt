// Stand-in for a lost-name library value handed to ma.g_2.c by a flow collector (plain).
package ma

class c_2
