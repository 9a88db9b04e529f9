/*
 * Checks the main menu through taps, drags and the back key on the test device. It covers the mode
 * checkboxes, the two speed sliders, the bottom row of general buttons (sound, more games, rate,
 * share, exit), the help screen, and the sign-in, sign-out and leaderboard buttons. Controls are
 * reached by stage points or read through reflection from the menu's stage and fields. Outcomes
 * are read from statics in Assets and Botones_generales, the launcher's started intents and the
 * dialog on the stage.
 */
package com.miribex.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends EnElMenu {

	// Botones_generales' controls, by their places on the 480x800 stage.
	static final float FILA = 800 - 6 - 113 / 2f;

	Stage escenario() {
		return ReflectionHelpers.getField(pantalla(), "stage");
	}

	Actor marcador() {
		// The mode tick is the Button whose up drawable is the skin's "checked"; its y tells which
		// mode is selected. The method returns null if no such button exists.
		Drawable checked = Assets.skin_botones_generales.getDrawable("checked");
		for (Actor a : escenario().getActors())
			if (a instanceof Button && ((Button) a).getStyle().up == checked) return a;
		return null;
	}

	CustomDialog dialogo() {
		// The first CustomDialog on the stage, or null once none is left.
		for (Actor a : escenario().getActors())
			if (a instanceof CustomDialog) return (CustomDialog) a;
		return null;
	}

	void tocaBoton(CustomDialog dialogo, String texto) {
		// Every child of the dialog's button table is taken to be a TextButton, and each one whose
		// text matches is tapped.
		for (Actor a : dialogo.getButtonTable().getChildren())
			if (((TextButton) a).getText().toString().equals(texto)) toca(a);
	}

	@Test
	public void elModoSeEligeConLasCasillasYSeRecuerda() {
		telefono.toca(95, 360);
		// (95, 360) moves the tick to y 315 and clears both facil and visumem.
		assertEquals(315, marcador().getY(), 0);
		assertFalse(Botones_generales.facil);
		assertFalse(Assets.visumem);
		// (95, 485) moves the tick to y 440 and sets both.
		telefono.toca(95, 485);
		assertEquals(440, marcador().getY(), 0);
		assertTrue(Botones_generales.facil);
		assertTrue(Assets.visumem);

		telefono.toca(95, 360);
		// Opening Help and going back rebuilds the menu, yet the tick stays at 315, so the choice
		// outlives the old MenuScreeN.
		telefono.toca(425, 335);
		telefono.atras();
		assertTrue(telefono.pantalla() instanceof MenuScreeN);
		assertEquals(315, marcador().getY(), 0);
	}

	@Test
	public void losDeslizadoresCambianLasVelocidades() {
		// Dragging the slider at y 507 to its right end gives veloaux 5. velocidad is veloaux plus
		// 0.4, here 5.4, and lnum3 shows the value.
		telefono.arrastra(260, 507, 450, 507);
		assertEquals(5f, Assets.veloaux, 0);
		assertEquals(5.4f, Assets.velocidad, 1e-5);
		assertEquals("5", MenuScreeN.lnum3.getText().toString());
		// Dragging back to x 350 gives about 3, and lnum3 shows veloaux with at most one decimal.
		telefono.arrastra(445, 507, 350, 507);
		assertEquals(3f, Assets.veloaux, 0.1f);
		assertEquals(Assets.veloaux + 0.4f, Assets.velocidad, 1e-5);
		assertEquals(new java.text.DecimalFormat("#.#").format(Assets.veloaux), MenuScreeN.lnum3.getText().toString());

		// The slider at y 417 sets veloauxb and velocidadb to the same value: 3 at x 400, 2 at x
		// 320.
		telefono.arrastra(255, 417, 400, 417);
		assertEquals(3f, Assets.veloauxb, 0);
		assertEquals(3f, Assets.velocidadb, 0);
		assertEquals("3", MenuScreeN.lnum3b.getText().toString());
		telefono.arrastra(395, 417, 320, 417);
		assertEquals(2f, Assets.velocidadb, 0);
		assertEquals("2", MenuScreeN.lnum3b.getText().toString());
	}

	@Test
	public void elSonidoSeApagaYSeEnciende() {
		int antes = sonidos();
		// FILA is 800 − 6 − 56.5 = 737.5, the middle of a 113-high row placed 6 below the top. At
		// x 52 it is the sound toggle.
		telefono.toca(52, FILA);
		assertFalse(Assets.sonido_activado);
		Assets.playSound(Assets.botones_menu);
		assertEquals(antes, sonidos());
		// Turning sound back on plays exactly one sound, while playSound played none when muted.
		telefono.toca(52, FILA);
		assertTrue(Assets.sonido_activado);
		assertEquals(antes + 1, sonidos());
	}

	@Test
	public void valorarYMasJuegosAbrenSusDirecciones() {
		ShadowActivity actividad = shadowOf(telefono.launcher);
		// On the same row, x 240 starts an ACTION_VIEW of this app's store page and x 145 one of
		// the developer's page.
		telefono.toca(240, FILA);
		Intent valorar = actividad.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, valorar.getAction());
		assertEquals("market://details?id=com.miribex.synapse", valorar.getDataString());
		telefono.toca(145, FILA);
		Intent mas = actividad.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mas.getAction());
		assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", mas.getDataString());
	}

	@Test
	public void compartirEnviaElTextoDelJuego() {
		// x 335 sends a text/plain share whose text holds a store link.
		telefono.toca(335, FILA);
		Intent compartir = shadowOf(telefono.launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, compartir.getAction());
		assertEquals("text/plain", compartir.getType());
		assertTrue(compartir.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
	}

	@Test
	public void salirPideConfirmacion() {
		MenuScreeN menu = pantalla();
		// x 430 asks before leaving. "No" removes the dialog within 2 s and leaves both the menu
		// and the activity as they were.
		telefono.toca(430, FILA);
		CustomDialog dialogo = dialogo();
		assertEquals("Confirm Exit", dialogo.getTitleLabel().getText().toString());
		tocaBoton(dialogo, "No");
		assertTrue(telefono.hasta(() -> dialogo() == null, 2));
		assertSame(menu, telefono.pantalla());
		assertFalse(telefono.launcher.isFinishing());

		// The back key on the menu opens the same dialog, and "Yes" finishes the activity.
		telefono.atras();
		tocaBoton(dialogo(), "Yes");
		assertTrue(telefono.launcher.isFinishing());
	}

	@Test
	public void laAyudaVuelveAlMenu() {
		MenuScreeN menu = pantalla();
		telefono.toca(425, 335);
		assertTrue(telefono.pantalla() instanceof Help);
		// (40, 765) leaves Help for a new menu; the back key does the same.
		telefono.toca(40, 765);
		assertTrue(telefono.pantalla() instanceof MenuScreeN);
		assertNotSame(menu, telefono.pantalla());
		telefono.toca(425, 335);
		telefono.atras();
		assertTrue(telefono.pantalla() instanceof MenuScreeN);
	}

	@Test
	public void entrarSalirYMarcadores() {
		MenuScreeN menu = pantalla();
		Button entrar = ReflectionHelpers.getField(menu, "sign_in");
		Button salir = ReflectionHelpers.getField(menu, "sign_out");
		Button marcadores = ReflectionHelpers.getField(menu, "lead");
		ShadowActivity actividad = shadowOf(telefono.launcher);
		// A frame first, so the buttons' disabled states match the sign-in state.
		telefono.frame();
		assertFalse(entrar.isDisabled());
		assertTrue(salir.isDisabled());
		assertTrue(marcadores.isDisabled());

		telefono.toca(185, 335);
		Intent pedida = actividad.getNextStartedActivityForResult().intent;
		assertEquals(GoogleSignInClient.ACTION_SIGN_IN, pedida.getAction());
		// Cancelled with no data, GoogleSignIn fails the task and stores no account.
		actividad.receiveResult(pedida, Activity.RESULT_CANCELED, null);
		assertFalse(telefono.launcher.isSignedIn());

		telefono.toca(185, 335);
		ShadowActivity.IntentForResult segunda = actividad.getNextStartedActivityForResult();
		// The sign-in request uses code 9001. Answering OK with an email extra stores the account.
		assertEquals(9001, segunda.requestCode);
		actividad.receiveResult(segunda.intent, Activity.RESULT_OK,
				new Intent().putExtra(GoogleSignInAccount.EXTRA_EMAIL, "jugador@example.com"));
		assertTrue(telefono.launcher.isSignedIn());
		// Button states change only after a frame. Once signed in, sign-in is disabled and the
		// other two are enabled.
		telefono.frame();
		assertTrue(entrar.isDisabled());
		assertFalse(salir.isDisabled());
		assertFalse(marcadores.isDisabled());

		// x 265 opens the leaderboards with request code 9004.
		telefono.toca(265, 335);
		ShadowActivity.IntentForResult tablas = actividad.getNextStartedActivityForResult();
		assertEquals(LeaderboardsClient.ACTION_LEADERBOARDS, tablas.intent.getAction());
		assertEquals(9004, tablas.requestCode);

		// x 345 signs out at once. After a frame the states are back, and the leaderboards button
		// starts nothing.
		telefono.toca(345, 335);
		assertFalse(telefono.launcher.isSignedIn());
		telefono.frame();
		assertFalse(entrar.isDisabled());
		assertTrue(salir.isDisabled());
		assertTrue(marcadores.isDisabled());
		telefono.toca(265, 335);
		assertNull(actividad.getNextStartedActivityForResult());
	}
}
