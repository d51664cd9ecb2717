// Stands in for the language runtime's progression helper: the last element of start..end stepping by step > 0.
package W0;

public final class Ranges {
    public static int progressionLastElement(int start, int end, int step) {
        return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
    }
}
