/*
 * Packs three non-negative numbers into one long by giving each a fixed bit field: prefix in the
 * high bits, middle next, suffix in the low bits. A generator is built either from maxima, whose
 * bit lengths set the field widths, or from widths, which set each maximum to all ones. getId
 * range-checks and packs the parts, and the get and remove methods read or clear one field by
 * shifting and masking with the same widths. The total width is held to at most 63 bits, so a
 * packed id never uses the sign bit.
 */
package com.ruoyi.server.utils;

import org.apache.commons.lang3.Validate;

/**
 * 由前缀、中缀、后缀按位拼接生成 long 型 ID
 *
 */
public class LongIdGenerator {

    private final long prefixMax;
    private final int prefixBitCount;
    private final long middleMax;
    private final int middleBitCount;
    private final long suffixMax;
    private final int suffixBitCount;

    /**
     * Each width must be 0 to 32, their sum at most 63, and each max must fit its width, for
     * example at most 7 for 3 bits; Validate throws IllegalArgumentException otherwise.
     */
    private LongIdGenerator(long prefixMax, int prefixBitCount, long middleMax, int middleBitCount, long suffixMax, int suffixBitCount) {

        Validate.inclusiveBetween(0, Integer.SIZE, prefixBitCount);
        Validate.inclusiveBetween(0, Integer.SIZE, middleBitCount);
        Validate.inclusiveBetween(0, Integer.SIZE, suffixBitCount);
        Validate.inclusiveBetween(0, 63, prefixBitCount + middleBitCount + suffixBitCount);

        Validate.inclusiveBetween(0, (1L << prefixBitCount) - 1, prefixMax);
        Validate.inclusiveBetween(0, (1L << middleBitCount) - 1, middleMax);
        Validate.inclusiveBetween(0, (1L << suffixBitCount) - 1, suffixMax);

        this.prefixMax = prefixMax;
        this.middleMax = middleMax;
        this.suffixMax = suffixMax;
        this.prefixBitCount = prefixBitCount;
        this.middleBitCount = middleBitCount;
        this.suffixBitCount = suffixBitCount;
    }

    /**
     * 通过最大值生成一个 IdGenerator
     * 根据最大值，生成需要的 Bit 数量
     */
    public static LongIdGenerator valueOfMax(int prefixMax, int middleMax, int suffixMax) {
        // Example: prefixMax 5 (binary 101) gives 3 bits, yet getId still rejects 6 and 7. A max
        // of 0 gives width 0; a negative max gives 32 bits and fails the constructor's range
        // check.
        int prefixBitCount = bitLength(prefixMax);
        int middleBitCount = bitLength(middleMax);
        int suffixBitCount = bitLength(suffixMax);
        return new LongIdGenerator(prefixMax, prefixBitCount, middleMax, middleBitCount, suffixMax, suffixBitCount);
    }

    /**
     * 通过指定 bit 数量，构造一个 IdGenerator
     *
     */
    public static LongIdGenerator valueOfBitCount(int prefixBitCount, int middleBitCount, int suffixBitCount) {
        // Example: 3 bits gives max 7, and 0 bits gives max 0.
        long prefixMax = (1L << prefixBitCount) - 1;
        long middleMax = (1L << middleBitCount) - 1;
        long suffixMax = (1L << suffixBitCount) - 1;
        return new LongIdGenerator(prefixMax, prefixBitCount, middleMax, middleBitCount, suffixMax, suffixBitCount);
    }



    /**
     * Counts bits up to the highest set bit: 0 gives 0, 1 gives 1, 5 gives 3, 8 gives 4, and any
     * negative value gives 32.
     */
    public static int bitLength(int value) {
        return Integer.SIZE - Integer.numberOfLeadingZeros(value);
    }

    /**
     * 用指定的前缀、中缀、后缀数字拼接生成 ID
     */
    public long getId(int prefix, int middle, int suffix) {
        // Reading the parts as unsigned turns a negative int into a value above 2^31, so it fails
        // the check instead of being sign-extended into the id.
        Validate.inclusiveBetween(0L, prefixMax, Integer.toUnsignedLong(prefix));
        Validate.inclusiveBetween(0L, middleMax, Integer.toUnsignedLong(middle));
        Validate.inclusiveBetween(0L, suffixMax, Integer.toUnsignedLong(suffix));
        long id = Integer.toUnsignedLong(prefix);
        // Example with widths 2/2/3: getId(2, 1, 5) builds 10, then 1001, then 1001101, which is
        // 77.
        id = (id << middleBitCount) | (middle & ((1L << middleBitCount) - 1));
        id = (id << suffixBitCount) | (suffix & ((1L << suffixBitCount) - 1));
        return id;
    }

    /**
     * 把前缀置为0
     */
    public long removePrefix(long id) {
        // 使 suffixBitCount + middleBitCount 位为 1， 这样通过与运算可以只保留这些位的数据。
        // 比如 前缀占 2 位，中缀占 2 位，后缀占 3 位，那么 mask 的二进制就是 0001 1111
        long mask = (1L << (suffixBitCount + middleBitCount)) - 1;
        return id & mask;
    }

    /**
     * 把后缀置为0
     */
    public long removeSuffix(long id) {
        // With widths 2/2/3, id 77 (1001101) becomes 72 (1001000).
        long mask = (1L << suffixBitCount) - 1;
        return id & ~mask;
    }

    /**
     * 把中缀置为0
     */
    public long removeMiddle(long id) {
        // With widths 2/2/3 the mask is 0011000, so id 77 (1001101) becomes 69 (1000101).
        long mask = ((1L << middleBitCount) - 1) << suffixBitCount;
        return id & ~mask;
    }

    /**
     * 获取前缀
     */
    public int getPrefix(long id) {
        // 把 id 整体右移 middleBitCount + suffixBitCount 位即可得到前缀所在的值。
        long prefix = id >> (middleBitCount + suffixBitCount);
        // With widths 2/2/3, id 77 shifted right by 5 gives prefix 2.
        return (int) prefix;
    }

    /**
     * 获取后缀
     */
    public int getSuffix(long id) {
        // 与 0000 0111 的与操作可以把前缀和中缀所在的 bit 置为 0，以得到 id 的后缀所对应的值
        return (int) (id & ((1L << suffixBitCount) - 1));
    }

    /**
     * 获取中缀
     */
    public int getMiddle(long id) {
        // 先把 id 右移 suffixBitCount 位去掉后缀，再与 0000 0011 把前缀所在的 bit 置为 0，只保留中缀的值。
        long v = (id >> suffixBitCount) & ((1L << middleBitCount) - 1);
        return (int) v;
    }

    /**
     * These getters expose the limits and widths fixed at construction; the fields are final and
     * never change afterwards.
     */
    public long getPrefixMax() {
        return prefixMax;
    }

    public int getPrefixBitCount() {
        return prefixBitCount;
    }

    public long getMiddleMax() {
        return middleMax;
    }

    public int getMiddleBitCount() {
        return middleBitCount;
    }

    public long getSuffixMax() {
        return suffixMax;
    }

    public int getSuffixBitCount() {
        return suffixBitCount;
    }
}
