// Stand-in for the gesture library's tino.library.gesture.GestureViewBinder: touches on the group drag
// the target view (kept inside the group) and a pinch scales it.
package tino.library.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

/**
 * Drags the target by one finger's raw-coordinate moves on the group, with its layout box kept
 * inside the group, and pinch-scales it uniformly within 0.3 to 5; once a second finger lands,
 * dragging stays off until the next first touch.
 */
public class GestureViewBinder {

    private final ViewGroup group;
    private final View target;
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    private boolean scaling;

    public static GestureViewBinder bind(ViewGroup group, View target) {
        return new GestureViewBinder(group, target);
    }

    private GestureViewBinder(ViewGroup group, View target) {
        this.group = group;
        this.target = target;
        scaleDetector = new ScaleGestureDetector(group.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(0.3f, Math.min(5f, target.getScaleX() * detector.getScaleFactor()));
                        target.setScaleX(scale);
                        target.setScaleY(scale);
                        return true;
                    }
                });
        group.setOnTouchListener(this::onTouch);
    }

    private boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scaling = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                scaling = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaling && event.getPointerCount() == 1) {
                    moveBy(event.getRawX() - lastX, event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves the target, stopping at the group's edges. */
    private void moveBy(float dx, float dy) {
        float x = target.getTranslationX() + dx;
        float y = target.getTranslationY() + dy;
        float minX = -target.getLeft(), maxX = group.getWidth() - target.getRight();
        float minY = -target.getTop(), maxY = group.getHeight() - target.getBottom();
        target.setTranslationX(Math.max(Math.min(minX, maxX), Math.min(x, Math.max(minX, maxX))));
        target.setTranslationY(Math.max(Math.min(minY, maxY), Math.min(y, Math.max(minY, maxY))));
    }
}
