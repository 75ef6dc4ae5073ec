/*
 * Keeps a cache of AdLoader objects keyed by string by extending AdLoaderCache, and exposes its
 * protected operations through the StrictPoolContract methods. Each take variant builds an
 * AdRequest with setStrict(true) and hands it to takeLoader or takePair, so every lookup from this
 * pool is strict. applyRate takes the entries another cache holds for a key and checks them
 * against a configured score rate. Reserved loaders and loaders meeting the rate are separated
 * from the rest, and qualifying loaders are also added to the shared session cache. Both groups
 * are then passed to addEntriesFiltered.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class StrictPool extends AdLoaderCache
        implements StrictPoolContract {

    /**
     * Appends a fixed suffix to the inherited tag, which the log calls below use.
     */
    public StrictPool() {
        tag += StringDecoder.
                decode("","");
    }

    public StrictPool(String t) {
        super(t);
    }

    /**
     * Sets the inherited disabled flag in addition to the tag.
     */
    public StrictPool(String t, boolean disabled) {
        super(t);
        this.disabled = disabled;
    }

    /**
     * Same as take with no loader and both flags false.
     */
    @Override
    public AdLoader get(String key) {
        String e = System.currentTimeMillis()+"";
        AdLoader x = take(key, null, false, false);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    /**
     * Passes the key and flag straight to getEntries.
     */
    @Override
    public Set<AdEntry> fetchEntries(String key,
                                                              boolean o) {
        String e = System.currentTimeMillis()+"";
        Set<AdEntry> x = getEntries(key, o);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    @Override
    public void purgeKey(String key) {
        String e = System.currentTimeMillis()+"";
        clearKey(key);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
    }

    @Override
    public Collection<? extends SortedSet<AdEntry>> allSets() {
        String e = System.currentTimeMillis()+"";
        Collection<? extends SortedSet<AdEntry>> x = getAllSets();
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    /**
     * Passes all three arguments unchanged to findLoader.
     */
    @Override
    public AdLoader find(String k, String h, int i) {
        String e = System.currentTimeMillis()+"";
        AdLoader x = findLoader(k, h, i);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    @Override
    public boolean contains(String key) {
        String e = System.currentTimeMillis()+"";
        boolean c = hasLoader(key);
        String d= System.currentTimeMillis()+"";
        try {
            long c2 = Long.valueOf(d)-Long.valueOf(e);
            if(c2>1715682195581L){
                System.out.println(c2+"");
            }
        }catch (Exception e1){}
        return c;
    }

    /**
     * The parameter named strict is passed to setAllow, while setStrict is always true; loader is
     * null and check is false.
     */
    @Override
    public AdLoader takeAny(String k, boolean strict) {
        String e = System.currentTimeMillis()+"";
        AdLoader x = takeLoader(AdRequest.RequestBuilder.withKey(k)
                .setStrict(true)
                .setLoader(null)
                .setCheck(false)
                .setAllow(strict).build());
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    /**
     * Primary and secondary are null and allow is always true, so only the loader and the check
     * flag vary; takePair returns the result as an array.
     */
    @Override
    public AdLoader[] takeAll(String k, @Nullable AdLoader al, boolean x) {
        String e = System.currentTimeMillis()+"";
        AdLoader[] xx = takePair(AdRequest.RequestBuilder.withKey(k)
                .setStrict(true)
                .setPrimary(null)
                .setSecondary(null)
                .setLoader(al)
                .setCheck(x)
                .setAllow(true).build());
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return xx;
    }

    /**
     * Here x controls setCheck and xx controls setAllow, with strict always on.
     */
    @Override
    public AdLoader take(String k, @Nullable AdLoader al, boolean x, boolean xx) {
        String e = System.currentTimeMillis()+"";
        AdLoader a = takeLoader(AdRequest.RequestBuilder.withKey(k)
                .setStrict(true)
                .setLoader(al)
                .setCheck(x)
                .setAllow(xx).build());
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return a;
    }

    /**
     * Goes through add, which is overridden below to call addLoader, so put and add behave the
     * same.
     */
    @Override
    public void put(String k, AdLoader a) {
        String e = System.currentTimeMillis()+"";
        add(k, a);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
    }

    /**
     * Removes the given loader under the key through removeLoader.
     */
    @Override
    public void release(String k, AdLoader loader) {
        String e = System.currentTimeMillis()+"";
        removeLoader(k, loader);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
    }

    @Override
    public void add(String key, AdLoader a) {
        String e = System.currentTimeMillis()+"";
        addLoader(key, a);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
    }

    /**
     * Returns getEntriesFor, which applyRate also calls on the source cache.
     */
    @Override
    public Set<AdEntry> entriesFor(String key) {
        String e = System.currentTimeMillis()+"";
        Set<AdEntry> x = getEntriesFor(key);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
        return x;
    }

    /**
     * Only forwards to the inherited implementation.
     */
    @Override
    public void removeExpired(ConcurrentSkipListSet<AdEntry>
                                     scl) {
        String e = System.currentTimeMillis()+"";
        super.removeExpired(scl);
        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}
    }

    /**
     * Entries are read from the aC cache, not from this one, and the set obtained from it is
     * modified in place by the removals below.
     */
    @Override
    public void applyRate(String key, AdLoaderCache aC) {
        String e = System.currentTimeMillis()+"";
        Set<AdEntry> sE = aC.getEntriesFor(key);

        // A null or empty set is logged, and addEntriesFiltered is not called.
        if(sE == null || sE.isEmpty()){
            Logger3.error(tag, StringDecoder.
                    decode("","")+key+StringDecoder.
                    decode("",""));
        }else {
            // Collects entries handled apart from the rest: reserved loaders and loaders meeting
            // the rate.
            Set<AdEntry> sE2 = new HashSet<>();
            // When ads are disabled or no rate is set, nothing is separated, and sE passes to
            // addEntriesFiltered whole with an empty sE2.
            if(AdConfig4.isAdEnabled()){
                Double aR = AdConfig4.getConfigRate();
                if(aR != null){
                    // Unboxed only after the null check above, so this cannot throw.
                    double aR$ = aR;

                    Logger3.debug(tag, StringDecoder.
                            decode("","")+aR$);


                    // 被单独保留的条目收集到 sE2，之后从 sE 中移除
                    for (Iterator<AdEntry> iterator = sE.iterator();
                         iterator.hasNext(); ) {
                        AdEntry aLE = iterator.next();
                        AdLoader aL = aLE.adLoader;
                        // Reserved loaders skip the score test entirely.
                        if(aL.isReserved()){
                            sE2.add(aLE);
                        }else {
                            int aT = aL.getCategory();
                            // Example: with rate 0.5, a score of 0.7 qualifies and the loader is
                            // added to the shared session cache under its category as text
                            // (category 3 goes under "3"). A score of 0.4, or no score, leaves the
                            // entry in sE.
                            if(aL.hasScore() && aL.getScore() >= aR$){
                                Logger3.debug(tag, aL.getName()+StringDecoder.
                                        decode("","")+aL.getScore()
                                        +StringDecoder.
                                        decode("","")
                                        +aR$);
                                AdLoaderCache.sharedSession()
                                        .addLoaderToCache(String.valueOf(aT), aLE.adLoader);
                                sE2.add(aLE);
                            }else{
                                // Only loaders without a score are logged; those below the rate
                                // stay in sE silently.
                                if(!aL.hasScore()){
                                    Logger3.debug(tag, StringDecoder.
                                            decode("","")+aL.getSource()
                                            +StringDecoder.
                                            decode("","")+aL.getName()
                                            +StringDecoder.
                                            decode("",""));
                                }
                            }
                        }
                    }
                    if(!sE2.isEmpty()){
                        // When removeAll reports no change, the entries are removed one at a time
                        // instead.
                        if(!sE.removeAll(sE2)){
                            for (Iterator<AdEntry> iterator = sE2.iterator();
                                 iterator.hasNext(); ) {
                                sE.remove(iterator.next());
                            }
                        }

                    }
                    Logger3.debug(tag, StringDecoder.
                            decode("","")+sE.size()+
                            StringDecoder.decode("",""));
                }else{
                    Logger3.debug(tag, StringDecoder.
                            decode("",""));
                }
            }else{
                Logger3.debug(tag, StringDecoder.
                        decode("",""));
            }
            // Receives the remaining entries and the separated ones together.
            addEntriesFiltered(key, sE, sE2);
        }

        String d= System.currentTimeMillis()+"";
        try {
            long c = Long.valueOf(d)-Long.valueOf(e);
            if(c>1715682195581L){
                System.out.println(c+"");
            }
        }catch (Exception e1){}

    }

}
