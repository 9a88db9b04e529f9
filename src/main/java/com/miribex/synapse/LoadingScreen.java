/*
 * Shows a progress bar, a percentage and a logo while Assets.carga loads its queued assets a
 * little each frame. When loading finishes it creates a MenuScreeN and switches to it. The font,
 * bar textures, logo and stage are all created in the constructor and released in hide().
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LoadingScreen implements Screen {

	protected Game game; 
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	private Stage stage;
	private Rectangle viewportHUD;
	Screen menuScreen;
	private BitmapFont mBitmapFont ;

	Texture emptyT,fullT;
	NinePatch empty,full;
	private Texture t_logo;
	private Image logo;
	
	
	public LoadingScreen(Game gam) {
		this.game = gam;
		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();

		// keyDown only defers to Stage; together with setCatchBackKey(true) below, a Back press
		// during loading does not close the app.
		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), 
				game.getVirtualHeightHUD())){

			@Override
			public boolean keyDown(int keyCode) {
				return super.keyDown(keyCode);
			}
		};
		
		
		viewportHUD = game.getViewportGAME();

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Qarmic.ttf")); 
		FreeTypeFontParameter parameter = new FreeTypeFontParameter(); 
		parameter.size = 26;
		// The generated font keeps its own texture, so the generator can be disposed as soon as
		// the 26 px font exists.
		mBitmapFont = generator.generateFont(parameter); 
		generator.dispose();
		// Linear filtering keeps glyphs smooth when the stretch viewport scales the HUD.
		mBitmapFont.getRegion().getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
		mBitmapFont.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		
		emptyT= new Texture(Gdx.files.internal("empty.png"));
		fullT =new Texture(Gdx.files.internal("full.png"));
		
		emptyT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		fullT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		// Each nine-patch uses the top-left 24 by 24 pixels of its texture with 8 px borders, so
		// the corners keep their size and only the middle stretches to the bar's width.
		empty = new NinePatch(new TextureRegion(emptyT,24,24),8, 8, 8, 8);
		full  = new NinePatch(new TextureRegion(fullT,24,24),8, 8, 8, 8);
		
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		
		t_logo 		= new Texture(Gdx.files.internal("logo.png"));
		t_logo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		logo = new Image(t_logo);
		logo.setSize(90,90);
		// The 90 by 90 logo is centred on (240, 400): x = 195, y = 355.
		logo.setPosition(240 - logo.getWidth()/2,400 - logo.getHeight()/2);
		stage.addActor(logo);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.114f, 0.114f, 0.114f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.useHUDCam();
		batch.begin();

        empty.draw(batch, 40, 225, 400, 30);
		// The filled bar scales with progress; at 0.5 it is 400 * 0.5 = 200 wide over the 400-wide
		// empty bar.
		full.draw(batch, 40, 225, 400 * Assets.carga.getProgress(), 30);
		
		// The int cast truncates the percentage, so a progress of 0.456 shows "45% loaded". A
		// target width of 0 with centre alignment centres the text on x = 230, and y = 252 keeps
		// it inside the bar, which spans 225 to 255.
		mBitmapFont.draw(batch, (int)(Assets.carga.getProgress() *100) + "% loaded", 230, 252, 
				0, Align.center, false);
		
		batch.end();
		// Each frame loads a slice of the queued assets after the bar is drawn. Once the screen is
		// switched, hide() has released the stage and the logo, so nothing more is drawn here.
		if (Assets.carga.update()) { // Load some, will return true if done loading
			menuScreen = new MenuScreeN(game);
			 game.setScreen(menuScreen);
			 return;
		}
	
        
		// The stage (the logo) is drawn after batch.end() because it uses its own batch.
		stage.act(delta);
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		// The stage's screen bounds follow the game's HUD rectangle on each resize, and
		// apply(true) re-centres its camera.
		viewportHUD = game.getViewportHUD();

		if(viewportHUD != null) {
			stage.getViewport().setScreenBounds((int) viewportHUD.x, (int) viewportHUD.y, (int) viewportHUD.width, (int) viewportHUD.height);
			stage.getViewport().apply(true);
		}
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		// This releases every resource the constructor created, so a screen instance cannot be
		// shown again after hiding; dispose() is left empty so nothing is freed twice.
		mBitmapFont.dispose();
		emptyT.dispose();
		fullT.dispose();
		t_logo.dispose();
		stage.dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
        

	}

}
