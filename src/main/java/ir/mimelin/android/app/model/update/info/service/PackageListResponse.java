/*
 * Models the internet-package catalogue: data.categories is a list of categories, each a period
 * label with its packages. Every package carries volume, operator, price with tax, title, type and
 * id. Two transient flags, expanded on a category and selected on a package, hold screen state.
 * Because they are transient, Gson and Java serialization both skip them, so the reply never sets
 * them and they return to false when an instance is deserialized.
 */
package ir.mimelin.android.app.model.update.info.service;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageListResponse  implements Serializable{

    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private PackageCategories data;


    public boolean getSuccess() {
        return success;
    }

    public PackageCategories getData() {
        return data;
    }

    public static class PackageCategories implements Serializable {
        @SerializedName("categories")
        private ArrayList<PackageCategory> categories;

        public ArrayList<PackageCategory> getCategories() {
            return categories;
        }
    }

    public static class PackageCategory implements Serializable{
        @SerializedName("period")
        private String period;

        /**
         * Starts as an empty list rather than null, so a category built through its no-argument
         * constructor can be iterated even when the packages key is absent.
         */
        @SerializedName("packages")
        private ArrayList<InternetPackage> packages = new ArrayList<>();

        /**
         * Only setExpanded changes this flag; the reply never carries it.
         */
        private transient boolean expanded = false;

        public String getPeriod() {
            return period;
        }

        public ArrayList<InternetPackage> getPackages() {
            return packages;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    public static class InternetPackage implements Serializable {

        /**
         * Package strings start empty rather than null; only price, title and id have getters
         * here.
         */
        @SerializedName("volume")
        private String volume = "";

        @SerializedName("nightly_volume")
        private String nightlyVolume = "";

        @SerializedName("operator")
        private String operator = "";

        @SerializedName("period")
        private String period = "";

        /**
         * The price with tax, as a string of rials, is returned unparsed and unformatted.
         */
        @SerializedName("priceWithTaxRial")
        private String priceWithTaxRial = "";

        @SerializedName("title")
        private String title = "";

        @SerializedName("type")
        private String type = "";

        @SerializedName("id")
        private String id = "";

        /**
         * Kept per package. Nothing here clears the flag on other packages when one is set, so
         * keeping a single selection is up to the caller.
         */
        private transient boolean selected = false;

        public String getPriceWithTaxRial() {
            return priceWithTaxRial;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
