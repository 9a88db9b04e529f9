package com.miribex.synapse.device;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.IntBuffer;

/**
 * Stand-in for the phone's GPU (2 of 2): Robolectric's GLES20 plus what libGDX asks of it: an
 * OpenGL ES 2.0 with no extensions, on which every shader compiles and links (the IntBuffer forms
 * of the shader and program queries) with no active attributes or uniforms to list. All other GL
 * calls draw nothing.
 */
@Implements(GLES20.class)
public class ShadowGLES20Gpu extends ShadowGLES20 {

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}
}
