/*
 * Private sealed set of four motion changes, visible only in this file; only Still carries no Long
 * value.
 */
package app.motion

private sealed class MotionChange {
    class  Delta(val delta: Long) : MotionChange()
    object Still : MotionChange()
    class StartPoint(val startPoint: Long) : MotionChange()
    class Velocity(val velocity: Long) : MotionChange()
}
