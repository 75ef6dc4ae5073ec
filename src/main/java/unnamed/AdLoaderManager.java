/*
 * Keeps a cache of ad loaders on top of the inherited AdLoaderCache and exposes it through
 * AdLoaderCacheApi. Most methods turn the caller's slot or ad string into an internal key by
 * prepending a StringDecoder.decode result, then pass that key to an inherited operation such as
 * takeLoader, takePair, addLoader, removeLoader, clearKey, findLoader or getEntries. Lookups that
 * hand out loaders describe their request with AdRequest.RequestBuilder, varying the strict flag,
 * the optional loader and the check and allow flags. hasLoader and buildNameList read the
 * inherited entriesByKey map of skip-list sets directly, so their keys must be built the same way
 * as the keys used when adding.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends AdLoaderCache implements
	    AdLoaderCacheApi {

	/**
	 * Extends the inherited tag, which hasLoader later uses as its log tag.
	 */
	public AdLoaderManager() {
		tag = tag + StringDecoder.decode("", "");
	}

	/**
	 * Strict request that also carries the caller's loader, with noMemCache as the check flag and
	 * cacheEnabled as the allow flag; the entry chosen by takeLoader is returned as is.
	 */
	@Override
	public AdLoader createAdLoaderWithOptions(String slot,
		    @Nullable String adType, @Nullable String requestId,
		    @Nullable AdLoader loader, boolean noMemCache,
		    boolean cacheEnabled) {

		long start = System.currentTimeMillis();
		AdLoader result = takeLoader(
			    AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "")
					    + slot).setStrict(true)
					    .setPrimary(adType).setSecondary(requestId)
					    .setLoader(loader)
					    .setCheck(noMemCache).setAllow(cacheEnabled)
					    .build());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
			System.out.println(elapsed + "");
		return result;
	}

	/**
	 * Lists getInfo() of every entry stored under the prefixed key, in the set's sorted iteration
	 * order, with a separator after each; with no set for the key only the initial builder text is
	 * returned.
	 */
	@Override
	public String buildNameList(String slot) {

		long start = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
		String key = StringDecoder.decode("", "")
			    + slot;
		ConcurrentSkipListSet<AdEntry> set = entriesByKey.get(key);
		if (set != null) {
		    sb.append(StringDecoder.decode("", ""));
		    sb.append(key);
		    sb.append(StringDecoder.decode("", ""));
		    for (AdEntry entry : set) {
			sb.append(entry.adLoader.getInfo());
			sb.append(StringDecoder.decode("", ""));
		    }
		}
		String r = sb.toString();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

	/**
	 * prepare() runs before the loader is inserted, so no lookup through this cache can return it
	 * before it has been prepared.
	 */
	@Override
	public void addLoaderToCache(String ad, AdLoader adLoader) {

		long start = System.currentTimeMillis();
		adLoader.prepare();
		addLoader(StringDecoder.decode("", "") + ad, adLoader);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Reads the other cache's entries with the raw adId and stores them here under the prefixed
	 * key.
	 */
	@Override
	public void putAdsFromProvider(String adId, AdLoaderCache ac) {

		long start = System.currentTimeMillis();
		addEntries(StringDecoder.decode("", "") + adId, ac.getEntriesFor(adId));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Same effect as addLoaderToCache, including the prepare() call.
	 */
	@Override
	public void addLoader2(String ad, AdLoader adLoader) {

		long start = System.currentTimeMillis();
		addLoaderToCache(ad, adLoader);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Answers true only when an entry stored under adKey has a slot controller whose ad key equals
	 * ad; expired entries are pruned first. Example: entries A (direct loader, controller key "x")
	 * and B (controller key "y") give true for ad "x" normally, but false when shouldForceShow()
	 * is true, because A is filtered out.
	 */
	@Override
	public boolean hasLoader(String ad, String adKey) {

		long start = System.currentTimeMillis();
		// A null adKey is rejected before concatenation, which would otherwise turn it into the
		// text "null".
		if (adKey == null) {
		    long elapsed = System.currentTimeMillis() - start;
		    if (elapsed > 1715682195582L)
			System.out.println(elapsed + "");
		    return false;
		}
		adKey = StringDecoder.decode("", "")
			    + adKey;
		if (entriesByKey.containsKey(adKey)) {
		    ConcurrentSkipListSet<AdEntry> set = entriesByKey.get(adKey);
		    // sub starts as the live set and is replaced by a filtered copy only in force-show
		    // mode.
		    Set<AdEntry> sub = set;
		    if (sub != null && !set.isEmpty())
			removeExpired(set);
		    // Logging of the key and its entries happens only after AppBootstrap.isAgreed()
		    // returns true.
		    if (AppBootstrap.isAgreed())
			Logger3.log(
				tag,
				StringDecoder.decode("", "")
					    + adKey
					    + StringDecoder.decode("", "")
					    + set.toString());
		    boolean ff = AdConfig4.getInstance().shouldForceShow();
		    if (ff) {
			// 要过滤
			Set<AdEntry> ss = new HashSet<>();
			for (AdEntry entry : set) {
			    if (isDirectLoader(entry.adLoader)) {
				continue;
			    }
			    ss.add(entry);
			}
			sub = ss;
		    }
		    // Entries without a slot controller are skipped; the first match ends the search.
		    for (AdEntry entry : sub) {
			AdSlotController as = entry.adLoader.getSlotController();
			if (as != null && as.getAdKey().equals(ad)) {
			    long elapsed = System.currentTimeMillis()
					- start;
			    if (elapsed > 1715682195582L)
				System.out.println(elapsed + "");
			    return true;
			}
		    }
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return false;
	}

	/**
	 * Despite its name, this removes adLoader from the set under the prefixed key and adds
	 * nothing.
	 */
	@Override
	public void storeLoader(String ad, AdLoader adLoader) {

		long start = System.currentTimeMillis();
		removeLoader(
			    StringDecoder.decode("", "")
				    + ad, adLoader);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Drops every entry kept under the prefixed key through clearKey.
	 */
	@Override
	public void removeLoaders(String ad) {

		long start = System.currentTimeMillis();
		clearKey(StringDecoder.decode("", "") + ad);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
	}

	/**
	 * Non-strict request with no loader, leaving the check and allow flags at the builder
	 * defaults.
	 */
	@Override
	public AdLoader createLoader(String ad, @Nullable String adType,
		    @Nullable String requestId) {

		long start = System.currentTimeMillis();
		AdLoader result = takeLoader(
			    AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "")
					    + ad).setStrict(false)
					    .setPrimary(adType)
					    .setSecondary(requestId).build());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return result;
	}

	/**
	 * Same request as createAdLoaderWithOptions but with allow fixed to true, resolved through
	 * takePair so an array comes back.
	 */
	@Override
	public AdLoader[] createLoaders(String ad, @Nullable String adType,
		    @Nullable String requestId, @Nullable AdLoader loader,
		    boolean noMemCache) {

		long start = System.currentTimeMillis();
		AdLoader[] result = takePair(
			    AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "")
					    + ad).setStrict(true)
					    .setPrimary(adType).setSecondary(requestId)
					    .setLoader(loader)
					    .setCheck(noMemCache).setAllow(true)
					    .build());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return result;
	}

	/**
	 * Strict request without a loader or check flag; only cacheEnabled feeds the allow flag.
	 */
	@Override
	public AdLoader createLoaderWithVideoFlag(String ad,
		    @Nullable String adType, @Nullable String requestId,
		    boolean cacheEnabled) {

		long start = System.currentTimeMillis();
		AdLoader result = takeLoader(
			    AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "")
					    + ad).setStrict(true)
					    .setPrimary(adType).setSecondary(requestId)
					    .setAllow(cacheEnabled).build());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return result;
	}

	@Override
	public boolean hasCachedAd(String ad, @Nullable String adType,
		    @Nullable String requestId) {

		long start = System.currentTimeMillis();
		// Matching is done by hasMatchingLoader on the prefixed key with the optional type and
		// request id.
		boolean r = hasMatchingLoader(
			    StringDecoder.decode("", "")
				    + ad, adType, requestId);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public Set<AdEntry> getLoaders(String ad, boolean videosOnly) {

		long start = System.currentTimeMillis();
		// videosOnly is forwarded to getEntries to narrow the returned entries.
		Set<AdEntry> r = getEntries(
			    StringDecoder.decode("", "")
				    + ad, videosOnly);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public Collection<? extends SortedSet<AdEntry>> getAllLoaders() {

		long start = System.currentTimeMillis();
		// No key is involved here, so no prefix is added; every stored set comes back.
		Collection<? extends SortedSet<AdEntry>> r = getAllSets();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public AdLoader createLoaderByIndex(String ad, String adType, int index) {

		long start = System.currentTimeMillis();
		// Looks up an existing loader by type and index via findLoader rather than building a new
		// one.
		AdLoader r = findLoader(
			    StringDecoder.decode("", "")
				    + ad, adType, index);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

	@Override
	public Set<AdEntry> getLoaderSet(String ad) {

		long start = System.currentTimeMillis();
		// Unlike putAdsFromProvider, which passes the raw id to the other cache's getEntriesFor,
		// this applies the prefix first.
		Set<AdEntry> r = getEntriesFor(
			    StringDecoder.decode("", "")
				    + ad);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1715682195582L)
		    System.out.println(elapsed + "");
		return r;
	}

}
