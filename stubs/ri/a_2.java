// Stand-in for kotlin.enums.EnumEntries under its lost name: the read-only list of an enum's constants.
package ri;

public interface a_2 extends java.util.List<Object> {
}
