/*
 * Starts the game on the test device as a fresh launch and checks the launcher's layout and the
 * loading screen's progress into the menu. It also checks that taps given at stage points still
 * hit their buttons on a larger 3:5 screen.
 */
package com.miribex.synapse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.miribex.synapse.device.Dispositivo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void arrancaConElAnuncioAbajoYPasaDeLaCargaAlMenu() {
		Dispositivo telefono = new Dispositivo();

		AdView banner = telefono.launcher.findViewById(R.id.ad_view);
		View parent = (View) banner.getParent();
		View juego = telefono.launcher.gameView;
		// The banner, measured from AdSize's 50 dp, sits at the parent's bottom with the game view
		// directly above it. One interstitial load is requested at start.
		assertEquals(parent.getHeight(), banner.getBottom());
		assertEquals(50, banner.getHeight());
		assertTrue(juego.getHeight() > 0);
		assertEquals(banner.getTop(), juego.getBottom());
		InterstitialAd intersticial = ReflectionHelpers.getField(telefono.launcher, "mInterstitialAd");
		assertEquals(1, intersticial.getLoadRequests());

		assertTrue(telefono.pantalla() instanceof LoadingScreen);
		// Progress starts at 0 and rises while LoadingScreen is still shown. The menu appears only
		// once Assets.carga has finished.
		assertEquals(0f, Assets.carga.getProgress(), 0f);
		assertTrue(telefono.hasta(() -> Assets.carga.getProgress() > 0, 10));
		assertTrue(Assets.carga.getProgress() < 1);
		assertTrue(telefono.pantalla() instanceof LoadingScreen);
		assertTrue(telefono.hasta(() -> telefono.pantalla() instanceof MenuScreeN, 60));
		assertTrue(Assets.carga.isFinished());
	}

	@Test
	public void enUnaPantallaMayorLosToquesDanEnSusBotones() {
		// At 720x1200 Dispositivo scales each stage point by 1.5, so taps given for the 480x800
		// stage still reach Help, the back control and minigame button 0.
		Dispositivo telefono = new Dispositivo(720, 1200);
		assertTrue(telefono.hasta(() -> telefono.pantalla() instanceof MenuScreeN, 60));
		telefono.toca(425, 335);
		assertTrue(telefono.pantalla() instanceof Help);
		telefono.toca(40, 765);
		assertTrue(telefono.pantalla() instanceof MenuScreeN);

		MenuScreeN menu = (MenuScreeN) telefono.pantalla();
		telefono.frame();
		Vector2 boton = menu.boton[0].localToStageCoordinates(new Vector2(65, 92));
		telefono.toca(boton.x, boton.y);
		assertTrue(telefono.hasta(() -> telefono.pantalla() instanceof Figures, 2));
		telefono.frames(0.5f);
		telefono.toca(40, 765);
		assertTrue(telefono.pantalla() instanceof MenuScreeN);
	}
}
