/*
 * Plain data model for a stored ad request config, which CatalogStore turns to and from JSON
 * through its getters and setters. A Catalog holds two lists of Entry, items and backlog. Each
 * Entry has a name, title, count and a list of Group. Each Group has priority, rank, weight,
 * labels and a list of Measure, which holds three ints and a ratio. No field is checked or given a
 * default, so any list may be null after parsing.
 */
package unnamed;

import java.util.ArrayList;

public class Catalog {

    /** 一个广告位类型的智能策略：名称（策略 id）、标题、分组 */
    public static class Entry {
        private String name;
        private String title;
        private int count;
        private ArrayList<Group> groups;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public ArrayList<Group> getGroups() { return groups; }
        public void setGroups(ArrayList<Group> groups) { this.groups = groups; }
    }

    /**
     * 竞价分组：优先级、排名、权重
     */
    public static class Group {
        public int priority;
        public int rank;
        public int weight;
        public ArrayList<Measure> measures;
        public java.util.List<String> labels;

        public int getPriority() { return priority; }
        public void setPriority(int priority) { this.priority = priority; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        public int getWeight() { return weight; }
        public void setWeight(int weight) { this.weight = weight; }
        public ArrayList<Measure> getMeasures() { return measures; }
        public void setMeasures(ArrayList<Measure> measures) { this.measures = measures; }
        public java.util.List<String> getLabels() { return labels; }
        public void setLabels(java.util.List<String> labels) { this.labels = labels; }
    }

    /** 分组内的一档：价格差上下限、横坐标、概率 */
    public static class Measure {
        /**
         * Measure has setters but no getters; its fields are public, so readers use them directly.
         */
        public int height;
        public int depth;
        public int width;
        public double ratio;

        public void setHeight(int height) { this.height = height; }
        public void setDepth(int depth) { this.depth = depth; }
        public void setWidth(int width) { this.width = width; }
        public void setRatio(double ratio) { this.ratio = ratio; }
    }

    private ArrayList<Catalog.Entry> backlog;
    /**
     * CatalogStore counts the catalog as enabled only when this list is non-null and non-empty,
     * and appends new entries here.
     */
    private ArrayList<Catalog.Entry> items;

    public ArrayList<Catalog.Entry> getBacklog() { return backlog; }
    public ArrayList<Catalog.Entry> getItems() { return items; }
    public void setBacklog(ArrayList<Entry> backlog) { this.backlog = backlog; }
    public void setItems(ArrayList<Entry> items) { this.items = items; }
}
