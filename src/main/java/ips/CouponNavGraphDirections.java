package ips;

/**
 * Navigation callback of STOIPSManager: navData holds the route's way points as triples of
 * x, y and map id, from the current position towards the destination.
 */
public interface CouponNavGraphDirections {
    /**
     * navData.length is three times the number of way points; coordinates are truncated to int.
     */
    void onNavChanged(int[] navData);
}
