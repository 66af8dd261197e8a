// Stand-in for an animation-core transition state under its lost name (the first commit's copy casts it on to
// r.y0_2).
package ai

interface r1_2
