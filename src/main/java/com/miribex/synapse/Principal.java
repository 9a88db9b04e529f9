/*
 * Sets up a 480x800 HUD camera and a 15x25 world camera, registers one 480x800 asset resolution,
 * passes the platform share and purchase bridges to the base class, loads assets and opens a
 * LoadingScreen. Both spaces share a 3:5 aspect, since 480/800 and 15/25 both equal 0.6.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/// PANTALLA PRINCIPAL. DEFINE LA CAMARA DEL JUEGO Y LA ASIGNA.
// CARGAMOS LOS ASSETS DEL JUEGO

public class Principal extends Game {

	public static final int VIRTUAL_WIDTH_HUD = 480;
	public static final int VIRTUAL_HEIGHT_HUD = 800;
	public static final int VIRTUAL_WIDTH_GAME = 15;
	public static final int VIRTUAL_HEIGHT_GAME = 25;
	public SpriteBatch batch;
	Screen loadingScreen;
	public sharing_game sh_game_i;
    public IabInterface Iabc;

	/**
	 * A single entry named 480x800, handed to the base class in create.
	 */
	private ResolutionFileResolver.Resolution[] resolutions = new ResolutionFileResolver.Resolution[]{
			new ResolutionFileResolver.Resolution(VIRTUAL_WIDTH_HUD, VIRTUAL_HEIGHT_HUD, "480x800")

	};


	public Principal(sharing_game sh_game_interface, IabInterface iab_bean) {
		sh_game_i=sh_game_interface;
        Iabc=iab_bean;

	}


	@Override
	public void create() {

		this.setupHUDcam(VIRTUAL_WIDTH_HUD, VIRTUAL_HEIGHT_HUD); // 480 X 800
		this.setupGAMEcam(VIRTUAL_WIDTH_GAME, VIRTUAL_HEIGHT_GAME); // 15 X 25

		this.setResolutions(resolutions);
		super.create();

		// The bridges are assigned after super.create and before any asset loading or screen.
		super.asigna_share(sh_game_i);
        super.asigna_compras(Iabc);

		Assets.load();
		Assets.Carga_load();
		batch = new SpriteBatch();
		Botones_generales.facil=true;
		loadingScreen = new LoadingScreen(this);
		this.setScreen(loadingScreen);


	}


	public void render() {

		super.render();

	}


	/**
	 * Empty and without a super call, so the base class resize does not run through here.
	 */
	public void resize(int width, int height) {

	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
		super.dispose();
		batch.dispose();
		Assets.load_dispose();
		Assets.Carga_dispose();
	}
}
