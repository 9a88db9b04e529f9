/*
 * Help screen that draws a full-screen help image with a return button over it. Both the Back key
 * and the button play the menu sound and switch to a new MenuScreeN. The SpriteBatch and HUD
 * camera come from the game. The stage, which sets its own viewport bounds from the game's HUD
 * rectangle on each resize, takes all input.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.miribex.synapse.Principal.VIRTUAL_HEIGHT_HUD;
import static com.miribex.synapse.Principal.VIRTUAL_WIDTH_HUD;

public class Help implements Screen {

	protected Game game; 
	protected SpriteBatch batch;
	protected OrthographicCamera HUDCamera;
	private Stage stage;
	private Rectangle viewportHUD;
	private BitmapFont frases_t,frases_logo,mBitmapFont ;

	Skin skin;

	Texture help;
	
	
	public Help(Game gam) {
		this.game = gam;
		batch = game.getSpritebatch();
		HUDCamera = game.getHUDCamera();

		stage = new Stage(new StretchViewport(game.getVirtualWidthHUD(), 
				game.getVirtualHeightHUD())){

			@Override
			public boolean keyDown(int keyCode) {
				if(keyCode == Keys.BACK ){
					Assets.playSound(Assets.botones_menu);
					game.setScreen(new MenuScreeN(game));
				}
				return super.keyDown(keyCode);
			}
		};
		
		viewportHUD = game.getViewportHUD();
		
		Gdx.input.setInputProcessor(stage);
		// Catching Back stops the system from acting on the key itself, so keyDown above can
		// return to the menu.
		Gdx.input.setCatchBackKey(true);
		
		skin = Assets.skin_botones_generales;

		TextButtonStyle t;
		
		t =new TextButtonStyle();
		t.up = skin.getDrawable("return_up");
		t.down = skin.getDrawable("return_down");
		Button b_return = new Button(t);
		b_return.setWidth(60);
		b_return.setHeight(60);
		// A 60 by 60 button in the top-left corner: x = 10, and its top edge is 5 units below the
		// top of the HUD.
		b_return.setPosition(10,VIRTUAL_HEIGHT_HUD -b_return.getHeight()-5);
		b_return.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.playSound(Assets.botones_menu);
				
				game.setScreen(new MenuScreeN(game));
			}
		});
		stage.addActor(b_return);
		
		// The texture is fetched from the shared Assets.carga loader, so it must already be loaded
		// before this screen is built; dispose releases only the stage and leaves the texture
		// there.
		help 		= Assets.carga.get("help.png",Texture.class);
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(HUDCamera.combined);
        
        stage.act(delta);
        
        game.useHUDCam();
		batch.begin();
	
        // The image is stretched over the whole virtual HUD area, whatever its own pixel size.
        batch.draw(help, 0, 0, VIRTUAL_WIDTH_HUD, VIRTUAL_HEIGHT_HUD);
        
        
        batch.end();
        
		// The stage is drawn after batch.end() so the return button appears on top of the image;
		// the stage uses its own batch.
		stage.draw();
		
	}

	@Override
	public void resize(int width, int height) {

		viewportHUD = game.getViewportHUD();

		if(viewportHUD != null) {
			stage.getViewport().setScreenBounds((int) viewportHUD.x, (int) viewportHUD.y, (int) viewportHUD.width, (int) viewportHUD.height);
			// apply(true) re-centres the stage camera on the new bounds.
			stage.getViewport().apply(true);
		}
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
        
		stage.dispose();
	}

}
