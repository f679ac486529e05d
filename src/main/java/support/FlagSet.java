/*
 * Provides bit-flag helpers. Static methods test or clear bits in byte and int values passed in.
 * An instance keeps one int of flags that can be set, cleared and queried. setFlags ORs bits in
 * and clearFlags masks them out, so neither replaces the whole value.
 */
package support;

/**
 * 
 * An element whose state includes flags indicating whether one or more
 * attributes are true. The element allows changes to the flags, and provides
 * convenience methods for querying individual flags.
 * 
 * 
 */

public class FlagSet {

    /**
     * Clears the bits from the flags
     * 
     * @return The flags without the cleared bits.
     */
    public static byte clearBits(byte flags, byte clearFlags) {
        // Example: flags 0b0111 with clearFlags 0b0010 gives 0b0101; bits already clear stay
        // clear.
        flags &= ~clearFlags;
        return flags;
    }

    /**
     * @return True if any of the tested bits are set.
     */
    public static boolean hasAnyBits(byte flags, byte test) {
        // A test mask of 0 always gives false, since no bit can overlap it.
        if ((flags & test) != 0) {
            return true;
        }

        return false;
    }

    /**
     * @return True if any of the tested bits are set.
     */
    public static boolean hasAnyIntBits(int flags, int test) {
        if ((flags & test) != 0) {
            return true;
        }

        return false;
    }

    /**
     * @return True if all of the tested bits are set.
     */
    public static boolean hasAllBits(byte flags, byte test) {
        // A test mask of 0 always gives true; flags 0b0110 pass test 0b0100 but fail 0b0101.
        if ((flags & test) == test) {
            return true;
        }

        return false;
    }

    /**
     * @return True if all of the tested bits are set.
     */
    public static boolean hasAllIntBits(int flags, int test) {
        // With test -1 all 32 bits must be set; test 0, as in the registry's unmasked calls, always
        // passes.
        if ((flags & test) == test) {
            return true;
        }

        return false;
    }

    /** The attribute flags */
    private int flags;

    /**
     * Construct a FlagSet with no flags set.
     */
    public FlagSet() {
        flags = 0;
    }

    /**
     * Construct the FlagSet with the given flags set.
     */
    public FlagSet(int flags) {
        this.flags = flags;
    }

    /**
     * @param flag
     * @return True if the given flag is set.
     */
    public final boolean isFlagSet(int flag) {
        // A multi-bit argument counts as set when any one of its bits is set.
        if ((flags & flag) != 0) {
            return true;
        }

        return false;
    }

    public final void setFlags(int newFlags) {
        this.flags |= newFlags;
    }

    public final void clearFlags(int clearedFlags) {
        flags &= ~clearedFlags;
    }
}
