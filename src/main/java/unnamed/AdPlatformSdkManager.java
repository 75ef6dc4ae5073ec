/*
 * Keeps one registry of ad platform SDK objects, fills it at construction through registerDefaults
 * and later through loadConfigs, and starts their SDKs on demand. Each entry comes either from a
 * loaderClasses class built by reflection or from resolveLoader, which falls back to a
 * RewardAdLoader when CacheLookup has none. Names registered through tryLoad with a real entry, or
 * built by reflection, go upper-cased into loadedNames. The singleton must be created by
 * initInstance before getInstance, which throws otherwise. startAll, startSource and
 * loadSourceWithCallback check isLoaded again inside a lock on the name string before starting an
 * SDK.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoaderRegistry;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * 广告加载管理器
 * 管理多个广告平台的加载器，支持动态注册与配置加载
 */
public class AdPlatformSdkManager {
    
    /**
     * Null until initInstance runs; getInstance throws while it is null.
     */
    public static AdPlatformSdkManager instance;
    
    // 存储 AdRequest 实例的映射表，key 为广告源名称
    public Map<String, AdPlatformSdk> loaders;
    
    // 静态映射：加载器名称到加载器类的映射
    public static final Map<String, Class<? extends AdPlatformSdk>> loaderClasses = new HashMap<>();
    
    // 静态映射：广告配置名称到广告描述符的映射
    public static final Map<String, AdDescriptor> configs = new HashMap<>();
    
    // 需要在启动时立即加载的广告源列表
    public final String[] startupNames = { StringCipher.decode("", "") };
    
    // 广告配置对象，用于获取广告标识符和密钥
    public AdPlacementConfig config;
    
    // 已加载的广告源名称集合
    public Set<String> loadedNames;
    
    // 初始化标记，防止重复初始化
    public boolean initialized = false;

    
    /**
     * 构造函数
     * @param adConfig 广告配置对象
     */
    public AdPlatformSdkManager(AdPlacementConfig adConfig) {
        // Must be assigned before registerDefaults runs, because every default source reads its
        // values through this config.
        config = adConfig;
        // 已加载的ad集合
        loadedNames = new HashSet<>();
        // Runs inside the constructor, so building the manager already registers the defaults, and
        // it starts the startup SDKs when isReady holds.
        registerDefaults();
    }
    
    /**
     * 获取单例实例
     * @return AdPlatformSdkManager 的单例实例
     * @throws RuntimeException 如果实例未初始化
     */
    public static AdPlatformSdkManager getInstance() {
        // There is no lazy creation here because only initInstance receives the config a new
        // manager needs.
        if (instance == null) {
            throw new RuntimeException(StringCipher.decode("", ""));
        }
        return instance;
    }
    
    /**
     * 初始化单例实例
     * @param adConfig 广告配置对象
     * @return AdPlatformSdkManager 的单例实例
     */
    public static AdPlatformSdkManager initInstance(AdPlacementConfig adConfig) {
        // The lock is taken only while instance is null, and the second check stops a racing
        // caller from building a second manager. Later calls return the existing one and ignore
        // their adConfig.
        if (instance == null) {
            synchronized (AdPlatformSdkManager.class) {
                if (instance == null) {
                    instance = new AdPlatformSdkManager(adConfig);
                }
            }
        }
        return instance;
    }
    
    /**
     * 注册广告配置到全局配置映射
     * @param adDescriptor 广告描述符对象
     */
    public static void registerConfig(AdDescriptor adDescriptor) {
        // A null descriptor or empty label is dropped, and a repeated label replaces the earlier
        // descriptor.
        if (adDescriptor == null || TextUtils.isEmpty(adDescriptor.label)) {
            return;
        }
        configs.put(adDescriptor.label, adDescriptor);
    }
    
    /**
     * 检查相关信息是否已准备就绪（应用配置、登录状态）
     * @return true 如果所有条件都满足，否则 false
     */
    public final boolean isReady() {
        // 检查应用配置是否已加载
        if (AppBootstrap.getConfig() == null) {
            return false;
        }
        // 检查用户是否已登录
        if (!LoginManager.getInstance().isLoggedIn()) {
            return false;
        }
        return true;
    }
    
    /**
     * 尝试加载指定名称的广告源
     * @param name 广告源名称
     * @param values 广告源参数值
     * @return true 如果加载成功，否则 false
     */
    public final boolean tryLoad(String name, String... values) {
        // 检查参数是否有效
        if (hasEmptyString(values)) {
            // One null or empty value among the parameters means nothing is registered and false
            // is returned; an absent or empty parameter list passes.
            return false;
        }

        // 注册广告源
        boolean isRegistered = registerSource(name);
        // 检查版本兼容性，如果兼容则添加到已加载集合
        if (isRegistered && checkVersion(name)) {
            // Stored upper-cased, so loadConfigs' contains check against raw config keys matches
            // only keys that are already upper case.
            loadedNames.add(name.toUpperCase());
        }
        // Reports registration only: checkVersion either returns true or throws, so a version
        // problem surfaces as an exception rather than false.
        return isRegistered;
    }
    
    /**
     * 创建指定名称的广告加载器实例
     * @param name 广告源名称
     * @param values 广告源参数值
     */
    public final void createLoader(String name, String... values) {
        // 从映射中获取加载器类
        Class<? extends AdPlatformSdk> clazz = loaderClasses.get(name);
        // An unknown name throws instead of returning quietly.
        if (clazz == null) {
            throw new IllegalArgumentException(StringCipher.decode("", ""));
        }
        
        // 检查参数是否有效
        if (hasEmptyString(values)) {
            // Empty parameters are logged and the call returns without touching loaders or
            // loadedNames.
            Logger3.error(null, StringCipher.decode("", "") + clazz.getSimpleName() + StringCipher.decode("", ""));
            return;
        }
        AdPlatformSdk loader = null;
        // newInstance needs an accessible no-argument constructor; any failure is printed and
        // logged, and loader stays null.
        try {
            // 使用反射创建加载器实例
            loader = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(null, clazz.getSimpleName() + StringCipher.decode("", ""));
        }
        // Stored under the object's getKey, which is its source type, while loadedNames records
        // the given name upper-cased.
        if (loader != null) {
            // 将加载器添加到管理器中
            loaders.put(loader.getKey(), loader);
            // 添加到已加载集合
            loadedNames.add(name.toUpperCase());
            Logger3.info(null, StringCipher.decode("", "") + loader.getClass().getSimpleName());
        }
    }
    
    /**
     * 检查是否有空字符串参数
     * @param values 待检查的字符串数组
     * @return true 如果存在空字符串，否则 false
     */
    public final boolean hasEmptyString(String... values) {
        // 参数为空或长度为0时返回false
        if (values == null || values.length == 0) {
            // Passing no parameters at all counts as valid, so a source without ids still
            // registers.
            return false;
        }
        // 遍历所有参数，检查是否有空字符串
        for (String value : values) {
            // TextUtils.isEmpty treats both null and a zero-length string as empty.
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 检查广告源版本兼容性
     * @param name 广告源名称
     * @return true 如果版本兼容，否则 false
     */
    public final boolean checkVersion(String name) {
        // Before agreement, no registry lookup happens and the result is true; after it, the only
        // outcomes are true or an exception.
        if (AppBootstrap.isAgreed()) {
            // 获取当前记录的广告源版本
            AdLoaderRegistry.AdRecord adRecord = AdLoaderRegistry.getRecord(name);
            // 获取最新版本的广告源记录
            AdLoaderRegistry.AdRecord latestRecord = AdLoaderRegistry.getLatestRecord(name);
            
            // 如果当前版本低于最新版本，抛出异常
            if (adRecord != null && adRecord.getVersion() < latestRecord.getVersion()) {
                // Thrown when the recorded version is lower than the latest. The exception
                // propagates out of tryLoad, so inside registerDefaults it stops the remaining
                // tryLoad calls and the constructor.
                throw new RuntimeException(StringCipher.decode("", "") + name +
                        StringCipher.decode("", "") + latestRecord.getName());
            }
            return true;
        }
        return true;
    }
    
    /**
     * 解析指定名称的广告加载器
     * 如果找不到快速启动，则使用默认加载器
     * @param name 广告名称
     * @return 广告加载器实例
     */
    public AdPlatformSdk resolveLoader(String name) {
        // 搜索快速启动缓存
        AdPlatformSdk loader = CacheLookup.find(name);
        // A cache hit is logged at info, and a miss is logged at warn before the fallback is
        // created.
        if (loader != null) {
            Logger3.info(StringCipher.decode("", ""), StringCipher.decode("", "") + name);
        } else {
            Logger3.warn(StringCipher.decode("", ""), StringCipher.decode("", "") + name + StringCipher.decode("", "") +
                    name + StringCipher.decode("", "") + name + StringCipher.decode("", ""));
            // registerSource detects this fallback with instanceof and then reports false, so the
            // name never reaches loadedNames.
            loader = new RewardAdLoader(name);
        }
        return loader;
    }
    
    /**
     * 启动所有广告加载器
     * 遍历startupNames数组，逐个初始化加载器
     * 确保每个广告源只被初始化一次
     * 使用同步块防止并发初始化同一广告源
     */
    public void startAll() {
        // 检查是否已经初始化，如果已初始化则直接返回
        if (initialized) {
            // A second call returns at once, even if an SDK did not finish loading the first time.
            return;
        }
        // 遍历启动广告源名称数组
        for (String name : startupNames) {
            // Names without an entry are skipped. The lock is the name String object itself, so
            // callers are serialized only when they hold the same instance, such as the shared
            // startupNames entries.
            AdPlatformSdk ad = getLoader(name);
            // 检查广告源是否存在且未加载
            if (ad != null && !ad.isLoaded()) {
                // 同步初始化，防止并发问题
                synchronized (name) {
                    // 双重检查确保加载尚未开始
                    if (!ad.isLoaded() && !ad.isLoading()) {
                        // 初始化广告源
                        ad.load(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                    }
                }
            }
        }
        // 标记为已初始化
        initialized = true;
    }
    
    /**
     * 设置同意协议状态
     * 将用户同意协议的状态传递给所有已注册的广告源
     * @param agreed true表示用户同意协议，false表示未同意
     */
    public void setAgreed(boolean agreed) {
        // 检查广告源映射是否为空
        if (loaders == null) {
            // With no map, the call is only logged, and the agreement is not kept for entries
            // added later.
            Logger3.error(null, StringCipher.decode("", ""));
            return;
        }
        // 遍历所有广告源
        for (AdPlatformSdk ad : loaders.values()) {
            // 设置每个广告源的协议同意状态
            ad.setAgreed(agreed);
        }
    }
    
    /**
     * 通知回调函数
     * 如果回调不为空，则调用回调的onResult方法传递结果
     * @param callback 初始化回调函数
     * @param result 操作结果，true表示成功，false表示失败
     * @param extra 额外信息，通常用于描述失败原因或其他附加信息
     */
    public final void notifyCallback(LoadCallback callback, boolean result, String extra) {
        // A null callback is allowed and receives nothing.
        if (callback != null) {
            callback.onResult(result, extra);
        }
    }
    
    /**
     * 注册广告源
     * 解析指定名称的广告加载器并添加到管理器中
     * @param name 广告源名称
     * @return true 如果解析到的不是默认加载器，否则 false
     */
    public final boolean registerSource(String name) {
        // 解析加载器实例
        AdPlatformSdk loader = resolveLoader(name);
        // 将加载器添加到管理器映射中
        loaders.put(name, loader);
        // 默认加载器（RewardAdLoader）时返回false
        return !(loader instanceof RewardAdLoader);
    }
    
    /**
     * Walks every source config, skipping keys that are already in loadedNames or have no config.
     * It turns the non-empty appId, appKey and appSecret, in that order, into the parameters. Keys
     * with a class in loaderClasses go through createLoader and the rest through tryLoad, both
     * called with the config's platform rather than the key.
     */
    public void loadConfigs() {
        // 获取所有广告源配置
        Map<String, AdSourceIDConfig> sourceConfigs = AdSourceConfigManager.getInstance().getConfigs();
        Iterator<String> iterator = sourceConfigs.keySet().iterator();
        // 遍历广告源配置映射
        while (iterator.hasNext()) {
            String key = iterator.next();
            AdSourceIDConfig sourceIDConfig = sourceConfigs.get(key);
            // 跳过已加载或空配置
            if (loadedNames.contains(key) || sourceIDConfig == null) {
                // Skipped keys are only logged at debug and left as they are.
                Logger3.debug(StringCipher.decode("", ""), StringCipher.decode("", "") + key + StringCipher.decode("", ""));
                continue;
            }

            // 收集加载器参数
            List<String> reqParams = new ArrayList<>();
            // Empty fields are left out instead of being passed, so hasEmptyString never rejects
            // these lists. For example, a config with appId and appSecret but no appKey yields
            // [appId, appSecret].
            if (!TextUtils.isEmpty(sourceIDConfig.appId)) {
                reqParams.add(sourceIDConfig.appId);
            }
            if (!TextUtils.isEmpty(sourceIDConfig.appKey)) {
                reqParams.add(sourceIDConfig.appKey);
            }
            if (!TextUtils.isEmpty(sourceIDConfig.appSecret)) {
                reqParams.add(sourceIDConfig.appSecret);
            }
            String[] values = reqParams.toArray(new String[0]);
            // 记录加载器信息日志
            if (AppBootstrap.isAgreed()) {
                // Config contents are logged only after agreement.
                Logger3.debug(StringCipher.decode("", ""), StringCipher.decode("", "") + key + " " + sourceIDConfig.toString());
                Logger3.debug(StringCipher.decode("", ""), StringCipher.decode("", "") + key + " " + Arrays.toString(values));
            }

            // 根据配置创建内置加载器
            if (loaderClasses.containsKey(key)) {
                Logger3.debug(StringCipher.decode("", ""), StringCipher.decode("", ""));
                // The lookup used the key, but creation uses the platform; createLoader throws if
                // the platform has no class in loaderClasses.
                createLoader(sourceIDConfig.platform, values);
            } else {
                // 根据配置尝试加载动态加载器
                Logger3.debug(StringCipher.decode("", ""), StringCipher.decode("", ""));
                // The result is ignored, and a platform CacheLookup cannot find is still stored,
                // as a RewardAdLoader under its name.
                tryLoad(sourceIDConfig.platform, values);
            }
        }
    }

    
    /**
     * Follows the same reflection path as createLoader but takes the class from the caller and
     * skips the parameter check; a failed construction is only printed.
     */
    public final void instantiateAndRegister(String name, Class<? extends AdPlatformSdk> clazz) {
        // 使用反射创建广告加载器实例
        AdPlatformSdk loader = null;
        try {
            loader = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored under getKey, while the given name goes upper-cased into loadedNames.
        if (loader != null) {
            // 将加载器添加到管理器中
            loaders.put(loader.getKey(), loader);
            // 添加到已加载集合
            loadedNames.add(name.toUpperCase());
        }
    }

    /**
     * 启动指定广告源
     * 同步方式初始化指定广告源
     * @param name 广告源名称
     */
    public void startSource(String name) {
        // 获取加载器实例
        AdPlatformSdk ad = getLoader(name);
        // 检查广告源是否存在且未加载
        if (ad != null && !ad.isLoaded()) {
            // 同步初始化
            synchronized (name) {
                // 双重检查确保加载尚未完成
                if (!ad.isLoaded()) {
                    // 加载广告源
                    ad.load(AppBootstrap.getApplication(), AppBootstrap.getConfig());
                }
            }
        }
    }
    
    /**
     * 加载指定广告源
     * 如果广告源已加载，直接回调成功；否则执行加载并回调结果
     * @param name 广告源名称
     * @param callback 加载回调函数
     */
    public void loadSourceWithCallback(final String name, final LoadCallback callback) {
        // 获取加载器实例
        AdPlatformSdk ad = getLoader(name);
        // There are three outcomes: a missing entry reports failure, an unloaded entry starts
        // loading and reports when the platform answers, and a loaded entry reports success with
        // an empty message at once.
        if (ad == null) {
            // 广告源未找到，回调失败
            notifyCallback(callback, false, StringCipher.decode("", ""));
        } else if (!ad.isLoaded()) {
            // 加载尚未完成
            synchronized (name) {
                // Checked again under the name lock in case another caller finished loading while
                // this one waited.
                if (!ad.isLoaded()) {
                    // 加载广告源并回调结果
                    ad.loadWithCallback(
                            AppBootstrap.getApplication(),
                            AppBootstrap.getConfig(),
                            new AdPlatformSdk.LoadListener() {
                                // Runs when the platform answers, which may be after
                                // loadSourceWithCallback has returned.
                                @Override
                                public void onLoadResult(boolean success, String message) {
                                    // 回调加载结果
                                    dispatchCallback(AdPlatformSdkManager.this, callback, success, message);
                                }
                            }
                    );
                } else {
                    // 广告源已加载，直接回调成功
                    notifyCallback(callback, true, "");
                }
            }
        } else {
            // 广告源已加载，直接回调成功
            notifyCallback(callback, true, "");
        }
    }

    /**
     * 注册默认的广告加载器
     * 　尝试加载配置中定义的所有广告源
     */
    public final void registerDefaults() {
        // 确保映射初始化
        if (loaders == null) {
            // The map is created here because the field has no initializer, and a second call
            // clears every earlier entry.
            loaders = new HashMap<>();
        } else {
            // 清除已有映射
            loaders.clear();
        }
        // Each call pairs one built-in source name with the config values it needs, and any empty
        // value makes tryLoad skip that source.
        tryLoad(StringCipher.decode("", ""), config.resolveAdKey());
        tryLoad(StringCipher.decode("", ""), config.resolveSourceKey());
        tryLoad(StringCipher.decode("", ""), config.resolveAdLabel());
        tryLoad(StringCipher.decode("", ""), config.resolveLabel(), config.resolveClickUrl());
        tryLoad(StringCipher.decode("", ""), config.resolvePriceText());
        tryLoad(StringCipher.decode("", ""), config.resolveCloseText(), config.resolveCtaText());
        tryLoad(StringCipher.decode("", ""), config.resolveAppName());
        tryLoad(StringCipher.decode("", ""), config.getStrategyId());
        tryLoad(StringCipher.decode("", ""), config.resolveImpressionUrl());
        tryLoad(StringCipher.decode("", ""), config.resolveDeeplink(), config.resolveBidKey());
        tryLoad(StringCipher.decode("", ""), config.resolveLandingUrl());
        tryLoad(StringCipher.decode("", ""), config.resolveTitleKey());
        // This entry passes a constant rather than a value read from the config.
        tryLoad(StringCipher.decode("", ""), StringCipher.decode("", ""));
        tryLoad(StringCipher.decode("", ""), config.resolveShareDescKey());
        tryLoad(StringCipher.decode("", ""), config.resolveImageKey());
        tryLoad(StringCipher.decode("", ""), config.resolveCoverKey(), config.resolveSubtitleKey());
        tryLoad(StringCipher.decode("", ""), config.resolvePkgName());

        // 启动所有加载器
        if (isReady()) {
            // SDKs start here only when the app config and login are both present; otherwise
            // nothing is started at construction.
            startAll();
        }
    }
    
    /**
     * 回调结果
     */
    public static void dispatchCallback(AdPlatformSdkManager manager, LoadCallback callback, boolean success, String message) {
        // A static bridge through which the anonymous listener in loadSourceWithCallback reaches
        // notifyCallback on an explicit manager.
        manager.notifyCallback(callback, success, message);
    }

    
    /**
     * 根据名称获取广告配置
     * 从全局配置映射中根据名称获取对应的广告描述符
     */
    @Nullable
    public static AdDescriptor getConfig(String name) {
        // 从配置映射中获取广告描述符
        return configs.get(name);
    }
    
    /**
     * 获取所有广告加载器实例列表
     * 返回当前管理器中所有广告源的实例列表
     */
    public List<AdPlatformSdk> getLoaders() {
        // 将所有广告加载器实例放入列表中
        return new ArrayList<>(loaders.values());
    }
    
    /**
     * 获取已加载的广告源名称集合
     * 返回已成功加载的广告源名称只读集合
     */
    public Set<String> getLoadedNames() {
        // 返回已加载名称的不可修改集合
        return Collections.unmodifiableSet(loadedNames);
    }
    
    /**
     * 根据名称获取广告加载器实例
     * 根据广告源名称获取对应的广告加载器实例
     */
    public AdPlatformSdk getLoader(String name) {
        // 根据名称获取对应的广告加载器实例
        return loaders.get(name);
    }
}
