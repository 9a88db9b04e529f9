/*
 * Declares the calls the shared game code makes to a platform layer: sign-in, toasts, leaderboards
 * and score submission, purchases and their price strings. It also holds the product identifier
 * strings and a request code as constants.
 */
package com.miribex.synapse;

public interface IabInterface {


    String SKU_REMOVE_ADS = "removeads";
    String SKU_F1  = "buyfigure1";
    String SKU_F2  = "buyfigure2";
    String SKU_F3  = "buyfigure3";
    String SKU_F4  = "buyfigure4";

    /**
     * Like the SKU strings, this is implicitly public static final, so every implementation shares
     * the same value.
     */
    public int RC_REQUEST = 10001;

    public void startSignInIntent();
    public void signOut();
    public boolean isSignedIn();
    public void showShortToast(CharSequence message);
    public void ShowLeaderBoards_All();
    public void submitScore_4(long score);
    public void submitScore_7(long score);
    public void submitScore_10(long score);
    public void submitScore_11(long score);
    public void submitScore_14(long score);

    public void buy_figure1();
    public void buy_figure2();
    public void buy_figure3();
    public void buy_figure4();

    public void removeAds();

    public String get_price_RemoveAds();
    public String get_price_figure1();
    public String get_price_figure2();
    public String get_price_figure3();
    public String get_price_figure4();

    public String get_currency_figures();
  
}
