// Stand-in for the QinDi billing SDK: what one charge is for.
package com.qindi.sdk.vo;

/**
 * Stores a charge's five text fields, read only by toString for logging.
 */
public class ChargeInfo {
    private String title;
    private String gameName;
    private String itemName;
    private String price;
    private String serviceText;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServiceText(String serviceText) {
        this.serviceText = serviceText;
    }

    @Override
    public String toString() {
        return "title=" + title + ", gameName=" + gameName + ", itemName=" + itemName
                + ", price=" + price + ", serviceText=" + serviceText;
    }
}
