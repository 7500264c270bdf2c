// Stand-in for AndroidX's SplashScreen.KeepOnScreenCondition.
package startup;

public interface StateCheck {

    boolean isSignedIn();
}
