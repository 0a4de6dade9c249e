package androidx.navigation.common;

public final class R {

  private R() {}

  public static final class attr {

    public static final int action = 0x7f040002;
    public static final int argType = 0x7f04003e;
    public static final int destination = 0x7f040204;
    public static final int enterAnim = 0x7f04024c;

    //属性id
    public static final int exitAnim = 0x7f040255;

    //是否采用LaunchMode Single
    public static final int launchSingleTop = 0x7f040317;
    public static final int mimeType = 0x7f0403cc;
    public static final int nullable = 0x7f040430;
    public static final int popEnterAnim = 0x7f040486;
    public static final int popExitAnim = 0x7f040487;
    public static final int popUpTo = 0x7f040488;
    public static final int popUpToInclusive = 0x7f040489;
    public static final int popUpToSaveState = 0x7f04048a;
    public static final int restoreState = 0x7f0404ae;

    //相关属性id
    public static final int route = 0x7f0404c3;

    //指定启动路径
    public static final int startDestination = 0x7f040560;
    public static final int uri = 0x7f040647;

    private attr() {}
  }

  public static final class styleable {

    //跳转Action类属性
    public static final int[] NavAction =
        {
          0x010100d0, 0x7f040204, 0x7f04024c, 0x7f040255, 0x7f040317, 0x7f040486, 0x7f040487,
          0x7f040488, 0x7f040489, 0x7f04048a, 0x7f0404ae
        };
    public static final int NavAction_android_id = 0x0000;
    public static final int NavAction_destination = 0x0001;
    public static final int NavAction_enterAnim = 0x0002;
    public static final int NavAction_exitAnim = 0x0003;
    public static final int NavAction_launchSingleTop = 0x0004;
    public static final int NavAction_popEnterAnim = 0x0005;
    public static final int NavAction_popExitAnim = 0x0006;
    public static final int NavAction_popUpTo = 0x0007;
    public static final int NavAction_popUpToInclusive = 0x0008;
    public static final int NavAction_popUpToSaveState = 0x0009;
    public static final int NavAction_restoreState = 0x000a;

    //参数id
    public static final int[] NavArgument = {0x01010003, 0x010101ed, 0x7f04003e, 0x7f040430};
    public static final int NavArgument_android_defaultValue = 0x0001;
    public static final int NavArgument_android_name = 0x0000;
    public static final int NavArgument_argType = 0x0002;
    public static final int NavArgument_nullable = 0x0003;

    //DeepLink属性id
    public static final int[] NavDeepLink = {0x010104ee, 0x7f040002, 0x7f0403cc, 0x7f040647};
    public static final int NavDeepLink_action = 0x0001;
    public static final int NavDeepLink_android_autoVerify = 0x0000;
    public static final int NavDeepLink_mimeType = 0x0002;
    public static final int NavDeepLink_uri = 0x0003;

    //起始路径属性id
    public static final int[] NavGraphNavigator = {0x7f040560};
    public static final int NavGraphNavigator_startDestination = 0x0000;

    //导航属性
    public static final int[] Navigator = {0x01010001, 0x010100d0, 0x7f0404c3};
    public static final int Navigator_android_id = 0x0001;
    public static final int Navigator_android_label = 0x0000;
    public static final int Navigator_route = 0x0002;

    private styleable() {}
  }
}
