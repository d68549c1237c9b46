package com.zenvolia.Widget;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.zenvolia.GestureLib.GestureNativeLib;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class OpenGLRenderer implements GLSurfaceView.Renderer {
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);	// color/depth buffer 초기화
        gl.glLoadIdentity();

        // This places the scene 2 units in front of the camera, inside the 0.1 to 100 depth range
        // set in onSurfaceChanged.
        gl.glTranslatef(0.0f, 0.0f, -2.0f);                         // Z축 -2 위치로 이동

        // Native drawing runs after the modelview has been reset and translated.
        GestureNativeLib.sharedLibrary().nUpdateGLFrame();
    }

    public void onSurfaceChanged(GL10 gl, int w, int h) {
        gl.glViewport(0,0,w,h);		                // Layout Viewport
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity ();			            // Reset matrix
        // The aspect ratio comes from the viewport size, so the image keeps its proportions when
        // the surface is resized.
        GLU.gluPerspective(gl,45.0f,(float)w/(float)h, 0.1f, 100.0f);            // Calculate The Aspect Ratio And Set The Perspective
        gl.glMatrixMode(GL10.GL_MODELVIEW);                         // 객체 좌표 Matrix 연산 설정
        gl.glLoadIdentity();                                        // 객체 좌표 Matrix 설정 초기화
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Native setup runs on the GL thread with the new context current, before the
        // fixed-function state below is set.
        GestureNativeLib.sharedLibrary().nInitGLFrame();

        gl.glClearColor(0.5f, 0.5f, 0.5f, 0.5f);        // background color
        gl.glShadeModel(GL10.GL_SMOOTH);                            // 부드러운 렌더링모드 설정(GL_SMOOTH/GL_FLAT)
        gl.glEnable(GL10.GL_TEXTURE_2D);	                        // 텍스쳐를 보기위해 활성화
        gl.glClearDepthf(1.0f);                                     // 깊이 버퍼를 위해 사용될 값
        gl.glEnable(GL10.GL_DEPTH_TEST);                            // 깊이 테스팅 활성
        gl.glDepthFunc(GL10.GL_LEQUAL);                             // 깊이 테스팅  깊이 테스팅을 위해 사용될 type
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
    }
}
