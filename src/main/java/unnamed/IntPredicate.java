/*
 * Returns true when FlagValues.getValue gives a nonzero result for the given flags.
 */
package unnamed;

public final class IntPredicate implements IntCheck {
    public static final IntCheck INSTANCE = new IntPredicate();
    
    @Override
    public final boolean check(int flags) {
        return FlagValues.getValue(flags) != 0;
    }
}
