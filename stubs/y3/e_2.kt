// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry under its lost name: the font
// files of a font family resource (only named as a parameter type by the callers).
package y3

class e_2
