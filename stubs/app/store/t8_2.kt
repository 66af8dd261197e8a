// Stand-in for material3's TextFieldColors under its second lost name (the same class as x0.t8_2).
package app.store

import androidx.compose.material3.TextFieldColors

class t8_2(real: TextFieldColors) : x0.t8_2(real)
