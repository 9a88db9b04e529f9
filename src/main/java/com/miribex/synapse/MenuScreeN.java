/*
 * Builds the main menu as one scene2d Stage: a horizontally scrolling row of fourteen figure
 * buttons that each open a Figures screen for their index, two sliders whose values are written
 * into static Assets fields as speed settings, and help, leaderboard, sign-in and sign-out buttons
 * wired to the game's platform interface. All actors are created in the constructor, which also
 * makes the stage the input processor. Each frame, render steps and draws the stage, refreshes the
 * two value labels from Assets, and sets which sign-in buttons are disabled from the current
 * sign-in state. The back key opens an exit confirmation dialog.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.text.DecimalFormat;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.miribex.synapse.Principal.VIRTUAL_HEIGHT_HUD;
import static com.miribex.synapse.Principal.VIRTUAL_WIDTH_HUD;

public class MenuScreeN implements Screen {

	/**
	 * Sizes the button, style and drawable arrays when each instance is created; the drawable
	 * names run from 0 to this value minus one.
	 */
	public static int MAX_BOTONES=14;
	protected Game game;
	protected SpriteBatch batch;

	protected OrthographicCamera HUDCamera;
	private BitmapFont mBitmapFont;
	private BitmapFont mBitmapFont_num;
	private BitmapFont mBitmapFont_C;

	private Stage stage;
    private Rectangle viewportHUD;

	Skin skin;
	Skin skinl;
	Image fondo;
	private  Skin skin_bot_obj;
	Image hud;
	public static Slider slider;
	public static Slider sliderb;
	public static Label lnum1;
	public static Label lnum2;
	public static Label lnum3;
	public static Label sla;
	public static Label slb;
	DecimalFormat  df;
	Image hud1;
	DecimalFormat  df1;

	public static Label lnum1b;
	public static Label lnum2b;
	public static Label lnum3b;
	public static Label percepcion;
	public static Label memoria;

	public Label no_ads;

    Image arrow;

	private Button lead;
	private Button sign_in;
	private Button sign_out;

	Image[] b_obj=new Image[MAX_BOTONES];
	Image[] m_id=new Image[2];
	Button boton[]=new Button[MAX_BOTONES];
	TextButton.TextButtonStyle bt_start[]=new TextButton.TextButtonStyle[MAX_BOTONES];
	Texture fprincipal,cuadro;

	/**
	 * Copied from Assets when the instance is created, then overwritten in the constructor before
	 * the unlock checks read them.
	 */
	boolean compra1=Assets.shop1,compra2=Assets.shop2,compra3=Assets.shop3,compra4=Assets.shop4;

	public MenuScreeN(final Game game ){
		// Sets all four unlock flags to true, so the checks further down enable buttons 4 to 7
		// whatever values were copied from Assets.
		compra1=true;compra2=true;compra3=true;compra4=true;
		this.game = game;
		batch = this.game.getSpritebatch();
		HUDCamera = this.game.getHUDCamera();

		// One generator and one parameter object produce all three fonts, and only the size
		// changes between them; the generator is disposed once the last font is made, while the
		// fonts are released in dispose.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Honor-Medium.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 18;
		mBitmapFont = generator.generateFont(parameter);
		// Linear filtering keeps glyphs smooth when the StretchViewport scales the stage to the
		// screen.
		mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		mBitmapFont.setColor(1f, 1f, 1f, 1f);

		parameter.size = 20;
		mBitmapFont_num = generator.generateFont(parameter);
		mBitmapFont_num.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		mBitmapFont_num.setColor(1f, 1f, 1f, 1f);

		parameter.size = 13;
		mBitmapFont_C = generator.generateFont(parameter);
		mBitmapFont_C.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		mBitmapFont_C.setColor(1f, 1f, 1f, 1f);

		generator.dispose();

		// The anonymous Stage subclass sees the Android back key before normal key handling;
		// setCatchBackKey further down keeps the system from acting on that key itself.
		stage = new Stage(new StretchViewport(this.game.getVirtualWidthHUD(), this.game.getVirtualHeightHUD())) {

			public boolean keyDown (int keycode) {

                if (keycode == Input.Keys.BACK) {

                    // Yes quits the application; No adds no action of its own.
                    new CustomDialog("Confirm Exit")
                            .text("Do you want to exit ?\n")
                            .button("Yes", new InputListener() {
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    Gdx.app.exit();
                                    return false;
                                }
                            })
                            .button("No", new InputListener() {
                                public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {

                                    return false;
                                }
                            })

                            .show(stage);
                }

                // Every key, back included, still goes through normal Stage dispatch.
                return super.keyDown(keycode);
            }
        };



        viewportHUD = this.game.getViewportHUD();

		// Input must go to this stage for any of the buttons or sliders to respond.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);



		skin=Assets.skin_botones_generales;
		skinl=Assets.skinl;

		// Fetched from Assets.carga, so that texture must already be loaded when the menu is
		// built.
		fondo = new Image(Assets.carga.get("fondo_principal.png", Texture.class));
		fondo.setSize(VIRTUAL_WIDTH_HUD,VIRTUAL_HEIGHT_HUD);
		stage.addActor(fondo);


		skin_bot_obj=Assets.skin_botones_start;
		//Objetos del menu
		for(int i=0;i<MAX_BOTONES;i++){
			bt_start[i]=new TextButton.TextButtonStyle();
			// Each button takes three drawables named by a prefix plus its index, e.g. i = 3 uses
			// bou3, bod3 and bon3; Skin.getDrawable throws if any of the 42 names is absent.
			bt_start[i].up=skin_bot_obj.getDrawable("bou"+Integer.toString(i));
			bt_start[i].down=skin_bot_obj.getDrawable("bod"+Integer.toString(i));
			bt_start[i].disabled=skin_bot_obj.getDrawable("bon"+Integer.toString(i));
			boton[i]=new Button(bt_start[i]);
		}

		//Listener de cada objeto
		for(int i=0;i<MAX_BOTONES;i++){
			// The index is stored as a string so the shared click code can recover which button
			// was hit.
			boton[i].setUserObject(Integer.toString(i));

            boton[i].addListener(new ClickListener(){

                public void clicked(InputEvent event, float x, float y)
                {
					// Reads the index back from the clicked actor, e.g. "9" gives 9, then slides
					// the whole stage left by its own width over 0.2 seconds, and only after that
					// switches to Figures for that index.
					final int nummini=Integer.parseInt(event.getTarget().getUserObject().toString());
                    Assets.playSound(Assets.botones_menu);
					stage.addAction(sequence(Actions.moveBy(-stage.getWidth(), 0, 0.2f), run(new Runnable() {
						public void run() {
							game.setScreen(new Figures(game,nummini));
						}
					})));
                 }
            });
		}

		//Creamos una tabla
		Table table = new Table();
		Table table_interior = new Table();
		// The inner table holds every button and is wider than the pane, so the pane scrolls it
		// sideways: 14 buttons at 130 plus 4 padding are 1876 units against a 460-unit pane.
		ScrollPane scrollPane = new ScrollPane(table_interior, Assets.skin_dialo_panel_h);
		// The horizontal bar sits at the bottom and the vertical bar on the left, and the bars
		// take their own space rather than overlaying the buttons.
		scrollPane.setScrollBarPositions(true, false);
		scrollPane.setScrollbarsOnTop(false);


		table.add(scrollPane).width(460).height(201);

		table.setBounds(10,60,460,201);


		m_id[0]=new Image(skin_bot_obj.getDrawable("m_i"));

		m_id[1]=new Image(skin_bot_obj.getDrawable("m_d"));

		// m_d goes at the start of the row and m_i at the end, framing the buttons.
		table_interior.add(m_id[1]).width(35).height(54).pad(2).spaceLeft(5);
		// Buttons 4 to 7 start disabled and untouchable, showing their bon drawable; each one is
		// turned back on only by its own purchase flag below.
		boton[4].setDisabled(true);
        boton[4].setTouchable(Touchable.disabled);
		boton[5].setDisabled(true);
		boton[5].setTouchable(Touchable.disabled);
		boton[6].setDisabled(true);
		boton[6].setTouchable(Touchable.disabled);
		boton[7].setDisabled(true);
		boton[7].setTouchable(Touchable.disabled);

		if (compra1) {

			boton[4].setDisabled(false);
			boton[4].setTouchable(Touchable.enabled);

		}
		if (compra2) {
			boton[5].setDisabled(false);
			boton[5].setTouchable(Touchable.enabled);

		}
		if (compra3) {
			boton[6].setDisabled(false);
			boton[6].setTouchable(Touchable.enabled);
		}
		if (compra4) {
			boton[7].setDisabled(false);
			boton[7].setTouchable(Touchable.enabled);
		}



		// Adds the buttons in index order, so their scroll position follows their index.
		for(int i=0;i<MAX_BOTONES;i++){
			table_interior.add(boton[i]).width(130).height(185).pad(2);
		}
		table_interior.add(m_id[0]).width(35).height(54).pad(2).spaceRight(5);



		//Añadimos la tabla al escenario para visualizarla
		stage.addActor(table);

		TextButton.TextButtonStyle HelpStyle = new TextButton.TextButtonStyle();
		HelpStyle.up =skin.getDrawable("help_up");
		HelpStyle.down =skin.getDrawable( "help_down");

		final Button HelpButton = new Button(HelpStyle);
		HelpButton.setWidth(70);
		HelpButton.setHeight(70);
		// Positions are in the stage's virtual units, with y growing upward from the bottom.
		HelpButton.setPosition(390,300);


        HelpButton.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Assets.playSound(Assets.botones_menu);
                // Switches screens at once, without the slide used by the figure buttons.
                game.setScreen(new Help(game));
            }
        });
		stage.addActor(HelpButton);

		TextButton.TextButtonStyle shopStyle = new TextButton.TextButtonStyle();
		shopStyle.up =skin.getDrawable("shop_u");
		shopStyle.down =skin.getDrawable( "shop_d");

		final Button shop_button = new Button(shopStyle);
		shop_button.setWidth(80);
		shop_button.setHeight(80);
		shop_button.setPosition(245, 300);
		shop_button.addListener(new ClickListener(){

			public void clicked(InputEvent event, float x, float y)
			{
				Assets.playSound(Assets.botones_menu);
			}
		});


		// Receives the stage and the game; the created instance is not kept in a field.
		new Botones_generales(stage,this.game);


		hud = new Image(Assets.carga.get("hud.png", Texture.class));
		hud.setPosition(245,482);
		hud.setSize(220,70);
		stage.addActor(hud);

		// Horizontal, with a range of 1 to 5 in steps of 0.2.
		slider = new Slider(1f, 5f, 0.2f, false, skinl);

		slider.setPosition(250,482);
		slider.setSize(200, 50);
		slider.setAnimateDuration(0.4f);
		// Restores the value left from the last visit; the listener is added afterwards, so this
		// call does not reach it.
		slider.setValue(Assets.veloaux); // DIRECTO AL VALOR ANTERIOR

		// Because of that, the speed is set here by hand: the game speed is the slider value plus
		// 0.4, e.g. 2.0 gives 2.4, while veloaux keeps the raw value for the slider and its label.
		Assets.velocidad=slider.getValue()+0.4f;
		slider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				Assets.velocidad = slider.getValue()+0.4f;
				Assets.veloaux=slider.getValue();
			}
		});


		stage.addActor(slider);


		// One optional decimal, so 2.2 shows as 2.2 and 3.0 as 3.
		df = new DecimalFormat("#.#");
		Color color = new Color(1,1,1,1);

		Label.LabelStyle labelStyle = new Label.LabelStyle(mBitmapFont, color);
		Label.LabelStyle labelStyle_num = new Label.LabelStyle(mBitmapFont_num, color);
		lnum1=new Label("Easy",labelStyle);
		lnum2=new Label("Hard",labelStyle);
		// Of these three labels only this value label is added to the stage; render rewrites its
		// text from Assets.veloaux every frame.
		lnum3=new Label(df.format(Assets.veloaux),labelStyle_num);
		lnum1.setPosition(268,150);
		lnum2.setPosition(400,150);
		lnum3.setPosition(slider.getX()+160,527);



		stage.addActor(lnum3);


		Label.LabelStyle labelStyle_C = new Label.LabelStyle(mBitmapFont_C, color);
		sla=new Label("Speed Figures:",labelStyle_C);
		sla.setPosition(slider.getX()+1,527);

		stage.addActor(sla);




//////////////////////////////////////////////////////////////////// SLIDER B

		hud1 = new Image(Assets.carga.get("hud.png", Texture.class));
		// Placed below the first slider: 482 - 85 = 397 for this panel, and 482 - 90 = 392 for the
		// second slider itself.
		hud1.setPosition(245,slider.getY()-80-5);
		hud1.setSize(180,70);
		stage.addActor(hud1);




		// Whole steps from 1 to 3, so it only takes 1, 2 or 3.
		sliderb = new Slider(1f, 3f, 1f, false, skinl);

		sliderb.setPosition(250, slider.getY()-80-10);
		sliderb.setSize(150, 50);

		sliderb.setAnimateDuration(0.4f);


		slb=new Label("Visual Memory Speed:",labelStyle_C);
		slb.setPosition(sliderb.getX()+1,sliderb.getY()+48);

		stage.addActor(slb);
		// Same order as the first slider: the value is restored before the listener exists, so
		// velocidadb is copied here, and unlike the first slider no offset is added.
		sliderb.setValue(Assets.veloauxb);
		Assets.velocidadb=sliderb.getValue();
		sliderb.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				Gdx.app.log("UITest", "slider: " + sliderb.getValue());
				Assets.velocidadb = sliderb.getValue();
				Assets.veloauxb=sliderb.getValue();
			}
		});


		stage.addActor(sliderb);



		// No decimals, e.g. 2.0 shows as 2.
		df1= new DecimalFormat("#");
		lnum1b=new Label("Easy",labelStyle);
		lnum2b=new Label("Hard",labelStyle);
		lnum3b=new Label(df1.format(Assets.veloauxb),labelStyle_num);
		lnum1b.setPosition(268,80);
		lnum2b.setPosition(400,80);
		// Placed 160 right of and 48 above sliderb, i.e. at 410, 440.
		lnum3b.setPosition(sliderb.getX()+160,sliderb.getY()+48);



		stage.addActor(lnum3b);

		percepcion=new Label("Visual perception",labelStyle);
		memoria=new Label("Visual Memory",labelStyle);
		percepcion.setPosition(27,527);
		memoria.setPosition(35,403);


		stage.addActor(percepcion);
		stage.addActor(memoria);


		no_ads= new Label("NO ADS",labelStyle_num);
		no_ads.setPosition(200,20);

		// Visibility is decided once here from Assets.ADS_REMOVED; nothing in this class changes
		// it later.
		if(Assets.ADS_REMOVED) {
			no_ads.setVisible(true);
		}
		else {
			no_ads.setVisible(false);
		}

		stage.addActor(no_ads);


        arrow = new Image(Assets.carga.get("arrow_l.png", Texture.class));
        arrow.setPosition(80,300);
        arrow.setSize(80,26);
        stage.addActor(arrow);


        //////////////////////////LEADERBOARD BUTTON
        //STYLE SIGN BOTONES
        TextButton.TextButtonStyle leadStyle = new TextButton.TextButtonStyle();
        leadStyle.up = skin_bot_obj.getDrawable("leader_up");
        leadStyle.down = skin_bot_obj.getDrawable("leader_down");
        leadStyle.disabled =  skin_bot_obj.getDrawable("leader_disa");


        lead = new Button(leadStyle);
        lead.setWidth(70);
        lead.setHeight(70);
        lead.setPosition(230,300);

		stage.addActor(lead);



        // Shows every leaderboard only when signed in; otherwise a click just plays the button
        // sound.
        lead.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y)
            {

                if(game.Iabc_i.isSignedIn()){
                    game.Iabc_i.ShowLeaderBoards_All();
                }else
                {
                    Assets.playSound(Assets.botones_menu);
                }

            }
        });

		TextButton.TextButtonStyle signStyle = new TextButton.TextButtonStyle();
		signStyle.up = skin_bot_obj.getDrawable("sign_up");
		signStyle.down = skin_bot_obj.getDrawable("sign_down");
		signStyle.disabled =  skin_bot_obj.getDrawable("sign_desac");

        sign_in = new Button(signStyle);
        sign_in.setWidth(70);
        sign_in.setHeight(70);
        sign_in.setPosition(lead.getX()-80,300);

		stage.addActor(sign_in);

        // Acts only when signed out, playing the sound and starting the platform sign-in flow;
        // clicks while signed in do nothing.
        sign_in.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y)
            {

                if(game.Iabc_i.isSignedIn()){

                }else
                {
                    Assets.playSound(Assets.botones_menu);
                     game.Iabc_i.startSignInIntent();
                }


            }
        });


		TextButton.TextButtonStyle signStyle_out = new TextButton.TextButtonStyle();
        signStyle_out.up = skin_bot_obj.getDrawable("out_up");
        signStyle_out.down = skin_bot_obj.getDrawable("out_down");
        signStyle_out.disabled =  skin_bot_obj.getDrawable("out_desac");

        sign_out = new Button(signStyle_out);
        sign_out.setWidth(70);
        sign_out.setHeight(70);
        sign_out.setPosition(lead.getX()+80,300);

		stage.addActor(sign_out);

        // Signs out only when a player is currently signed in.
        sign_out.addListener(new ClickListener(){
            public void clicked(InputEvent event, float x, float y)
            {

                if(game.Iabc_i.isSignedIn()){
                       	System.out.println("GOOGLE OUT SALIMOSOSSSSSS");
                       	Assets.playSound(Assets.botones_menu);
						game.Iabc_i.signOut();
                }


            }
        });


    }





	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		// Clears to opaque black before the stage draws.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(HUDCamera.combined);

		// Advances actions such as the slide-out before drawing.
		stage.act(delta);
		game.useHUDCam();
		// The text comes from the Assets fields rather than from the sliders, so it follows any
		// change made to those fields.
		lnum3.setText(df.format(Assets.veloaux));
		lnum3b.setText(df1.format(Assets.veloauxb));
		stage.draw();


        // Button states are set after drawing, so a sign-in change shows from the next frame:
        // signed in enables sign-out and leaderboard and disables sign-in, and signed out does the
        // reverse.
        if(game.Iabc_i.isSignedIn()){

            sign_in.setDisabled(true);
            sign_out.setDisabled(false);
			lead.setDisabled(false);


        }else
        {

            sign_in.setDisabled(false);
            sign_out.setDisabled(true);
			lead.setDisabled(true);

        }

	}

	@Override
	public void resize(int width, int height) {
        // Reads the game's current HUD rectangle each time instead of the one stored at
        // construction.
        viewportHUD = game.getViewportHUD();
        if (viewportHUD != null) {
            // The stage's screen area is the game's HUD rectangle, where useHUDCam draws, with the
            // camera centred, and only once the game's HUD viewport exists.
            stage.getViewport().setScreenBounds((int) viewportHUD.x, (int) viewportHUD.y, (int) viewportHUD.width, (int) viewportHUD.height);
            stage.getViewport().apply(true);
        }


	}

	@Override
	public void hide() {
		// Only the 18-point font is released here; the other two fonts and the stage are released
		// in dispose.
		mBitmapFont.dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		Assets.Carga_dispose();
		System.out.println("DISPOSEEEEEEEEEEEEEEEEE******************************************HIDEEEE ******+");
		mBitmapFont.dispose();
		mBitmapFont_C.dispose();
		mBitmapFont_num.dispose();

		stage.dispose();
	}

}
