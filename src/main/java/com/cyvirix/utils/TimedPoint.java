/*
 * Mutable holder of one point's x and y, as public fields.
 */
package com.cyvirix.utils;

/**
 * 签名轨迹上的一个点（Bezier的起点、控制点和终点）。
 */
public class TimedPoint {
    public float x;
    public float y;
}
