package unnamed;

public final class ChannelConfig
{
    // Field containing the applicationId of library
    public static final String PACKAGE_NAME = "com.example.channel.library";

    // Field containing debug/release flavor for library
    public static final String BUILD_TYPE = "release";

    // Whether the library was built in debug mode
    public static final boolean DEBUG = false;
}
