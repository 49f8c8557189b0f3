package com.zalvotec.who.user.bean;

/**
 * One choice of the chat price picked on the edit-profile page: its label and the raw value sent
 * to the server (shown divided by 5 as flowers).
 */
public class Price {
    public int id;
    public String name;
    public int price;

    public Price(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public Price(int id, String name, int price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
