/*
 * Holds the game's shared graphics, sounds and settings in static fields so any screen can reach
 * them without passing references. There are two loading paths: load() reads atlases, skins,
 * textures and one sound at once on the calling thread, while Carga_load() only queues files in an
 * AssetManager to be loaded later. load() must run before load_dispose() and before anything reads
 * the skins, and Carga_load() must run before Carga_dispose() or Carga_Clear(), because those act
 * on fields the loaders assign. playSound gates every sound played through it on the
 * sonido_activado flag.
 */
package com.miribex.synapse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {

    /**
     * Each atlas p0 to p13 is paired with the skin of the same number that load() builds from it.
     */
    static TextureAtlas p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10,
            p11, p12, p13,botones_generales,botones_compras,botones_start;
    static Skin skin_p0, skin_p1, skin_p2, skin_p3, skin_p4, skin_p5, skin_p6, skin_p7, skin_p8, skin_p9, skin_p10,
            skin_p11, skin_p12, skin_p13,skin_botones_generales,skin_botones_compras,skin_botones_start;
    public static Skin skinl, skin_dialo, skin_dialo_panel,skin_dialo_panel_v,skin_dialo_panel_h;
    public static Texture s_enabled, s_disabled;
    public static TextureRegion s_ena, s_disa;
    public static Sound fallo, si, botones_menu, rebote, salidafichas;
    public static float velocidad, velocidadb;
    public static float veloaux = 1.0f, veloauxb = 1.0f;
    public static boolean shop1 = false, shop2 = false, shop3 = false, shop4 = false;
    public static boolean sonido_activado = true, visumem = true;
    public static boolean ADS_REMOVED = false;
    /**
     * Null until Carga_load runs.
     */
    public static AssetManager carga;

    /**
     * Reads from the packaged internal assets; the caller owns the returned texture and must
     * dispose it.
     */
    public static Texture loadTexture (String file) {

        return new Texture(Gdx.files.internal(file));

    }

    public static TextureAtlas loadTextureAtlas (String file) {

        return new TextureAtlas (Gdx.files.internal(file));

    }

    /**
     * Every atlas is wrapped in a Skin right after loading, so its regions can be looked up by
     * name through the skin.
     */
    public static void load(){

        p0 = loadTextureAtlas("p0.pack");
        skin_p0 = new Skin(p0);
        p1 = loadTextureAtlas("p1.pack");
        skin_p1 = new Skin(p1);
        p2 = loadTextureAtlas("p2.pack");
        skin_p2 = new Skin(p2);
        p3 = loadTextureAtlas("p3.pack");
        skin_p3 = new Skin(p3);
        p4 = loadTextureAtlas("p4.pack");
        skin_p4 = new Skin(p4);
        p5 = loadTextureAtlas("p5.pack");
        skin_p5 = new Skin(p5);
        p6 = loadTextureAtlas("p6.pack");
        skin_p6 = new Skin(p6);
        p7 = loadTextureAtlas("p7.pack");
        skin_p7 = new Skin(p7);
        p8 = loadTextureAtlas("p8.pack");
        skin_p8 = new Skin(p8);
        p9 = loadTextureAtlas("p9.pack");
        skin_p9 = new Skin(p9);
        p10 = loadTextureAtlas("p10.pack");
        skin_p10 = new Skin(p10);
        p11 = loadTextureAtlas("p11.pack");
        skin_p11 = new Skin(p11);
        p12 = loadTextureAtlas("p12.pack");
        skin_p12 = new Skin(p12);
        p13 = loadTextureAtlas("p13.pack");
        skin_p13 = new Skin(p13);

        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("uislider.pack"));
        // The JSON defines widget styles whose drawables name regions in the accompanying atlas,
        // so the atlas must be supplied with it.
        skinl = new Skin(Gdx.files.internal("uiskin.json"), atlas);

        TextureAtlas atlas1 = new TextureAtlas(Gdx.files.internal("dialog.pack"));
        skin_dialo = new Skin(Gdx.files.internal("dialoguiskin.json"), atlas1);
        // Linear filtering smooths the dialog font when it is drawn scaled.
        skin_dialo.getFont("default-font").getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        botones_generales= loadTextureAtlas("botones_generales.pack");
        skin_botones_generales = new Skin(botones_generales);

        botones_compras= loadTextureAtlas("b_buy.pack");
        skin_botones_compras = new Skin(botones_compras);

        botones_start= loadTextureAtlas("botones_categorias.pack");
        skin_botones_start = new Skin(botones_start);

        s_enabled = new Texture(Gdx.files.internal("s_enabled.png"));
        s_enabled.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Takes a 200 by 250 pixel area starting at the texture's top-left corner.
        s_ena = new TextureRegion(s_enabled, 0, 0, 200, 250);

        s_disabled = new Texture(Gdx.files.internal("s_disabled.png"));
        s_disabled.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        s_disa = new TextureRegion(s_disabled, 0, 0, 200, 250);

        // The same file is also queued in Carga_load, which produces a separate Sound instance
        // with its own lifetime.
        botones_menu=Gdx.audio.newSound  (Gdx.files.internal("touch.mp3"));

        TextureAtlas atlas2 = new TextureAtlas(Gdx.files.internal("panel_horizontal.pack"));
        skin_dialo_panel_h = new Skin(Gdx.files.internal("paneluiskhorizontal.json"), atlas2);

        TextureAtlas atlas3 = new TextureAtlas(Gdx.files.internal("panel_vertical.pack"));
        skin_dialo_panel_v = new Skin(Gdx.files.internal("paneluiskin_v.json"), atlas3);
    }

    public static void Carga_load(){
        carga = new AssetManager();
        // Linear min and mag filters make the queued textures blend smoothly when drawn smaller or
        // larger than their pixel size.
        TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
        param.minFilter = Texture.TextureFilter.Linear;
        param.magFilter = Texture.TextureFilter.Linear;

        carga.load("paleta.png",Texture.class,param);
        carga.load("finger.png",Texture.class,param);
        carga.load("fondo_principal.png",Texture.class,param);
        carga.load("fondo1.png",Texture.class,param);
        carga.load("ventana.png",Texture.class,param);
        carga.load("help.png",Texture.class,param);
        // Sounds are queued without parameters because only textures take filter settings here.
        carga.load("incorrecto.mp3",Sound.class);
        carga.load("yes.mp3",Sound.class);
        carga.load("touch.mp3",Sound.class);
        carga.load("fichas.mp3",Sound.class);
        carga.load("inout.mp3",Sound.class);
        carga.load("inout1.mp3",Sound.class);
        carga.load("doblerebote.mp3",Sound.class);
        carga.load("salida.mp3",Sound.class);
        carga.load("bien.png", Texture.class,param);
        carga.load("mal.png", Texture.class,param);
        carga.load("hud.png", Texture.class,param);
        carga.load("neurona.png", Texture.class,param);
        carga.load("warning.png", Texture.class,param);
        carga.load("linea.png", Texture.class,param);
        carga.load("linea2.png", Texture.class,param);
        carga.load("arrow_l.png", Texture.class,param);

        // The loop runs from i = 1 through 43, queuing wave/w1.png up to wave/w43.png.
        for(int i=1;i<44;i++) {
            carga.load("wave/w"+Integer.toString(i)+".png",Texture.class,param);
        }

    }

    /**
     * Disposing the manager releases every asset it loaded, and the manager should not be used
     * afterwards.
     */
    public static void Carga_dispose(){

        carga.dispose();
    }

    /**
     * clear unloads every loaded asset and drops queued ones, but unlike dispose it leaves the
     * manager usable for new loads.
     */
    public static void Carga_Clear(){

        carga.clear();
    }

    /**
     * Disposing a Skin also disposes the atlas it holds, so the atlases are not released
     * separately; the two plain textures and the menu sound belong to no skin and are disposed
     * directly.
     */
    public static void load_dispose(){

        skin_p0.dispose();
        skin_p1.dispose();
        skin_p2.dispose();
        skin_p3.dispose();
        skin_p4.dispose();
        skin_p5.dispose();
        skin_p6.dispose();
        skin_p7.dispose();
        skin_p8.dispose();
        skin_p9.dispose();
        skin_p10.dispose();
        skin_p11.dispose();
        skin_p12.dispose();
        skin_p13.dispose();
        skinl.dispose();
        skin_dialo.dispose();
        skin_botones_generales.dispose();
        skin_botones_start.dispose();
        skin_botones_compras.dispose();
        s_enabled.dispose();
        s_disabled.dispose();
        botones_menu.dispose();
        skin_dialo_panel_h.dispose();
        skin_dialo_panel_v.dispose();

    }

    /**
     * Volume 1 is full volume; when sound is turned off the call returns without playing.
     */
    public static void playSound( Sound sound ) {
        if (sonido_activado) {
            sound.play(1);
        }
    }

}
