// Stand-in for activity's OnBackPressedDispatcherOwner under its lost name: the real interface, which c.r_2 (the
// ComponentActivity base) also is.
package c

import androidx.activity.OnBackPressedDispatcherOwner

interface g0_2 : OnBackPressedDispatcherOwner
