/*
 * GLSurfaceView calls onSurfaceCreated once per context, onSurfaceChanged on each resize and
 * onDrawFrame for every frame. The only state they share is the vertex buffer built in the
 * constructor.
 */
package com.lanvefen.fengshuicompass.camera;

import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Clears to transparent, so what lies under the GL view shows through, and draws one
 * red triangle in the middle, through the GL10 it is handed (fixed function: the view gets an
 * OpenGL ES 1 context).
 */
public class TriangleRenderer implements GLSurfaceView.Renderer {
    /**
     * No projection is set, so these are clip-space coordinates: the apex is at the top centre,
     * and the triangle spans the middle half of the view on each axis.
     */
    private static final float[] VERTICES = {
            0.0f, 0.5f, 0.0f,
            -0.5f, -0.5f, 0.0f,
            0.5f, -0.5f, 0.0f
    };

    private final FloatBuffer vertexBuffer;

    public TriangleRenderer() {
        // Four bytes per float, in a direct buffer with native byte order, which is the form
        // glVertexPointer reads.
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds the buffer so GL reads from the first vertex.
        vertexBuffer.put(VERTICES).position(0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0f, 0f, 0f, 0f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glColor4f(0.8f, 0.2f, 0.2f, 1f);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glDrawArrays(GL10.GL_TRIANGLES, 0, 3);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }
}
