// Stand-in for foundation's lazy-list sticky-header policy under its lost name (only a type here).
package d0

interface g0_2
