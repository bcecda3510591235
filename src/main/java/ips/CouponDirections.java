package ips;

/**
 * Position callback of STOIPSManager: pos holds {x, y, z, position id} in map units, z being the
 * floor level.
 */
public interface CouponDirections {
    /**
     * pos has four entries; the position id rises by one with each fix.
     */
    void onPosChanged(int[] pos);
}
