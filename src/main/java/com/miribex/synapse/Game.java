package com.miribex.synapse;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base del juego: las camaras HUD y GAME con sus espacios virtuales, el rectangulo de pantalla
 * que los muestra sin deformar, el SpriteBatch comun y la pantalla activa. Los puentes con la
 * plataforma (share_game, Iabc_i) llegan por asigna_share y asigna_compras.
 */
public abstract class Game implements ApplicationListener {

	public sharing_game share_game;
	public IabInterface Iabc_i;

	private Screen screen;
	private SpriteBatch spritebatch;
	private OrthographicCamera HUDCamera, GAMECamera;
	private int virtualWidthHUD, virtualHeightHUD, virtualWidthGAME, virtualHeightGAME;
	private Rectangle viewportHUD, viewportGAME;
	private ResolutionFileResolver.Resolution[] resolutions;

	public void setupHUDcam(int width, int height) {
		virtualWidthHUD = width;
		virtualHeightHUD = height;
		HUDCamera = new OrthographicCamera();
		HUDCamera.setToOrtho(false, width, height);
	}

	public void setupGAMEcam(int width, int height) {
		virtualWidthGAME = width;
		virtualHeightGAME = height;
		GAMECamera = new OrthographicCamera();
		GAMECamera.setToOrtho(false, width, height);
	}

	public void setResolutions(ResolutionFileResolver.Resolution[] resolutions) {
		this.resolutions = resolutions;
	}

	@Override
	public void create() {
		spritebatch = new SpriteBatch();
		viewportHUD = ajusta(virtualWidthHUD, virtualHeightHUD);
		viewportGAME = ajusta(virtualWidthGAME, virtualHeightGAME);
	}

	/**
	 * The largest rectangle of the screen with the aspect of the virtual space, centred, so the
	 * 3:5 space is letterboxed instead of stretched.
	 */
	private Rectangle ajusta(int width, int height) {
		float aspect = (float) width / height;
		float w = Gdx.graphics.getWidth(), h = Gdx.graphics.getHeight();
		if (w / h > aspect) w = h * aspect;
		else h = w / aspect;
		return new Rectangle((Gdx.graphics.getWidth() - w) / 2, (Gdx.graphics.getHeight() - h) / 2, w, h);
	}

	public void asigna_share(sharing_game share) {
		share_game = share;
	}

	public void asigna_compras(IabInterface compras) {
		Iabc_i = compras;
	}

	/**
	 * Hides the old screen and shows the new one at the current size; the old screen is not
	 * disposed, since its dispose() unloads Assets.carga, which the next screen reads.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.hide();
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	@Override
	public void render() {
		if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
	}

	/**
	 * Releases the screen shown at exit and the sprite batch.
	 */
	@Override
	public void dispose() {
		if (screen != null) screen.dispose();
		spritebatch.dispose();
	}

	/**
	 * Draws with the HUD camera inside the HUD's screen rectangle.
	 */
	public void useHUDCam() {
		if (viewportHUD != null)
			Gdx.gl.glViewport((int) viewportHUD.x, (int) viewportHUD.y, (int) viewportHUD.width, (int) viewportHUD.height);
		HUDCamera.update();
		spritebatch.setProjectionMatrix(HUDCamera.combined);
	}

	public SpriteBatch getSpritebatch() {
		return spritebatch;
	}

	public OrthographicCamera getHUDCamera() {
		return HUDCamera;
	}

	public int getVirtualWidthHUD() {
		return virtualWidthHUD;
	}

	public int getVirtualHeightHUD() {
		return virtualHeightHUD;
	}

	public Rectangle getViewportHUD() {
		return viewportHUD;
	}

	public Rectangle getViewportGAME() {
		return viewportGAME;
	}
}
