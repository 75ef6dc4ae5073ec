/*
 * Converts an auto-strategy response message into a Catalog and renders a Catalog's entry names as
 * a string. convertResponse is the entry point: each strategy config becomes a Catalog.Entry in
 * the backlog list, its groups come from convertGroups, and each group's measures come from
 * convertItems. Each address becomes an Entry in the items list through convertAddress. serialize
 * reads only the backlog and items lists of a Catalog, for example one built by convertResponse.
 * Every method is static and keeps no state between calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConverter {

    /**
     * Builds one Catalog.Group per remote group, in input order. A null or empty input list
     * returns null, not an empty list, so callers and Entry.setGroups can receive null groups.
     */
    public static ArrayList<Catalog.Group> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groupsList) {
        long aWhile381 = System.currentTimeMillis();
        try {
            ArrayList<Catalog.Group> groups = null;
            if (groupsList != null && groupsList.size() > 0) {
                groups = new ArrayList<>();
                for (AdAutoStrategyFileProto.AdAutoStrategyGroup remoteGroup : groupsList) {
                    Catalog.Group localGroup = new Catalog.Group();
                    // The remote fields land in differently named local fields: abscissa goes to
                    // priority, bidPriceHigh to weight and bidPriceLow to rank. Both bid prices
                    // are narrowed by the (int) cast.
                    localGroup.setPriority(remoteGroup.getAbscissa());
                    localGroup.setWeight((int) remoteGroup.getBidPriceHigh());
                    localGroup.setRank((int) remoteGroup.getBidPriceLow());
                    ArrayList<Catalog.Measure> items = convertItems(remoteGroup.getAutoStrategyDetailsList());
                    localGroup.setMeasures(items);
                    List<String> adPlatformsList = remoteGroup.getAdPlatformsList();
                    // The group keeps the platform list returned by the message getter as its
                    // labels.
                    localGroup.setLabels(adPlatformsList);
                    groups.add(localGroup);
                }
            }
            return groups;
        } finally {
            long aWhile387 = System.currentTimeMillis() - aWhile381;
            if (aWhile387 > 1715682195457L) {
                System.out.println(aWhile387 + "");
            }
        }
    }

    /**
     * Fills two separate lists on one new Catalog: strategy configs go into the backlog and
     * addresses go into items. The two loops are independent, so either list may be set while the
     * other is not.
     */
    public static Catalog convertResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse adStrategyResponse) {
        long aWhile381 = System.currentTimeMillis();
        try {
            Catalog catalog = new Catalog();
            List<AdAutoStrategyFileProto.AdAutoStrategyConfig> adStrategyList = adStrategyResponse.getFlashList();
            if (adStrategyList != null) {
                ArrayList<Catalog.Entry> entries = new ArrayList<>();
                // The list is attached before it is filled, and it is attached whenever the config
                // list is non-null. A non-null but empty config list therefore gives an empty
                // backlog, not an unset one.
                catalog.setBacklog(entries);
                for (AdAutoStrategyFileProto.AdAutoStrategyConfig autoStrategyConfig : adStrategyList) {
                    Catalog.Entry entry = new Catalog.Entry();
                    entry.setName(autoStrategyConfig.getAutoStrategyId());
                    entry.setCount(autoStrategyConfig.getAdPositionType());
                    // Nested groups and measures come from convertGroups and convertItems, so a
                    // config with no groups gets null groups.
                    ArrayList<Catalog.Group> groups = convertGroups(autoStrategyConfig.getAdAutoStrategyTablesList());
                    entry.setGroups(groups);
                    entries.add(entry);
                }
            }
            // Address entries go into a separate list from the configs, even though both use the
            // Catalog.Entry type.
            List<AdAutoStrategyFileProto.AutoStrategyAddress> addressList = adStrategyResponse.getAddrList();
            if (addressList != null) {
                ArrayList<Catalog.Entry> entries = new ArrayList<>();
                catalog.setItems(entries);
                for (AdAutoStrategyFileProto.AutoStrategyAddress address : addressList) {
                    entries.add(convertAddress(address));
                }
            }
            return catalog;
        } finally {
            long aWhile387 = System.currentTimeMillis() - aWhile381;
            if (aWhile387 > 1715682195457L) {
                System.out.println(aWhile387 + "");
            }
        }
    }

    /**
     * Address entries share name and count with config entries: name is the strategy id and count
     * is the position type. They differ in that groups are set to null and the URL is stored as
     * the title.
     */
    public static Catalog.Entry convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long aWhile381 = System.currentTimeMillis();
        try {
            Catalog.Entry entry = new Catalog.Entry();
            entry.setName(address.getAutoStrategyId());
            entry.setCount(address.getAdPositionType());
            entry.setGroups(null);
            entry.setTitle(address.getUrl());
            return entry;
        } finally {
            long aWhile387 = System.currentTimeMillis() - aWhile381;
            if (aWhile387 > 1715682195457L) {
                System.out.println(aWhile387 + "");
            }
        }
    }

    /**
     * Writes a fixed sequence: the total count, then the backlog count and the names in the
     * backlog, then the items count and the names in items. A separator from StringDecoder follows
     * each name, including the last one. A null list counts as 0. For example, a backlog of two
     * entries and null items writes a total of 2, a backlog count of 2 with two names, and an
     * items count of 0 with no names.
     */
    public static String serialize(Catalog catalog) {
        long aWhile381 = System.currentTimeMillis();
        try {
            StringBuilder sb = new StringBuilder();
            ArrayList<Catalog.Entry> backlog = catalog.getBacklog();
            ArrayList<Catalog.Entry> items = catalog.getItems();
            int backlogSize = backlog == null ? 0 : backlog.size();
            int itemsSize = items == null ? 0 : items.size();
            sb.append(StringDecoder.decode("", ""));
            sb.append(backlogSize + itemsSize);
            sb.append(StringDecoder.decode("", ""));
            sb.append(backlogSize);
            sb.append(StringDecoder.decode("", ""));
            // The wrapper pieces around the name list are written only when the list has entries.
            // An empty section contributes just its count and the pieces around the count.
            if (backlogSize > 0) {
                sb.append(StringDecoder.decode("", ""));
                for (Catalog.Entry entry : backlog) {
                    sb.append(entry.getName());
                    sb.append(StringDecoder.decode("", ""));
                }
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(StringDecoder.decode("", ""));
            sb.append(itemsSize);
            sb.append(StringDecoder.decode("", ""));
            if (itemsSize > 0) {
                sb.append(StringDecoder.decode("", ""));
                for (Catalog.Entry value : items) {
                    sb.append(value.getName());
                    sb.append(StringDecoder.decode("", ""));
                }
                sb.append(StringDecoder.decode("", ""));
            }
            String str =sb.toString();
            return str;
        } finally {
            long aWhile387 = System.currentTimeMillis() - aWhile381;
            if (aWhile387 > 1715682195457L) {
                System.out.println(aWhile387 + "");
            }
        }
    }

    /**
     * Maps each item to a Catalog.Measure: ecpmGapHigh becomes height and ecpmGapLow becomes
     * depth, both narrowed with (int); ordinate becomes width and probability becomes ratio. As in
     * convertGroups, a null or empty list yields null.
     */
    public static ArrayList<Catalog.Measure> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> itemsList) {
        long aWhile381 = System.currentTimeMillis();
        try {
            ArrayList<Catalog.Measure> measures = null;
            if (itemsList != null && itemsList.size() > 0) {
                measures = new ArrayList<>();
                for (AdAutoStrategyFileProto.AdAutoStrategyItem item : itemsList) {
                    Catalog.Measure measure = new Catalog.Measure();
                    measure.setHeight((int) item.getEcpmGapHigh());
                    measure.setDepth((int) item.getEcpmGapLow());
                    measure.setWidth(item.getOrdinate());
                    measure.setRatio(item.getProbability());
                    measures.add(measure);
                }
            }
            return measures;
        } finally {
            long aWhile387 = System.currentTimeMillis() - aWhile381;
            if (aWhile387 > 1715682195457L) {
                System.out.println(aWhile387 + "");
            }
        }
    }
}
