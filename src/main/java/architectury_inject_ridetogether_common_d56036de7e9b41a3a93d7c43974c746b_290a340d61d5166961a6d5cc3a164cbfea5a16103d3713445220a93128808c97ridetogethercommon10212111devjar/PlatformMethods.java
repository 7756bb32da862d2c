/*
 * Returns the fixed string "fabric" from a single static method, so every call gives the same
 * constant.
 */
package architectury_inject_ridetogether_common_d56036de7e9b41a3a93d7c43974c746b_290a340d61d5166961a6d5cc3a164cbfea5a16103d3713445220a93128808c97ridetogethercommon10212111devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
