/*
 * Holds one cubic Bézier segment made of four timed points and estimates its arc length by
 * sampling the curve at evenly spaced parameter values and summing the straight chords between
 * samples. Call set before length, since point reads all four points.
 */
package com.cyvirix.utils;

public class Bezier {
    /**
     * 控制点
     */
    public TimedPoint control1;
    /**
     * 控制点
     */
    public TimedPoint control2;
    /**
     * 终点
     */
    public TimedPoint endPoint;
    /**
     * 起始点
     */
    public TimedPoint startPoint;

	public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
		this.startPoint = startPoint;
		this.control1 = control1;
		this.control2 = control2;
		this.endPoint = endPoint;
		return this;
	}

	public float length() {
		float steps = 10;
		float length = 0;
		double lastX = 0;
		double lastY = 0;
		// With steps at 10, t takes the values 0, 0.1, … 1.0, so eleven samples give ten chords.
		// For example, ends (0,0) and (10,0) with both controls on that line between them give 10.
		for (int i = 0; i <= steps; i++) {
			double cx = point(i / steps, startPoint.x, control1.x, control2.x, endPoint.x);
			double cy = point(i / steps, startPoint.y, control1.y, control2.y, endPoint.y);
			// The first sample has no earlier point, so it only seeds lastX and lastY.
			if (i > 0) {
				double xDiff = cx - lastX;
				double yDiff = cy - lastY;
				length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
			}
			lastX = cx;
			lastY = cy;
		}
		return length;
	}
    //三次贝塞尔方程
	public double point(float t, float start, float control1, float control2, float end) {
		// u is 1 − t, so t = 0 returns start and t = 1 returns end.
		double u = 1.0 - (double) t;
		return start * u * u * u + control1 * 3.0 * u * u * t + 3.0 * control2 * u * t * t
				+ end * t * t * t;
	}
}
