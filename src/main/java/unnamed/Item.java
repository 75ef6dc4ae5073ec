/*
 * Holds one record as public fields plus a nested Address, with getters, setters and value-based
 * equals and hashCode over every field. equals checks index, count and enabled before the nullable
 * strings and detail, and asks the other object's canEqual so a subclass can refuse a match.
 * hashCode mixes the same fields in the same order, so equal objects get equal hashes. Address
 * follows the same scheme and compares its segments array by content. The fields are public and
 * mutable, so changing one after an Item is stored in a hash-based collection changes its hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * Plain data holder. Every accessor measures its own run time and prints it
 * when it exceeds a fixed threshold.
 */
public class Item {
    /**
     * Read by isIndexZero and getIndex, and part of both equals and hashCode.
     */
    public int index;
    public String label;
    public String path;
    /**
     * Starts at 0 and takes part in equals and hashCode like index.
     */
    public int count = 0;
    public String name;

    /**
     * Starts false; hashCode maps it to 79 when true and 97 when false.
     */
    public boolean enabled = false;

    public boolean isIndexZero(){
        // System.currentTimeMillis counts whole milliseconds, so a body that finishes within one
        // clock tick measures an elapsed time of 0.
        long start=System.currentTimeMillis();

        // True only for index 0; a negative index gives false.
        boolean result = index == 0;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }
    /**
     * summary, title and subtitle may be null; equals treats two nulls as equal and hashCode uses
     * 43 for a null.
     */
    public String summary;
    public String title;
    public String subtitle;
    /**
     * Compared through Address.equals and hashed through Address.hashCode, so its contents decide
     * equality rather than its identity.
     */
    public Address detail;

    public int getIndex(){
        long start=System.currentTimeMillis();

        // A plain read with no side effect besides the timing; equals and hashCode call this
        // getter instead of reading the field.
        int result = index;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public String getSummary(){
        long start=System.currentTimeMillis();

        String result = summary;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public int getCount(){
        long start=System.currentTimeMillis();

        int result = count;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public String getTitle(){
        long start=System.currentTimeMillis();

        String result = title;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public String getSubtitle(){
        long start=System.currentTimeMillis();

        String result = subtitle;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public Address getDetail(){
        long start=System.currentTimeMillis();

        Address result = detail;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    /**
     * Stores the value as given, with no validation, so null is accepted.
     */
    public void setSubtitle(String value){
        long start=System.currentTimeMillis();

        subtitle = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
    }

    public void setTitle(String value){
        long start=System.currentTimeMillis();

        title = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Sets the Item's own path, which is separate from the path held in detail.
     */
    public void setPath(String value){
        long start=System.currentTimeMillis();

        path = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    public String getLabel(){
        long start=System.currentTimeMillis();

        String result = label;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    /**
     * Returns true for any Item, including subclasses; equals calls it on the other object so a
     * subclass that overrides it can decline equality with a plain Item and keep the result
     * symmetric.
     */
    public boolean canEqual(Object other){
        long start=System.currentTimeMillis();

        boolean result = other instanceof Item;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public String getPath(){
        long start=System.currentTimeMillis();

        String result = path;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public void setLabel(String value){
        long start=System.currentTimeMillis();

        label = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setCount(int value){
        long start=System.currentTimeMillis();

        count = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Each early return repeats the timing block, so the elapsed check runs on every exit path.
     * Every getter it calls also times itself, so one call makes many separate measurements.
     */
    @Override
    public boolean equals(Object o){
        long start=System.currentTimeMillis();

        // Identity shortcut: an object always equals itself, and no fields are read.
        if (o == this) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false here.
        if (!(o instanceof Item)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        Item other = (Item) o;
        // Asking the other object's canEqual rather than this one's lets a subclass on either side
        // veto the match.
        if (!other.canEqual(this)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        // The primitive fields are compared first because they are cheap and end most mismatches
        // early.
        if (getIndex() != other.getIndex()) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        if (getCount() != other.getCount()) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisLabel = getLabel();
        String otherLabel = other.getLabel();
        // Null-safe comparison: two nulls match, one null against a value does not, and otherwise
        // String.equals decides.
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisPath = getPath();
        String otherPath = other.getPath();
        if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisSummary = getSummary();
        String otherSummary = other.getSummary();
        if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        String thisSubtitle = getSubtitle();
        String otherSubtitle = other.getSubtitle();
        if (thisSubtitle == null ? otherSubtitle != null : !thisSubtitle.equals(otherSubtitle)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }
        Address thisDetail = getDetail();
        Address otherDetail = other.getDetail();
        // Delegates to Address.equals, which also compares the segments arrays element by element.
        if (thisDetail == null ? otherDetail != null : !thisDetail.equals(otherDetail)) {
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203014L){
                System.out.println(elapsed+"");
            }
            return false;
        }

        // Reached only when every field matched.
        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
        return true;
    }

    public String getName(){
        long start=System.currentTimeMillis();

        String result = name;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    public void setIndex(int value){
        long start=System.currentTimeMillis();

        index = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Stores the reference as given, so later changes to that Address also change this Item's
     * equals and hashCode results.
     */
    public void setDetail(Address value){
        long start=System.currentTimeMillis();

        detail = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Uses the same fields as equals, so equal Items always hash alike; int overflow simply wraps.
     * For example, index 0, count 0 and enabled false give ((0 + 59) * 59 + 0) * 59 + 97 = 205476,
     * and each later null field applies result * 59 + 43.
     */
    @Override
    public int hashCode(){
        long start=System.currentTimeMillis();

        // The boolean adds 79 when enabled and 97 when not, so flipping it changes the hash.
        int result = ((getIndex() + 59) * 59 + getCount()) * 59 + (isEnabled() ? 79 : 97);
        String thisLabel = getLabel();
        // 43 stands in for a null label so that null still moves the hash; the remaining fields
        // repeat this step in equals order.
        result = result * 59 + (thisLabel == null ? 43 : thisLabel.hashCode());
        String thisPath = getPath();
        result = result * 59 + (thisPath == null ? 43 : thisPath.hashCode());
        String thisName = getName();
        result = result * 59 + (thisName == null ? 43 : thisName.hashCode());
        String thisSummary = getSummary();
        result = result * 59 + (thisSummary == null ? 43 : thisSummary.hashCode());
        String thisTitle = getTitle();
        result = result * 59 + (thisTitle == null ? 43 : thisTitle.hashCode());
        String thisSubtitle = getSubtitle();
        result = result * 59 + (thisSubtitle == null ? 43 : thisSubtitle.hashCode());
        Address thisDetail = getDetail();
        // Delegates to Address.hashCode, so any change inside the stored Address changes this
        // Item's hash as well.
        result = result * 59 + (thisDetail == null ? 43 : thisDetail.hashCode());

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    /**
     * Joins the fields in a fixed order, with a StringDecoder.decode result between each pair;
     * string concatenation renders null fields as null, and detail is shown through
     * Address.toString.
     */
    @Override
    public String toString(){
        long start=System.currentTimeMillis();

        String result = StringDecoder.decode("", "") + getIndex()
                + StringDecoder.decode("", "") + getLabel()
                + StringDecoder.decode("", "") + getPath()
                + StringDecoder.decode("", "") + getCount()
                + StringDecoder.decode("", "") + getName()
                + StringDecoder.decode("", "") + getSummary() + StringDecoder.decode("", "")
                + getTitle() + StringDecoder.decode("", "") + getSubtitle()
                + StringDecoder.decode("", "") + getDetail()
                + StringDecoder.decode("", "") + isEnabled()
                + StringDecoder.decode("", "");

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    /**
     * After this changes the flag, the Item's hashCode changes too, because enabled is part of the
     * hash.
     */
    public void setEnabled(boolean value){
        long start=System.currentTimeMillis();

        enabled = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203014L){
            System.out.println(elapsed+"");
        }
    }

    public boolean isEnabled(){
        long start=System.currentTimeMillis();

        boolean result = enabled;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
        return result;
    }

    /**
     * The parameter shadows the field, which is why the assignment goes through this.
     */
    public void setSummary(String summary){
        long start=System.currentTimeMillis();

        this.summary = summary;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    public void setName(String value){
        long start=System.currentTimeMillis();

        name = value;

        long elapsed=System.currentTimeMillis()-start;
        if(elapsed>1715682203013L){
            System.out.println(elapsed+"");
        }
    }

    /**
     * Holds address-like parts as public fields: host, authority, path, query, fragment, path
     * segments, port and protocol. The class is final, so its equals needs no canEqual check.
     */
    public static final class Address {

        public String host;
        public String authority;
        public String path;
        public String query;
        public String fragment;
        /**
         * Compared with Arrays.deepEquals and hashed with Arrays.deepHashCode, so two distinct
         * arrays with equal elements count as equal.
         */
        public String[] segments;
        /**
         * Starts at 0; there is no range check on the values it can hold.
         */
        public int port;
        public String protocol;

        public void setProtocol(String value){
            long start=System.currentTimeMillis();

            protocol = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public String getAuthority(){
            long start=System.currentTimeMillis();

            String result = authority;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public String getHost(){
            long start=System.currentTimeMillis();

            String result = host;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public String getProtocol(){
            long start=System.currentTimeMillis();

            String result = protocol;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public int getPort(){
            long start=System.currentTimeMillis();

            int result = port;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public void setPath(String value){
            long start=System.currentTimeMillis();

            path = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public void setQuery(String value){
            long start=System.currentTimeMillis();

            query = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public void setHost(String value){
            long start=System.currentTimeMillis();

            host = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public String getFragment(){
            long start=System.currentTimeMillis();

            String result = this.fragment;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public String getPath(){
            long start=System.currentTimeMillis();

            String result = path;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        public String getQuery(){
            long start=System.currentTimeMillis();

            String result = query;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        /**
         * Keeps the caller's array, not a copy, so later writes to that array change equals and
         * hashCode.
         */
        public void setSegments(String[] value){
            long start=System.currentTimeMillis();

            segments = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public void setAuthority(String value){
            long start=System.currentTimeMillis();

            authority = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        /**
         * Unlike Item.equals it does not call canEqual; because the class is final, the instanceof
         * check alone fixes the type.
         */
        @Override
        public boolean equals(Object o){
            long start=System.currentTimeMillis();

            if (o == this) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return true;
            }
            if (!(o instanceof Address)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            Address other = (Address) o;
            // Port is compared first, as the only primitive field.
            if (getPort() != other.getPort()) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisHost = getHost();
            String otherHost = other.getHost();
            // Same null-safe idiom as in Item: two nulls match, one null against a value does not.
            if (thisHost == null ? otherHost != null : !thisHost.equals(otherHost)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisAuthority = getAuthority();
            String otherAuthority = other.getAuthority();
            if (thisAuthority == null ? otherAuthority != null : !thisAuthority.equals(otherAuthority)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisPath = getPath();
            String otherPath = other.getPath();
            if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisQuery = getQuery();
            String otherQuery = other.getQuery();
            if (thisQuery == null ? otherQuery != null : !thisQuery.equals(otherQuery)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisFragment = getFragment();
            String otherFragment = other.getFragment();
            if (thisFragment == null ? otherFragment != null : !thisFragment.equals(otherFragment)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            String thisProtocol = getProtocol();
            String otherProtocol = other.getProtocol();
            if (thisProtocol == null ? otherProtocol != null : !thisProtocol.equals(otherProtocol)) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }
            // deepEquals treats two null arrays as equal, and otherwise needs the same length and
            // equal elements at each position.
            if (!Arrays.deepEquals(getSegments(), other.getSegments())) {
                long elapsed=System.currentTimeMillis()-start;
                if(elapsed>1715682203013L){
                    System.out.println(elapsed+"");
                }
                return false;
            }

            // Every field and the segments array matched.
            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return true;
        }

        public String[] getSegments(){
            long start=System.currentTimeMillis();

            String[] result = segments;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        /**
         * Built from port + 59, then result * 59 plus each field's hash in equals order, with 43
         * for a null. For example, port 80 with a null host gives (80 + 59) * 59 + 43 = 8244.
         */
        @Override
        public int hashCode(){
            long start=System.currentTimeMillis();

            int result = getPort() + 59;
            String thisHost = getHost();
            result = result * 59 + (thisHost == null ? 43 : thisHost.hashCode());
            String thisAuthority = getAuthority();
            result = result * 59 + (thisAuthority == null ? 43 : thisAuthority.hashCode());
            String thisPath = getPath();
            result = result * 59 + (thisPath == null ? 43 : thisPath.hashCode());
            String thisQuery = getQuery();
            result = result * 59 + (thisQuery == null ? 43 : thisQuery.hashCode());
            String thisFragment = getFragment();
            result = result * 59 + (thisFragment == null ? 43 : thisFragment.hashCode());
            String thisProtocol = getProtocol();
            // The protocol test is written the other way round but has the same effect: 43 for
            // null, otherwise its hash. After one more * 59 the segments content hash is added,
            // and Arrays.deepHashCode gives 0 for a null array.
            result = (result * 59 + (thisProtocol != null ? thisProtocol.hashCode() : 43)) * 59
                    + Arrays.deepHashCode(getSegments());

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        @Override
        public String toString(){
            long start=System.currentTimeMillis();

            // Segments go through Arrays.deepToString so that their elements are listed; a null
            // array is shown as null.
            String result = StringDecoder.decode("", "") + getHost()
                    + StringDecoder.decode("", "") + getPort()
                    + StringDecoder.decode("", "") + getAuthority()
                    + StringDecoder.decode("", "") + getPath()
                    + StringDecoder.decode("", "") + getQuery()
                    + StringDecoder.decode("", "") + getFragment()
                    + StringDecoder.decode("", "") + getProtocol()
                    + StringDecoder.decode("", "") + Arrays.deepToString(getSegments())
                    + StringDecoder.decode("", "");

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
            return result;
        }

        /**
         * Stores any int without checking its range.
         */
        public void setPort(int value){
            long start=System.currentTimeMillis();

            port = value;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }

        public void setFragment(String fragment){
            long start=System.currentTimeMillis();

            // The parameter shadows the field, so the assignment needs this.
            this.fragment = fragment;

            long elapsed=System.currentTimeMillis()-start;
            if(elapsed>1715682203013L){
                System.out.println(elapsed+"");
            }
        }
    }
}
