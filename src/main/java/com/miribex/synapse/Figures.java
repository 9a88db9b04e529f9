/*
 * Runs a timed memory game screen: a target figure is shown in the center, four figure pieces then
 * drop from a row near the top, and the player must tap the piece whose number equals the target
 * before the row reaches the floor line. The constructor builds every actor and attaches the four
 * touch listeners. show slides the stage in and calls Inicializaygenera, which resets the row and
 * calls genera. genera picks four distinct figures and the target, schedules the preview
 * animations, and sets a Timer task that unpauses the fall and enables taps. render lowers the row
 * each frame while pausa is false and treats reaching poscajay as a miss; every hit or miss ends
 * in Inicializaygenera, so rounds chain until the back key or return button leads to MenuScreeN.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

import static com.miribex.synapse.Principal.VIRTUAL_HEIGHT_HUD;
import static com.miribex.synapse.Principal.VIRTUAL_WIDTH_HUD;

/**
 * A class for a screen.
 * @see Screen
 */
public class Figures implements Screen {
	
	
	/**
	 * Sounds fetched from Assets.carga: incorrecto plays on each miss, si on each hit, fichas as
	 * each piece appears, inout and inout1 as the target grows and shrinks, and salidafichas when
	 * the row starts falling.
	 */
	Sound incorrecto,doblerebote,si,salidafichas,fichas,inout,inout1;
	/**
	 * Preview length setting; the constructor maps the Assets level 1, 2, 3 to 3, 2, 1. genera
	 * then uses velocidadb minus 1 in the target's hold time and in the start delay, so a lower
	 * level gives a longer preview.
	 */
	float velocidadb;
	
	/**
	 * Seconds genera's Timer task waits before unpausing the fall: vel+4 in visumem mode and vel+6
	 * otherwise.
	 */
	public float delay;
    Skin skin;
    float dt;

    int fallobola;
    /**
     * Static HUD labels for hits and misses; each new screen replaces them, and render rewrites
     * their text from pb and pm every frame.
     */
    public static Label pb1,  pm1;
   
    int figuraacierto;
    Image marco;
    Image star,star1;
    
    /**
     * Accumulated render delta, used only to pick the current wave animation frame.
     */
    float StateTime =0f;
    
    /**
     * Number of the figure the player must find this round; genera always takes it from the four
     * numbers it has just given to the pieces.
     */
    int valorsuma;
    
    
    boolean acierto,fa1;

    boolean tocando;
    
	
	// speed factor for the falling pieces
	public float K_VELOCIDAD = 80F;
	
	// size of the pieces
	 int  bt=100; 
	
	
	/**
	 * Y of the floor line: ilinea2 sits just below it, the paddle image is placed on it, and
	 * render counts a miss once the row's y drops to or below it.
	 */
	int poscajay= 80;
	int I=5;
	int D=475;
			
	/**
	 * Shared bottom y of all four pieces and their rectangles. Inicializaygenera resets it to 620,
	 * and render lowers it by velocidad*K_VELOCIDAD*dt per frame while not paused. Example:
	 * velocidad 1 gives 80 px/s, so the 540 px from 620 down to 80 take 6.75 s.
	 */
	float ib1= 620.0f;

	/**
	 * True while a round is being previewed; it freezes the fall in render. show and genera set
	 * it, and only genera's Timer task clears it.
	 */
	boolean  pausa;

	/**
	 * pb holds hits since the last miss, because Guarda_REGISTRO zeroes it. pm holds the total
	 * misses on this screen.
	 */
	int pb,pm;
	
	float ajuste=50;
	
	
	/**
	 * Miss counter for MOSTRAR_ANUNCIO, which wraps it back to 0 each time it shows an
	 * interstitial.
	 */
	int num_ads;
    
	
	private float nx,ny;
	float velocidad;
	Vector3 vcaja,vfinger;
	int wcaja,hcaja;
	/**
	 * Streak counted alongside pb and passed to Guarda_REGISTRO as the score to submit.
	 */
	int aciertos;
	
	/**
	 * salimos is set when leaving for the menu, so a Timer task still pending from genera does not
	 * play salidafichas afterwards.
	 */
	boolean  ok1,salimos;
	
    /**
     * Gate for the four touch listeners. It is false from Inicializaygenera until genera's Timer
     * task fires, so taps during the preview are ignored. Because each handler calls
     * Inicializaygenera at once, only one tap is counted per round.
     */
    boolean activo;
	
	
	protected Game game;

	protected SpriteBatch batch;

	protected OrthographicCamera HUDCamera;
	private BitmapFont mBitmapFont;   	
	private Stage stage;

	/**
	 * HUD viewport rectangle taken from the game and reapplied to the stage in resize.
	 */
	private Rectangle viewportHUD;	
	Texture fondo,linea, linea2;
	Image fondo1,ilinea,ilinea2;
	Image v1, v2, v3, v4, v5,
	 
	 hud,bien,mal;
	Texture paleta;
	Image caja;
	Rectangle c1,f1;
	Texture tfinger;
	Image finger;
	float posfinger;

	Skin pnum;
	Image result;

	/**
	 * Each piece has an Image, a fixed x and a Rectangle kept at the same position. Left to right
	 * the row is bola2 at x 19, bola1 at 133, bola3 at 247 and bola4 at 361, each 100 wide with 14
	 * px between them.
	 */
	Image bola1;
	float b1x;
	Rectangle b1c;
	Image bola2;
	float b2x;
	Rectangle b2c;
	Image bola3;
	float b3x;
	Rectangle b3c;
	Image bola4;
	float b4x;
	Rectangle b4c;
		
	Texture w1,w2,w3,w4,w5,w6,w7,w8,w9,w10,w11,w12,w13,
	w14,w15,w16,w17,w18,w19,w20,w21,w22,w23,w24,w25,w26,w27,w28,w29,
	w30,w31,w32,w33,w34,w35,w36,w37,w38, w39, w40, w41, w42, w43;

	/**
	 * Wave strip of 43 frames drawn along the floor line in render.
	 */
	private Animation<TextureRegion> animacionw;

	
	/**
	 * Figure index of each piece as text; it names the piece's "f" drawable and is stored as the
	 * piece's user object, which DetectaColsion reads back.
	 */
	String numbola1,numbola2,numbola3,numbola4;
	
	/**
	 * Selects which Assets.skin_p set (0 to 13) supplies the figures, and which score method, if
	 * any, Guarda_REGISTRO calls.
	 */
	int numpac;
	

	/**
	 * @param game - main game class for the game screen
	 */
	public Figures(Game game,int numpac) {
		
		this.numpac=numpac;
		
		velocidad = Assets.velocidad;
		
		velocidadb=Assets.velocidadb;
		
		
		// Inverts the level: 1 becomes 3, 2 stays 2, 3 becomes 1; any other value keeps the float
		// from Assets unchanged.
		switch ((int) velocidadb) {
		case 1:
			velocidadb=3f;

			break;
		
		case 2:
			velocidadb=2f;

			break;
		case 3:
			velocidadb=1f;

			break;

	
		}
        
		
		
        // wcaja and hcaja only feed the paddle origin set further down.
        wcaja=160;
        hcaja=160;
        
        pb=0;
        pm=0;
        num_ads=0;
        aciertos=0;
        
        ok1=false;
        fa1=false;
        salimos=false;
        activo=false;
        
		this.game = game;
		skin = Assets.skin_botones_generales;		
		
		incorrecto = Assets.carga.get("incorrecto.mp3",Sound.class);
		doblerebote= Assets.carga.get("doblerebote.mp3",Sound.class);		
		si = Assets.carga.get("yes.mp3",Sound.class);
		
		salidafichas= Assets.carga.get("salida.mp3",Sound.class);
		fichas= Assets.carga.get("fichas.mp3",Sound.class);

		inout= Assets.carga.get("inout.mp3",Sound.class);
		inout1= Assets.carga.get("inout1.mp3",Sound.class);

		// Batch and HUD camera come from the game; render draws the wave with them after the
		// stage.
		batch = this.game.getSpritebatch();
		HUDCamera = this.game.getHUDCamera();
		
		
		//converting a .ttf truetype font to bitmap font
		
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("Honor-Medium.ttf"));

		// Generates a 20 px bitmap font from the bundled TrueType file with linear filtering. The
		// generator is disposed right away because only the generated font is kept, and hide and
		// dispose free that font.
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		parameter.size = 20;
		mBitmapFont = generator.generateFont(parameter); 

		mBitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		mBitmapFont.setColor(1, 1, 1, 1);
		generator.dispose();
		
		// The stage is overridden so the Android back key, caught through setCatchBackKey below,
		// sets salimos and switches to MenuScreeN. Making the stage the input processor is what
		// routes touches to the piece listeners.
		stage = new Stage(new StretchViewport(this.game.getVirtualWidthHUD(), this.game.getVirtualHeightHUD())) {

			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK) {
					salimos=true;
					
                 	game.setScreen(new MenuScreeN(game));
				}

				return super.keyDown(keycode);
			}
		};
		viewportHUD = this.game.getViewportHUD();
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);				
		
		
		fondo= Assets.carga.get("fondo1.png",Texture.class);
		fondo1 = new Image(fondo);
		stage.addActor(fondo1);

		
		
		linea= Assets.carga.get("linea.png",Texture.class);
		ilinea= new Image(linea);

		ilinea.setSize(460, 38);
		// Top guide line at y 570; it is hidden when the row starts falling and shown again in
		// Inicializaygenera.
		ilinea.setPosition(12, ib1-50);
		ilinea.setVisible(true);
		stage.addActor(ilinea);


		linea2= Assets.carga.get("linea2.png",Texture.class);

		ilinea2= new Image(linea2);
		ilinea2.setSize(460, 38);
		ilinea2.setPosition(12, poscajay-2);

		stage.addActor(ilinea2);
		
		// Four 120 px frames at y 610, ten below the row's start, each around one 100 px piece: v1
		// at x 124 for bola1, v2 at 10 for bola2, v3 at 238 for bola3 and v4 at 352 for bola4.
		v1 = new Image(Assets.carga.get("ventana.png", Texture.class));
		v1.setSize(120, 120);
		v1.setPosition(234 - v1.getWidth() + 10, ib1-10);
		v1.setOrigin(v1.getWidth() / 2, v1.getHeight() / 2);
		stage.addActor(v1);

		v2 = new Image(Assets.carga.get("ventana.png", Texture.class));
		v2.setSize(120, 120);
		v2.setPosition((v1.getX()) - 12 - v1.getWidth() + 10 + 8, ib1-10);
		v2.setOrigin(v1.getWidth() / 2, v1.getHeight() / 2);
		stage.addActor(v2);

		v3 = new Image(Assets.carga.get("ventana.png", Texture.class));
		v3.setSize(120, 120);
		v3.setPosition(238, ib1-10);
		v3.setOrigin(v1.getWidth() / 2, v1.getHeight() / 2);
		stage.addActor(v3);

		v4 = new Image(Assets.carga.get("ventana.png", Texture.class));
		v4.setSize(120, 120);
		v4.setPosition((v3.getX()) + 6 + v3.getWidth() - 12, ib1-10);
		v4.setOrigin(v1.getWidth() / 2, v1.getHeight() / 2);
		stage.addActor(v4);
 
		v5 = new Image(Assets.carga.get("ventana.png", Texture.class));
		v5.setSize(238, 238);
		// 238 px frame centered near (242, 398) behind the target figure; genera shrinks it away
		// and Inicializaygenera restores it.
		v5.setPosition(240 - (v5.getWidth() / 2) + 2, 400 - (v5.getHeight() / 2)-2);
		v5.setOrigin(v5.getWidth() / 2, v5.getHeight() / 2);
		stage.addActor(v5);

		hud = new Image(Assets.carga.get("hud.png", Texture.class));
		bien = new Image(Assets.carga.get("bien.png", Texture.class));
		mal = new Image(Assets.carga.get("mal.png", Texture.class));
		
		bien.setSize(62,62);
		mal.setSize(62,62);

        // HUD laid out from the top-right corner: mal sits 16 px from the right edge and 5 px from
        // the top, bien directly to its left, and hud is a 140 px backing strip behind both.
        mal.setPosition(VIRTUAL_WIDTH_HUD - mal.getWidth() - 16, VIRTUAL_HEIGHT_HUD - mal.getHeight() - 5);
        bien.setPosition(mal.getX() - bien.getWidth(), VIRTUAL_HEIGHT_HUD - bien.getHeight() - 5); 
        hud.setPosition(bien.getX()-10,bien.getY()-2);
        hud.setSize(140,bien.getHeight()+3);
        
        stage.addActor(hud);	
        stage.addActor(bien);
        stage.addActor(mal);
        
        
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
		style.up = skin.getDrawable("return_up");
		style.down = skin.getDrawable("return_down");
		
		Button boton1 = new Button(style);
		boton1.setWidth(60);
		boton1.setHeight(60);
		
        boton1.setPosition(10f, VIRTUAL_HEIGHT_HUD-boton1.getHeight()-5);


		// Return button behaves like the back key, with a button sound added.
		boton1.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
               	salimos=true;
				Assets.playSound(Assets.botones_menu);
             	game.setScreen(new MenuScreeN(game));
			}
		});

		stage.addActor(boton1);	
        
		
		
		paleta = Assets.carga.get("paleta.png",Texture.class);
		caja = new Image(paleta);
		caja.setWidth(120);
		caja.setHeight(102);
		// Paddle centered at x 180 on the floor line. With wcaja and hcaja at 160, the origin
		// below works out to (40, 22) for the 120x102 image.
		caja.setPosition(240 - caja.getWidth() / 2, poscajay);
		
		c1=new Rectangle((240 - caja.getWidth() / 2),poscajay,caja.getWidth(),caja.getHeight());
		caja.setOrigin(caja.getWidth()-wcaja/2, caja.getHeight()-hcaja/2);
		
	     
	    tfinger = Assets.carga.get("finger.png",Texture.class);
		finger = new Image(tfinger);
		finger.setWidth(23);
		finger.setHeight(50);
		// 60 - 11.5 - 8.9 = 39.6, so the finger stands 39.6 px right of the paddle's left edge, on
		// top of the paddle.
		posfinger=caja.getWidth()/2-finger.getWidth()/2-8.9f;
		finger.setPosition(caja.getX()+posfinger, poscajay + caja.getHeight());
		
		f1=new Rectangle((caja.getX()+caja.getWidth()/2-finger.getWidth()/2),poscajay+caja.getHeight(),finger.getWidth(),finger.getHeight());
	

		
		// Chooses the figure skin by numpac; a value outside 0 to 13 leaves pnum null.
		switch (numpac) {
		
        case 0:		
        pnum=Assets.skin_p0;		
		break;
		
        case 1:		
        pnum=Assets.skin_p1;		
		break;
		
        case 2:		
        pnum=Assets.skin_p2;		
		break;
		
        case 3:		
        pnum=Assets.skin_p3;		
		break;
		
        case 4:		
        pnum=Assets.skin_p4;		
		break;
		
        case 5:		
        pnum=Assets.skin_p5;		
		break;
		
        case 6:		
        pnum=Assets.skin_p6;		
		break;
		
        case 7:		
        pnum=Assets.skin_p7;		
		break;
		
        case 8:		
        pnum=Assets.skin_p8;		
		break;
		
        case 9:		
        pnum=Assets.skin_p9;		
		break;
		
        case 10:		
        pnum=Assets.skin_p10;		
		break;
		
        case 11:		
        pnum=Assets.skin_p11;		
		break;
		
        case 12:		
        pnum=Assets.skin_p12;		
		break;
		
        case 13:		
        pnum=Assets.skin_p13;		
		break;	
		
		}
		

		// Target figure, 200 px and centered at (240, 400). It starts at scale 0, so it stays
		// invisible until genera scales it up.
		result = new Image(pnum,"f0");
		result.setWidth(200);
		result.setHeight(200);
		result.setPosition(240-(result.getWidth()/2), 400-(result.getHeight()/2));
		result.setOrigin(result.getWidth()/2, result.getHeight()/2);
		result.setScale(0,0);
		stage.addActor(result);
		

		
		
		/** BOLAS NUMERADAS */
		
		
		bola1 = new Image(pnum,"f0");	
		// Pieces start hidden and are revealed one by one by salida_figuras; genera replaces the
		// initial f0 to f3 drawables before any piece is shown.
		bola1.setWidth(bt);
		bola1.setHeight(bt);
		b1x=233-bola1.getWidth();
		bola1.setPosition(b1x, ib1);
		b1c=new Rectangle(b1x,ib1,bola1.getWidth(),bola1.getHeight());
		bola1.setZIndex(1);
		bola1.toFront();
		bola1.setVisible(false);
		stage.addActor(bola1);
		bola2 = new Image(pnum,"f1");	
		bola2.setWidth(bt);
		bola2.setHeight(bt);
		b2x=bola1.getX()-(14+bola2.getWidth());
		bola2.setVisible(false);
		bola2.setPosition(b2x, ib1);
		b2c=new Rectangle(b2x,ib1,bola2.getWidth(),bola2.getHeight());
		bola2.setZIndex(1);
		bola2.toFront();
		stage.addActor(bola2);
		bola3 = new Image(pnum,"f2");
		bola3.setZIndex(0);
		bola3.toFront();
		bola3.setWidth(bt);
		bola3.setHeight(bt);
		b3x=247;
		bola3.setVisible(false);
		bola3.setPosition(b3x, ib1);
		b3c=new Rectangle(b3x,ib1,bola3.getWidth(),bola3.getHeight());
		stage.addActor(bola3);
		bola4 = new Image(pnum,"f3");	
		bola4.setWidth(bt);
		bola4.setHeight(bt);
		b4x=bola3.getX()+14+bola4.getWidth();
		bola4.setVisible(false);
		bola4.setPosition(b4x, ib1);
		b4c=new Rectangle(b4x,ib1,bola4.getWidth(),bola4.getHeight());
		bola4.setZIndex(1);
		bola4.toFront();
		stage.addActor(bola4);

		

	// Both labels use the generated font in white; Inicializaygenera recomputes their positions
	// from the number of digits.
	Color color = new Color(1, 1, 1, 1);
		Label.LabelStyle textStyle= new Label.LabelStyle(mBitmapFont, color);
		pb1 =new Label(Integer.toString(pb), textStyle);
		Label.LabelStyle textStyle1= new Label.LabelStyle(mBitmapFont, color);
		pm1=new Label(Integer.toString(pm), textStyle1);
		pb1.setPosition(mal.getX()-bien.getWidth()+25,VIRTUAL_HEIGHT_HUD-bien.getHeight()+5);
		pm1.setPosition(VIRTUAL_WIDTH_HUD-mal.getWidth()+10,VIRTUAL_HEIGHT_HUD-mal.getHeight()+20);	
		stage.addActor(pb1);
		stage.addActor(pm1);
		
		
		// bola1's touch handler; bola2 to bola4 repeat it with their own index. It acts only when
		// activo is true. On a match it plays si, bursts neurons at the piece center and adds to
		// pb and aciertos. Otherwise it counts a miss, ends the streak through Guarda_REGISTRO and
		// bursts warnings. Returning true claims the touch.
		bola1.addListener(new InputListener(){
		
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				
				if(activo){
					
				// Piece center, used as the origin of the burst. Example: bola1 at x 133 and y 620
				// gives (183, 670).
				nx=bola1.getX()+bola1.getWidth()/2;
				ny=bola1.getY()+bola1.getHeight()/2;
			
				
				// genera gives the four pieces distinct numbers and takes valorsuma from one of
				// them, so exactly one piece matches each round.
				if(DetectaColsion(1)==valorsuma){
					
					Assets.playSound(si);
				    buildNeuron(nx, ny);

					ok1=true;
					pb++;
					acierto=true;
					figuraacierto=1;
					aciertos++;
					
				}else{
					MOSTRAR_ANUNCIO();	
					
					fa1=true;
					pm++;
					acierto=false;
					fallobola=1;
					Assets.playSound(incorrecto);
					Guarda_REGISTRO(aciertos);					
					buildWarning(nx,ny);
					
				}
				
				// Runs on both branches: taps are disabled, the row goes back to the top and a new
				// round begins.
				Inicializaygenera();	
			}
				return true;
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		
		
		// Same flow as bola1's handler, with index 2 recorded in figuraacierto or fallobola.
		bola2.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				if(activo){
					
				nx=bola2.getX()+bola2.getWidth()/2;
				ny=bola2.getY()+bola2.getHeight()/2;
					
				if(DetectaColsion(2)==valorsuma){
					
					Assets.playSound(si);
				    buildNeuron(nx, ny);

					ok1=true;
					pb++;
					acierto=true;
					figuraacierto=2;
					aciertos++;
										
				}else{
					MOSTRAR_ANUNCIO();

					fa1=true;
					pm++;
					acierto=false;
					fallobola=2;
					Assets.playSound(incorrecto);
					Guarda_REGISTRO(aciertos);	
					buildWarning(nx,ny);
	
				}
				
				Inicializaygenera();
				System.out.println("TOCANDO B2");
			}
				return true;			
			
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		
		// Same flow as bola1's handler, with index 3.
		bola3.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				if(activo){
					
				nx=bola3.getX()+bola3.getWidth()/2;
				ny=bola3.getY()+bola3.getHeight()/2;
				
				
				
				if(DetectaColsion(3)==valorsuma){
					
					Assets.playSound(si);
					buildNeuron(nx, ny);
				
					ok1=true;
					pb++;
					acierto=true;
					figuraacierto=3;
					aciertos++;
										
				}else{
					MOSTRAR_ANUNCIO();	

					fa1=true;
					pm++;
					acierto=false;
					fallobola=3;
					Assets.playSound(incorrecto);
					Guarda_REGISTRO(aciertos);
					buildWarning(nx,ny);
	
				}
				
				Inicializaygenera();
				System.out.println("TOCANDO B3");
			}
				
				return true;			
				
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		
		// Same flow as bola1's handler, with index 4.
		bola4.addListener(new InputListener(){
			
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				if(activo){
					
				nx=bola4.getX()+bola4.getWidth()/2;
				ny=bola4.getY()+bola4.getHeight()/2;
				
				
				if(DetectaColsion(4)==valorsuma){
					
					Assets.playSound(si);
					buildNeuron(nx, ny);
				
					ok1=true;
					pb++;
					acierto=true;
					figuraacierto=4;
					aciertos++;
										
				}else{
					MOSTRAR_ANUNCIO();

					fa1=true;
					pm++;
					acierto=false;
					fallobola=4;
					Assets.playSound(incorrecto);
					Guarda_REGISTRO(aciertos);
					buildWarning(nx,ny);
				}
				
				Inicializaygenera();
				System.out.println("TOCANDO B3");
			}
				
				return true;			
				
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		
		
		/** -----------------------------------WAVE PINCELADA------------------------------------------ */
		
		
		w1 = Assets.carga.get("wave/w1.png",Texture.class);
		w2 = Assets.carga.get("wave/w2.png",Texture.class);
		w3 = Assets.carga.get("wave/w3.png",Texture.class);
		w4 = Assets.carga.get("wave/w4.png",Texture.class);
		w5 = Assets.carga.get("wave/w5.png",Texture.class);
		w6 = Assets.carga.get("wave/w6.png",Texture.class);
		w7 = Assets.carga.get("wave/w7.png",Texture.class);
		w8 = Assets.carga.get("wave/w8.png",Texture.class);
		w9 = Assets.carga.get("wave/w9.png",Texture.class);
		w10 = Assets.carga.get("wave/w10.png",Texture.class);
		w11 = Assets.carga.get("wave/w11.png",Texture.class);
		w12 = Assets.carga.get("wave/w12.png",Texture.class);
		w13 = Assets.carga.get("wave/w13.png",Texture.class);
		w14 = Assets.carga.get("wave/w14.png",Texture.class);
		w15 = Assets.carga.get("wave/w15.png",Texture.class);
		w16 = Assets.carga.get("wave/w16.png",Texture.class);
		w17 = Assets.carga.get("wave/w17.png",Texture.class);
		w18 = Assets.carga.get("wave/w18.png",Texture.class);
		w19 = Assets.carga.get("wave/w19.png",Texture.class);
		w20 = Assets.carga.get("wave/w20.png",Texture.class);
		w21 = Assets.carga.get("wave/w21.png",Texture.class);
		w22 = Assets.carga.get("wave/w22.png",Texture.class);
		w23 = Assets.carga.get("wave/w23.png",Texture.class);
		w24 = Assets.carga.get("wave/w24.png",Texture.class);
		w25 = Assets.carga.get("wave/w25.png",Texture.class);
		w26 = Assets.carga.get("wave/w26.png",Texture.class);
		w27 = Assets.carga.get("wave/w27.png",Texture.class);
		w28 = Assets.carga.get("wave/w28.png",Texture.class);
		w29 = Assets.carga.get("wave/w29.png",Texture.class);
		w30 = Assets.carga.get("wave/w30.png",Texture.class);
		w31 = Assets.carga.get("wave/w31.png",Texture.class);
		w32 = Assets.carga.get("wave/w32.png",Texture.class);
		w33 = Assets.carga.get("wave/w33.png",Texture.class);
		w34 = Assets.carga.get("wave/w34.png",Texture.class);
		w35 = Assets.carga.get("wave/w35.png",Texture.class);
		w36 = Assets.carga.get("wave/w36.png",Texture.class);
		w37 = Assets.carga.get("wave/w37.png",Texture.class);
		w38 = Assets.carga.get("wave/w38.png",Texture.class);
		w39 = Assets.carga.get("wave/w39.png",Texture.class);
		w40 = Assets.carga.get("wave/w40.png",Texture.class);
		w41 = Assets.carga.get("wave/w41.png",Texture.class);
		w42 = Assets.carga.get("wave/w42.png",Texture.class);
		w43 = Assets.carga.get("wave/w43.png",Texture.class);
		animacionw = new Animation<TextureRegion>(.007f, new TextureRegion(w1),
				new TextureRegion(w2),
				new TextureRegion(w3),
				new TextureRegion(w4),
				new TextureRegion(w5),
				new TextureRegion(w6),
				new TextureRegion(w7),
				new TextureRegion(w8),
				new TextureRegion(w9),
				new TextureRegion(w10),
				new TextureRegion(w11),
				new TextureRegion(w12),
				new TextureRegion(w13),
				new TextureRegion(w14),
				new TextureRegion(w15),
				new TextureRegion(w16),
				new TextureRegion(w17),
				new TextureRegion(w18),
				new TextureRegion(w19),
				new TextureRegion(w20),
				new TextureRegion(w21),
				new TextureRegion(w22),
				new TextureRegion(w23),
				new TextureRegion(w24),
				new TextureRegion(w25),
				new TextureRegion(w26),
				new TextureRegion(w27),
				new TextureRegion(w28),
				new TextureRegion(w29),
				new TextureRegion(w30),
				new TextureRegion(w31),
				new TextureRegion(w32),
				new TextureRegion(w33),
				new TextureRegion(w34),
				new TextureRegion(w35),
				new TextureRegion(w36),
				new TextureRegion(w37),
				new TextureRegion(w38),
				new TextureRegion(w39),
				new TextureRegion(w40),
				new TextureRegion(w41),
				new TextureRegion(w42),
				new TextureRegion(w43)
				
		);

		animacionw.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);


	}


	/**
	 * Ends the current run: pb and aciertos both go back to 0, so they count correct taps since
	 * the last miss. racha is submitted only for numpac 3, 6, 9, 10 and 13, only outside visumem
	 * mode and only while signed in.
	 */
	public void Guarda_REGISTRO(int racha){
		
		// Zeroed before any submit, so the HUD shows 0 right after a miss while racha still
		// carries the streak value.
		pb=0;
		
		if (pb<=0){
			pb=0;
		}
		
		// Submission is skipped in visumem mode and while the game service is signed out. Each
		// listed numpac maps to its own submitScore method, and every other numpac submits
		// nothing.
		if (Assets.visumem==false&&game.Iabc_i.isSignedIn() == true){

	    if (this.numpac==3){
		game.Iabc_i.submitScore_4(racha);
	        }	
	    
        if (this.numpac==6){
			game.Iabc_i.submitScore_7(racha);
		     }
        if (this.numpac==9){
			game.Iabc_i.submitScore_10(racha);
		     }
         
        if (this.numpac==10){
			game.Iabc_i.submitScore_11(racha);
		     }
        if (this.numpac==13){
			game.Iabc_i.submitScore_14(racha);
		     }
         	
            }
		
		// Reset after submitting, because callers pass aciertos as racha.
		aciertos=0;	
		
		}
		
		
	
	
/**
 * Called on every miss, whether a tap or a fall. On the sixth call num_ads exceeds 5, is reset to
 * 0 and an interstitial is requested. So calls 1 to 5 only count, and call 6 shows one.
 */
public void MOSTRAR_ANUNCIO() {
		
		num_ads++;
		
		if (num_ads>5){
			num_ads=0;
			game.share_game.ver_intersitial();
			
			}
		}

	@Override
	public void render(float delta) {
		// Frame order: clear the screen, run stage actions, refresh the HUD text and draw the
		// stage. Then move the row to ib1, check the floor, draw the wave over the stage, and
		// lower ib1 last. Positions set after the draw show on the next frame.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// dt from Gdx.graphics drives the fall, while the delta argument drives stage actions and
		// animation time.
		dt = Gdx.graphics.getDeltaTime();

		batch.setProjectionMatrix(HUDCamera.combined);
		HUDCamera.update();
		
		
		stage.act(delta);
		StateTime+=delta;

		pb1.setText(Integer.toString(pb));		
		pm1.setText(Integer.toString(pm));

		
		stage.draw();
		

		
		bola1.setPosition(b1x, ib1);
		// bola1 is pushed to the front each frame so it draws above the other actors.
		bola1.toFront();
		b1c.setPosition(b1x,ib1);
		
		bola2.setPosition(b2x, ib1);
		b2c.setPosition(b2x,ib1);
		
		bola3.setPosition(b3x, ib1);		
		b3c.setPosition(b3x,ib1);
		
		bola4.setPosition(b4x, ib1);		
		b4c.setPosition(b4x,ib1);
		

		
		// The row reached the floor without a correct tap, which is handled like a wrong tap, with
		// the warning burst at the floor's center. Inicializaygenera puts ib1 back at 620, so this
		// fires once per round.
		if (ib1<=poscajay) {
			

			
			MOSTRAR_ANUNCIO();    
			
			Assets.playSound(incorrecto);

			Guarda_REGISTRO(aciertos);
			
			
			buildWarning(240f, poscajay);
			

			pm++;
			fa1=true;
			acierto=false;
			
			
            Inicializaygenera();		

			
		}

		
		
		
		// WAVE FRONT
		batch.begin();
		// The wave strip spans the full width from y 35 to 90. LOOP_PINGPONG plays the frames
		// forward then backward; at 0.007 s per frame, one pass takes about 0.3 s.
		batch.draw(animacionw.getKeyFrame(StateTime), 0, poscajay-45, VIRTUAL_WIDTH_HUD, 55F);
		batch.end();
		
		
		if (!pausa) {
		// Example: velocidad 1, K_VELOCIDAD 80 and dt 1/60 lower the row by about 1.33 px per
		// frame.
		ib1 = ib1 - (velocidad*K_VELOCIDAD)*dt;
		}
		
	}
		
private int DetectaColsion(int bola){
	
	// Returns the number genera stored as the chosen piece's user object, parsed back to int; any
	// index other than 1 to 4 returns 0. It relies on genera having run, since that is where the
	// user objects are set.
	int devolver=0;

	
	
	switch (bola){
	case 1:
		System.out.println("INTERSECCION BOLA1");
		
		devolver=Integer.parseInt(bola1.getUserObject().toString());	
		break;
	case 2:
		System.out.println("INTERSECCION BOLA2");

		devolver=Integer.parseInt(bola2.getUserObject().toString());	
		break;
		
	case 3:
		System.out.println("INTERSECCION BOLA3");

		devolver=Integer.parseInt(bola3.getUserObject().toString());	
		break;	
		
	case 4:
		devolver=Integer.parseInt(bola4.getUserObject().toString());	
		System.out.println("INTERSECCION BOLA4");
		break;		
		
	}

	return devolver;
	
} 


       
private void Inicializaygenera()
{
	
	// Starts a round: taps off, top line shown, row moved to y 620 and hidden, frames restored to
	// full scale, then genera. Callers are show's action, every touch handler and the floor miss
	// in render.
	activo=false;

	ilinea.setVisible(true);

	ib1=620;

	   // Labels shift left once a count reaches two digits. Example: pb 9 sits at offset 25 from
	   // the icon and pb 10 at 19; pm1 moves from 10 to 3.
	   if (Integer.toString(pb).length() == 1) {
		   
		   pb1.setPosition(mal.getX()-bien.getWidth()+25,VIRTUAL_HEIGHT_HUD-bien.getHeight()+5);

	} else {

		   pb1.setPosition(mal.getX()-bien.getWidth()+19,VIRTUAL_HEIGHT_HUD-bien.getHeight()+5);

		}	
	
		
	if (Integer.toString(pm).length() == 1) {
		   pm1.setPosition(VIRTUAL_WIDTH_HUD-mal.getWidth()+10,VIRTUAL_HEIGHT_HUD-mal.getHeight()+20);


	} else {
		   pm1.setPosition(VIRTUAL_WIDTH_HUD-mal.getWidth()+3,VIRTUAL_HEIGHT_HUD-mal.getHeight()+20);



		}
	   
	
	// Undoes the scale-to-zero applied by the previous round's Timer task and v5 action.
	v1.setScale(1, 1);
     v2.setScale(1,1);
     v3.setScale(1,1);
     v4.setScale(1,1); 
     v5.setScale(1,1);
     v5.setVisible(true);

	//Vamos a colocar en su posición la bolas para empezar.
	bola1.setPosition(b1x, ib1);
	b1c.setPosition(b1x,ib1);

	bola2.setPosition(b2x, ib1);
	b2c.setPosition(b2x,ib1);

	bola3.setPosition(b3x, ib1);		
	b3c.setPosition(b3x,ib1);

	bola4.setPosition(b4x, ib1);		
	b4c.setPosition(b4x,ib1);
	
	
	// Kept hidden until salida_figuras reveals them.
	bola1.setVisible(false);
	bola2.setVisible(false);
	bola3.setVisible(false);
	bola4.setVisible(false);

	
	genera();

   	
}  


public void salida_figuras(){
	
	   // Reveals the pieces left to right with a sound each: bola2 after 1 s, bola1 after 1.5 s,
	   // bola3 after 2 s and bola4 after 2.5 s, counted from this call.
	   bola2.addAction(Actions.sequence(Actions.delay(1f),
		         Actions.run(new Runnable() {
		          @Override
		          public void run() {
		        	  Assets.playSound(fichas);
		          }		
		        	         
		      }), 
		      Actions.visible(true)
		   ));
	   
	   bola1.addAction(Actions.sequence(Actions.delay(1.5f),
		         Actions.run(new Runnable() {
		          @Override
		          public void run() {
		        	  Assets.playSound(fichas);
		          }		
		        	         
		      }), 
		      Actions.visible(true)
		   ));
	   
	   bola3.addAction(Actions.sequence(Actions.delay(2f),
		         Actions.run(new Runnable() {
		          @Override
		          public void run() {
		        	  Assets.playSound(fichas);
		          }		
		        	         
		      }), 
		      Actions.visible(true)
		   ));
	   
	   bola4.addAction(Actions.sequence(Actions.delay(2.5f),
		         Actions.run(new Runnable() {
		          @Override
		          public void run() {
		        	  Assets.playSound(fichas);
		          }		
		        	         
		      }), 
		      Actions.visible(true)
		   ));
	   
}

public void genera(){

	

	
			// aleatorio returns a permutation of 1 to 12, so its first four are distinct.
			// Subtracting 1 gives 0 to 11, matching drawable names f0 to f11.
			int[] nums = aleatorio();

			int[] nums1 = new int[4];

			
			nums1[0]=nums[0]-1;
	    	nums1[1]=nums[1]-1;
	    	nums1[2]=nums[2]-1;
	    	nums1[3]=nums[3]-1;
	    	
	    	
	    	numbola1=Integer.toString(nums1[0]);
		    bola1.setDrawable(pnum,"f"+numbola1);
			bola1.setUserObject(numbola1);		  
	    	
	    	numbola2=Integer.toString(nums1[1]);
		    bola2.setDrawable(pnum,"f"+numbola2);
			bola2.setUserObject(numbola2);    
	    	
	    	numbola3=Integer.toString(nums1[2]);
		    bola3.setDrawable(pnum,"f"+numbola3);
			bola3.setUserObject(numbola3);    
	    	
	    	
	    	numbola4=Integer.toString(nums1[3]);
		    bola4.setDrawable(pnum,"f"+numbola4);
			bola4.setUserObject(numbola4);    
	
		    
		    
		    
	
		    // Math.random() is below 1, so the product stays below 4 and the cast yields 0 to 3,
		    // one index per piece.
		    int pos = (int) (Math.random() * (3 - 0 + 1) + 0);
	
			valorsuma=nums1[pos];
         	
			// The target gets the same drawable as the matching piece and is reset to transparent
			// at scale 0 before its animation.
			result.setDrawable(pnum,"f"+valorsuma);
			result.setColor(1, 1, 1, 0);   
			result.setScale(0,0);
			
			float vel;
			
			// Example: velocidadb 3 gives vel 2, and velocidadb 1 gives vel 0.
			vel=velocidadb-1f;
			

			
			// Visumem branch: pieces are revealed from 1 s while the target waits 2 s, plays
			// inout, grows over 1 s while fading in over 0.8 s, holds vel+0.5 s, plays inout1 and
			// shrinks over 0.6 s. v5 starts shrinking at 3.6+vel.
			if (Assets.visumem==true){

			   salida_figuras();
				
			   result.addAction(Actions.sequence(Actions.delay(2f),
				         Actions.run(new Runnable() {
				          @Override
				          public void run() {
				        	  Assets.playSound(inout);
				             }	
				        	         
				          }), 
				      Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.fadeIn(0.8f)),
					  Actions.delay(vel+0.5f),
				         Actions.run(new Runnable() {
				          @Override
				          public void run() {
				        	  Assets.playSound(inout1);
				             }		
				        	         
				          }), 
					  Actions.scaleTo(0f, 0f,0.6f)
				   ));
			
			//v5
			v5.addAction(Actions.sequence(Actions.delay(3.6f+vel), 
				         Actions.parallel(Actions.delay(0.5f),Actions.scaleTo(0f, 0f,0.6f))));
			
			delay=vel+4f;
			
			pausa=true;
			}else{
				
				   
				   // Same target animation, but the pieces are revealed only when v5's action
				   // starts at 3.6+vel and calls salida_figuras, so they appear from 4.6+vel to
				   // 6.1+vel. Example with vel 2: pieces at 6.6, 7.1, 7.6 and 8.1 s, and the Timer
				   // fires at 8 s.
				   result.addAction(Actions.sequence(Actions.delay(2f),
					         Actions.run(new Runnable() {
					          @Override
					          public void run() {
					        	  Assets.playSound(inout);
					             }	
					        	         
					          }), 
					      Actions.parallel(Actions.scaleTo(1f, 1f, 1f), Actions.fadeIn(0.8f)),
						  Actions.delay(vel+0.5f),
					         Actions.run(new Runnable() {
					          @Override
					          public void run() {
					        	  Assets.playSound(inout1);
					             }		
					        	         
					          }), 
						  Actions.scaleTo(0f, 0f,0.6f)
					   ));
				
				   v5.addAction(Actions.sequence(Actions.delay(3.6f+vel), 
					         Actions.parallel(Actions.delay(0.5f),Actions.scaleTo(0f, 0f,0.6f),
					        	     
					 	   Actions.run(new Runnable() {
					 	  @Override
					 	  public void run() {
					 		salida_figuras();	             
					 	  }
					          
					 	  }) 	      
					 	))  
					 	   );

			delay=vel+6f;

			
	    	pausa=true;
			}
		
			// Ends the preview: unpauses the fall, clears ok1 and fa1, shrinks the four frames
			// over 0.5 s, enables taps, hides the top line, and plays salidafichas unless the
			// player is leaving.
			Timer.schedule(new Timer.Task(){
				public void run() {				
					
                 pausa=false;
		    	 ok1=false;
		    	 fa1=false;
		    	 v1.addAction(Actions.scaleTo( 0f, 0f,0.5f));
			     v2.addAction(Actions.scaleTo( 0f, 0f,0.5f));
			     v3.addAction(Actions.scaleTo( 0f, 0f,0.5f));
			     v4.addAction(Actions.scaleTo( 0f, 0f,0.5f));
			     
			     
			     activo=true;
			   
			     ilinea.setVisible(false);
				 if (salimos==false){
				 Assets.playSound(salidafichas);

				 }
				}
			}, delay);

			
		}

	@Override
	public void resize(int width, int height) {
		// Re-reads the game's HUD rectangle and sets it as the stage's screen bounds, centering
		// the camera; a null rectangle leaves the viewport unchanged.
		viewportHUD = game.getViewportHUD();
		if (viewportHUD != null) {
			stage.getViewport().setScreenBounds((int) viewportHUD.x, (int) viewportHUD.y, (int) viewportHUD.width, (int) viewportHUD.height);
			stage.getViewport().apply(true);

		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		// Holds the row still until the first round's Timer task fires.
		pausa=true;

		// The stage jumps left by its own width, slides back over 0.3 s and waits 2 s, so the
		// first round starts 2.3 s after show.
		stage.addAction(Actions.sequence(Actions.moveTo(-stage.getWidth(), 0),Actions.moveTo(0, 0, .3f), Actions.delay(2.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
					
			         	Inicializaygenera();
					}
				})));

	}

	@Override
	public void hide() {
    // Frees the generated font when the screen is hidden.
    mBitmapFont.dispose();
	}

	@Override
	public void dispose() {
		// Releases the asset loader through Assets, then the font and the stage.
		Assets.Carga_dispose();
		mBitmapFont.dispose();
		stage.dispose();
	}
	
	
	//************************** METODO DE DETECCION DE COLISIONES********************************   
	
	public boolean intersect1(Rectangle r1, Rectangle r2) {
	    // Axis-aligned overlap test with strict comparisons, so rectangles that only share an edge
	    // count as intersecting. Example: r1 at x 0 with width 10 and r2 at x 10 pass the
	    // horizontal checks.
	    float firstX = r1.x;
	    float firstY = r1.y;
	    float firstWidth = r1.getWidth();
	    float firstHeight = r1.getHeight();
	    float secondX = r2.x;
	    float secondY = r2.y;
	    float secondWidth = r2.getWidth();
	    float secondHeight = r2.getHeight();

	    if (firstX > secondWidth + secondX) {
	        return false;
	    }

	    if (firstX + firstWidth < secondX) {
	        return false;
	    }

	    if (firstY > secondHeight + secondY) {
	        return false;
	    }

	    if (firstY + firstHeight < secondY) {
	        return false;
	    }
	    return true;
	}

	public void buildNeuron(final float x1, final float y1) {

		// Places six neuron images at 60 degree steps, each moving 100 px out from (x1, y1), with
		// sine for x and cosine for y. So r 0 goes straight up to (x1, y1+100) and r 1 to (x1+86,
		// y1+50) after int truncation. The 1 s circleOut move runs alongside a 2 s fade, and each
		// image is removed after 2 s.
		for (int r = 0; r < 6; r++) {
			star = new Image(Assets.carga.get("neurona.png", Texture.class));
			
			star.setSize(70, 53);
			star.setZIndex(1);
			star.toFront();
			star.setX(x1);
			star.setY(y1);
			
			double a = star.getX();	
			double d=100*(Math.sin(Math.toRadians(r * 60)));
			double dd=100*(Math.cos(Math.toRadians(r*60)));
			a+=d;
			double b=star.getY();
			b+=dd;
			int aa=(int) a;
			int bb=(int) b;

			star.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(aa, bb, 1f,Interpolation.circleOut), Actions.fadeOut(2f)),
			Actions.removeActor()
					));
			stage.addActor(star);
		}
		
	}
	
	public void buildWarning(final float xx1, final float yy1) {
		
		// Same six-point layout as buildNeuron, adding a 250 degree spin over 2 s and a 2.5 s
		// fade, so each image is removed after 2.5 s.
		for (int r = 0; r < 6; r++) {
			star1 = new Image(Assets.carga.get("warning.png", Texture.class));
			
			star1.setZIndex(1);
			star1.toFront();
			star1.setSize(70, 53);
			star1.setX(xx1);
			star1.setY(yy1);
			
			double a = star1.getX();	
			double d=100*(Math.sin(Math.toRadians(r * 60)));
			double dd=100*(Math.cos(Math.toRadians(r*60)));
			a+=d;
			double b=star1.getY();
			b+=dd;
			int aa=(int) a;
			int bb=(int) b;

			star1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(aa, bb, 1f,Interpolation.circleOut), Actions.rotateBy(250, 2f), Actions.fadeOut(2.5f)),
			Actions.removeActor()
			));


			stage.addActor(star1);
		}
		
	}
	
	
	
	
	public int[] aleatorio(){
		// Fisher-Yates shuffle of 1 to 12. aux[i] is copied right after step i, and later steps
		// swap only indices below i. So aux ends equal to the shuffled array, a permutation with
		// no repeats.
		Random rnd=new Random();
		int[] arr = new int[12];
        int[] aux = new int[12];
        int posicion;
        int temp=0;
        
        int t=1;
        for(int n = 0; n<arr.length; n++)
        {
    	     // t is 1, so arr starts as 1 to 12.
    	     arr[n]=n+t;
        }
        for(int i = arr.length-1;i>=0;i--){
             posicion = rnd.nextInt(i + 1);
             temp = arr[i];
             arr[i] = arr[posicion];
             arr[posicion] = temp;
             aux[i] = arr[i];
             System.out.println(aux[i]);
        }
 
        return aux;
	}



public void pausa(long ms){

	try {
       // Blocks the calling thread for ms milliseconds; if interrupted, it prints the stack trace
       // and returns early.
       Thread.sleep(ms);
    } catch (InterruptedException e) {
        e.printStackTrace();
    }	

}

public void pausa1(long ms){

	try {
       // Same blocking sleep as pausa.
       Thread.sleep(ms);
    } catch (InterruptedException e) {
        e.printStackTrace();
    }	

}
}
