/*
 * Hosts the libGDX game inside an Android activity and supplies the platform services the game
 * calls back into: banner and interstitial ads, text sharing, Google Play Games sign-in,
 * leaderboards and stored price strings. onCreate builds a full-screen RelativeLayout with the
 * banner pinned to the bottom and the game view stacked above it, then starts loading both ads.
 * The activity passes itself as both constructor arguments of Principal, so game code reaches
 * these services through the interfaces this class implements. Sign-in starts in startSignInIntent
 * and returns through onActivityResult, while score and leaderboard calls use whatever account
 * Google Sign-In last cached.
 */
package com.miribex.synapse;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AndroidLauncher extends AndroidApplication implements sharing_game, IabInterface {

    /**
     * Request codes let onActivityResult tell which launched activity is returning; only
     * RC_SIGN_IN is acted on there.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_LEADERBOARD_UI = 9004;

    AndroidApplication appContext;
    View gameView;

    /**
     * admobView and adView end up holding the same banner, because createAdView assigns adView and
     * then returns it into admobView.
     */
    private InterstitialAd mInterstitialAd;
    private AdView admobView;
    private AdView adView;

    Handler uiThread1;

    public boolean mAdsRemoved;
    public  boolean compras1,compras2,compras3,compras4;
    public String price_f1,price_f2,price_f3,price_f4,price_removeads,currency_figures;

    /**
     * Created in onCreate, so signOut and startSignInIntent rely on onCreate having run first.
     */
    private GoogleSignInClient mGoogleSignInClient = null;
    GoogleSignInAccount mSignedInAccount = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A window feature must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // The games sign-in options are what the Games leaderboard client used below expects from
        // the signed-in account.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        RelativeLayout layout = new RelativeLayout(this);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        admobView = createAdView();
        // adView was assigned inside createAdView, so this listener is attached to the same banner
        // that is added to the layout.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {  }
            @Override
            public void onAdFailedToLoad(int errorCode) { }
            @Override
            public void onAdOpened() { }
            @Override
            public void onAdLeftApplication() { }
            @Override
            public void onAdClosed() { }
        });
        // The banner must be created before createGameView runs, since the game view's ABOVE rule
        // reads adView's id.
        layout.addView(admobView);
        layout.addView(createGameView(config));

        setContentView(layout);

        // The interstitial is requested once here so that ver_intersitial usually finds one
        // already loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each interstitial can be shown only once, so a new one is requested as soon as
                // the current one is closed.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        startAdvertising(admobView);
    }

    private AdView createAdView() {
        // Runs once per call to createAdView, which onCreate calls a single time, before the first
        // ad request.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");

        adView = new AdView(this);
        // A smart banner spans the screen width and picks its height from the screen size.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The id is what lets the game view be placed ABOVE the banner in the RelativeLayout.
        adView.setId(R.id.ad_view);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,
                RelativeLayout.TRUE);
        adView.setLayoutParams(params);
        // This dark background shows in the banner area while no ad has filled it.
        adView.setBackgroundColor(Color.parseColor("#262626"));
        return adView;
    }

    private View createGameView(AndroidApplicationConfiguration config) {
        // initializeForView creates the libGDX surface that runs the Principal game and returns it
        // as a plain View.
        gameView = initializeForView(new Principal(this,this), config);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL,
                RelativeLayout.TRUE);
        // Combined with ALIGN_PARENT_TOP, this fills the space from the top of the screen down to
        // the banner, so the game never draws under the ad.
        params.addRule(RelativeLayout.ABOVE, adView.getId());
        gameView.setLayoutParams(params);
        return gameView;
    }

    private void startAdvertising(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void Share() {
        Intent sendIntent = new Intent();
        // An ACTION_SEND intent of type text/plain can be received by any app that accepts shared
        // plain text.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Get Free Synapse Brain Training\nGet it on Google Play: https://play.google.com/store/apps/details?id=com.miribex.synapse\n Nordlight Studio");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void ver_intersitial() {
        // Ad views must be touched on the Android UI thread, while game code calls this from the
        // libGDX render thread, so the work is posted with runOnUiThread.
        runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {
                // When the ad is not ready, nothing is shown and nothing retries here; the next
                // call tries again.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        }));
    }

    String[] moreSkus = {"removeads","buyfigure1","buyfigure2","buyfigure3","buyfigure4"};

    @Override
    public void removeAds() {
    }

    @Override
    public void buy_figure1() {
    }

    @Override
    public void buy_figure2() {
    }

    @Override
    public void buy_figure3() {
    }

    @Override
    public void buy_figure4() {
    }

    /**
     * Each price getter returns whatever string was last stored in its public field, or null if
     * nothing has set it.
     */
    @Override
    public String get_price_RemoveAds() {
        return price_removeads;
    }
    @Override
    public String get_price_figure1() {
        return price_f1;
    }
    @Override
    public String get_price_figure2() {
        return price_f2;
    }
    @Override
    public String get_price_figure3() {
        return price_f3;
    }
    @Override
    public String get_price_figure4() {
        return price_f4;
    }
    @Override
    public String get_currency_figures() {
        return currency_figures;
    }

    @Override
    public void showShortToast(final CharSequence message) {
    }

    @Override
    public void signOut() {
        // Sign-out completes asynchronously; binding the listener to this activity ties the
        // callback to the activity's lifecycle.
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        task.isSuccessful();
                    }
                });
    }

    @Override
    public boolean isSignedIn() {
        // Reads the account Google Sign-In has cached on the device, so it makes no network call.
        return (GoogleSignIn.getLastSignedInAccount(this) != null);
    }

    @Override
    public void startSignInIntent() {
        // The result arrives in onActivityResult under RC_SIGN_IN.
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    public void submitScore_4(long score) {
        // Each submitScore method posts to its own leaderboard with the currently cached account
        // and does not wait for or inspect the result.
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .submitScore("YOUR_LEADERBOARD_ID_4", score);
    }

    @Override
    public void submitScore_7(long score) {
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .submitScore("YOUR_LEADERBOARD_ID_7", score);
    }

    @Override
    public void submitScore_10(long score) {
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .submitScore("YOUR_LEADERBOARD_ID_10", score);
    }

    @Override
    public void submitScore_11(long score) {
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .submitScore("YOUR_LEADERBOARD_ID_11", score);
    }

    @Override
    public void submitScore_14(long score) {
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .submitScore("YOUR_LEADERBOARD_ID_14", score);
    }

    @Override
    public void ShowLeaderBoards_All() {
        // The leaderboard screen is launched only after the intent is fetched successfully; on
        // failure nothing happens.
        Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .getAllLeaderboardsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_LEADERBOARD_UI);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only sign-in results are processed; the leaderboard screen's result falls through
        // untouched.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task =
                    GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, which sends
                // control to the dialog below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                onConnected(account);
            } catch (ApiException apiException) {
                String message = apiException.getMessage();
                // The exception text can be null or empty, so a fixed message ensures the dialog
                // always says something.
                if (message == null || message.isEmpty()) {
                    message = "Sign-in failed.";
                }
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }

    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        // Stores the account only when it is a different object from the one already held.
        if (mSignedInAccount != googleSignInAccount) {
            mSignedInAccount = googleSignInAccount;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
