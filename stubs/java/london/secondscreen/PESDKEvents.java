package london.secondscreen;

/**
 * Stand-in for the photo-editor SDK's generated PESDKEvents class, which BuildConfig extends. The SDK is not
 * served here; nothing in the app calls it.
 */
public class PESDKEvents {
}
