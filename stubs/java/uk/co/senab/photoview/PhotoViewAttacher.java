// A small working replacement of uk.co.senab.photoview.PhotoViewAttacher (not the real library):
// pinch, double-tap and drag zoom on a plain ImageView.
package uk.co.senab.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Makes the image of an ImageView zoomable. The image is shown fitted and centred; pinching
 * zooms between 1x and MAX_SCALE, a double tap zooms in at the tapped point or back out, and a
 * zoomed image can be dragged. The image matrix is the fit matrix followed by the zoom matrix.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

    private static final float MAX_SCALE = 3f;

    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView mImageView;

    private final Matrix mFitMatrix = new Matrix();

    private final Matrix mZoomMatrix = new Matrix();

    private final Matrix mDrawMatrix = new Matrix();

    private final RectF mRect = new RectF();

    private final ScaleGestureDetector mScaleDetector;

    private final GestureDetector mGestureDetector;

    /**
     * What the fit matrix was last computed for; a new drawable (e.g. once the image has loaded)
     * or a new view size computes it again.
     */
    private Drawable mFittedDrawable;

    private int mFittedWidth;

    private int mFittedHeight;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnPreDrawListener(this);
        Context context = imageView.getContext();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                mZoomMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (getScale() > 1f) {
                    mZoomMatrix.reset();
                } else {
                    mZoomMatrix.setScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScaleDetector.isInProgress() || getScale() <= 1f) {
                    return false;
                }
                mZoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mImageView.getDrawable() == null) {
            return false;
        }
        // While zoomed in, a drag pans the image instead of scrolling a parent.
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onPreDraw() {
        Drawable drawable = mImageView.getDrawable();
        int width = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int height = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (drawable != mFittedDrawable || width != mFittedWidth || height != mFittedHeight) {
            mFittedDrawable = drawable;
            mFittedWidth = width;
            mFittedHeight = height;
            mFitMatrix.reset();
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mFitMatrix.setRectToRect(mRect, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
            }
            mZoomMatrix.reset();
            applyMatrix();
        }
        return true;
    }

    private float getScale() {
        float[] values = new float[9];
        mZoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Shows fit plus zoom, first moving the zoom so the image leaves no gap at an edge it could
     * cover and stays centred along a side where it is smaller than the view.
     */
    private void applyMatrix() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mFitMatrix);
            mDrawMatrix.postConcat(mZoomMatrix);
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            mZoomMatrix.postTranslate(correction(mRect.left, mRect.right, mFittedWidth),
                    correction(mRect.top, mRect.bottom, mFittedHeight));
        }
        mDrawMatrix.set(mFitMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    private static float correction(float start, float end, int viewSize) {
        if (end - start <= viewSize) {
            return (viewSize - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
