/*
 * Builds the main menu's top row of buttons and the difficulty selector on the given stage, giving
 * each a click sound and an action: opening a store page, sharing through game.share_game,
 * confirming exit in a CustomDialog, or toggling sound. The row is laid out from the reviews
 * button's position. State is shared through static fields (facil here, Assets.visumem and
 * Assets.sonido_activado), and the constructor reads facil and sonido_activado to show the current
 * choice.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.miribex.synapse.Principal.VIRTUAL_HEIGHT_HUD;

/**
 * 
 *Botones generales del menú (valorar, compartir, salir, más juegos, sonido)
 *También incluye la selección de dificultad 
 */
public class Botones_generales {

	public Stage stage;
	Skin skin;
	Button reviews,exit,moregames,b_ch1,b_ch2,b_ch3;
	Image s_ena,s_disa;
	
	/**
	 * Static, so the chosen difficulty outlives each rebuilt menu; it starts false, which puts the
	 * tick on the lower box at y = 315 on the first build.
	 */
	public static boolean facil;

	public Botones_generales(final Stage stage,final Game game) {

		this.stage = stage;

		skin = Assets.skin_botones_generales;

		TextButtonStyle t;
		
		t =new TextButtonStyle();
		t.up = skin.getDrawable("review_up");
		t.down = skin.getDrawable("review_down");
		reviews = new Button(t);
		reviews.setWidth(90);
		reviews.setHeight(113);
		// The reviews button is centred on x = 240, so x = 240 - 90/2 = 195, with its top edge 6
		// units below the top of the HUD; the other top-row buttons take their x from this one.
		reviews.setPosition(240 - reviews.getWidth() / 2,
				             VIRTUAL_HEIGHT_HUD - reviews.getHeight()-6);
		stage.addActor(reviews);

		reviews.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Running the work as a stage action defers the sound and the store page to the
				// stage's next act() call instead of running them inside the click handler.
				stage.addAction(Actions.sequence(Actions.run(new Runnable() {
					public void run() {
						 Assets.playSound(Assets.botones_menu);
			    		Gdx.net.openURI( "market://details?id=com.miribex.synapse");
					}
				})));
			}
		});

		t =new TextButtonStyle();
		t.up = skin.getDrawable("share_up");
		t.down = skin.getDrawable("share_down");
		Button share = new Button(t);
		share.setWidth(90);
		share.setHeight(113);
		// Placed 5 units right of reviews: 195 + 90 + 5 = 290, and exit follows at 290 + 95 = 385.
		share.setPosition(reviews.getX()+reviews.getWidth() + 5, VIRTUAL_HEIGHT_HUD - share.getHeight()-6);
		share.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				 Assets.playSound(Assets.botones_menu);
				game.share_game.Share();
			}
		});
		stage.addActor(share);


		t =new TextButtonStyle();
		t.up = skin.getDrawable("exit_up");
		t.down = skin.getDrawable("exit_down");
		Button b_exit = new Button(t);
		b_exit.setWidth(90);
		b_exit.setHeight(113);
		b_exit.setPosition(share.getX()+share.getWidth() + 5, VIRTUAL_HEIGHT_HUD - b_exit.getHeight()-6);
		b_exit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				 Assets.playSound(Assets.botones_menu);
				CustomDialog dialog = new CustomDialog("Confirm Exit");
				dialog.text("Do you want to exit ?");
				// Yes ends the application straight from the touch.
				dialog.button("Yes", new InputListener() {

			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	Gdx.app.exit();
			            return false;
			        }
			    });
				// No does nothing itself; returning false leaves the press to the dialog's own
				// button handling, which hides it.
				dialog.button("No", new InputListener() {
			        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			        	
			        	return false;
			        }
			    });
				// The dialog is modal (set in CustomDialog), so the menu buttons under it get no
				// input until it closes.
				dialog.show(stage);
			}
		});
		stage.addActor(b_exit);

		t =new TextButtonStyle();
		t.up = skin.getDrawable("moreg_up");
		t.down = skin.getDrawable("moreg_down");
		moregames = new Button(t);
		moregames.setWidth(90);
		moregames.setHeight(113);
		// More games sits 5 units left of reviews: 195 - 90 - 5 = 100.
		moregames.setPosition(reviews.getX()-moregames.getWidth() - 5, 
				             VIRTUAL_HEIGHT_HUD - moregames.getHeight()-6);
		stage.addActor(moregames);

		moregames.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				stage.addAction(Actions.run(new Runnable() {
					public void run() {
						 Assets.playSound(Assets.botones_menu);
						Gdx.net.openURI("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
					}
				}));
			}
		});
		
		// Marca que indica la dificultad seleccionada
		t =new TextButtonStyle();
		t.up = skin.getDrawable("checked");
		b_ch3 = new Button(t);
		b_ch3.setWidth(90);
		b_ch3.setHeight(90);
		// The tick's x of 49.3 equals the check boxes' x of 50 minus 0.7, the same offset the
		// click handlers use, so it lines up with either box.
		if(facil) b_ch3.setPosition(49.3f,440);
		else b_ch3.setPosition(49.3f,315);
		stage.addActor(b_ch3);
		
		t =new TextButtonStyle();
		t.up = skin.getDrawable("check");
		b_ch1 = new Button(t);
		b_ch1.setWidth(90);
		b_ch1.setHeight(90);
		b_ch1.setPosition(50,440);
		b_ch1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				 Assets.playSound(Assets.botones_menu);
				// Moves the tick over the upper box (50 - 0.7 = 49.3, y = 440) and copies the
				// choice into Assets.visumem so both flags agree.
				b_ch3.setPosition(b_ch1.getX()-0.7f,440);
				facil = true;
				 Assets.visumem = facil;
			}
		});
		stage.addActor(b_ch1);

		t =new TextButtonStyle();
		t.up = skin.getDrawable("check");
		b_ch2 = new Button(t);
		b_ch2.setWidth(90);
		b_ch2.setHeight(90);
		b_ch2.setPosition(50,315);
		b_ch2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				 Assets.playSound(Assets.botones_menu);
				// Same as the upper box, but for y = 315 and facil = false.
				b_ch3.setPosition(b_ch2.getX()-0.7f,315);
				facil = false;
				 Assets.visumem = facil;
			}
		});
		stage.addActor(b_ch2);

		s_ena = new Image(Assets.s_ena);
		s_ena.setSize(90, 113);
		// Both sound icons share one spot, x = 100 - 90 - 3 = 7, and only one is visible at a
		// time, so a click always lands on the icon that shows the current state.
		s_ena.setPosition(moregames.getX()-s_ena.getWidth() - 3, 
				          VIRTUAL_HEIGHT_HUD - s_ena.getHeight()-6);

		s_disa = new Image(Assets.s_disa);
		s_disa.setSize(90, 113);
		s_disa.setPosition(moregames.getX()-s_ena.getWidth() - 3, 
				          VIRTUAL_HEIGHT_HUD - s_ena.getHeight()-6);

		if(Assets.sonido_activado){
			s_ena.setVisible(true);
			s_disa.setVisible(false);
		}else{
			s_ena.setVisible(false);
			s_disa.setVisible(true);
		}

		s_ena.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The flag is changed before the click sound is requested.
				Assets.sonido_activado = false;
				 Assets.playSound(Assets.botones_menu);
				s_ena.setVisible(false);
				s_disa.setVisible(true);
			}
		});

		s_disa.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Assets.sonido_activado = true;
				 Assets.playSound(Assets.botones_menu);
				s_ena.setVisible(true);
				s_disa.setVisible(false);
			}
		});
		// Scene2d hit detection skips hidden actors, so only the visible icon receives the touch.
		stage.addActor(s_ena);
		stage.addActor(s_disa);
		
	}
}
