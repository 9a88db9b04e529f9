package com.miribex.synapse.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.miribex.synapse.AndroidLauncher;
import com.miribex.synapse.Game;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the phone's GL thread and touch screen. It starts AndroidLauncher through
 * Robolectric (create, start, resume), does what GLSurfaceView's thread does (sets up GL, sizes
 * the surface to 480x800 or another 3:5 size, which creates the game, then draws one frame at a
 * time with real time passing), and sends touches, given at stage points, and keys to the game's
 * view as a phone does. Each screen the game shows is printed.
 */
public class Dispositivo {

	public static final int ANCHO = 480, ALTO = 800;

	private final int ancho, alto;

	public final AndroidLauncher launcher;
	public final Game game;
	private final AndroidGraphics graphics;
	private final GL10 gl;
	private Screen mostrada;
	private long downTime, reloj = System.nanoTime();

	public Dispositivo() {
		this(ANCHO, ALTO);
	}

	public Dispositivo(int ancho, int alto) {
		this.ancho = ancho;
		this.alto = alto;
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		game = (Game) launcher.getApplicationListener();
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
		ReflectionHelpers.callInstanceMethod(AndroidGraphics.class, graphics, "setupGL", ClassParameter.from(GL10.class, gl));
		graphics.onSurfaceChanged(gl, ancho, alto);
		muestra();
	}

	public Screen pantalla() {
		return ReflectionHelpers.getField(game, "screen");
	}

	/**
	 * One frame, about 60 a second. The phone's clock, which Robolectric keeps for the Android
	 * code (libGDX's frame time among it), first moves on by the real time that has passed, so
	 * that it keeps pace with libGDX's Timer; then the main thread's pending work runs.
	 */
	public void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		long pasado = (System.nanoTime() - reloj) / 1000000;
		reloj += pasado * 1000000;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pasado));
		graphics.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
		muestra();
	}

	public void frames(float segundos) {
		long fin = System.nanoTime() + (long) (segundos * 1e9);
		while (System.nanoTime() < fin) frame();
	}

	/** Frames until the condition holds or the time runs out; whether it held. */
	public boolean hasta(BooleanSupplier condicion, float segundos) {
		long fin = System.nanoTime() + (long) (segundos * 1e9);
		while (!condicion.getAsBoolean()) {
			if (System.nanoTime() > fin) return false;
			frame();
		}
		return true;
	}

	/** A tap at a stage point (stage y grows upwards, the screen's downwards). */
	public void toca(float x, float y) {
		toque(MotionEvent.ACTION_DOWN, x, y);
		toque(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * A finger put down at one stage point, moved in steps to another, held there (so the drag
	 * does not end in a fling) and lifted.
	 */
	public void arrastra(float x1, float y1, float x2, float y2) {
		toque(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 20; i++)
			toque(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * Math.min(i, 10) / 10, y1 + (y2 - y1) * Math.min(i, 10) / 10);
		toque(MotionEvent.ACTION_UP, x2, y2);
	}

	public void atras() {
		vista().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		vista().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	private void toque(int accion, float x, float y) {
		long ahora = SystemClock.uptimeMillis();
		if (accion == MotionEvent.ACTION_DOWN) downTime = ahora;
		MotionEvent evento = MotionEvent.obtain(downTime, ahora, accion, x * ancho / ANCHO, (ALTO - y) * alto / ALTO, 0);
		vista().dispatchTouchEvent(evento);
		evento.recycle();
		frame();
	}

	private View vista() {
		return graphics.getView();
	}

	private void muestra() {
		if (pantalla() != mostrada) {
			mostrada = pantalla();
			System.out.println("Screen: " + mostrada.getClass().getSimpleName());
		}
	}
}
