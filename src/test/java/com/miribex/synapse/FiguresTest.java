/*
 * Drives the Figures minigame from the menu with taps and drags on the test device, then checks
 * its counters, labels, fall speed, interstitial showings and score submissions. Each test starts
 * at the menu (EnElMenu). elige scrolls the button strip until the chosen button is in view and
 * taps it. tocaFigura waits for an active round, then taps a figure by whether its user object
 * equals valorsuma. Tapping (95, 360) first picks the mode with visumem false, (95, 485) the one
 * with it true, as MenuTest shows. entra signs in so that scores can be submitted.
 */
package com.miribex.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FiguresTest extends EnElMenu {

	/** The fastest speeds the menu offers, by dragging both sliders to their right ends. */
	void masRapido() {
		// Per MenuTest, dragging the slider at y 507 to about x 450 gives veloaux 5 (velocidad
		// 5.4), and the one at y 417 to about x 400 gives velocidadb 3.
		telefono.arrastra(260, 507, 449, 507);
		telefono.arrastra(255, 417, 399, 417);
	}

	/** Taps minigame button i, dragging the strip until it is in view. */
	Figures elige(int i) {
		MenuScreeN menu = pantalla();
		// A frame first, so the buttons' stage positions follow the current layout before they are
		// read.
		telefono.frame();
		Vector2 centro;
		// (65, 92) is taken as a point inside the button. While it lies past x 420 on the 480-wide
		// stage, each 300-unit leftward drag plus half a second of frames moves the strip further.
		// The first test expects reaching button 0 to leave the stage root at x -480.
		while ((centro = menu.boton[i].localToStageCoordinates(new Vector2(65, 92))).x > 420) {
			telefono.arrastra(400, 160, 100, 160);
			telefono.frames(0.5f);
		}
		telefono.toca(centro.x, centro.y);
		assertTrue(telefono.hasta(() -> telefono.pantalla() instanceof Figures, 2));
		return pantalla();
	}

	void activa(Figures f) {
		assertTrue(telefono.hasta(() -> f.activo, 10));
	}

	/** Once the round is active, taps the figure that carries the target, or one that does not. */
	void tocaFigura(Figures f, boolean objetivo) {
		activa(f);
		Image elegida = null;
		// If several figures match, the last of bola1..bola4 is the one tapped.
		for (Image bola : new Image[]{f.bola1, f.bola2, f.bola3, f.bola4})
			if (bola.getUserObject().equals(Integer.toString(f.valorsuma)) == objetivo) elegida = bola;
		// In perception mode the last figure shows just after the round turns active.
		Image bola = elegida;
		assertTrue(telefono.hasta(bola::isVisible, 1));
		toca(bola);
	}

	void entra() {
		telefono.toca(185, 335);
		// The sign-in button starts an activity for a result. Answering it OK with an email extra
		// makes GoogleSignIn store that account, so the launcher counts as signed in.
		ShadowActivity actividad = shadowOf(telefono.launcher);
		actividad.receiveResult(actividad.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra(GoogleSignInAccount.EXTRA_EMAIL, "jugador@example.com"));
	}

	String enviados(String tabla) {
		return Games.getLeaderboardsClient(telefono.launcher, null).getSubmittedScores(tabla);
	}

	@Test
	public void elegirDeslizaElMenuYAbreElMinijuego() {
		MenuScreeN menu = pantalla();
		Stage escenario = ReflectionHelpers.getField(menu, "stage");
		for (int i = 4; i <= 7; i++) {
			assertFalse(menu.boton[i].isDisabled());
			assertEquals(Touchable.enabled, menu.boton[i].getTouchable());
		}
		Figures primero = elige(0);
		// Reaching button 0 shifts the stage root one 480-unit page left.
		assertEquals(-480, escenario.getRoot().getX(), 0.01f);
		assertEquals(0, primero.numpac);
		assertSame(Assets.skin_p0, primero.pnum);

		// Back returns to the menu, where elige scrolls again, this time to the last button, 13.
		telefono.atras();
		Figures ultimo = elige(13);
		assertEquals(13, ultimo.numpac);
		assertSame(Assets.skin_p13, ultimo.pnum);
	}

	@Test
	public void aciertosFallosYCaidasCuentan() {
		masRapido();
		Figures f = elige(1);
		assertTrue(telefono.hasta(() -> f.bola4.isVisible(), 6));
		toca(f.bola4);
		// A figure tapped before the round is active counts as neither a hit nor a miss.
		assertEquals(0, f.pb + f.pm);

		tocaFigura(f, true);
		assertEquals(1, f.pb);
		// A hit ends the round; label pb1 shows the count only after the next frame.
		assertFalse(f.activo);
		telefono.frame();
		assertEquals("1", Figures.pb1.getText().toString());

		tocaFigura(f, false);
		assertEquals(1, f.pm);
		// A miss resets the hit streak pb to 0.
		assertEquals(0, f.pb);
		telefono.frame();
		assertEquals("1", Figures.pm1.getText().toString());

		activa(f);
		float arriba = f.ib1;
		telefono.frames(0.5f);
		// Over half a second ib1 should drop by about velocidad × K_VELOCIDAD × 0.5, with 40 units
		// of slack for frame timing.
		assertEquals(Assets.velocidad * f.K_VELOCIDAD * 0.5f, arriba - f.ib1, 40);
		// Left untapped, the figures fall out; that counts as the second miss and ends the round.
		assertTrue(telefono.hasta(() -> f.pm == 2, 3));
		assertFalse(f.activo);
	}

	@Test
	public void unaRondaEnModoPercepcion() {
		masRapido();
		// Picks the mode with visumem false, the one tocaFigura's note about the late last figure
		// is for.
		telefono.toca(95, 360);
		Figures f = elige(2);
		tocaFigura(f, true);
		assertEquals(1, f.pb);
	}

	@Test
	public void volverAlMenuCallaLaRondaPendiente() {
		Figures f = elige(0);
		assertTrue(telefono.hasta(() -> f.bola4.isVisible(), 6));
		// (40, 765) is the back-to-menu control. The round pending on the Figures just left still
		// turns active, yet it plays no sound.
		telefono.toca(40, 765);
		MenuScreeN menu = pantalla();
		int antes = sonidos();
		assertTrue(telefono.hasta(() -> f.activo, 6));
		assertEquals(antes, sonidos());

		Figures otro = elige(0);
		telefono.atras();
		assertTrue(telefono.pantalla() instanceof MenuScreeN);
		// The back key from a minigame builds a new MenuScreeN and sets salimos on the screen left
		// behind.
		assertNotSame(menu, telefono.pantalla());
		assertTrue(otro.salimos);
	}

	@Test
	public void cadaSextoFalloMuestraElIntersticial() {
		masRapido();
		InterstitialAd intersticial = ReflectionHelpers.getField(telefono.launcher, "mInterstitialAd");
		Figures f = elige(0);
		// Five direct calls show nothing; the miss makes the sixth call and shows the
		// interstitial.
		for (int i = 0; i < 5; i++) f.MOSTRAR_ANUNCIO();
		assertEquals(0, intersticial.getShowings());
		tocaFigura(f, false);
		assertEquals(1, intersticial.getShowings());
		// Calls 7 to 11 show nothing. InterstitialAd clears loaded on show and sets it again only
		// from a task that loadAd posts to the main looper. The frame lets that task run, so call
		// 12 shows the second ad.
		for (int i = 0; i < 5; i++) f.MOSTRAR_ANUNCIO();
		assertEquals(1, intersticial.getShowings());
		telefono.frame();
		f.MOSTRAR_ANUNCIO();
		assertEquals(2, intersticial.getShowings());
	}

	@Test
	public void cadaFalloEnviaLaRachaASuTabla() {
		masRapido();
		telefono.toca(95, 360);
		entra();
		Figures f = elige(3);
		// A hit then a miss submits the streak, 1, to game 3's table, whose suffix is the game
		// number plus one.
		tocaFigura(f, true);
		tocaFigura(f, false);
		assertEquals("1", enviados("YOUR_LEADERBOARD_ID_4"));

		int[] juegos = {6, 9, 10, 13};
		String[] tablas = {"_7", "_10", "_11", "_14"};
		for (int i = 0; i < juegos.length; i++) {
			telefono.atras();
			// Guarda_REGISTRO is called directly with a streak of 5 for each other game that has a
			// table.
			elige(juegos[i]).Guarda_REGISTRO(5);
			assertEquals("5", enviados("YOUR_LEADERBOARD_ID" + tablas[i]));
		}
	}

	@Test
	public void sinSesionEnModoMemoriaOEnOtroJuegoNoSeEnvia() {
		// Three cases submit nothing: not signed in, signed in but playing game 0, and the mode
		// picked at (95, 485) for game 3.
		telefono.toca(95, 360);
		elige(3).Guarda_REGISTRO(2);
		telefono.atras();
		entra();
		elige(0).Guarda_REGISTRO(2);
		telefono.atras();
		telefono.toca(95, 485);
		elige(3).Guarda_REGISTRO(2);
		for (String tabla : new String[]{"_4", "_7", "_10", "_11", "_14"})
			assertEquals("", enviados("YOUR_LEADERBOARD_ID" + tabla));
	}
}
