package unnamed;

public class AppLinks {
    /**
     * The privacy policy's web address. The real address is not known: this placeholder on a
     * reserved example domain is to be replaced by the app's own policy page.
     */
    public static final String PrivacyPolicy = "https://example.com/privacy-policy";
}
