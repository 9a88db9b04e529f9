package com.miribex.synapse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miribex.synapse.device.Dispositivo;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Starts the game on the stand-in phone as a fresh process would, and waits for the menu. */
public abstract class EnElMenu {

	Dispositivo telefono;

	@Before
	public void llegaAlMenu() {
		Assets.sonido_activado = true;
		Assets.visumem = true;
		Assets.veloaux = 1.0f;
		Assets.veloauxb = 1.0f;
		telefono = new Dispositivo();
		assertTrue(telefono.hasta(() -> telefono.pantalla() instanceof MenuScreeN, 60));
	}

	<T> T pantalla() {
		return (T) telefono.pantalla();
	}

	/** How many sounds the phone's SoundPool has played. */
	int sonidos() {
		SoundPool pool = ReflectionHelpers.getField(Gdx.audio, "soundPool");
		return ReflectionHelpers.<List<?>>getField(shadowOf(pool), "playedSounds").size();
	}

	/** A tap at the middle of the actor, where it stands on the stage now. */
	void toca(Actor actor) {
		Vector2 centro = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		telefono.toca(centro.x, centro.y);
	}
}
